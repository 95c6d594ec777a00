package com.branerio.app.minus.domain.model

/** A credit card whose statement closes on day [cutoffDay] of each month. */
data class CreditCard(val cutoffDay: Int)
