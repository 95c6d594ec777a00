package com.branerio.app.minus.domain.calculator

import java.math.BigDecimal

/** One slice of a split expense: a comment (category) and its amount. */
data class ExpenseSplit(
    val category: String,
    val amount: BigDecimal
)
