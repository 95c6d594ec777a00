/*
 * Draws a Material 3 SnackbarHost bound to the held SnackbarHostState, and composes only when the
 * changed flags call for it.
 */
package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.material3.CardKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

/**
 * Renders the snackbar host; [classId] selects the changed flags passed on.
 */
class SettingsExternalLambda3(
    val snackbarHostState: SnackbarHostState,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Both branches draw the same host and differ only in the changed flags they pass on: 6
        // for classId 0 and 0 for any other value. The last argument is 6 in both.
        when (classId) {
            0 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                val gapComposer = composer as GapComposer
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // host is skipped and the earlier output stays.
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CardKt.SnackbarHost(snackbarHostState, null, null, composer, 6, 6)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    CardKt.SnackbarHost(snackbarHostState, null, null, composer, 0, 6)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
