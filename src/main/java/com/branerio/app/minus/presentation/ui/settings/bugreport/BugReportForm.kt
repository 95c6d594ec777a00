/*
 * Renders the bug report form from one BugReportUiState and turns each user action into a
 * BugReportUiIntent sent through onIntent. It keeps no form state of its own, so every field shows
 * exactly what the view model last stored. Issue type, title, description and the steps switch go
 * through BugReportCallback objects built around a dispatch lambda; the other fields call onIntent
 * directly. Error text under the title and description appears only while the state flags them as
 * missing. The view model sets those flags on Submit and clears each one on the next edit of its
 * field.
 */
package com.branerio.app.minus.presentation.ui.settings.bugreport

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportIssueType
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiIntent
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiState
import com.branerio.app.minus.presentation.ui.theme.component.BugReportCallback

/**
 * The bug report's fields: issue type, title, description, reproduction steps (added and removed
 * one by one), proposed solution, alternatives, additional information and attachments (picked
 * with the system's file picker, removed one by one), then Submit.
 */
@Composable
fun BugReportForm(uiState: BugReportUiState, contentPadding: PaddingValues, onIntent: (BugReportUiIntent) -> Unit) {
    // dispatch accepts Any and casts it to BugReportUiIntent before forwarding, so anything passed
    // to it must be an intent.
    val dispatch: (Any) -> Unit = { onIntent(it as BugReportUiIntent) }
    val onIssueType = BugReportCallback(1, dispatch)
    val onTitle = BugReportCallback(2, dispatch)
    val onDescription = BugReportCallback(3, dispatch)
    val onToggleSteps = BugReportCallback(4, dispatch)
    // The system picker returns an empty list when it is dismissed without a choice, and that case
    // sends nothing. The view model appends picked URIs to the existing attachments and drops
    // duplicates.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
        if (uris.isNotEmpty()) onIntent(BugReportUiIntent.SelectAttachments(uris))
    }
    // contentPadding is applied before verticalScroll, so the Scaffold's bars never cover the
    // form, while the 16dp padding after it scrolls with the content.
    Column(
        Modifier.fillMaxWidth().padding(contentPadding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Issue type", style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BugReportIssueType.entries.forEach { type ->
                FilterChip(uiState.issueType == type, { onIssueType(type) }, { Text(type.label) })
            }
        }
        OutlinedTextField(
            uiState.title, { onTitle(it) }, Modifier.fillMaxWidth(), label = { Text("Title") }, singleLine = true,
            isError = uiState.missingTitle, supportingText = if (uiState.missingTitle) ({ Text("Enter a title") }) else null,
        )
        OutlinedTextField(
            uiState.description, { onDescription(it) }, Modifier.fillMaxWidth(), label = { Text("Description") }, minLines = 3,
            isError = uiState.missingDescription,
            supportingText = if (uiState.missingDescription) ({ Text("Describe what went wrong") }) else null,
        )
        // The whole row acts as the toggle and is marked with Role.Switch for accessibility. The
        // Switch gets a null onCheckedChange, so it only displays the value and does not compete
        // with the row's click handling.
        Row(
            Modifier.fillMaxWidth().toggleable(uiState.reproductionStepsEnabled, role = Role.Switch) { onToggleSteps(it) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Steps to reproduce", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Switch(uiState.reproductionStepsEnabled, null)
        }
        // Steps are shown only while the switch is on, but their text stays in the state when the
        // switch is turned off.
        if (uiState.reproductionStepsEnabled) {
            // Each field and remove button sends its list index, so ChangeStep and RemoveStep act
            // on the position shown. Labels count from 1, so index 0 is "Step 1". Removing the
            // only step leaves one empty field, because the view model never lets the list become
            // empty.
            uiState.steps.forEachIndexed { index, step ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        step, { onIntent(BugReportUiIntent.ChangeStep(index, it)) }, Modifier.weight(1f),
                        label = { Text("Step ${index + 1}") },
                    )
                    IconButton({ onIntent(BugReportUiIntent.RemoveStep(index)) }) {
                        Icon(Icons.Filled.Close, contentDescription = "Remove step ${index + 1}")
                    }
                }
            }
            TextButton({ onIntent(BugReportUiIntent.AddStep) }) { Text(stringResource(R.string.bug_report_add_step)) }
        }
        OutlinedTextField(
            uiState.proposedSolution, { onIntent(BugReportUiIntent.ChangeProposedSolution(it)) }, Modifier.fillMaxWidth(),
            label = { Text("Proposed solution (optional)") },
        )
        OutlinedTextField(
            uiState.alternativesConsidered, { onIntent(BugReportUiIntent.ChangeAlternativesConsidered(it)) }, Modifier.fillMaxWidth(),
            label = { Text("Alternatives considered (optional)") },
        )
        OutlinedTextField(
            uiState.additionalInfo, { onIntent(BugReportUiIntent.ChangeAdditionalInfo(it)) }, Modifier.fillMaxWidth(),
            label = { Text("Additional information (optional)") },
        )
        Text("Attachments", style = MaterialTheme.typography.titleSmall)
        // Each attachment is shown by its URI's last path segment, or by the whole URI string when
        // it has none. Removal sends the URI itself, not an index.
        uiState.attachments.forEach { uri ->
            val name = uri.lastPathSegment ?: uri.toString()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(name, Modifier.weight(1f))
                IconButton({ onIntent(BugReportUiIntent.RemoveAttachment(uri)) }) {
                    Icon(Icons.Filled.Close, contentDescription = "Remove $name")
                }
            }
        }
        OutlinedButton({ picker.launch("*/*") }) { Text("Add attachment") }
        // The button is disabled while a report is being built, and the view model also ignores
        // Submit during that time.
        Button({ onIntent(BugReportUiIntent.Submit) }, Modifier.fillMaxWidth(), enabled = !uiState.isSubmitting) {
            Text(stringResource(R.string.bug_report_submit))
        }
    }
}
