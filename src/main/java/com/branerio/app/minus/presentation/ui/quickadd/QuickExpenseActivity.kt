/*
 * Shows a quick expense entry as a modal bottom sheet over its own activity, using a view model
 * and Hilt-injected settings. The activity starts collecting the user's settings and applies them
 * through the theme manager. It composes nothing until that first emission or an error arrives. UI
 * events go to the view model as intents. A one-time Saved effect shows a toast with the formatted
 * amount and closes the activity.
 */
package com.branerio.app.minus.presentation.ui.quickadd

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.presentation.MainActivity
import com.branerio.app.minus.presentation.dynamicColorEnabled
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import com.branerio.app.minus.presentation.ui.theme.ThemeManager
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

@AndroidEntryPoint
class QuickExpenseActivity : Hilt_QuickExpenseActivity() {

    val viewModel: QuickExpenseViewModel by viewModels()

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Compose state that gates the whole UI; setContent reads it, so flipping it to true
     * recomposes and shows the themed sheet.
     */
    private val themeLoaded = mutableStateOf(false)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Load user theme/settings for this activity
        settingsRepository.observeSettings()
            .onEach { settings ->
                themeManager.applyUserSettings(applicationContext, settings)
                // Set after the settings are applied, so the first visible frame already uses the
                // user's theme.
                themeLoaded.value = true
            }
            .catch { error ->
                logcat { "Quick add could not load settings: ${error.asLog()}" }
                // Also set on failure, so the sheet still appears with default theming instead of
                // leaving a blank activity.
                themeLoaded.value = true
            }.launchIn(lifecycleScope)

        // Collect one-time effects (Save / Save and next-period queueing)
        viewModel.effects.onEach { effect ->
            when (effect) {
                is QuickExpenseUiEffect.Saved -> {
                    val feedback = effect.queuedForNextPeriod
                    // Reads the latest state at the moment the effect arrives, because the Saved
                    // effect carries only the queued flag and not the amount.
                    val state = viewModel.uiState.value
                    // With no currency in state, the raw amount string is shown as is.
                    val amount = state.currency?.let { currency ->
                        currency.code.symbolOnlyCurrencyFormat().format(BigDecimal(state.amount))
                    } ?: state.amount
                    // A queued save and a normal save get different messages; both embed the same
                    // formatted amount.
                    val message = if (feedback) getString(R.string.notification_scan_queued_message, amount)
                    else getString(R.string.quick_add_saved, amount)
                    android.widget.Toast.makeText(applicationContext, message, android.widget.Toast.LENGTH_SHORT).show()
                    // The activity closes after every save, so the sheet never stays open for a
                    // second entry.
                    finish()
                }
            }
        }.launchIn(lifecycleScope)

        setContent {
            // Until settings load or fail, composition is empty.
            if (themeLoaded.value) {
                MinusTheme(
                    dynamicColorEnabled = dynamicColorEnabled,
                ) {
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    val amountFocusRequester = remember { FocusRequester() }

                    // Focus the amount field when content is ready (only when there is a budget)
                    LaunchedEffect(state.isLoading, state.needsBudget) {
                        // Focus moves only once loading has finished and a budget exists; when a
                        // budget is needed, there is no amount field to focus.
                        if (!state.isLoading && !state.needsBudget) {
                            // requestFocus can throw if the requester is not yet attached to a
                            // composed field, so the failure is logged as a warning instead of
                            // crashing.
                            try {
                                amountFocusRequester.requestFocus()
                            } catch (e: Exception) {
                                logcat("QuickExpenseActivity", LogPriority.WARN) { "Failed to focus amount field: ${e.message}" }
                            }
                        }
                    }

                    // Dismissing the sheet by swipe or tapping outside finishes the activity;
                    // skipping the partial state opens it fully expanded.
                    ModalBottomSheet(
                        onDismissRequest = ::finish,
                        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                    ) {
                        // Amount, category and save events become view model intents; cancel and
                        // open-app only finish or hand off to the main activity.
                        QuickExpenseBottomSheet(
                            state = state,
                            onAmountChange = { viewModel.processIntent(QuickExpenseUiIntent.AmountChanged(it)) },
                            onCategoryToggle = { viewModel.processIntent(QuickExpenseUiIntent.CategoryToggled(it)) },
                            onSave = { viewModel.processIntent(QuickExpenseUiIntent.Save) },
                            onCancel = ::finish,
                            onOpenApp = {
                                startActivity(Intent(this@QuickExpenseActivity, MainActivity::class.java))
                                finish()
                            },
                            amountFocusRequester = amountFocusRequester,
                        )
                    }
                }
            }
        }
    }
}
