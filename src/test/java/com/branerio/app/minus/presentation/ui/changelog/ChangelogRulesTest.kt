/*
 * Tests two rules: the changelog gate and the bug report form. The gate, ChangelogEvaluator, works
 * through the app's Hilt singleton component. It decides whether a release is shown by comparing a
 * version code with the last-seen one kept in SettingsRepository. Each evaluate may record a
 * version, which the next call then reads, so the order of the calls in the first test matters.
 * The second test drives BugReportViewModel's form checks and its step list by intents, reading
 * uiState after each one.
 */
package com.branerio.app.minus.presentation.ui.changelog

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.`DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.branerio.app.minus.Hilt_MinusApplication
import com.branerio.app.minus.data.repository.ChangelogRepository
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.changelog.ChangelogDecision
import com.branerio.app.minus.domain.model.changelog.ChangelogEvaluator
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportViewModel
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportZipGenerator
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiIntent
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The rules of the changelog gate and of the bug report form. */
@RunWith(AndroidJUnit4::class)
class ChangelogRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Hilt_MinusApplication>()
    /**
     * A getter, so the cast component is looked up from the application on each use.
     */
    private val component get() = app.generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
    private val settings get() = component.settingsRepositoryImplProvider.get() as SettingsRepository

    // A first install records its version and shows nothing; the same version shows nothing; a
    // newer one shows its release once.
    @Test fun gateShowsANewerReleaseOnce() = runBlocking {
        val evaluator = ChangelogEvaluator(ChangelogRepository(app), settings)
        // Nothing has been recorded yet: the gate skips, yet stores version 1 as seen, as the next
        // line checks.
        assertEquals(ChangelogDecision.Skip, evaluator.evaluate(1))
        assertEquals(1L, settings.getLastSeenVersionCode())
        assertEquals(ChangelogDecision.Skip, evaluator.evaluate(1))
        // Setting the seen version back to 0 makes version 1 newer. Show then carries the release
        // "1.0" that ChangelogRepository reads for it, and the following evaluate skips, so it
        // shows once.
        settings.setLastSeenVersionCode(0)
        assertEquals("1.0", (evaluator.evaluate(1) as ChangelogDecision.Show).release.versionName)
        assertEquals(ChangelogDecision.Skip, evaluator.evaluate(1))
    }

    // Submit needs a title and a description; the steps count only while switched on; the last
    // step field is emptied rather than removed.
    @Test fun bugReportFormChecks() {
        val model = BugReportViewModel(BugReportZipGenerator(app, ErrorLogRecorder(app)))
        // Submitting an empty form flags both fields and produces no share intent.
        model.processIntent(BugReportUiIntent.Submit)
        assertTrue(model.uiState.value.missingTitle && model.uiState.value.missingDescription)
        assertNull(model.shareIntent.value)
        model.processIntent(BugReportUiIntent.ChangeTitle("Wrong total"))
        assertFalse(model.uiState.value.missingTitle)
        // A step typed while reproduction steps are switched off is kept but not counted in
        // filledSteps.
        model.processIntent(BugReportUiIntent.ChangeStep(0, "Add 15"))
        assertEquals(emptyList<String>(), model.uiState.value.filledSteps)
        model.processIntent(BugReportUiIntent.ToggleReproductionSteps(true))
        assertEquals(listOf("Add 15"), model.uiState.value.filledSteps)
        // Removing the only step leaves one empty field, not an empty list.
        model.processIntent(BugReportUiIntent.RemoveStep(0))
        assertEquals(listOf(""), model.uiState.value.steps)
    }
}
