/*
 * Pairs one Transaction with its ChargeStatus as a single immutable value.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import com.branerio.app.minus.domain.model.Transaction

data class DayCharge(val transaction: Transaction, val status: ChargeStatus)
