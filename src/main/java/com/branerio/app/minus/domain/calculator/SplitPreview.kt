package com.branerio.app.minus.domain.calculator

import java.math.BigDecimal

/** Category and amount of a split entry preview; either may be missing. */
data class SplitPreview(val category: String?, val amount: BigDecimal?)
