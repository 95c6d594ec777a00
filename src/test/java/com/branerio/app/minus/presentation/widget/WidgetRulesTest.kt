/*
 * Tests the figures the widgets show. Some checks call pure helpers directly: the average spend,
 * the calendar cells and heat levels, the next allocation and the highest and lowest days. Others
 * place a widget with placeWidget, run BudgetWidgetUpdater.update through offMain, and read either
 * the widget's Glance preferences or the text that describeWidget renders. The updater gets the
 * app's BudgetRepository from the Hilt singleton component. Widgets placed in one test are
 * described by their own id, so each check reads only its own widget.
 */
package com.branerio.app.minus.presentation.widget

import android.content.ComponentName
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.branerio.app.minus.Hilt_MinusApplication
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.offMain
import com.branerio.app.minus.describeWidget
import com.branerio.app.minus.placeWidget
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.BudgetWidgetUpdater
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The widgets' figures from entries: the average spend and the heatmap the updater writes. */
@RunWith(AndroidJUnit4::class)
class WidgetRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Hilt_MinusApplication>()

    /**
     * Every expense is dated at noon; a negative amount stands for income.
     */
    private fun expense(amount: String, day: LocalDate) = Transaction(amount = BigDecimal(amount), date = day.atTime(12, 0))

    @Test fun averageSpendCountsTheExpensesOfTheDaysSoFar() {
        val start = LocalDate.of(2026, 12, 1)
        // 30 + 10 + 20 = 60 spent from the first day to the fifth, and 60 over 5 days gives $12.
        val entries = listOf(
            expense("30", start), expense("10", start.plusDays(2)), expense("20", start.plusDays(2)),
            expense("-500", start), expense("99", start.plusDays(1)).copy(isDeleted = true), expense("40", start.plusDays(9)),
        )
        // Income, deleted and later entries leave the figures: 60 over December 1 to 5.
        assertEquals(
            AverageSpendFigures("$12", 5, true, listOf(0f, 0f, 0f, 0f, 0f, 1f, 0f, 1f, 0f, 0f)),
            averageSpendFigures(entries, "USD", start, start.plusDays(30), start.plusDays(4)),
        )
        // Before the period starts, its first day is the one day so far.
        assertEquals(AverageSpendFigures("$0", 1, false, List(10) { 0f }), averageSpendFigures(emptyList(), "USD", start, start.plusDays(30), start.minusDays(3)))
    }

    /**
     * The 200 budget is the base of each day's share: today's 30 + 20 = 50 gives 0.25, and 30 on
     * the third of last month gives 0.15.
     */
    @Test fun heatmapHoldsEachDaysShareOfTheBudgetOverFourMonths() {
        val provider = ComponentName(app, HeatmapWidgetReceiver::class.java)
        val id = placeWidget(app, provider)
        val today = LocalDate.now()
        val lastMonth = today.minusMonths(1).withDayOfMonth(3)
        // The expense five months back falls outside the four months the heatmap keeps.
        val settings = BudgetSettings(BigDecimal("200"), BudgetPeriod.MONTHLY, today, today, "USD", 1)
        val state = BudgetUiState(
            budgetSettings = settings,
            budgetState = BudgetState(BigDecimal("120"), BigDecimal("120"), BigDecimal("200"), 1, 0.4f, BigDecimal("200"), BigDecimal("80")),
            transactions = listOf(expense("30", today), expense("20", today), expense("30", lastMonth), expense("90", today.minusMonths(5))),
        )
        val component = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
        // Runs the update and the state read off the main thread and returns the preferences that
        // were read.
        val prefs = offMain {
            BudgetWidgetUpdater(app, component.budgetRepositoryImplProvider.get() as BudgetRepository).update(state)
            getAppWidgetState(app, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(app).getGlanceIdBy(id))
        }
        // Month index 0 starts on the first day of the month three months back, stored as an epoch
        // day.
        assertEquals(today.minusMonths(3).withDayOfMonth(1).toEpochDay(), prefs[longPreferencesKey("heatmap_month_start_0")])
        // Index 3 is the current month and index 2 the month before, keyed by day of month.
        assertEquals(0.25f, prefs[floatPreferencesKey("heatmap_ratio_3_${today.dayOfMonth}")])
        assertEquals(1, prefs[intPreferencesKey("heatmap_has_spending_3_${today.dayOfMonth}")])
        assertEquals(0.15f, prefs[floatPreferencesKey("heatmap_ratio_2_3")])
        // The 4th of last month had no expenses, so its flag is 0.
        assertEquals(0, prefs[intPreferencesKey("heatmap_has_spending_2_4")])
        // The widget draws them: each day with entries names itself and its share.
        fun name(day: LocalDate) = day.month.getDisplayName(TextStyle.SHORT, Locale.US)
        assertEquals("widget: Heatmap | ${name(lastMonth)} 3: 15% | ${name(today)} ${today.dayOfMonth}: 25%", describeWidget(app, id, provider))
    }

    @Test fun heatmapGridPlacesTheDaysUnderTheirWeekdaysAndColoursThemByShare() {
        // December 2026 starts on a Tuesday: two empty slots of the US week (Sunday first), then 31 days.
        val cells = monthCells(LocalDate.of(2026, 12, 20), listOf(DayData(1, 0.3f, true), DayData(31, 2f, true)))
        // Six weeks of seven slots, padded with null dates.
        assertEquals(42, cells.size)
        // The two leading slots are empty and the first day takes slot 2.
        assertEquals(listOf(null, null, LocalDate.of(2026, 12, 1)), cells.take(3).map { it.date })
        // Day 31 lands in slot 2 + 30 = 32 and keeps its ratio of 2 unclamped.
        assertEquals(CalendarCellState(LocalDate.of(2026, 12, 31), 2f, true), cells[32])
        assertEquals(null, cells[33].date)
        // A February has no 29th to 31st, whatever the state holds for them.
        assertEquals(28, monthCells(LocalDate.of(2026, 2, 1), (1..31).map { DayData(it, 0f, false) }).count { it.date != null })
        // Nothing spent, under half, under the whole and past the share.
        assertEquals(listOf(0, 1, 2, 3), listOf(0.9f to false, 0.49f to true, 0.5f to true, 1f to true).map { (ratio, spent) -> heatLevel(CalendarCellState(null, ratio, spent)) })
    }

    @Test fun budgetPillShowsWhatIsLeftOfTheMainScreensPeriodOrTheLimitPassed() {
        // Placed by this test, so the description below reads only this pill.
        val provider = ComponentName(app, BudgetPillWidgetReceiver::class.java)
        val id = placeWidget(app, provider)
        val today = LocalDate.now()
        // 300 over three days, today through the day after tomorrow, is $100 a day.
        val settings = BudgetSettings(BigDecimal("300"), BudgetPeriod.MONTHLY, today, today.plusDays(2), "USD", 3)
        val component = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
        val updater = BudgetWidgetUpdater(app, component.budgetRepositoryImplProvider.get() as BudgetRepository)
        // Each call runs a full update with the daily view selected and then reads the pill's
        // current text.
        fun shown(state: BudgetState): String {
            // The selected view period is DAILY, so the pill works with one day's share.
            offMain { updater.update(BudgetUiState(budgetSettings = settings, budgetState = state, selectedViewPeriod = BudgetPeriod.DAILY)) }
            return describeWidget(app, id, provider)
        }
        // $100 a day over three days, $15 spent today: $85 left today, and tomorrow gets $100.
        assertEquals(
            "widget: BudgetPill | Today $85 | Today | Tomorrow: $100 | $85",
            shown(BudgetState(BigDecimal("285"), BigDecimal("85"), BigDecimal("100"), 3, 0.05f, BigDecimal("300"), BigDecimal("15"))),
        )
        // Past today's share the pill names the limit (and past the whole budget, that one).
        assertEquals(
            "widget: BudgetPill | Daily budget exceeded | Daily budget exceeded | Tomorrow: $90",
            shown(BudgetState(BigDecimal("160"), BigDecimal("-20"), BigDecimal("100"), 3, 0.47f, BigDecimal("300"), BigDecimal("140"))),
        )
        // A total of -20 is over the whole budget, and with only today left there is no tomorrow
        // line.
        assertEquals(
            "widget: BudgetPill | Over budget | Over budget",
            shown(BudgetState(BigDecimal("-20"), BigDecimal("-20"), BigDecimal("100"), 1, 1f, BigDecimal("300"), BigDecimal("320"))),
        )
    }

    @Test fun nextAllocationGivesTheNextSpanItsDaysOfWhatIsLeftAfterToday() {
        // Each daily span gets 900 / 9 = 100.00; a weekly span gets 3 × 100 = 300.00.
        val today = LocalDate.of(2026, 12, 17)
        // $900 after today over nine days: a week cut to the three days the budget has left after this one.
        val state = BudgetState(BigDecimal("1000"), BigDecimal("100"), BigDecimal("100"), 10, 0f, BigDecimal("1000"), BigDecimal.ZERO)
        assertEquals(BigDecimal("100.00"), nextAllocation(state, BudgetPeriod.DAILY, today))
        assertEquals(BigDecimal("300.00"), nextAllocation(state, BudgetPeriod.WEEKLY, today))
        // Nothing comes after the budget's last span.
        assertEquals(null, nextAllocation(state, BudgetPeriod.BIWEEKLY, today))
        // With only today remaining nothing is left after today, so no span follows.
        assertEquals(null, nextAllocation(state.copy(daysRemaining = 1), BudgetPeriod.DAILY, today))
    }

    /**
     * Checks the five figure widgets against one update over a 1,500 budget of 15 days that began
     * yesterday.
     */
    @Test fun figureWidgetsShowThePeriodsFigures() {
        val today = LocalDate.now()
        val start = today.minusDays(1)
        // Each receiver class is found by its name, and each widget is placed and kept as its id
        // paired with its provider.
        val ids = listOf("MonthHeatmap", "BudgetOverview", "CompleteBudget", "DaysCountdown", "MinMaxSpent").associateWith {
            ComponentName(app, "com.branerio.app.minus.presentation.widget.${it}WidgetReceiver").let { provider -> placeWidget(app, provider) to provider }
        }
        val settings = BudgetSettings(BigDecimal("1500"), BudgetPeriod.MONTHLY, start, start.plusDays(14), "USD", 15)
        val component = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
        val state = BudgetUiState(
            budgetSettings = settings,
            budgetState = BudgetState(BigDecimal("1480"), BigDecimal("100"), BigDecimal("100"), 14, 0.01f, BigDecimal("1500"), BigDecimal("20")),
            transactions = listOf(expense("15", today), expense("5", start)),
        )
        offMain { BudgetWidgetUpdater(app, component.budgetRepositoryImplProvider.get() as BudgetRepository).update(state) }
        // Drops the leading "widget: Name" part, leaving only the figures.
        val shown = ids.mapValues { (_, widget) -> describeWidget(app, widget.first, widget.second).substringAfter(" | ") }
        val day = java.time.format.DateTimeFormatter.ofPattern("MMM d")
        // The period runs from yesterday to fourteen days later, written with an en dash.
        val period = "${day.format(start)} – ${day.format(start.plusDays(14))}"
        assertEquals("Budget | $1,500 | $period | 14 days left", shown["BudgetOverview"])
        // Total spent is today's 15 plus yesterday's 5, which gives $20.
        assertEquals("Total spent | $20 spent of $1,500 | $period |  · 14 days left", shown["CompleteBudget"])
        assertEquals("14 days left | Budget 1,500", shown["DaysCountdown"])
        // Today's 15 is the highest day and yesterday's 5 the lowest.
        assertEquals("Highest day | $15 | ${day.format(today)} | Lowest day | $5 | ${day.format(start)}", shown["MinMaxSpent"])
        // The month's total, and today's square named with its share of the budget.
        assertTrue(shown.getValue("MonthHeatmap").startsWith("${today.month.getDisplayName(TextStyle.FULL, Locale.US)} | $${if (start.month == today.month) 20 else 15} | "))
        // Today's $15 of $1,500 is 1%; the month's total above counts yesterday's $5 only when
        // yesterday falls in this month, which on the first of a month it does not.
        assertTrue(shown.getValue("MonthHeatmap").contains("${day.format(today)}: 1%"))
    }

    @Test fun minMaxDaysAddUpEachDaysExpensesOnly() {
        // Day 2 adds 10 + 25 = 35, the highest; day 1 counts only its 5 because income is left
        // out; the deleted 99 on day 3 does not count.
        val start = LocalDate.of(2026, 12, 1)
        val entries = listOf(
            expense("30", start), expense("10", start.plusDays(2)), expense("25", start.plusDays(2)), expense("5", start.plusDays(1)),
            expense("-500", start.plusDays(1)), expense("99", start.plusDays(3)).copy(isDeleted = true),
        )
        // The result pairs the highest day with its sum first and the lowest second.
        assertEquals((start.plusDays(2) to BigDecimal("35")) to (start.plusDays(1) to BigDecimal("5")), minMaxSpentDays(entries))
        // With no expenses, only income, there is no highest or lowest day, so the result is null.
        assertEquals(null, minMaxSpentDays(listOf(expense("-20", start))))
    }
}
