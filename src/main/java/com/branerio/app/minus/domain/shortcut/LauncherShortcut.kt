package com.branerio.app.minus.domain.shortcut

/** A launcher shortcut the app was opened with, handed to the main screen; [None] when there is none. */
sealed interface LauncherShortcut {
    data object None : LauncherShortcut

    /** A new entry on the main screen's editor (the "Add expense" shortcut and the quick settings tile). */
    data object NewTransaction : LauncherShortcut

    /** The receipt camera over the main screen (the "Scan receipt" shortcut). */
    data object ScanReceipt : LauncherShortcut
}
