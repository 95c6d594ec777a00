/*
 * Builds the features and data backup sections of the settings list as Compose content lambdas
 * selected by classId. Cases 0 and 1 each emit a PaddedListGroup titled from a string resource and
 * pass a remembered copy of this class as content, with classId 2 for features and 3 for data
 * backup; the copies keep the same function0, view and function1. Cases 2 and 3 each emit a First
 * and a Last row, and each row's click handler is an EditorLambda9 cached in a composer slot and
 * rebuilt when the values it was built from change. The two content cases differ in the ids passed
 * to EditorLambda9 and in whether rows get test tags.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.view.View
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.editor.EditorLambda9
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem__pzL6y0

/** Features (0, 2) and data backup (1, 3) sections of the settings list: group items and their content. */
class SettingsLambda15(val function0: Function0<*>, val view: View, val function1: Function0<*>, val classId: Int) :
    Function3<Any?, Any?, Any?, Any> {
    /**
     * Casts p0 to the scope, p1 to the composer and p2 to the change flags; all four branches
     * return Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any =
        when (classId) {
            0 -> {
                p0 as LazyItemScopeImpl
                p1 as GapComposer
                p2 as Int
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    // rememberComposableLambda keeps one lambda instance across recompositions
                    // under the given key, so the copy with classId 2 is not rebuilt on each pass.
                    PaddedListGroup(
                        null,
                        HandlerCompat.stringResource(R.string.settings_section_features, p1),
                        null,
                        rememberComposableLambda(-1797357776, p1, SettingsLambda15(function0, view, function1, 2)),
                        p1, 3072, 5
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                p0 as LazyItemScopeImpl
                p1 as GapComposer
                p2 as Int
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    PaddedListGroup(
                        null,
                        HandlerCompat.stringResource(R.string.settings_section_data_backup, p1),
                        null,
                        rememberComposableLambda(-474043891, p1, SettingsLambda15(function0, view, function1, 3)),
                        p1, 3072, 5
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                p0 as ColumnScopeInstance
                p1 as GapComposer
                p2 as Int
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    // For example, if only view changed since the last pass, changed is true and a
                    // fresh EditorLambda9 with id 8 replaces the cached one.
                    val changed = p1.changed(function0) or p1.changedInstance(view)
                    var rememberedValue = p1.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = EditorLambda9(function0, view, 8)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    CustomPaddedListItem__pzL6y0(
                        rememberedValue as Function0<*>, PaddedListItemPosition.First,
                        Modifier.testTag("SettingsFeatureLabItem"), null, 0L, 0L, null, null, null,
                        SettingsKt.`lambda$1434876544`,
                        p1, 805306800, 504
                    )
                    // Checks view and function1 as two separate values; a change in either, or an
                    // empty slot, rebuilds the handler.
                    val changedInstance = p1.changedInstance(view)
                    val changed2 = p1.changed(function1)
                    var rememberedValue2 = p1.rememberedValue()
                    if (changedInstance || changed2 || rememberedValue2 === Composer.Empty) {
                        // Here view comes first and function1 second, unlike the other
                        // EditorLambda9 calls in this file, which pass a function before view.
                        rememberedValue2 = EditorLambda9(view, function1, 9)
                        p1.updateRememberedValue(rememberedValue2)
                    }
                    CustomPaddedListItem__pzL6y0(
                        rememberedValue2 as Function0<*>, PaddedListItemPosition.Last,
                        Modifier.testTag("SettingsResetTutorialItem"), null, 0L, 0L, null, null, null,
                        SettingsKt.`_lambda$_222044169`,
                        p1, 805306800, 504
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Reached by classId 3 and by any id outside 0 to 2.
                p0 as ColumnScopeInstance
                p1 as GapComposer
                p2 as Int
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    val changed = p1.changed(function0) or p1.changedInstance(view)
                    var rememberedValue = p1.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = EditorLambda9(function0, view, 13)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    // Unlike the rows in case 2, these two rows pass no test tag and different
                    // flag values.
                    CustomPaddedListItem__pzL6y0(
                        rememberedValue as Function0<*>, PaddedListItemPosition.First, null, null, 0L, 0L, null, null, null,
                        SettingsKt.`_lambda$_1536776867`,
                        p1, 805306416, 508
                    )
                    // This handler is built from function1 rather than function0, so each row in
                    // this section gets a handler built from a different captured function.
                    val changed3 = p1.changed(function1) or p1.changedInstance(view)
                    var rememberedValue3 = p1.rememberedValue()
                    if (changed3 || rememberedValue3 === Composer.Empty) {
                        rememberedValue3 = EditorLambda9(function1, view, 14)
                        p1.updateRememberedValue(rememberedValue3)
                    }
                    CustomPaddedListItem__pzL6y0(
                        rememberedValue3 as Function0<*>, PaddedListItemPosition.Last, null, null, 0L, 0L, null, null, null,
                        SettingsKt.`lambda$1101269716`,
                        p1, 805306416, 508
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
        }
}
