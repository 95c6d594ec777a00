package com.branerio.app.minus.presentation.ui.theme.component.numpad

/** What the numpad's entry is in: at rest, or an amount being edited. */
enum class EditStage { IDLE, EDIT_SPENT }
