/*
 * Holds one ledger row's label, already-formatted amount text and display color.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.formula

import androidx.compose.ui.graphics.Color

data class LedgerLine(
    val label: String,
    val amount: String,
    val tint: Color,
)
