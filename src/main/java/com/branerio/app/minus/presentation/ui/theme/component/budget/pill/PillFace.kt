package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.ui.text.AnnotatedString

import com.branerio.app.minus.domain.model.BudgetPeriod

/** Everything derived that is needed to render the face. */
internal data class PillFace(
    val period: BudgetPeriod,
    val metrics: BudgetMetrics,
    val exhaustedMessage: String?,
    val projectionLabel: String?,
    val projectionAmount: String?,
    val amountText: String,
    val annotatedAmount: AnnotatedString,
)
