/*
 * Captures a subscription list, a number format and a modifier, and on invoke from a composable
 * context forwards them unchanged to SubscriptionsWeeklyCategoryDistribution.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.text.NumberFormat

class SubscriptionsWeeklyCategoryDistributionCall(
    private val subscriptions: List<Subscription>,
    private val format: NumberFormat,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SubscriptionsWeeklyCategoryDistribution(subscriptions, format, modifier)
    }
}
