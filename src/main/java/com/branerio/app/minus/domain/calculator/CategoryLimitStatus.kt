package com.branerio.app.minus.domain.calculator

import com.branerio.app.minus.domain.model.CategoryLimit

import java.math.BigDecimal
import java.time.LocalDate

/**
 * Live status of a per-category limit over its current window: how much has been
 * spent in the window, and whether that spending is ahead of or behind an
 * even-pace burn-down for the window.
 */
data class CategoryLimitStatus(
    val name: String,
    val limit: CategoryLimit,
    val spent: BigDecimal,
    val windowStart: LocalDate,
    val windowEnd: LocalDate,
    val pace: CategoryLimitPace
)
