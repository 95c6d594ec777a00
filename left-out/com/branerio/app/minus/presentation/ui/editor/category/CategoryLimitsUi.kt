package com.branerio.app.minus.presentation.ui.editor.category

import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.CategoryLimitStatus
import com.branerio.app.minus.domain.model.CategoryLimitUnit

import java.math.BigDecimal

/**
 * pendingAmount may be null, and onSetLimit also accepts a null amount along with the category and
 * unit.
 */
internal data class CategoryLimitsUi(
    val statuses: Map<Category, CategoryLimitStatus>,
    val pendingAmount: BigDecimal?,
    val currencyCode: String,
    val onSetLimit: (Category, BigDecimal?, CategoryLimitUnit) -> Unit,
)
