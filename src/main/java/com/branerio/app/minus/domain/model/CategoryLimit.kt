package com.branerio.app.minus.domain.model

import java.math.BigDecimal

/** A spending cap of [amount] per week or per budget period. */
data class CategoryLimit(val amount: BigDecimal, val unit: CategoryLimitUnit)
