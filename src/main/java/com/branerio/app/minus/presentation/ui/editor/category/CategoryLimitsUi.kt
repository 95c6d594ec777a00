package com.branerio.app.minus.presentation.ui.editor.category

import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.domain.model.CategoryLimitUnit

import java.math.BigDecimal

/**
 * pendingAmount may be null, and onSetLimit also accepts a null amount along with the category and
 * unit.
 */
data class CategoryLimitsUi(
    val statuses: Map<String, CategoryLimitStatus>,
    val pendingAmount: BigDecimal?,
    val currencyCode: String,
    val onSetLimit: (String, BigDecimal?, CategoryLimitUnit) -> Unit,
)
