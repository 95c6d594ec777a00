package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.branerio.app.minus.R

/** What the trending graph draws: the spending's trend, or its split by category. */
enum class BudgetGraphViewMode {
    TREND,
    CATEGORIES,
    ;

    /** The mode's name on its tab. */
    @Composable
    fun label(): String =
        stringResource(if (this == TREND) R.string.budget_graph_view_trend else R.string.budget_graph_view_categories)
}
