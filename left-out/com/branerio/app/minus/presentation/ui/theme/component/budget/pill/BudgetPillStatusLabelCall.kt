/*
 * Exposes StatusLabel through a composable that passes every argument through unchanged and in the
 * same order. modifier defaults to an empty Modifier.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetState

@Composable
fun BudgetPillStatusLabelCall(
    state: BudgetState,
    period: BudgetPeriod,
    isWarning: Boolean,
    isCompact: Boolean,
    title: String,
    subtitle: String,
    value: String,
    note: String,
    isEnabled: Boolean,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
) {
    // Every argument is positional, so this order must match StatusLabel's parameter order
    // exactly.
    StatusLabel(
        state,
        period,
        isWarning,
        isCompact,
        title,
        subtitle,
        value,
        note,
        isEnabled,
        isHighlighted,
        modifier,
    )
}
