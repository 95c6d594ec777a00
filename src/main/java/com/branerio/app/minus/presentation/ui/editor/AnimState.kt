package com.branerio.app.minus.presentation.ui.editor

/** Whether the main-screen editor is at rest or an amount is being typed. */
enum class AnimState { IDLE, EDITING }
