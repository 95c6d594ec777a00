/*
 * Lists every action the bug report form can send, as one sealed type so that a `when` over it can
 * cover each case. Cases with a value hold the new field content; the two data objects carry
 * nothing because adding a step and submitting need no input.
 */
package com.branerio.app.minus.presentation.ui.settings.bugreport.mvi

import android.net.Uri

/** What the bug report form asks its view model to do. */
sealed interface BugReportUiIntent {
    data class SelectIssueType(val type: BugReportIssueType) : BugReportUiIntent
    data class ChangeTitle(val title: String) : BugReportUiIntent
    data class ChangeDescription(val description: String) : BugReportUiIntent
    data class ToggleReproductionSteps(val enabled: Boolean) : BugReportUiIntent
    data object AddStep : BugReportUiIntent
    data class ChangeStep(val index: Int, val text: String) : BugReportUiIntent
    data class RemoveStep(val index: Int) : BugReportUiIntent
    data class ChangeProposedSolution(val text: String) : BugReportUiIntent
    data class ChangeAlternativesConsidered(val text: String) : BugReportUiIntent
    data class ChangeAdditionalInfo(val text: String) : BugReportUiIntent
    data class SelectAttachments(val uris: List<Uri>) : BugReportUiIntent
    data class RemoveAttachment(val uri: Uri) : BugReportUiIntent
    data object Submit : BugReportUiIntent
}
