/*
 * Builds the summary row of the recurrent expense dialog: a full-width row with an icon and a
 * column holding one line of summary text and, with a preview, the amount change it causes. The
 * text follows one of two paths chosen by showPreview. With a preview, the PlannedPreview subtype
 * decides the message. Without one, the ordinal of the selected frequency decides it, filled with
 * the formatted next date and, in one case, the interval. The state holders are read during
 * composition, so changing their values recomposes this content.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.camera.core.AspectRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.presentation.ui.theme.bodySmallCondensed
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.Pair

/**
 * Holds what the summary row needs: showPreview picks preview or schedule text, preview carries
 * before and after amounts or the other-period day, formatter turns dates into display strings,
 * and settings supplies the currency code.
 */
class RecurrentExpenseDialogLambda15(
    @JvmField val showPreview: Boolean,
    @JvmField val preview: PlannedPreview?,
    @JvmField val formatter: Function1<LocalDate, String>,
    @JvmField val startDate: MutableState<LocalDate>,
    @JvmField val frequency: MutableState<RecurrentFrequency>,
    @JvmField val interval: ParcelableSnapshotMutableIntState,
    @JvmField val nextDate: MutableState<LocalDate>,
    @JvmField val settings: BudgetSettings?
) : Function3<ColumnScopeInstance, Composer, Int, Unit> {
    override fun invoke(content: ColumnScopeInstance, composer: Composer, i: Int) {
        val composerImpl = composer as GapComposer
        if (composerImpl.shouldExecute((i and 17) != 16, i and 1)) {
            val companion = Modifier.Companion
            val padding: Modifier = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 12f, 14f)
            // Row: icon next to a column holding the summary text and, when previewing, the amount change
            val rowMeasurePolicy = RowKt.rowMeasurePolicy(
                Arrangement.spacedBy_0680j_4(10f),
                Alignment.Companion.CenterVertically,
                composer, 54
            )
            // Each layout node below is opened by hand in the same order: capture the composite
            // key hash and local scope, materialize the modifier, create or reuse the node, then
            // set measure policy, locals, hash and modifier on it.
            val hashCode: Int = composerImpl.compositeKeyHashCode.hashCode()
            val currentCompositionLocalScope = composerImpl.currentCompositionLocalScope()
            val materializeModifier: Modifier = FrameRateKt.materializeModifier(composer, padding)
            val uiNodeConstructor = ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            // inserting is true the first time this position is composed, so a new node is
            // created; on later passes the existing node is reused and only its properties are
            // updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(uiNodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            Stack.set_impl(composer, rowMeasurePolicy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Stack.set_impl(composer, currentCompositionLocalScope, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Stack.set_impl(composer, hashCode, setCompositeKeyHash)
            val applyOnDeactivatedNodeAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            Stack.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Stack.set_impl(composer, materializeModifier, setModifier)
            IconKt.Icon_ww6aTOc(AspectRatio.getInfo(), null, null, 0L, composer, 48, 12)
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.spacedBy_0680j_4(4f),
                Alignment.Companion.Start,
                composer, 6
            )
            val hashCode2: Int = composerImpl.compositeKeyHashCode.hashCode()
            val currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope()
            val materializeModifier2: Modifier = FrameRateKt.materializeModifier(composer, companion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(uiNodeConstructor)
            } else {
                composerImpl.useNode()
            }
            Stack.set_impl(composer, columnMeasurePolicy, setMeasurePolicy)
            Stack.set_impl(composer, currentCompositionLocalScope2, setResolvedCompositionLocals)
            Stack.set_impl(composer, hashCode2, setCompositeKeyHash)
            Stack.reconcile_impl(composer, applyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materializeModifier2, setModifier)
            // string is assigned exactly once on every branch that does not throw, so the Text
            // call below always receives a value.
            val string: String
            // With a preview, Daily and LeftInPeriod share the planned_preview_held text, and
            // OtherPeriod names its day through formatter. A null preview falls back to
            // summary_once_format filled with the start date.
            if (showPreview) {
                composerImpl.startReplaceGroup(-1666943815)
                val obj1: LocalDate = startDate.value
                if (preview is PlannedPreview.Daily || preview is PlannedPreview.LeftInPeriod) {
                    composerImpl.startReplaceGroup(1248734098)
                    string = HandlerCompat.stringResource(R.string.planned_preview_held, composer)
                    composerImpl.end(false)
                } else if (preview is PlannedPreview.OtherPeriod) {
                    composerImpl.startReplaceGroup(1248736786)
                    string = HandlerCompat.stringResource(
                        R.string.planned_preview_other_period,
                        arrayOf<Any?>(
                            formatter.invoke(
                                preview.day
                            )
                        ),
                        composer
                    )
                    composerImpl.end(false)
                } else {
                    // Any other non-null subtype closes its group and throws
                    // NoWhenBranchMatchedException, while a null preview continues to the
                    // once-format branch.
                    if (preview != null) {
                        composerImpl.startReplaceGroup(1248731808)
                        composerImpl.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.startReplaceGroup(1248739649)
                    string = HandlerCompat.stringResource(
                        R.string.summary_once_format,
                        arrayOf<Any?>(formatter.invoke(obj1)),
                        composer
                    )
                    composerImpl.end(false)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1666815444)
                val recurrentFrequency: RecurrentFrequency = frequency.value
                val i2: Int = interval.intValue
                val obj2: LocalDate = nextDate.value
                val invoke: String = formatter.invoke(obj2)
                // Without a preview, the text follows the frequency ordinal: 0 uses
                // summary_weekly_format, 1 uses summary_biweekly_format and 3 uses
                // summary_once_format, each with only the formatted next date. Ordinal 2 uses
                // summary_monthly_format with the interval first, so an interval of 3 yields the
                // arguments (3, formatted next date). Reordering the RecurrentFrequency constants
                // changes which text each frequency gets, and an ordinal above 3 throws.
                val ordinal: Int = recurrentFrequency.ordinal
                if (ordinal == 0) {
                    composerImpl.startReplaceGroup(-405485251)
                    string = HandlerCompat.stringResource(
                        R.string.summary_weekly_format,
                        arrayOf<Any?>(invoke),
                        composer
                    )
                    composerImpl.end(false)
                } else if (ordinal == 1) {
                    composerImpl.startReplaceGroup(-405481983)
                    string = HandlerCompat.stringResource(
                        R.string.summary_biweekly_format,
                        arrayOf<Any?>(invoke),
                        composer
                    )
                    composerImpl.end(false)
                } else if (ordinal == 2) {
                    composerImpl.startReplaceGroup(-405477575)
                    string = HandlerCompat.stringResource(
                        R.string.summary_monthly_format,
                        arrayOf<Any?>(Integer.valueOf(i2), invoke),
                        composer
                    )
                    composerImpl.end(false)
                } else {
                    if (ordinal != 3) {
                        composerImpl.startReplaceGroup(-405489628)
                        composerImpl.end(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.startReplaceGroup(-405488357)
                    string = HandlerCompat.stringResource(
                        R.string.summary_once_format,
                        arrayOf<Any?>(invoke),
                        composer
                    )
                    composerImpl.end(false)
                }
                composerImpl.end(false)
            }
            val localMaterialTheme = MaterialThemeKt._localMaterialTheme
            // The summary line is drawn in bodySmallCondensed, taken from the MaterialTheme
            // typography in scope.
            TextKt.Text_Nvy7gAk(
                string,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                (composerImpl.consume(localMaterialTheme) as MaterialTheme.Values).typography.bodySmallCondensed,
                composer,
                0,
                0,
                131070
            )
            // The amount change appears only for previews whose subtype carries before and after
            // amounts. Daily and LeftInPeriod yield a pair, while OtherPeriod and a null preview
            // yield none, so nothing is drawn for them.
            if (showPreview) {
                composerImpl.startReplaceGroup(-1993412585)
                var currencyCode: String? = null
                val pair: Pair<BigDecimal, BigDecimal>?
                if (preview != null) {
                    if (preview is PlannedPreview.Daily) {
                        pair = Pair(preview.before, preview.after)
                    } else if (preview is PlannedPreview.LeftInPeriod) {
                        pair = Pair(preview.before, preview.after)
                    } else {
                        if (preview !is PlannedPreview.OtherPeriod) {
                            throw NoWhenBranchMatchedException()
                        }
                        pair = null
                    }
                } else {
                    pair = null
                }
                // The empty and filled cases open groups with different keys, so switching between
                // them replaces the PlannedAmountChange content instead of reusing its slot.
                if (pair == null) {
                    composerImpl.startReplaceGroup(-1666247990)
                } else {
                    composerImpl.startReplaceGroup(-1666247989)
                    val before: BigDecimal = pair.first
                    val after: BigDecimal = pair.second
                    val budgetSettings: BudgetSettings? = settings
                    // Without settings, currencyCode stays null and the ?: below passes an empty
                    // string to PlannedAmountChange.
                    if (budgetSettings != null) {
                        currencyCode = budgetSettings.currencyCode
                    }
                    PlannedAmountChange(before, after, currencyCode ?: "", composer, 0)
                }
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1681201428)
            }
            // Closes the showPreview group, then the column node, and finally the row node, in
            // reverse order of opening.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
