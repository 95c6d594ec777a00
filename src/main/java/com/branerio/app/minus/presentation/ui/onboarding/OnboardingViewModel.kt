package com.branerio.app.minus.presentation.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.BUDGET_SPLIT_VIEW_PERIOD
import com.branerio.app.minus.data.repository.SettingsRepository
import java.time.ZoneId
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Starts not completed; the UI state below is mapped from this flow.
     */
    private val _localState = MutableStateFlow(OnboardingLocalState(false))

    /**
     * No replay and no buffer: an effect emitted with no collector is dropped, and emit suspends
     * until every collector has taken it.
     */
    private val _effects = MutableSharedFlow<OnboardingUiEffect>()
    val effects: SharedFlow<OnboardingUiEffect> = _effects.asSharedFlow()

    val uiState: StateFlow<OnboardingUiState> =
        _localState
            .map { localState -> OnboardingUiState(localState.isCompleted) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2000),
                initialValue = OnboardingUiState(false)
            )

    /**
     * Stores what the user picked (the budget view period and the finish date, as epoch millis at
     * the start of that day like the budget's own period end), marks onboarding completed and
     * emits [OnboardingUiEffect.OnboardingCompleted]; a failure emits OnboardingFailed instead.
     * The start date is not stored: the first budget saved starts a new period and stamps its own
     * id and start.
     */
    fun processIntent(intent: OnboardingUiIntent) {
        viewModelScope.launch {
            try {
                if (intent is OnboardingUiIntent.FinishDatesSelected) {
                    intent.period?.let { settingsRepository.setString(BUDGET_SPLIT_VIEW_PERIOD.name, it.name) }
                    intent.finishDate?.let {
                        settingsRepository.setPeriodEnd(it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
                    }
                }
                settingsRepository.setOnboardingCompleted()
                _localState.value = OnboardingLocalState(true)
                _effects.emit(OnboardingUiEffect.OnboardingCompleted)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _effects.emit(OnboardingUiEffect.OnboardingFailed(e.message ?: e.toString()))
            }
        }
    }
}
