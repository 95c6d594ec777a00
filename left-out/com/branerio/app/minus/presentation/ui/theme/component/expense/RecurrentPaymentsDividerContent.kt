/*
 * Builds the lambda that animated content calls with a Boolean state: true shows the amount
 * through _Lifecycles.DayTotalItem with a currency format from Okio.symbolOnlyCurrencyFormat, and
 * false shows the count as dimmed text. The lambda captures currency, amount and count, so every
 * state switch reuses those same values.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.util._Lifecycles
import com.branerio.app.minus.presentation.ui.theme.labelMediumCondensed
import java.math.BigDecimal
import okio.Okio

/**
 * Content of the divider's animated area: the total amount when [isTarget] is true,
 * otherwise the number of recurrent payments.
 */
internal fun recurrentPaymentsDividerContent(
    currency: String,
    amount: BigDecimal?,
    count: Int
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isTarget ->
    if (isTarget) {
        val decimalFormat = Okio.symbolOnlyCurrencyFormat(currency)
        // The amount must be non-null whenever the lambda runs with true, because the non-null
        // assertion throws otherwise.
        _Lifecycles.DayTotalItem(
            amount!!,
            decimalFormat,
            Modifier,
            false
        )
    } else {
        Text(
            text = count.toString(),
            style = MaterialTheme.typography.labelMediumCondensed,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
        )
    }
}
