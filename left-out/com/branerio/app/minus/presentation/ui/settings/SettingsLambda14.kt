/*
 * Renders the appearance section of the settings list as a Compose content lambda whose behaviour
 * is picked by classId. Case 0 emits a PaddedListGroup titled from a string resource and gives it,
 * as content, a remembered copy of this class with classId 1 that carries the same captured
 * values. That copy emits a First row, a censor-mode toggle and a Last row. The click handlers of
 * the two plain rows are cached in composer slots that are read in a fixed order, so the remember
 * blocks must keep their order across recompositions.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.view.View
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.editor.EditorLambda9
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem__pzL6y0
import com.branerio.app.minus.presentation.ui.theme.component.SettingsToggleItem
import kotlin.math.MathKt

/** Appearance section of the settings list: the group item (0) and its content (1). */
class SettingsLambda14(
    val function0: Function0<*>,
    val view: View,
    val checked: Boolean,
    val function1: Function0<*>,
    val state: MutableState<*>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * p0 is the receiving scope, p1 the composer and p2 the changed-flag bits; every branch
     * returns Unit, and any classId other than 0 takes the content branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any =
        when (classId) {
            0 -> {
                p0 as LazyItemScopeImpl
                p1 as GapComposer
                p2 as Int
                // The composer decides from the bits of p2 whether this body must run; when it
                // need not, the else branch skips the group and the earlier output stays.
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    PaddedListGroup(
                        null,
                        HandlerCompat.stringResource(R.string.settings_section_appearance, p1),
                        null,
                        rememberComposableLambda(1656126023, p1, SettingsLambda14(function0, view, checked, function1, state, 1)),
                        p1, 3072, 5
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                p0 as ColumnScopeInstance
                p1 as GapComposer
                p2 as Int
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    // Uses or rather than || so that both checks always run and each records its
                    // input in the composer; a short-circuit would skip recording view whenever
                    // function0 changed.
                    val changed = p1.changed(function0) or p1.changedInstance(view)
                    var rememberedValue = p1.rememberedValue()
                    // Composer.Empty marks a slot never filled, as on first composition, so the
                    // handler is built then or whenever function0 or view changed.
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = EditorLambda9(function0, view, 7)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    CustomPaddedListItem__pzL6y0(
                        rememberedValue as Function0<*>, PaddedListItemPosition.First,
                        Modifier.testTag("SettingsAppearanceItem"), null, 0L, 0L, null, null, null,
                        SettingsKt.`lambda$1824852375`,
                        p1, 805306800, 504
                    )
                    // The toggle gets checked and function1 straight from the constructor, so its
                    // on/off state is held by whoever built this lambda.
                    SettingsToggleItem(
                        MathKt.getRemoveRedEye(),
                        HandlerCompat.stringResource(R.string.settings_censor_mode_title, p1),
                        HandlerCompat.stringResource(R.string.settings_censor_mode_subtitle, p1),
                        checked, function1, Modifier.testTag("SettingsCensorModeItem"),
                        PaddedListItemPosition.Middle, null, false, p1, 102432768, 128
                    )
                    // Only view is tracked here, so the cached SettingsLambda30 keeps the state
                    // instance it was first built with until view changes.
                    val changedInstance = p1.changedInstance(view)
                    var rememberedValue2 = p1.rememberedValue()
                    if (changedInstance || rememberedValue2 === Composer.Empty) {
                        rememberedValue2 = SettingsLambda30(view, state, 0)
                        p1.updateRememberedValue(rememberedValue2)
                    }
                    CustomPaddedListItem__pzL6y0(
                        rememberedValue2 as Function0<*>, PaddedListItemPosition.Last,
                        Modifier.testTag("SettingsWidgetsItem"), null, 0L, 0L, null, null, null,
                        SettingsKt.`_lambda$_1908711218`,
                        p1, 805306800, 504
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
        }
}
