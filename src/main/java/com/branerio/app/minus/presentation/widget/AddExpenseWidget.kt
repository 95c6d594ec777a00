/*
 * Builds a home-screen app widget that shows one of two layouts, fixed by the `classId` passed at
 * construction and chosen in `provideGlance`. Layout 0 is a pill-shaped add-expense button that
 * switches to a shorter label on narrow widgets. Any other value takes the average-spend path:
 * `WidgetContent` reads the widget's `Preferences` state, turning a stored average string, a
 * has-spends flag, a day count and ten chart ratios into display values. It hands them to
 * `AverageSpendContent`, which only lays them out as a headline, a subtitle and a bar chart. Each
 * layout runs its own action callback when tapped.
 */
package com.branerio.app.minus.presentation.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.branerio.app.minus.R

class AddExpenseWidget(
    private val classId: Int,
) : GlanceAppWidget() {

    /**
     * Every parameter has a default from the current Glance context, so `provideGlance` calls this
     * with no arguments. `contentDescription` defaults to the same string resource as `label`.
     */
    @Composable
    internal fun AddExpenseContent(
        context: Context = LocalContext.current,
        label: String = context.getString(R.string.widget_add_expense_label),
        compactLabel: String = context.getString(R.string.widget_add_expense_compact_label),
        contentDescription: String = context.getString(R.string.widget_add_expense_label),
    ) {
        val size = LocalSize.current
        // At 140dp wide the compact label is shown at 13sp with an 8dp gap. At 150dp or more the
        // full label is shown at 14sp with a 12dp gap.
        val isCompactMode = size.width < 150.dp

        // Modifier order shapes the result. The first 4dp padding insets the rounded surface from
        // the widget edge. A 999dp radius rounds the ends fully at any realistic height.
        // `clickable` sits before the inner padding, so the whole rounded surface is tappable
        // while the content keeps 12dp/4dp clear of its edges.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .padding(4.dp)
                .cornerRadius(999.dp)
                .background(GlanceTheme.colors.surface)
                .clickable(actionRunCallback<AddExpenseActionCallback>())
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = androidx.glance.layout.Alignment.Center,
        ) {
            Row(
                modifier = GlanceModifier.fillMaxSize(),
                horizontalAlignment = androidx.glance.layout.Alignment.CenterHorizontally,
                verticalAlignment = androidx.glance.layout.Alignment.CenterVertically,
            ) {

                // The fixed 32dp box keeps the icon the same size in both modes. Only the label
                // text changes with width.
                Box(
                    modifier = GlanceModifier
                        .size(32.dp)
                        .cornerRadius(99.dp),
                    contentAlignment = androidx.glance.layout.Alignment.Center,
                ) {
                    Image(
                        provider = ImageProvider(R.drawable.shape_soft_star_1),
                        contentDescription = null,
                        modifier = GlanceModifier.fillMaxSize(),
                        colorFilter = ColorFilter.tint(GlanceTheme.colors.primary),
                    )
                    // The plus is drawn over the star. It carries the only description, so the
                    // button is announced once.
                    Image(
                        provider = ImageProvider(R.drawable.ic_plus),
                        contentDescription = contentDescription,
                        modifier = GlanceModifier.size(20.dp),
                        colorFilter = ColorFilter.tint(GlanceTheme.colors.onPrimary),
                    )
                }

                if (!isCompactMode) {
                    Spacer(modifier = GlanceModifier.width(12.dp))

                    Text(
                        text = label,
                        style = TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                } else {
                    Spacer(modifier = GlanceModifier.width(8.dp))

                    Text(
                        text = compactLabel,
                        style = TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
            }
        }
    }

    @Composable
    internal fun AverageSpendContent(
        averageValue: String,
        count: Int,
        hasSpends: Boolean,
        dailyAverageLabel: String,
        noTransactionsLabel: String,
        daysLabel: String,
        ratios: List<Float>,
    ) {
        // `clickable` comes before the padding, so taps anywhere in the widget, including the 8dp
        // margin, run the average-spend callback.
        Box(
            modifier = GlanceModifier
                .fillMaxSize()
                .widgetBackground(GlanceTheme.colors.surface)
                .clickable(actionRunCallback<AverageSpendWidgetActionCallback>())
                .padding(8.dp),
            contentAlignment = androidx.glance.layout.Alignment.Center,
        ) {
            Column(
                modifier = GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = averageValue,
                    style = TextStyle(
                        color = GlanceTheme.colors.primary,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                Spacer(modifier = GlanceModifier.height(4.dp))
                // The subtitle is either the lowercased daily-average label with the day count, or
                // the no-transactions label. The chart below is drawn in both cases.
                if (hasSpends) {
                    Text(
                        text = buildString {
                            // Produces e.g. "daily average • 5 days" when the label reads "Daily
                            // average"; the days label already holds its number.
                            append(dailyAverageLabel.lowercase())
                            append(" • $daysLabel")
                        },
                        style = TextStyle(
                            color = GlanceTheme.colors.onSurfaceVariant,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                } else {
                    Text(
                        text = noTransactionsLabel,
                        style = TextStyle(
                            color = GlanceTheme.colors.onSurfaceVariant,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
                Spacer(modifier = GlanceModifier.height(16.dp))
                // The bars are scaled against the largest ratio. If the list is empty or its
                // maximum is zero or below, 1 is used instead, so the division below never divides
                // by zero. For example, ratios of 0.2, 0.8 and 0.4 give a maximum of 0.8.
                val maxRatio = ratios.maxOrNull()?.takeIf { it > 0f } ?: 1f
                Row(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .height(40.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every ratio gets an equal-weight column, bottom-aligned so bars grow upward.
                    // A 2dp start padding on all but the first column leaves a gap between bars.
                    ratios.forEachIndexed { index, ratio ->
                        Box(
                            modifier = GlanceModifier
                                .defaultWeight()
                                .fillMaxHeight()
                                .padding(start = if (index > 0) 2.dp else 0.dp),
                            contentAlignment = Alignment.BottomCenter,
                        ) {
                            Box(
                                modifier = GlanceModifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                contentAlignment = Alignment.BottomCenter,
                            ) {
                                // The height is 40dp times `ratio / maxRatio`, with a 2dp floor.
                                // With a maximum of 0.8, a ratio of 0.2 gives 40 × 0.25 = 10dp and
                                // 0.8 gives the full 40dp. Zero or negative ratios still show a
                                // 2dp stub.
                                Box(
                                    modifier = GlanceModifier
                                        .fillMaxWidth()
                                        .height((40f * (ratio / maxRatio)).dp.coerceAtLeast(2.dp))
                                        .cornerRadius(2.dp)
                                        .background(GlanceTheme.colors.primary),
                                ) {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This must run inside `provideContent`, because `currentState` reads the widget state held by
     * the Glance composition.
     */
    @Composable
    fun WidgetContent(context: Context) {
        val prefs = currentState<Preferences>()
        // The chart always has exactly ten bars, read from keys suffixed 0 to 9. A missing key
        // counts as 0 and draws as the 2dp stub.
        val ratios = (0 until 10).map { index ->
            prefs[floatPreferencesKey("average_spend_chart_ratio_$index")] ?: 0f
        }
        val averageValue = prefs[averageSpendValueKey]
            ?: context.getString(R.string.empty)
        val count = prefs[averageSpendCountKey] ?: 0
        // The flag is stored as an int. Only 1 means there are spends; a missing key or any other
        // value shows the no-transactions label.
        val hasSpends = (prefs[averageSpendHasSpendsKey] ?: 0) == 1
        val dailyAverageLabel = context.getString(R.string.daily_average)
        val noTransactionsLabel = context.getString(R.string.no_transactions_title)
        // The stored day count both picks the plural form and fills its number, defaulting to 1
        // when absent. For example, 5 selects the form for five and inserts "5", and that text is
        // then joined after the daily-average label.
        val daysLabel = context.resources.getQuantityString(
            R.plurals.days,
            prefs[averageSpendDaysKey] ?: 1,
            prefs[averageSpendDaysKey] ?: 1,
        )
        AverageSpendContent(
            averageValue = averageValue,
            count = count,
            hasSpends = hasSpends,
            dailyAverageLabel = dailyAverageLabel,
            noTransactionsLabel = noTransactionsLabel,
            daysLabel = daysLabel,
            ratios = ratios,
        )
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // 0 renders the add-expense widget; any other id renders the average-spend widget
        when (classId) {
            0 -> {
                // Only the add-expense layout is wrapped in `GlanceTheme` here. The lambda runs in
                // the widget's own composition.
                provideContent {
                    GlanceTheme { AddExpenseContent() }
                }
            }

            else -> {
                provideContent {
                    // The context from `provideGlance` is passed through for the string and plural
                    // lookups in `WidgetContent`.
                    WidgetContent(context)
                }
            }
        }
    }
}
