/*
 * Runs the full handover between budget periods on a real database and settings store.
 * MidnightPeriodChecker settles the ended period, resolveUnresolvedSurplus records the choice or
 * drops it when given null, and FinishBudgetEarlyUseCase, called here as startPeriod, saves the
 * next period's settings, folding any pending leftover into the total and recording through
 * currentPeriodRolloverFlow whether the leftover goes to the first day. The calls must come in
 * that order: handle the ending, resolve it, then start the next period. Every collaborator is
 * lazy, so each test builds fresh stores in the rule's folder, and close shuts them down
 * afterwards.
 */
package com.branerio.app.minus.domain

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.data.local.AppDatabase
import com.branerio.app.minus.data.repository.BudgetRepositoryImpl
import com.branerio.app.minus.data.repository.SettingsRepositoryImpl
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.budget.BudgetPeriodManager
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

/** What the end of a period leaves to the next one, over the real database and settings store. */
@RunWith(AndroidJUnit4::class)
class PeriodEndRulesTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * The DataStore runs in this scope, and close cancels it after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val database by lazy {
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, File(folder.root, "budget.db").path).build()
    }
    private val budget by lazy {
        BudgetRepositoryImpl(
            database, database.transactionDao(), database.budgetSettingsDao(), database.archivedBudgetDao(),
            database.categoryDao(), database.queuedTransactionDao(), database.paidRecurrentOccurrenceDao(),
            database.savingsPocketDao(),
        )
    }
    private val settings by lazy {
        SettingsRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }
    /**
     * The same checker instance is handed to BudgetPeriodManager, so the choices the test resolves
     * are made on the object the manager holds.
     */
    private val checker by lazy { MidnightPeriodChecker(budget, settings) }
    /**
     * The notification scheduler needs the application context and both repositories.
     */
    private val scheduler by lazy { NotificationScheduler(ApplicationProvider.getApplicationContext(), budget, settings) }
    /**
     * The use case is invoked like a function with the next period's settings.
     */
    private val startPeriod by lazy { FinishBudgetEarlyUseCase(BudgetPeriodManager(budget, settings, SystemTimeProvider(), scheduler, checker)) }
    /**
     * JUnit creates a new instance for each test, so today is read once per test.
     */
    private val today = LocalDate.now()

    @After fun close() {
        database.close()
        scope.cancel()
    }

    @Test fun aChosenSplitAddsTheLeftoverToTheNextPeriodsTotal() = runBlocking {
        settings.setCurrentPeriod(periodId = 1, startedAt = 1)
        budget.saveBudgetSettings(BudgetSettings(BigDecimal("100"), BudgetPeriod.DAILY, today.minusDays(10), today.minusDays(1), "USD", 10))
        // 60 spent in period 1 out of 100 leaves 40.
        budget.addTransaction(Transaction(amount = BigDecimal("60"), date = today.minusDays(2).atTime(9, 0), periodId = 1))
        checker.handleEndingPeriod()
        checker.resolveUnresolvedSurplus(RemainingBudgetStrategy.SPLIT_EQUALLY)

        // The next period brings 200 of its own.
        startPeriod(BudgetSettings(BigDecimal("200"), BudgetPeriod.DAILY, today, today.plusDays(9), "USD", 10))
        val next = budget.getBudgetSettingsSync()!!
        // 200 + (100 - 60), spread over the period, not added to its first day
        assertEquals(0, BigDecimal("240").compareTo(next.totalBudget))
        // The flow gives the carried amount and whether it went to the first day.
        val (carried, toFirstDay) = settings.currentPeriodRolloverFlow.first()
        assertEquals(0, BigDecimal("40").compareTo(carried))
        assertFalse(toFirstDay)
        // Once the leftover is applied to the next period, nothing stays pending.
        assertEquals(BigDecimal.ZERO to null, settings.getPendingRollover())
    }

    @Test fun aPeriodWithNoSpendingThatEndedLongAgoGivesItAllToTheFirstDay() = runBlocking {
        settings.setCurrentPeriod(periodId = 2, startedAt = 2)
        // This ten-day period ended 31 days ago, with ADD_TO_FIRST_DAY saved as its strategy and
        // nothing spent.
        budget.saveBudgetSettings(
            BudgetSettings(
                BigDecimal("300"), BudgetPeriod.DAILY, today.minusDays(40), today.minusDays(31), "USD", 10,
                remainingBudgetStrategy = RemainingBudgetStrategy.ADD_TO_FIRST_DAY,
            ),
        )
        checker.handleEndingPeriod()
        val ended = checker.midnightTransitionData.value!!
        // The dialog tells of the period's own dates, three periods back.
        assertEquals(today.minusDays(40), ended.previousPeriodStartDate)
        assertEquals(today.minusDays(31), ended.previousPeriodEndDate)
        // With nothing spent, the whole 300 remains.
        assertEquals(0, BigDecimal("300").compareTo(ended.previousPeriodRemainingAmount))
        // Because a strategy was saved, the period is routed to analytics.
        assertTrue(ended.routeToAnalytics)

        startPeriod(BudgetSettings(BigDecimal("100"), BudgetPeriod.DAILY, today, today.plusDays(9), "USD", 10))
        val next = budget.getBudgetSettingsSync()!!
        // The new total is 100 + 300 = 400, and all 300 is marked for the first day, which is
        // today.
        assertEquals(0, BigDecimal("400").compareTo(next.totalBudget))
        val (carried, toFirstDay) = settings.currentPeriodRolloverFlow.first()
        assertEquals(0, BigDecimal("300").compareTo(carried))
        assertTrue(toFirstDay)
        assertEquals(today, next.startDate)
    }

    /** A period of 100 with 60 spent ends and asks; [choice] settles its leftover, then the next period of 100 starts. */
    private suspend fun endAndStartNext(choice: RemainingBudgetStrategy?): BudgetSettings {
        // The period id is read on each call, so the spending is filed under whichever period is
        // current at that point.
        val periodId = settings.getCurrentPeriodId()
        // These settings replace any saved earlier, so each round starts from a total of 100.
        budget.saveBudgetSettings(BudgetSettings(BigDecimal("100"), BudgetPeriod.DAILY, today.minusDays(10), today.minusDays(1), "USD", 10))
        budget.addTransaction(Transaction(amount = BigDecimal("60"), date = today.minusDays(2).atTime(9, 0), periodId = periodId))
        checker.handleEndingPeriod()
        // A null choice drops the leftover instead of keeping it.
        checker.resolveUnresolvedSurplus(choice)
        startPeriod(BudgetSettings(BigDecimal("100"), BudgetPeriod.DAILY, today, today.plusDays(9), "USD", 10))
        return budget.getBudgetSettingsSync()!!
    }

    @Test fun addingToTheFirstDayOrSkippingGivesEachItsSum() = runBlocking {
        settings.setCurrentPeriod(periodId = 3, startedAt = 3)
        // Added to the first day: the total grows by the 40 left, all of it on the start date.
        val added = endAndStartNext(RemainingBudgetStrategy.ADD_TO_FIRST_DAY)
        // The new total is 100 + 40 = 140.
        assertEquals(0, BigDecimal("140").compareTo(added.totalBudget))
        val (carried, toFirstDay) = settings.currentPeriodRolloverFlow.first()
        assertEquals(0, BigDecimal("40").compareTo(carried))
        assertTrue(toFirstDay)
        // Skipped: the 40 left goes nowhere.
        val skipped = endAndStartNext(null)
        // With the leftover skipped, the next period has only its own 100.
        assertEquals(0, BigDecimal("100").compareTo(skipped.totalBudget))
        assertEquals(BigDecimal.ZERO to null, settings.getPendingRollover())
    }
}
