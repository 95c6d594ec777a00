package com.branerio.app.minus.domain.shortcut

/** A launcher shortcut the app was opened with, handed to the main screen; [None] when there is none. */
sealed interface LauncherShortcut {
    data object None : LauncherShortcut
}
