/*
 * Sets both wallet flags in a back-stack entry's arguments to false when either input is true.
 */
package com.branerio.app.minus.navigation

import androidx.navigation.NavBackStackEntry

internal fun clearWalletArgs(
    openWallet: Boolean,
    forceWalletSetup: Boolean,
    backStackEntry: NavBackStackEntry,
) {
    if (openWallet || forceWalletSetup) {
        // Does nothing when arguments is null.
        backStackEntry.arguments?.putBoolean("openWallet", false)
        backStackEntry.arguments?.putBoolean("forceWalletSetup", false)
    }
}
