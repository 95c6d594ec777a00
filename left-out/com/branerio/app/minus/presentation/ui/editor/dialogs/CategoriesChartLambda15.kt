/*
 * Renders the body of a chart card inside a column. When isEmpty is set, it shows only
 * EmptyChartContent with the palette. Otherwise it reads the current selection from selectionState
 * and passes that selection, the category and amount lists, the two center labels and the
 * formatter to ChartContent. The selection callback given to ChartContent is cached in the
 * composition, so later recompositions reuse the same instance instead of building a new one each
 * pass.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState

import com.branerio.app.minus.presentation.ui.theme.component.charts.ChartContent
import com.branerio.app.minus.presentation.ui.theme.component.charts.EmptyChartContent
import com.branerio.app.minus.presentation.ui.theme.component.expense.ExpenseItemLambda6
import com.branerio.app.minus.presentation.util.HarmonizedColorPalette

import java.math.BigDecimal

/** Card content of the categories chart: an empty placeholder or the chart with its selection. */
class CategoriesChartLambda15(
    @JvmField val isEmpty: Boolean,
    @JvmField val palette: HarmonizedColorPalette,
    @JvmField val categories: List<*>,
    @JvmField val amounts: List<*>,
    @JvmField val centerLabel: String,
    @JvmField val centerSubLabel: String,
    @JvmField val formatter: Function2<BigDecimal, Boolean, String>,
    @JvmField val selectionState: MutableState<String?>
) : Function3<ColumnScopeInstance, Composer, Int, Unit> {
    override fun invoke(content: ColumnScopeInstance, composer: Composer, i: Int) {
        val composerImpl = composer as GapComposer
        // When shouldExecute finds nothing to redo from the incoming flags, the whole group is
        // skipped and the previous output stays on screen.
        if (!composerImpl.shouldExecute((i and 17) != 16, i and 1)) {
            composerImpl.skipToGroupEnd()
        } else if (isEmpty) {
            composerImpl.startReplaceGroup(-481309909)
            EmptyChartContent(palette, composer, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-481237555)
            val state: MutableState<String?> = selectionState
            // Reading state.value during composition subscribes this content to the selection, so
            // a new selection recomposes it and ChartContent receives the updated value.
            val value: String? = state.value
            // The cached callback is rebuilt only when the selection state object differs from the
            // one seen last time, or when nothing has been remembered at this slot yet.
            val z2 = composerImpl.changed(state) or composerImpl.changed(null)
            var onSelect: Any? = composerImpl.rememberedValue()
            if (z2 || onSelect === Composer.Companion.Empty) {
                onSelect = ExpenseItemLambda6(state, 3)
                composerImpl.updateRememberedValue(onSelect)
            }
            ChartContent(
                categories, value, amounts, centerLabel, centerSubLabel,
                formatter, onSelect as Function1<String, Unit>, composer, 0
            )
            composerImpl.end(false)
        }
    }
}
