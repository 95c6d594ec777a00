package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.runtime.mutableStateOf

import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit

import java.math.BigDecimal
import java.math.BigInteger

internal class CategoryLimitCardLambda(
    val limit: CategoryLimit?,
    private val classId: Int,
) : () -> Any? {

    // 0 builds the amount text state, anything else the limit unit state
    override fun invoke(): Any? = when (classId) {
        0 -> {
            // With no limit the text is empty.
            val value = limit?.let {
                // Zero becomes a plain "0", so a scale such as 0.00 never shows. Other amounts
                // lose trailing zeros, e.g. 12.50 gives "12.5", and toPlainString keeps 100 as
                // "100".
                if (it.amount.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.amount.stripTrailingZeros()
            }?.toPlainString().orEmpty()
            mutableStateOf(value)
        }
        else -> mutableStateOf(limit?.unit ?: CategoryLimitUnit.PERIOD)
    }
}
