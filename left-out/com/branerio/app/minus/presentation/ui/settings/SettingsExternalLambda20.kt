/*
 * Draws the content of two time-selection dialogs in Jetpack Compose, and classId picks which part
 * of them an instance draws. Branches 0 and 1 each draw a themed Surface and pass its content to a
 * new instance of this class with the same picker state and callbacks: branch 0 uses classId 3 and
 * branch 1 uses classId 2. Branch 2 and the else branch each lay out a column with a TimePicker
 * above a right-aligned row of dismiss and confirm buttons. The picker and the confirm callback
 * share the same TimePickerState, so confirm sees the time the user picked.
 */
package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.HandlerCompat
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import com.branerio.app.minus.R
import com.branerio.app.minus.navigation.AppNavGraphLambda43
import com.branerio.app.minus.presentation.ui.history.edit.dialogs.EditDatePickerDialogKt

/**
 * Composable bodies of the time picker dialogs; [classId] selects which body is rendered.
 */
class SettingsExternalLambda20(
    val timePickerState: TimePickerState,
    val onDismiss: Function0<Any?>,
    val onConfirm: Function2<*, *, *>,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The Compose runtime calls this with a Composer and the Int of changed flags; other argument
     * types throw ClassCastException at the casts. Every branch returns Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // Only 0, 1 and 2 have their own branches, so 3 and any other value fall to the else
        // branch.
        when (classId) {
            0 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                val gapComposer = composer as GapComposer
                // The body composes when the low two bits of changed are not 2, or when
                // shouldExecute still requires it; otherwise skipToGroupEnd keeps the earlier
                // output. For example, changed = 6 gives 6 and 3 = 2, so the group may be skipped.
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The theme local is read twice, for the extraLarge shape and the
                    // surfaceContainerHigh color, so both follow the current MaterialTheme.
                    val theme = MaterialThemeKt._localMaterialTheme
                    // The content is a composable lambda remembered under a fixed key, so
                    // recompositions reuse it; it wraps an instance with classId 3, which the else
                    // branch draws.
                    SurfaceKt.Surface_T9BRK9s(
                        null,
                        (gapComposer.consume(theme) as MaterialTheme.Values).shapes.extraLarge,
                        (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.surfaceContainerHigh,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -2088963330,
                            composer,
                            SettingsExternalLambda20(timePickerState, onDismiss, onConfirm, 3),
                        ),
                        composer,
                        12582912,
                        121,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Follows branch 0, but uses the large shape, reads no theme color, passes 6f
                    // as the fifth argument, and takes its content from classId 2.
                    SurfaceKt.Surface_T9BRK9s(
                        null,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).shapes.large,
                        0L,
                        0L,
                        6f,
                        0.0f,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -1302091049,
                            composer,
                            SettingsExternalLambda20(timePickerState, onDismiss, onConfirm, 2),
                        ),
                        composer,
                        12607488,
                        109,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 2 draws a title, the picker and the buttons in a column centered
            // horizontally, with 16 of padding.
            2 -> {
                val composer = composerObject as Composer
                val changed = changedObject as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This one value sets the column padding, the gap under the title and the gap
                    // above the buttons, so changing it changes all three.
                    val spacing = 16f
                    val modifierCompanion = Modifier.Companion
                    val columnModifier = OffsetKt.padding_3ABfNKs(modifierCompanion, spacing)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Companion.CenterHorizontally,
                        composer,
                        48,
                    )
                    // The key hash, composition locals and materialized modifier are captured
                    // before startReusableNode and written into the node after it is created or
                    // reused.
                    val columnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals = gapComposer.currentCompositionLocalScope()
                    val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    gapComposer.startReusableNode()
                    // On first composition (inserting) a new UI node is built from the
                    // constructor. On recomposition the existing node is reused, and the set calls
                    // below write onto it.
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    // The measure policy, locals, key hash and modifier are written after the node
                    // is created or reused and before any child is emitted, so they land on this
                    // column node and not on a child.
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Stack.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Stack.set_impl(composer, columnKeyHash, setCompositeKeyHash)
                    val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Stack.set_impl(composer, columnMaterialized, setModifier)
                    // The title comes from the select_time string resource in the theme's
                    // titleMedium style. Only its bottom padding is non-zero, which leaves 16
                    // between the title and the picker.
                    val title = HandlerCompat.stringResource(R.string.select_time, composer)
                    val theme = MaterialThemeKt._localMaterialTheme
                    val titleMedium = (gapComposer.consume(theme) as MaterialTheme.Values).typography.titleMedium
                    TextKt.Text_Nvy7gAk(
                        title,
                        OffsetKt.`padding_qDBjuR0$default`(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleMedium,
                        composer,
                        48,
                        0,
                        131068,
                    )
                    val state = timePickerState
                    // The picker reads and writes the shared timePickerState, which the confirm
                    // callback below also captures.
                    TimePickerKt.TimePicker_mT9BvqQ(state, null, null, 0, composer, 0)
                    // The row fills the width, and only its top padding is non-zero, so the
                    // buttons sit 16 below the picker. Arrangement.End pushes them to the right
                    // edge.
                    val rowModifier = OffsetKt.`padding_qDBjuR0$default`(
                        SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        0.0f,
                        spacing,
                        0.0f,
                        0.0f,
                        13,
                    )
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.End, Alignment.Companion.Top, composer, 6)
                    val rowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val rowLocals = gapComposer.currentCompositionLocalScope()
                    val rowMaterialized = FrameRateKt.materializeModifier(composer, rowModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, rowLocals, setCompositionLocals)
                    // For the row, the key hash and deactivation step go through
                    // `NetworkType$EnumUnboxingLocalUtility`.m, which gets the same key hash,
                    // composer and updater values that the column passes to Stack directly.
                    `NetworkType$EnumUnboxingLocalUtility`.m(rowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, rowMaterialized, setModifier)
                    CardKt.TextButton(
                        onDismiss, null, false, null, null, null,
                        EditDatePickerDialogKt.`_lambda$_114021728`,
                        composer,
                        805306368,
                        510,
                    )
                    val confirm = onConfirm
                    // The confirm callback is cached in the composer's slots. It is rebuilt when
                    // onConfirm changes, when a different state instance arrives, or on first
                    // composition, when the slot still holds Composer.Empty. The non-short-circuit
                    // or makes both changed calls run, so each records its current value.
                    val invalid = gapComposer.changed(confirm) or gapComposer.changedInstance(state)
                    var onConfirmClick = gapComposer.rememberedValue()
                    if (invalid || onConfirmClick == Composer.Companion.Empty) {
                        // The new callback captures onConfirm and the same state object the picker
                        // edits.
                        onConfirmClick = AppNavGraphLambda43(14, confirm, state)
                        gapComposer.updateRememberedValue(onConfirmClick)
                    }
                    CardKt.TextButton(
                        onConfirmClick as Function0<*>, null, false, null, null, null,
                        EditDatePickerDialogKt.`_lambda$_1290545655`,
                        composer,
                        805306368,
                        510,
                    )
                    // The first end closes the row node and the second closes the column node,
                    // matching the two startReusableNode calls; a missing or reordered call would
                    // leave a node open.
                    gapComposer.end(true)
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The else branch, reached by classId 3, draws the picker and buttons with no
                // title in a start-aligned column with 24 of padding.
                val composer = composerObject as Composer
                val changed = changedObject as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = Modifier.Companion
                    val columnModifier = OffsetKt.padding_3ABfNKs(modifierCompanion, 24f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Companion.Start,
                        composer,
                        0,
                    )
                    val columnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val columnLocals = gapComposer.currentCompositionLocalScope()
                    val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                    Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                    Stack.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                    Stack.set_impl(composer, columnKeyHash, setCompositeKeyHash)
                    val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = ComposeUiNode.Companion.SetModifier
                    Stack.set_impl(composer, columnMaterialized, setModifier)
                    val state = timePickerState
                    TimePickerKt.TimePicker_mT9BvqQ(state, null, null, 0, composer, 0)
                    val fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f)
                    val spacing = 8f
                    // Only the top padding is set, giving 8 above the buttons; the same 8 is the
                    // width of the spacer between them.
                    val rowModifier = OffsetKt.`padding_qDBjuR0$default`(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.End, Alignment.Companion.Top, composer, 6)
                    val rowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val rowLocals = gapComposer.currentCompositionLocalScope()
                    val rowMaterialized = FrameRateKt.materializeModifier(composer, rowModifier)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, rowLocals, setCompositionLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(rowKeyHash, composer, setCompositeKeyHash, composer, applyOnDeactivated)
                    Stack.set_impl(composer, rowMaterialized, setModifier)
                    val dismiss = onDismiss
                    CardKt.TextButton(
                        dismiss, null, false, null, null, null,
                        SettingsKt.`lambda$930096327`,
                        composer,
                        805306368,
                        510,
                    )
                    // The Spacer leaves 8 between dismiss and confirm, while branch 2 places no
                    // spacer there.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(modifierCompanion, spacing))
                    val confirm = onConfirm
                    // Here dismiss is tracked as well, because the cached confirm callback
                    // captures onDismiss along with onConfirm and the state. A change in any of
                    // the three, or an empty slot, rebuilds the callback.
                    val invalid = gapComposer.changed(confirm) or gapComposer.changedInstance(state) or
                        gapComposer.changed(dismiss)
                    var onConfirmClick = gapComposer.rememberedValue()
                    if (invalid || onConfirmClick == Composer.Companion.Empty) {
                        onConfirmClick = `GapComposer$$ExternalSyntheticLambda0`(confirm, state, dismiss, 26)
                        gapComposer.updateRememberedValue(onConfirmClick)
                    }
                    CardKt.TextButton(
                        onConfirmClick as Function0<*>, null, false, null, null, null,
                        SettingsKt.`lambda$1753072176`,
                        composer,
                        805306368,
                        510,
                    )
                    // Closes the row and then the column, in the reverse order of their
                    // startReusableNode calls.
                    gapComposer.end(true)
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
