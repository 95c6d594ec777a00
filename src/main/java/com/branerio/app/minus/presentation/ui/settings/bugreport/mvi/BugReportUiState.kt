package com.branerio.app.minus.presentation.ui.settings.bugreport.mvi

import android.net.Uri

/**
 * The bug report form's fields. [missingTitle] and [missingDescription] are set by a submit that
 * left that required field blank; [isSubmitting] while the zip is built.
 */
data class BugReportUiState(
    val issueType: BugReportIssueType = BugReportIssueType.BUG,
    val title: String = "",
    val description: String = "",
    val reproductionStepsEnabled: Boolean = false,
    val steps: List<String> = listOf(""),
    val proposedSolution: String = "",
    val alternativesConsidered: String = "",
    val additionalInfo: String = "",
    val attachments: List<Uri> = emptyList(),
    val missingTitle: Boolean = false,
    val missingDescription: Boolean = false,
    val isSubmitting: Boolean = false,
) {
    /** The steps that were filled in, if the steps are switched on. */
    val filledSteps: List<String> get() = if (reproductionStepsEnabled) steps.filter(String::isNotBlank) else emptyList()
}
