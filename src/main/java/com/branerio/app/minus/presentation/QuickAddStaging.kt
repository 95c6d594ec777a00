/*
 * Saves quick-add and set-aside amounts as strings under separate pending settings keys, and logs
 * a failed write instead of throwing it.
 */
package com.branerio.app.minus.presentation

import kotlinx.coroutines.CoroutineScope
import logcat.asLog
import logcat.logcat

// Failures are logged under the tag of the scope the staging runs in.
internal suspend fun MainActivity.stageQuickAddAmount(scope: CoroutineScope, amount: String) {
    try {
        // The amount is stored exactly as given, with no parsing or validation.
        settingsRepository.setString("pending_quick_add_amount", amount)
    } catch (e: Throwable) {
        scope.logcat { "Could not stage quick add amount: ${e.asLog()}" }
    }
}

/**
 * Follows the same pattern as quick add, but under its own key.
 */
internal suspend fun MainActivity.stageSetAside(scope: CoroutineScope, amount: String) {
    try {
        settingsRepository.setString("pending_set_aside", amount)
    } catch (e: Throwable) {
        scope.logcat { "Could not stage set aside: ${e.asLog()}" }
    }
}
