/*
 * Holds one parsed receipt: an optional merchant name and a positive total.
 */
package com.branerio.app.minus.domain.receipt

import java.math.BigDecimal

/**
 * ReceiptParser leaves merchant null when none of the first six lines qualifies, and otherwise
 * cuts it to 40 characters.
 */
data class ReceiptScan(val merchant: String?, val total: BigDecimal)
