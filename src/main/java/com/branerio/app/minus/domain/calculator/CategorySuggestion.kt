/*
 * Declares two amount-ratio thresholds as BigDecimal constants, 1.2 and 1.5.
 */
package com.branerio.app.minus.domain.calculator

import java.math.BigDecimal

val CLOSE_AMOUNT_RATIO: BigDecimal = BigDecimal("1.2")

val NEAR_AMOUNT_RATIO: BigDecimal = BigDecimal("1.5")
