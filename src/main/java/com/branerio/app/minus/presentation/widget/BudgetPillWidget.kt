/*
 * Renders a home-screen budget widget with Glance. provideGlance sets the content inside
 * GlanceTheme. WidgetContent reads the widget's Preferences state, fills in defaults for missing
 * or unparsable entries, and passes plain values to BudgetPillContent. BudgetPillContent picks
 * text sizes from the widget's current size, builds colours from progress, night mode and the
 * theme primary, and shows either a status line or a label with an amount. The output is a Box
 * that stacks track, fill and text layers, and tapping it runs BudgetPillDetailsAction.
 */
package com.branerio.app.minus.presentation.widget

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics
import coil.util.combineColors
import coil.util.harmonizeWithColor
import coil.util.withTone
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.util.corePaletteFor
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal

internal class BudgetPillWidget : GlanceAppWidget() {

    /**
     * Exact mode makes LocalSize report the widget's real size, and the width and height
     * thresholds in BudgetPillContent depend on that.
     */
    override val sizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme { WidgetContent() }
        }
    }

    @Composable
    fun WidgetContent() {
        val prefs = currentState<Preferences>()
        // The stored period name is matched against the enum names, so a missing or unknown name
        // falls back to DAILY.
        val viewPeriod = prefs[viewPeriodKey]
            ?.let { name -> BudgetPeriod.entries.find { it.name == name } }
            ?: BudgetPeriod.DAILY
        val hasBudget = prefs[hasBudgetKey] ?: false
        // A malformed decimal string becomes null through runCatching and then ZERO, so bad stored
        // data shows as zero instead of throwing.
        val remaining = prefs[remainingKey]
            ?.let { runCatching { BigDecimal(it) }.getOrNull() } ?: BigDecimal.ZERO
        val currency = prefs[currencyKey] ?: "USD"
        val progress = prefs[progressKey] ?: 0f
        val overBudget = prefs[overBudgetKey] ?: false
        val overPeriod = prefs[overPeriodKey] ?: false
        // This value has no default. Null means the secondary line is never built.
        val nextAllocation = prefs[nextAllocationKey]
            ?.let { runCatching { BigDecimal(it) }.getOrNull() }
        BudgetPillContent(
            hasBudget = hasBudget,
            period = viewPeriod,
            remaining = remaining,
            currency = currency,
            progress = progress,
            overBudget = overBudget,
            overPeriod = overPeriod,
            nextAllocation = nextAllocation,
        )
    }

    @Composable
    internal fun BudgetPillContent(
        hasBudget: Boolean,
        period: BudgetPeriod,
        remaining: BigDecimal,
        currency: String,
        progress: Float,
        overBudget: Boolean,
        overPeriod: Boolean,
        nextAllocation: BigDecimal? = null,
        context: Context = LocalContext.current,
    ) {
        val size = LocalSize.current
        val compact = size.width < COMPACT_WIDTH
        val wide = size.width >= WIDE_WIDTH
        // Each when tests compact before wide, so compact sizes take precedence. A width meeting
        // neither threshold gets the middle values.
        val labelSize = when { compact -> 13.sp; wide -> 16.sp; else -> 15.sp }
        val valueSize = when { compact -> 15.sp; wide -> 20.sp; else -> 17.sp }
        val gap = when { compact -> 14f; wide -> 20f; else -> 18f }

        // Night mode is read from the passed context's uiMode, masked to its night bits. It is not
        // taken from the Glance theme.
        val isDark = (context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val seed = GlanceTheme.colors.primary.getColor(context)

        val errorColor = if (isDark) GlanceTheme.colors.errorContainer else GlanceTheme.colors.error
        // In dark mode the tone is taken from errorContainer, and in light mode from error, at the
        // same tone of 62.
        val budgetTone = errorColor.getColor(context).withTone(62.0)
        // t is clamped to 0..1, so a progress of 1.4 passes t = 1. With no budget, t is always 0
        // whatever the stored progress.
        val pillBase = combineColors(
            t = if (hasBudget) progress.coerceIn(0f, 1f) else 0f,
            stops = listOf(
                Color(0xFF81C784),
                Color(0xFFFFB74D),
                budgetTone,
            ),
        )
        // Track and fill share this base, harmonized with strength 2 in dark mode and 1.35 in
        // light mode. The content colour is harmonized from the unadjusted pillBase at strength 1.
        val harmonizedBase = pillBase.harmonizeWithColor(if (isDark) 2f else 1.35f, seed)
        val pillColors = PillColors(
            track = harmonizedBase.withTone(if (isDark) 26.0 else 94.0),
            fill = harmonizedBase.withTone(if (isDark) 50.0 else 72.0),
            content = pillBase.harmonizeWithColor(1f, seed).corePaletteFor(dark = isDark).onContainer,
        )

        val amountText = remaining.formatCurrencySymbolOnly(currency)
        // The branches are checked in order of precedence. If overBudget and overPeriod are both
        // true, the over-budget text wins. A state with no budget shows the no-budget action text
        // regardless of the other flags.
        val periodLabel = when {
            !hasBudget -> context.getString(R.string.budget_pill_no_budget_action)
            overBudget -> context.getString(R.string.budget_pill_over_budget)
            overPeriod -> context.getString(exceededLabelRes(period))
            else -> context.getString(periodLabelRes(period))
        }
        // This flag is true for exactly the first three branches of periodLabel, so only the
        // normal case shows the amount.
        val showStatus = !hasBudget || overBudget || overPeriod

        // A secondary line needs a budget, a widget at least SECONDARY_LINE_MIN_HEIGHT tall, and a
        // stored next allocation. If any is missing it is null.
        val secondaryLabel = nextAllocation
            .takeIf { hasBudget && size.height >= SECONDARY_LINE_MIN_HEIGHT && it != null }
            ?.let { next ->
                val labelRes = when (period) {
                    BudgetPeriod.DAILY -> R.string.budget_pill_next_daily
                    BudgetPeriod.WEEKLY -> R.string.budget_pill_next_weekly
                    BudgetPeriod.BIWEEKLY -> R.string.budget_pill_next_biweekly
                    BudgetPeriod.MONTHLY -> R.string.budget_pill_next_monthly
                }
                // The next amount is formatted with the same currency as the main amount and
                // inserted into the period-specific string.
                context.getString(labelRes, next.formatCurrencySymbolOnly(currency))
            }

        // The content description mirrors what is drawn, so it must change in step with the
        // showStatus branch below.
        @Suppress("DEPRECATION")
        val a11y = GlanceModifier
            .fillMaxSize()
            .padding(PILL_PADDING)
            .clickable(actionRunCallback<BudgetPillDetailsAction>())
            .semantics {
                // Screen readers hear just the status in status mode, matching the visible text.
                // Otherwise they hear the period label plus the amount.
                contentDescription = if (showStatus) {
                    periodLabel
                } else {
                    "$periodLabel $amountText"
                }
            }

        // The fill size is the widget size minus padding on both sides, floored at zero. For
        // example, a width of 100dp with 8dp padding gives 84.
        Box(
            modifier = a11y,
            contentAlignment = Alignment.Center,
        ) {
            // Layer 1: full-width track.
            PillTrack(pillColors.track)

            // Layer 2: proportional fill.
            PillFill(
                color = pillColors.fill,
                progress = progress,
                widthDp = (size.width - PILL_PADDING * 2).coerceAtLeast(0.dp).value,
                heightDp = (size.height - PILL_PADDING * 2).coerceAtLeast(0.dp).value,
            )

            // Layer 3: centred status line, or label and amount.
            if (showStatus) {
                // In status mode the amount is not shown at all. Only the label and the optional
                // secondary line appear.
                CentredStatus(
                    text = periodLabel,
                    secondaryLine = secondaryLabel,
                    labelFontSize = labelSize,
                    contentColor = pillColors.content,
                )
            } else {
                // The gap value is passed as the horizontal space between label and amount, and it
                // scales with the compact or wide width.
                LabelAndAmount(
                    label = periodLabel,
                    secondaryLabel = secondaryLabel,
                    value = amountText,
                    labelFontSize = labelSize,
                    valueFontSize = valueSize,
                    horizontalSpaceDp = gap,
                    contentColor = pillColors.content,
                )
            }
        }
    }
}
