/*
 * Takes the repositories and helpers from the Hilt singleton component of the application that
 * Robolectric starts, and builds SettingsViewModel by hand over them, so its choices reach the
 * app's real stores. The stores and the view model finish their work asynchronously, so every
 * check polls through `eventually`, which also runs the tasks queued on the main looper. Theme
 * globals such as isAmoledEnabled and appTheme are shared across the whole process.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.branerio.app.minus.Hilt_MinusApplication
import com.branerio.app.minus.data.csv.MinusCsvService
import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.CategoryLimit
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.domain.model.ThemeMode
import com.branerio.app.minus.domain.time.MidnightPeriodChecker
import com.branerio.app.minus.domain.time.SystemTimeProvider
import com.branerio.app.minus.domain.usecase.FinishBudgetEarlyUseCase
import com.branerio.app.minus.presentation.appTheme
import com.branerio.app.minus.presentation.isAmoledEnabled
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.budget.BudgetPeriodManager
import com.branerio.app.minus.presentation.ui.theme.ThemeManager
import com.branerio.app.minus.presentation.util.CensorManager
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings view model over the app's real stores: what it shows, and what its choices store. */
@RunWith(AndroidJUnit4::class)
class SettingsRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Hilt_MinusApplication>()
    /**
     * Cast to the component's implementation class to reach its provider fields directly.
     */
    private val component = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
    private val budget = component.budgetRepositoryImplProvider.get() as BudgetRepository
    private val settings = component.settingsRepositoryImplProvider.get() as SettingsRepository
    /**
     * Built once for each test instance, so each test gets a new view model over the same app
     * stores.
     */
    private val model = SettingsViewModel(
        app, settings, budget,
        FinishBudgetEarlyUseCase(
            BudgetPeriodManager(
                budget, settings, component.provideTimeProvider.get() as SystemTimeProvider,
                component.notificationSchedulerProvider.get() as NotificationScheduler,
                component.midnightPeriodCheckerProvider.get() as MidnightPeriodChecker,
            ),
        ),
        component.censorManagerProvider.get() as CensorManager,
        component.minusCsvServiceProvider.get() as MinusCsvService,
    )

    /** Lets the view model's coroutines and the stores' work run until [check] holds. */
    private fun eventually(check: () -> Boolean) {
        // Up to ten seconds: the first read opens the stores, slowly on a loaded machine.
        repeat(1000) {
            // Runs whatever the view model has posted to the main looper before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            // Sleeps so that store work on other threads can progress between polls.
            Thread.sleep(10)
        }
        // Reached only when a thousand polls pass without the condition holding.
        fail("condition not met")
    }

    /**
     * A blocking read of the whole settings object straight from the store.
     */
    private fun stored() = runBlocking { settings.getSettings() }

    @Test fun storedChoicesBecomeTheStateAndTheThemeThatIsApplied() {
        // Writes the raw theme_mode key, bypassing the view model, to show that the model follows
        // the store.
        runBlocking { settings.setString("theme_mode", "DARK") }
        eventually { model.uiState.value.currentTheme == "DARK" }
        // No language stored: the device's.
        assertEquals("system", model.uiState.value.currentLanguage)
        // The toggle first sets the AMOLED global and then writes the choice, as the next two
        // checks show.
        model.onAmoledToggle()
        // AMOLED applies at once, before it is stored.
        assertTrue(isAmoledEnabled)
        eventually { stored().isAmoledEnabled && model.uiState.value.isAmoledEnabled }
        // Copies the stored settings into the theme globals; DARK comes from the theme_mode value
        // written at the start.
        ThemeManager.applyUserSettings(app, stored())
        assertEquals(ThemeMode.DARK, appTheme)
    }

    @Test fun aCategoryLimitKeepsItsUnitAndNoAmountRemovesIt() {
        // Reads the active categories once per call and gives Cafe's limit, or null when no single
        // category has that name.
        val limit = { runBlocking { budget.getActiveCategories().first() }.singleOrNull { it.name == "Cafe" }?.limit }
        model.onSetCategoryLimit("Cafe", BigDecimal("40"), CategoryLimitUnit.WEEKLY)
        eventually { limit() == CategoryLimit(BigDecimal("40"), CategoryLimitUnit.WEEKLY) }
        // A null amount removes the limit even though a unit is passed.
        model.onSetCategoryLimit("Cafe", null, CategoryLimitUnit.PERIOD)
        eventually { limit() == null }
    }

    @Test fun savingsPreferencesAreStoredAndResetToTheDefault() {
        model.onSavingsPreferencesChange(SavingsPreferences(20, BigDecimal("150")))
        eventually { stored().savingsPreferences == SavingsPreferences(20, BigDecimal("150")) }
        // Setting DEFAULT is stored as well, so the stored value returns to the default.
        model.onSavingsPreferencesChange(SavingsPreferences.DEFAULT)
        eventually { stored().savingsPreferences == SavingsPreferences.DEFAULT }
    }
}
