/*
 * Shows a one-line pill label that animates in and out with visible. For amounts it draws the
 * prefix, a space and a segmented amount with its currency in one scrolling row. Otherwise it
 * draws plainText in the bad budget status colour. A null prefix or plainText renders as empty
 * text.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.util.censor

/**
 * Animated label used inside the pill.
 * When [isAmount] is true it renders [prefix] followed by a [SegmentedAmountText].
 * Otherwise it renders [plainText] in the "bad" budget status colour.
 */
@Composable
internal fun BudgetPillAnimatedLabel(
    visible: Boolean,
    isAmount: Boolean,
    plainText: String?,
    textStyle: TextStyle,
    prefix: String?,
    textColor: Color,
    amount: String,
    currency: String,
    isCensored: Boolean,
) {
    // Hiding animates the content out instead of cutting it off. Once that exit finishes, nothing
    // inside is composed until visible turns true again.
    AnimatedVisibility(visible = visible) {
        // Only isAmount picks the layout. plainText is ignored in the amount branch, and prefix,
        // amount, currency and textColor are ignored in the text branch.
        when (isAmount) {
            // basicMarquee sits on the whole row, so prefix and amount scroll together as one
            // strip when they are wider than the pill.
            true -> Row(
                modifier = Modifier.basicMarquee(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The space is appended even when prefix is null, so the amount is always preceded
                // by one blank.
                Text(
                    text = prefix.orEmpty() + " ",
                    style = textStyle,
                    color = textColor,
                    maxLines = 1,
                )
                // Decimals use a fixed 12.sp whatever size textStyle has. The two trailing values
                // are passed by position.
                SegmentedAmountText(
                    amount = amount,
                    textStyle = textStyle,
                    textColor = textColor,
                    decimalFontSize = 12.sp,
                    currencyText = currency,
                    isCensored = isCensored,
                    modifier = Modifier.censor(),
                    5,
                    false,
                )
            }

            else -> Text(
                text = plainText.orEmpty(),
                style = textStyle,
                color = LocalBudgetStatusColors.current.bad,
                modifier = Modifier.basicMarquee(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
