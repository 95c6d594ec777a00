package com.branerio.app.minus.presentation.ui.editor

/** What the main-screen editor works on; in the build it only makes new entries. */
enum class EditMode { NEW_ENTRY }
