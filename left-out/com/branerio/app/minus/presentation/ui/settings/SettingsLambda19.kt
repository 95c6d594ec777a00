/*
 * Draws the app info section of the settings screen as one list group of four tappable rows. An
 * instance with classId 0 calls PaddedListGroup with the section title. As the group's content it
 * passes a second instance of this class that holds the same eight captured values and has classId
 * 1, so the else branch runs inside the group. The else branch builds each row's click handler
 * once and keeps it in the composer's remembered slots, rebuilding it only when one of the values
 * it is keyed on changes. Both branches do nothing except skipToGroupEnd when the composer reports
 * there is no work to redo.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.Context
import android.view.View
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda5`
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.core.os.HandlerCompat
import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.editor.`EditorKt$$ExternalSyntheticLambda9`
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function3
import kotlin.text.`Regex$$ExternalSyntheticLambda0`

/**
 * Composable bodies of the "app info" section of the settings screen, selected by [classId]:
 * 0 is the list item holding the group, any other id is the group's content.
 */
class `SettingsKt$$ExternalSyntheticLambda19`(
    @JvmField val onClick: () -> Unit,
    @JvmField val view: View,
    @JvmField val context: Context,
    @JvmField val onLongClick: () -> Unit,
    @JvmField val scope: CoroutineScope,
    @JvmField val label: String,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * composerArg must be a GapComposer and changedArg an Int, or the casts throw
     * ClassCastException; classId 0 draws the group and every other id draws the rows.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so shouldRun is false;
                // changed = 17 gives 17, so shouldRun is true. Bit 0 is passed separately as
                // skipBit.
                val shouldRun = (changed and 0x11) != 16
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                // When shouldExecute returns false, the composer jumps past this group's recorded
                // content instead of emitting it again.
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    // The content lambda is wrapped by rememberComposableLambda under a fixed key,
                    // so the same instance is kept across recompositions rather than being
                    // recreated each pass.
                    StatCardKt.PaddedListGroup(
                        null,
                        HandlerCompat.stringResource(R.string.settings_section_app_info, composer), null,
                        Expect_jvmKt.rememberComposableLambda(
                            -1464595028, composer,
                            `SettingsKt$$ExternalSyntheticLambda19`(
                                onClick, view, context, onLongClick, scope, label, snackbarHostState, 1
                            )
                        ),
                        composer, 3072, 5
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Uses the same casts and skip rule as branch 0, then emits the group's rows in
                // the order First, Middle, Middle, Last.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    // Kotlin's or on Booleans does not short-circuit, so both the onClick check
                    // and the view check always run and each records its current input. The stored
                    // handler is reused unless one of them changed.
                    val firstInvalid = gapComposer.changed(onClick) or gapComposer.changedInstance(view)
                    // rememberedValue reads the next slot in call order, so the four handlers sit
                    // in fixed successive slots; reordering or adding calls here shifts which
                    // value each read returns.
                    var firstClick = gapComposer.rememberedValue()
                    val policy: NeverEqualPolicy = Composer.Companion.Empty
                    // Composer.Empty in the slot means nothing has been stored yet, as on first
                    // composition, so the handler is built even when no key changed.
                    if (firstInvalid || firstClick === policy) {
                        firstClick = `EditorKt$$ExternalSyntheticLambda9`(onClick, view, 10)
                        gapComposer.updateRememberedValue(firstClick)
                    }
                    // First row: its click handler holds onClick and view, and its content comes
                    // from a static lambda in SettingsKt.
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        firstClick as () -> Unit, PaddedListItemPosition.First, null,
                        null, 0L, 0L, null, null, null, SettingsKt.`lambda$1767639292`, composer, 805306416, 508
                    )
                    // Second row's handler holds context and view, so those two are its keys.
                    val secondInvalid = gapComposer.changedInstance(context) or gapComposer.changedInstance(view)
                    var secondClick = gapComposer.rememberedValue()
                    if (secondInvalid || secondClick === policy) {
                        secondClick = `Regex$$ExternalSyntheticLambda0`(6, context, view)
                        gapComposer.updateRememberedValue(secondClick)
                    }
                    val secondAction = secondClick as () -> Unit
                    val middle = PaddedListItemPosition.Middle
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        secondAction, middle, null, null, 0L, 0L, null, null,
                        null, SettingsKt.`lambda$110718579`, composer, 805306416, 508
                    )
                    // Third row's handler is built by the same class as the first row's, but it
                    // holds onLongClick and has trailing id 11 instead of 10.
                    val thirdInvalid = gapComposer.changed(onLongClick) or gapComposer.changedInstance(view)
                    var thirdClick = gapComposer.rememberedValue()
                    if (thirdInvalid || thirdClick === policy) {
                        thirdClick = `EditorKt$$ExternalSyntheticLambda9`(onLongClick, view, 11)
                        gapComposer.updateRememberedValue(thirdClick)
                    }
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        thirdClick as () -> Unit, middle, null, null, 0L, 0L, null,
                        null, null, SettingsKt.`_lambda$_1903262604`, composer, 805306416, 508
                    )
                    // Only view is a key here because the last row's click handler holds only
                    // view.
                    val viewChanged = gapComposer.changedInstance(view)
                    var lastClick = gapComposer.rememberedValue()
                    if (viewChanged || lastClick === policy) {
                        lastClick = `GifDecoder$$ExternalSyntheticLambda0`(27, view)
                        gapComposer.updateRememberedValue(lastClick)
                    }
                    val lastAction = lastClick as () -> Unit
                    val last = PaddedListItemPosition.Last
                    // The last row also gets a second action, keyed on context, view, scope and
                    // label through the chained or calls.
                    val contextOrViewChanged = gapComposer.changedInstance(context) or gapComposer.changedInstance(view)
                    val scopeInvalid = contextOrViewChanged or gapComposer.changedInstance(scope)
                    val extraInvalid = scopeInvalid or gapComposer.changed(label)
                    var extraAction = gapComposer.rememberedValue()
                    if (extraInvalid || extraAction === policy) {
                        // The second action holds context, view, scope, snackbarHostState and
                        // label, with trailing id 5.
                        val lambda = `DatePickerKt$$ExternalSyntheticLambda5`(
                            context,
                            view, scope, snackbarHostState, label, 5
                        )
                        gapComposer.updateRememberedValue(lambda)
                        extraAction = lambda
                    }
                    // Unlike the three rows above, the last row passes the second action as the
                    // seventh argument. It builds its content with rememberComposableLambda
                    // instead of using a static SettingsKt lambda, and ends with 444 instead of
                    // 508.
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        lastAction, last, null, null, 0L, 0L,
                        extraAction as () -> Unit, null, null,
                        Expect_jvmKt.rememberComposableLambda(
                            377723509, composer,
                            `SettingsKt$$ExternalSyntheticLambda39`(0)
                        ), composer, 805306416, 444
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
