/*
 * Pairs an operator string with an optional BigDecimal amount.
 */
package com.branerio.app.minus.presentation.ui.history

import java.math.BigDecimal

class AmountFilter(
    val operator: String,
    val value: BigDecimal?
)
