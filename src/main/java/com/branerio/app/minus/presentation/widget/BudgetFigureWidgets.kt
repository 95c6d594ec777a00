/*
 * Draws five home-screen widgets from the Glance Preferences state that each widget instance
 * holds, read with currentState inside provideContent. Four of them subclass FigureWidget, whose
 * provideGlance wraps their Content in GlanceTheme and hands it that state and a context.
 * MonthHeatmapWidget builds its own content and passes the state on to MonthHeatmapContent. Each
 * widget's values sit under the preference keys declared just above its class, so whatever writes
 * the state must use the same key names. A key not yet written falls back here to 0, "USD" or
 * today's date, so a new widget still draws.
 */
package com.branerio.app.minus.presentation.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/*
 * The widgets that BudgetWidgetUpdater's update calls name beside the expense, heatmap, pill and
 * average spend ones: the month heatmap, the budget overview, the complete budget, the days
 * countdown and the highest and lowest spending days. Each draws what its update function stores;
 * a tap opens the app.
 */

private val dayFormat = DateTimeFormatter.ofPattern("MMM d")

/** The period's first and last day, "Dec 17 – Dec 31". */
private fun periodText(start: Long, end: Long) =
    "${dayFormat.format(LocalDate.ofEpochDay(start))} – ${dayFormat.format(LocalDate.ofEpochDay(end))}"

/** A widget card of lines: the app's surface, its tap opening the app. */
@Composable
private fun FigureCard(content: @Composable ColumnScope.() -> Unit) {
    // The background and the tap cover the whole widget, because padding comes last in the chain
    // and only insets the lines. The lines are centred vertically as one group.
    Column(
        modifier = GlanceModifier.fillMaxSize().widgetBackground(GlanceTheme.colors.surface)
            .clickable(actionStartActivity<MainActivity>()).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * Small secondary text, used for labels, periods and day counts.
 */
@Composable
private fun Caption(text: String) =
    Text(text = text, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontSize = 12.sp))

/**
 * The large bold line that carries each card's main value.
 */
@Composable
private fun Figure(text: String) =
    Text(text = text, style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 22.sp, fontWeight = FontWeight.Bold))

/** A widget that draws [content] from its stored state, in the app's widget theme. */
abstract class FigureWidget : GlanceAppWidget() {
    // Runs inside provideContent and GlanceTheme, so it can read the theme's colours; prefs is
    // this instance's current state.
    @Composable
    abstract fun Content(prefs: Preferences, context: Context)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // currentState() reads the Preferences state of this widget instance within the
        // composition, so Content is drawn from whatever was last stored for this id.
        provideContent { GlanceTheme { Content(currentState(), LocalContext.current) } }
    }
}

val monthHeatmapStartKey = longPreferencesKey("month_heatmap_month_start")
val monthHeatmapTotalKey = intPreferencesKey("month_heatmap_total")
val monthHeatmapCurrencyKey = stringPreferencesKey("month_heatmap_currency")

/** The current month's days, numbered and coloured by their share, under what the month spent. */
class MonthHeatmapWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme {
                val prefs = currentState<Preferences>()
                // The month start is stored as an epoch day, as the other widgets' date keys are.
                val month = prefs[monthHeatmapStartKey]?.let(LocalDate::ofEpochDay) ?: defaultMonthStart(3)
                // A missing total draws as 0 and a missing currency as "USD"; a tap opens
                // MainActivity, as FigureCard's tap does.
                MonthHeatmapContent(
                    month, prefs.days("month_heatmap", ""), prefs[monthHeatmapTotalKey] ?: 0, null, actionStartActivity<MainActivity>(),
                    prefs[monthHeatmapCurrencyKey] ?: "USD",
                    GlanceModifier.fillMaxSize().widgetBackground(GlanceTheme.colors.surface).padding(8.dp),
                )
            }
        }
    }
}

/**
 * Amounts here are whole ints and dates are epoch days, so periodText can turn them straight into
 * LocalDate values.
 */
val overviewTotalKey = intPreferencesKey("budget_overview_total")
val overviewCurrencyKey = stringPreferencesKey("budget_overview_currency")
val overviewStartKey = longPreferencesKey("budget_overview_start")
val overviewEndKey = longPreferencesKey("budget_overview_end")
val overviewDaysKey = intPreferencesKey("budget_overview_days_remaining")

/** The budget, its period and the days it has left. */
class BudgetOverviewWidget : FigureWidget() {
    @Composable
    override fun Content(prefs: Preferences, context: Context) = FigureCard {
        val days = prefs[overviewDaysKey] ?: 0
        Caption(context.getString(R.string.budget))
        Figure(formatWidgetCurrency(prefs[overviewTotalKey] ?: 0, prefs[overviewCurrencyKey] ?: "USD"))
        // With no stored start or end, both fall back to today, so the caption then shows the same
        // day twice.
        Caption(periodText(prefs[overviewStartKey] ?: LocalDate.now().toEpochDay(), prefs[overviewEndKey] ?: LocalDate.now().toEpochDay()))
        // The first days picks the plural form and the second fills in the number, so in English 1
        // gives the singular text and 0 or 5 the plural one.
        Caption(context.resources.getQuantityString(R.plurals.analytics_days_left, days, days))
    }
}

val completeSpentKey = intPreferencesKey("complete_budget_spent")
val completeTotalKey = intPreferencesKey("complete_budget_total")
val completeCurrencyKey = stringPreferencesKey("complete_budget_currency")
val completeStartKey = longPreferencesKey("complete_budget_start")
val completeEndKey = longPreferencesKey("complete_budget_end")
val completeDaysKey = intPreferencesKey("complete_budget_days_remaining")

/** What the period spent of its budget, as a bar, with its period and the days left. */
class CompleteBudgetWidget : FigureWidget() {
    @Composable
    override fun Content(prefs: Preferences, context: Context) = FigureCard {
        val spent = prefs[completeSpentKey] ?: 0
        val total = prefs[completeTotalKey] ?: 0
        val currency = prefs[completeCurrencyKey] ?: "USD"
        val days = prefs[completeDaysKey] ?: 0
        Caption(context.getString(R.string.total_spent))
        Figure(context.getString(R.string.island_page_spent_of, formatWidgetCurrency(spent, currency), formatWidgetCurrency(total, currency)))
        // The fill is spent/total clamped to 0..1: spent 150 of 100 gives 1.5, so the bar draws
        // full, and the colour turns to error because spent > total. A total of 0 skips the
        // division and shows an empty bar, yet any spent above 0 still makes that bar
        // error-coloured.
        LinearProgressIndicator(
            progress = if (total > 0) (spent.toFloat() / total).coerceIn(0f, 1f) else 0f,
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp),
            color = if (spent > total) GlanceTheme.colors.error else GlanceTheme.colors.primary,
            backgroundColor = GlanceTheme.colors.surfaceVariant,
        )
        Row {
            // The period and the days left share one line, with the second caption starting with a
            // separating dot.
            Caption(periodText(prefs[completeStartKey] ?: LocalDate.now().toEpochDay(), prefs[completeEndKey] ?: LocalDate.now().toEpochDay()))
            Caption(" · " + context.resources.getQuantityString(R.plurals.analytics_days_left, days, days))
        }
    }
}

/**
 * The total here is a plain number with no currency key beside it, unlike the other widgets'
 * totals.
 */
val countdownDaysKey = intPreferencesKey("days_countdown_days")
val countdownTotalKey = intPreferencesKey("days_countdown_total")
val countdownLabelKey = stringPreferencesKey("days_countdown_label")

/** The days the budget has left, with its label (when it has one) and its total. */
class DaysCountdownWidget : FigureWidget() {
    @Composable
    override fun Content(prefs: Preferences, context: Context) = FigureCard {
        val days = prefs[countdownDaysKey] ?: 0
        // The label line is left out when it is missing or only blanks, so the day count moves up
        // to the top.
        prefs[countdownLabelKey]?.takeIf { it.isNotBlank() }?.let { Caption(it) }
        Figure(context.resources.getQuantityString(R.plurals.analytics_days_left, days, days))
        // The total is printed as a grouped number without a currency: 12345 gives "12,345" in an
        // English locale.
        Caption("${context.getString(R.string.budget)} ${"%,d".format(prefs[countdownTotalKey] ?: 0)}")
    }
}

/**
 * Both amounts are stored as ready-made strings and drawn as they are; the days are epoch days.
 */
val minMaxCurrencyKey = stringPreferencesKey("min_max_currency")
val minMaxHighestKey = stringPreferencesKey("min_max_highest_amount")
val minMaxHighestDayKey = longPreferencesKey("min_max_highest_day")
val minMaxLowestKey = stringPreferencesKey("min_max_lowest_amount")
val minMaxLowestDayKey = longPreferencesKey("min_max_lowest_day")

/** The period's highest and lowest spending days; before any expense, that there is none. */
class MinMaxSpentWidget : FigureWidget() {
    @Composable
    override fun Content(prefs: Preferences, context: Context) = FigureCard {
        val highest = prefs[minMaxHighestKey]
        val lowest = prefs[minMaxLowestKey]
        // Both amounts must be present. If either one is missing, the card shows only the
        // no-transactions caption and stops.
        if (highest == null || lowest == null) {
            Caption(context.getString(R.string.no_transactions_title))
            return@FigureCard
        }
        Caption(context.getString(R.string.widget_min_max_highest))
        Figure(highest)
        // A missing day falls back to epoch day 0, which formats as "Jan 1".
        Caption(dayFormat.format(LocalDate.ofEpochDay(prefs[minMaxHighestDayKey] ?: 0)))
        Caption(context.getString(R.string.widget_min_max_lowest))
        Figure(lowest)
        Caption(dayFormat.format(LocalDate.ofEpochDay(prefs[minMaxLowestDayKey] ?: 0)))
    }
}
