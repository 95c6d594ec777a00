package com.branerio.app.minus.presentation.ui.settings.bugreport

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiIntent
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Holds the bug report form. Submit checks that the title and description are filled in, then
 * builds the report's zip and offers it as [shareIntent] for the screen to start.
 */
class BugReportViewModel(private val bugReportZipGenerator: BugReportZipGenerator) : ViewModel() {
    private val _uiState = MutableStateFlow(BugReportUiState())
    val uiState: StateFlow<BugReportUiState> = _uiState.asStateFlow()

    /** The share intent of the last built report, until the screen has started it. */
    val shareIntent = MutableStateFlow<Intent?>(null)

    fun processIntent(intent: BugReportUiIntent) {
        when (intent) {
            is BugReportUiIntent.SelectIssueType -> _uiState.update { it.copy(issueType = intent.type) }
            is BugReportUiIntent.ChangeTitle -> _uiState.update { it.copy(title = intent.title, missingTitle = false) }
            is BugReportUiIntent.ChangeDescription -> _uiState.update { it.copy(description = intent.description, missingDescription = false) }
            is BugReportUiIntent.ToggleReproductionSteps -> _uiState.update { it.copy(reproductionStepsEnabled = intent.enabled) }
            BugReportUiIntent.AddStep -> _uiState.update { it.copy(steps = it.steps + "") }
            is BugReportUiIntent.ChangeStep -> _uiState.update { state ->
                state.copy(steps = state.steps.mapIndexed { index, step -> if (index == intent.index) intent.text else step })
            }
            // The last step field stays: removing it empties it instead.
            is BugReportUiIntent.RemoveStep -> _uiState.update { state ->
                val steps = state.steps.filterIndexed { index, _ -> index != intent.index }
                state.copy(steps = steps.ifEmpty { listOf("") })
            }
            is BugReportUiIntent.ChangeProposedSolution -> _uiState.update { it.copy(proposedSolution = intent.text) }
            is BugReportUiIntent.ChangeAlternativesConsidered -> _uiState.update { it.copy(alternativesConsidered = intent.text) }
            is BugReportUiIntent.ChangeAdditionalInfo -> _uiState.update { it.copy(additionalInfo = intent.text) }
            is BugReportUiIntent.SelectAttachments -> _uiState.update { state -> state.copy(attachments = (state.attachments + intent.uris).distinct()) }
            is BugReportUiIntent.RemoveAttachment -> _uiState.update { it.copy(attachments = it.attachments - intent.uri) }
            BugReportUiIntent.Submit -> submit()
        }
    }

    private fun submit() {
        val state = _uiState.value
        if (state.isSubmitting) return
        val checked = state.copy(missingTitle = state.title.isBlank(), missingDescription = state.description.isBlank())
        if (checked.missingTitle || checked.missingDescription) {
            _uiState.value = checked
            return
        }
        _uiState.value = checked.copy(isSubmitting = true)
        viewModelScope.launch {
            try {
                val zip = bugReportZipGenerator.generate(checked)
                shareIntent.value = bugReportZipGenerator.shareIntent(zip, checked)
            } catch (e: IOException) {
                // The report could not be built; the form stays filled in so it can be submitted again.
            } finally {
                _uiState.update { it.copy(isSubmitting = false) }
            }
        }
    }
}
