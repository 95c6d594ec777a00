package com.branerio.app.minus.presentation.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OnboardingViewModel(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Starts not loading; the UI state below is mapped from this flow.
     */
    private val _localState = MutableStateFlow(OnboardingLocalState(false))

    /**
     * No replay and no buffer: an effect emitted with no collector is dropped, and emit suspends
     * until every collector has taken it.
     */
    private val _effects = MutableSharedFlow<OnboardingUiEffect>()
    val effects: SharedFlow<OnboardingUiEffect> = _effects.asSharedFlow()

    init {
        _localState
            .map { localState -> OnboardingUiState(localState.isLoading) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2000),
                initialValue = OnboardingUiState(false)
            )
    }
}
