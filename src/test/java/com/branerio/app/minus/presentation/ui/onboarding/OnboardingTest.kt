/*
 * Builds a SettingsRepositoryImpl over a preferences DataStore file in a JUnit temporary folder,
 * so each test starts from an empty store and its writes go to a real file. The view model test
 * swaps Dispatchers.Main for an eager test dispatcher and reads the first effect. The screen test
 * drives OnboardingScreen through its date picker and pumps the main looper until its callback
 * runs. Both tests then read the choices back from the store, and a last test checks the period
 * boundaries of availablePeriodsFor.
 */
package com.branerio.app.minus.presentation.ui.onboarding

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.SettingsRepositoryImpl
import com.branerio.app.minus.domain.model.BudgetPeriod
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The onboarding view model and screen over the real settings store, in a temp folder. */
@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    @get:Rule val folder = TemporaryFolder()
    @get:Rule val compose = createComposeRule()

    /**
     * The store runs its work on IO threads; SupervisorJob keeps one failed child from cancelling
     * the rest of the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Lazy because folder.root exists only once the TemporaryFolder rule has run, and reading it
     * while the test class is being built would throw.
     */
    private val settings by lazy {
        SettingsRepositoryImpl(PreferenceDataStoreFactory.create(scope = scope) { File(folder.root, "settings.preferences_pb") })
    }

    /**
     * Cancelling the scope stops the store's coroutines at the end of each test.
     */
    @After fun close() = scope.cancel()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /**
     * Converts a date to epoch milliseconds at local midnight, the same form in which the store
     * keeps the period end.
     */
    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test fun finishingStoresTheChoicesAndCompletes() {
        // Coroutines sent to Dispatchers.Main then run at once on the test thread, without a
        // looper.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val vm = OnboardingViewModel(settings)
            val finish = LocalDate.of(2030, 3, 31)
            val effect = runBlocking {
                // UNDISPATCHED starts collecting before processIntent runs, so an effect emitted
                // at once is not missed.
                val first = async(start = CoroutineStart.UNDISPATCHED) { vm.effects.first() }
                vm.processIntent(OnboardingUiIntent.FinishDatesSelected(LocalDate.of(2030, 3, 1), finish, BudgetPeriod.WEEKLY))
                // Fails after ten seconds instead of hanging if no effect ever arrives.
                withTimeout(10_000) { first.await() }
            }
            assertEquals(OnboardingUiEffect.OnboardingCompleted, effect)
            val stored = runBlocking { settings.getSettings() }
            assertTrue(stored.onboardingCompleted)
            assertEquals(BudgetPeriod.WEEKLY, stored.budgetSplitViewPeriod)
            assertEquals(millis(finish), runBlocking { settings.midnightEventPeriodEnd.first() })
        } finally {
            // Restored in finally, so a failed assertion does not leave the test dispatcher in
            // place for later tests.
            Dispatchers.resetMain()
        }
    }

    @Test fun screenPicksARangeAndCallsBack() {
        var completed = 0
        // Main is not replaced here, so the view model's work has to be driven through the
        // Robolectric main looper.
        compose.setContent { OnboardingScreen(viewModel = OnboardingViewModel(settings), onOnboardingCompleted = { completed++ }) }
        compose.onNodeWithText(text(R.string.onboarding_set_budget_button)).performClick()
        compose.onNodeWithText(text(R.string.onboarding_finish_date_selector_title)).assertExists()

        // The picker opens on this month; its days are buttons read as "Thursday, December 10, 2026".
        val start = LocalDate.now().withDayOfMonth(10)
        // Days 10 and 20 both exist in every month, so the picked range is valid whatever month it
        // is when the test runs.
        val finish = LocalDate.now().withDayOfMonth(20)
        // Locale.US gives text such as "December 10, 2026", which is matched as a substring of the
        // day button's longer label.
        val dayText = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)
        // hasClickAction drops non-button text with the same date; onFirst takes one match when
        // several remain.
        compose.onAllNodes(hasText(dayText.format(start), substring = true) and hasClickAction()).onFirst().performClick()
        compose.onAllNodes(hasText(dayText.format(finish), substring = true) and hasClickAction()).onFirst().performClick()
        compose.onNodeWithText(text(R.string.onboarding_finish_date_selector_apply)).performClick()

        // The view model resumes on the main looper after each store write, which waitUntil alone
        // does not run under Robolectric.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); completed == 1 }
        val stored = runBlocking { settings.getSettings() }
        assertTrue(stored.onboardingCompleted)
        // Nothing lets the user pick another view, so the first one available is stored.
        assertEquals(BudgetPeriod.DAILY, stored.budgetSplitViewPeriod)
        // The picked finish date becomes the stored period end, at local midnight.
        assertEquals(millis(finish), runBlocking { settings.midnightEventPeriodEnd.first() })
    }

    /**
     * The periods grow with the day count: 6 days allows only DAILY, 7 to 13 add WEEKLY, 14 to 27
     * end with BIWEEKLY, and 28 allows every BudgetPeriod.
     */
    @Test fun availablePeriodsForBoundaries() {
        assertEquals(listOf(BudgetPeriod.DAILY), availablePeriodsFor(6))
        assertEquals(listOf(BudgetPeriod.DAILY, BudgetPeriod.WEEKLY), availablePeriodsFor(7))
        assertEquals(listOf(BudgetPeriod.DAILY, BudgetPeriod.WEEKLY), availablePeriodsFor(13))
        assertEquals(BudgetPeriod.BIWEEKLY, availablePeriodsFor(14).last())
        assertEquals(BudgetPeriod.BIWEEKLY, availablePeriodsFor(27).last())
        assertEquals(BudgetPeriod.entries, availablePeriodsFor(28))
    }
}
