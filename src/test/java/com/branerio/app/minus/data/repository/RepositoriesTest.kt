/*
 * Runs the budget and settings repositories against a real Room database file and a DataStore
 * preferences file, both created in a temporary folder for each test. The database, the budget
 * repository and the settings repository are lazy, so they are built on first use inside a test,
 * after the folder rule has created its root, and each test starts from empty stores. The close
 * step shuts the database and cancels the DataStore's scope after every test. The last two tests
 * drive MidnightPeriodChecker over these same repositories, so period-end handling is checked
 * together with what it writes to both stores.
 */
package com.branerio.app.minus.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.data.local.AppDatabase
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

/** The repositories over the real Room database and preferences store, in a temp folder. */
@RunWith(AndroidJUnit4::class)
class RepositoriesTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so no database or
     * preferences file survives from one test to the next.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Scope that the DataStore runs its work in; the SupervisorJob keeps one failed child from
     * cancelling the rest, and close cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This is lazy because the rule's root only exists once the rule has run, and reading
     * folder.root before that throws.
     */
    private val database by lazy {
        Room.databaseBuilder(
            ApplicationProvider.getApplicationContext(),
            AppDatabase::class.java,
            File(folder.root, "budget.db").path,
        ).build()
    }
    /**
     * The repository gets the database itself as well as each DAO taken from that same database.
     */
    private val budget by lazy {
        BudgetRepositoryImpl(
            database, database.transactionDao(), database.budgetSettingsDao(), database.archivedBudgetDao(),
            database.categoryDao(), database.queuedTransactionDao(), database.paidRecurrentOccurrenceDao(),
            database.savingsPocketDao(),
        )
    }
    private val settings by lazy {
        // Both stores' files sit in the same per-test folder, next to budget.db.
        SettingsRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    /**
     * The database is closed before the DataStore scope is cancelled; if a test never used the
     * database, this access builds it and then closes it at once.
     */
    @After fun close() {
        database.close()
        scope.cancel()
    }

    @Test fun transactionsComeBackWithTheirPeriodAndCategory() = runBlocking {
        // The two entries carry different period ids, 7 and 8, to show that each keeps its own.
        val lunch = Transaction(amount = BigDecimal("12.50"), comment = "Food", date = LocalDateTime.of(2026, 3, 2, 13, 0), periodId = 7)
        val refund = Transaction(amount = BigDecimal("-3"), comment = "Food", date = LocalDateTime.of(2026, 3, 3, 9, 30), periodId = 8)
        budget.addTransaction(lunch)
        budget.addTransaction(refund)

        // Entries come back newest date first: the refund on March 3 comes before the lunch on
        // March 2.
        val stored = budget.getTransactions().first()
        assertEquals(listOf(refund.date, lunch.date), stored.map { it.date })
        assertEquals(listOf(8L, 7L), stored.map { it.periodId })
        // compareTo ignores scale, so the check passes whether the amount is stored as 12.50 or
        // 12.5.
        assertEquals(0, BigDecimal("12.50").compareTo(stored.last().amount))
        // the category is created once, counted for each use and linked to its entries
        val food = budget.getActiveCategories().first().single()
        // Both entries share the comment "Food", which yields one category with a usage count of
        // 2.
        assertEquals("Food" to 2L, food.name to food.usageCount)
        assertTrue(stored.all { it.categoryId == food.id })
        // A limit of 1 returns the newest entry, which matches the head of the full list.
        assertEquals(stored.first(), budget.getRecentTransactions(1).single())
    }

    // A backup whose paid charge names no entry of its own is refused whole: what was stored stays.
    @Test fun aRefusedReplaceKeepsWhatWasStored() = runBlocking {
        // This entry is stored before the failed replace, so it is what must survive.
        budget.addTransaction(Transaction(amount = BigDecimal("5"), comment = "Tea", date = LocalDateTime.of(2026, 3, 2, 9, 0)))
        val backup = listOf(Transaction(id = 4, amount = BigDecimal("9"), comment = "Gym", date = LocalDateTime.of(2026, 3, 1, 8, 0)))
        // The paid occurrence names entry 99, but the backup holds only entry 4; runCatching
        // captures the thrown exception so the test can check its type.
        val failure = runCatching { budget.replaceAllTransactions(emptyList(), backup, listOf(PaidRecurrentOccurrence(99, LocalDate.of(2026, 3, 1)))) }
        assertTrue(failure.exceptionOrNull() is IllegalArgumentException)
        // Neither the Tea entry's deletion nor the Gym entry's insertion took effect.
        assertEquals(listOf("Tea"), budget.getTransactions().first().map { it.comment })
    }

    @Test fun budgetSettingsAreSavedAndObserved() = runBlocking {
        // An empty store emits null rather than a default settings object.
        assertNull(budget.getBudgetSettings().first())
        val saved = BudgetSettings(
            totalBudget = BigDecimal("900"), period = BudgetPeriod.MONTHLY, startDate = LocalDate.of(2026, 3, 1),
            endDate = LocalDate.of(2026, 3, 30), currencyCode = "EUR", daysInPeriod = 30,
            remainingBudgetStrategy = RemainingBudgetStrategy.SPLIT_EQUALLY, creditCardCutoffDay = 12,
        )
        budget.saveBudgetSettings(saved)
        assertEquals(saved, budget.getBudgetSettings().first())
        // Saving again replaces the stored settings, and the synchronous getter sees the new
        // total.
        budget.saveBudgetSettings(saved.copy(totalBudget = BigDecimal("950")))
        assertEquals(BigDecimal("950"), budget.getBudgetSettingsSync()!!.totalBudget)
    }

    @Test fun pocketDepositsAndWithdrawalsGuardTheBalance() = runBlocking {
        // The pocket is created with an amount of 500, yet the withdrawal checks below only pass
        // against the 40 posted to it.
        budget.upsertSavingsPocket(SavingsPocket(name = "Trip", amount = BigDecimal("500")))
        val pocket = budget.getSavingsPockets().first().single()
        val deposit = Transaction(amount = BigDecimal("40"), date = LocalDateTime.now(), pocketId = pocket.id, clientGeneratedId = "sweep-1")

        // The deposit carries a clientGeneratedId, and that id is what lets a repeat of it be
        // recognised.
        assertTrue(budget.addPocketDeposit(pocket.id, deposit))
        // the same deposit again is accepted without a second row; another pocket id is refused
        assertTrue(budget.addPocketDeposit(pocket.id, deposit))
        // No pocket has this id, so the deposit is refused.
        assertFalse(budget.addPocketDeposit(pocket.id + 1, deposit.copy(clientGeneratedId = "x")))
        assertTrue(budget.hasTransactionId("sweep-1"))
        // more than the balance cannot be taken out; the whole balance can
        val out = Transaction(amount = BigDecimal("-41"), date = LocalDateTime.now(), pocketId = pocket.id)
        // The only deposit so far is 40, so taking out 41 is refused.
        assertFalse(budget.addPocketWithdrawal(pocket.id, out))
        // a pocket that still holds money is kept; once emptied it can be deleted
        assertFalse(budget.deleteSavingsPocket(pocket.id))
        // -40.00 equals the balance by value, so the withdrawal succeeds despite the different
        // scale.
        assertTrue(budget.addPocketWithdrawal(pocket.id, out.copy(amount = BigDecimal("-40.00"))))
        // Only two rows exist: the first deposit and this withdrawal, because the repeated deposit
        // and the refused calls added nothing.
        assertEquals(2, budget.getTransactionCount())
        // With 40 in and 40 out the balance is zero, so the delete is now allowed.
        assertTrue(budget.deleteSavingsPocket(pocket.id))
        assertTrue(budget.getSavingsPockets().first().isEmpty())
    }

    @Test fun settingsValuesRoundTrip() = runBlocking {
        // A fresh preferences file reports onboarding as not done.
        assertFalse(settings.getSettings().onboardingCompleted)
        settings.setOnboardingCompleted()
        settings.setCurrentPeriod(periodId = 42, startedAt = 1_000)
        settings.setLanguage("de")
        // An arbitrary key written through setString is read back by the same key.
        settings.setString("pending_quick_add_amount", "12.5")

        // The first value the flow emits already reflects all the writes above.
        val stored = settings.observeSettings().first()
        assertTrue(stored.onboardingCompleted)
        assertEquals(Triple(42L, 1_000L, "de"), Triple(stored.currentPeriodId, stored.currentPeriodStartedAt, stored.language))
        assertEquals(42L, settings.getCurrentPeriodId())
        assertEquals("12.5", settings.getString("pending_quick_add_amount"))
    }

    @Test fun pendingRolloverKeepsItsIdAndStrategy() = runBlocking {
        settings.setCurrentPeriod(periodId = 5, startedAt = 0)
        // Setting only the surplus stores no strategy, so the pair reads back with a null
        // strategy.
        settings.setUnresolvedSurplus(BigDecimal("30"))
        assertEquals(BigDecimal("30") to null, settings.getPendingRollover())
        settings.setPendingRollover(BigDecimal("30"), RemainingBudgetStrategy.ADD_TO_FIRST_DAY)
        assertEquals(BigDecimal("30") to RemainingBudgetStrategy.ADD_TO_FIRST_DAY, settings.pendingRolloverFlow.first())
        // The rollover records the period that was current when it was set, which is 5 here.
        assertEquals(5L, settings.getPendingRolloverPeriodId())

        // Once the id has been created, it survives clearPendingRollover, and the same value comes
        // back.
        val id = settings.getOrCreatePendingRolloverId()
        settings.clearPendingRollover()
        // Clearing resets the amount to ZERO and drops the strategy.
        assertEquals(BigDecimal.ZERO to null, settings.getPendingRollover())
        assertEquals(id, settings.getOrCreatePendingRolloverId())
    }

    @Test fun anEndedPeriodIsSettledOnceByItsStrategy() = runBlocking {
        val checker = MidnightPeriodChecker(budget, settings)
        // With no budget settings saved, the checker only flags that setup is needed.
        checker.handleEndingPeriod()
        assertTrue("no budget yet: ask for one", checker.needsBudgetSetup.value)

        val today = LocalDate.now()
        settings.setCurrentPeriod(periodId = 1, startedAt = 0)
        // The period ended yesterday, with a total of 100 spread over 10 days and no
        // remaining-budget strategy given.
        budget.saveBudgetSettings(
            BudgetSettings(BigDecimal("100"), BudgetPeriod.DAILY, today.minusDays(10), today.minusDays(1), "USD", 10),
        )
        budget.addTransaction(Transaction(amount = BigDecimal("60"), date = today.minusDays(2).atTime(9, 0), periodId = 1))
        // This 500 belongs to period 0, not to the current period 1, so it is not counted: 100 -
        // 60 leaves 40.
        budget.addTransaction(Transaction(amount = BigDecimal("500"), date = today.minusDays(2).atTime(9, 0), periodId = 0))

        checker.handleEndingPeriod()
        val ended = checker.midnightTransitionData.value!!
        assertEquals(0, BigDecimal("40").compareTo(ended.previousPeriodRemainingAmount))
        // With no strategy saved, the ended period is not routed to analytics; a dialog is flagged
        // instead.
        assertFalse(ended.routeToAnalytics)
        assertTrue(checker.shouldShowTransitionDialog.value)
        assertEquals(BigDecimal("40") to null, settings.getPendingRollover())
        // This flag is what makes the later handleEndingPeriod call do nothing.
        assertTrue(settings.getSettings().periodEndAlreadyHandled)

        // the period has been handled: a choice is kept for the next period and nothing is settled twice
        checker.resolveUnresolvedSurplus(RemainingBudgetStrategy.ADD_TO_FIRST_DAY)
        // Resolving clears the transition data and stores the choice alongside the pending 40.
        assertNull(checker.midnightTransitionData.value)
        assertEquals(BigDecimal("40") to RemainingBudgetStrategy.ADD_TO_FIRST_DAY, settings.getPendingRollover())
        checker.handleEndingPeriod()
        assertNull(checker.midnightTransitionData.value)
    }

    /**
     * Here the strategy is saved up front and nothing is spent, so the whole 70 is left.
     */
    @Test fun aChosenStrategyQueuesTheLeftoverAndSweepsItIntoAPocket() = runBlocking {
        val today = LocalDate.now()
        settings.setCurrentPeriod(periodId = 3, startedAt = 0)
        budget.saveBudgetSettings(
            BudgetSettings(
                BigDecimal("70"), BudgetPeriod.DAILY, today.minusDays(7), today.minusDays(1), "USD", 7,
                remainingBudgetStrategy = RemainingBudgetStrategy.SPLIT_EQUALLY,
            ),
        )
        val checker = MidnightPeriodChecker(budget, settings)
        checker.handleEndingPeriod()
        // A strategy already saved in the settings routes the ended period to analytics.
        assertTrue(checker.midnightTransitionData.value!!.routeToAnalytics)
        assertEquals(BigDecimal("70") to RemainingBudgetStrategy.SPLIT_EQUALLY, settings.getPendingRollover())

        // This pocket is created with no amount given, so the sweep is its first money.
        budget.upsertSavingsPocket(SavingsPocket(name = "Rainy day"))
        val pocket = budget.getSavingsPockets().first().single()
        // The sweep posts the whole pending 70 as a deposit to the pocket, with a generated client
        // id, and then clears the pending rollover.
        checker.sweepSurplusToPocket(pocket, "Leftover")
        val deposit = budget.getTransactions().first().single()
        assertEquals(pocket.id, deposit.pocketId)
        assertEquals(0, BigDecimal("70").compareTo(deposit.amount))
        assertNotNull(deposit.clientGeneratedId)
        assertTrue(checker.alreadySwept())
        assertEquals(BigDecimal.ZERO to null, settings.getPendingRollover())
    }
}
