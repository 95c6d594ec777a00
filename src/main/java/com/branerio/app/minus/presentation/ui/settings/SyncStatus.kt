package com.branerio.app.minus.presentation.ui.settings

/** The last folder sync: when it ran ([timestamp], epoch millis), its [outcome] and a [message]. */
data class SyncStatus(val timestamp: Long, val outcome: String, val message: String)
