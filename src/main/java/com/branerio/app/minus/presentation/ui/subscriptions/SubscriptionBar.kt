/*
 * Holds one bar's transaction id, text label and BigDecimal amount as an immutable value.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import java.math.BigDecimal

data class SubscriptionBar(
    val transactionId: Long,
    val label: String,
    val amount: BigDecimal
)
