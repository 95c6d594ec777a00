/*
 * Renders the feature lab screen and the small text blocks the CSV sync guide is built from. The
 * screen keeps no state: each switch reads its flag from SettingsUiState and only calls its toggle
 * callback, so a switch moves only when the caller updates the state and the screen recomposes.
 * The content is a LazyColumn of three entries: the header note, a group of seven switches and a
 * group of two links to other screens. The Guide helpers set typography and padding so that every
 * guide block lines up on the same 24 dp side inset.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.SettingsUiState
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.SettingsLinkItem
import com.branerio.app.minus.presentation.ui.theme.component.SettingsToggleItem

/**
 * The feature lab: a note that these features are still tested, the seven switches the main
 * screen reads, and the links to notification scanning and CSV folder sync.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeatureLabScreen(
    state: SettingsUiState,
    onCreditQuickToggleFeatureToggle: () -> Unit,
    onShowPastTransactionsToggle: () -> Unit,
    onCategoryPickerDirectPopupFeatureToggle: () -> Unit,
    onCategoryGridModeToggle: () -> Unit,
    onExtraNoteToggle: () -> Unit,
    onReserveUpcomingChargesToggle: () -> Unit,
    onNewCategoryTagToggle: () -> Unit,
    onOpenNotificationScan: () -> Unit,
    onOpenCsvSyncGuide: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_feature_lab_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { paddingValues ->
        LazyColumn(Modifier.fillMaxSize().padding(paddingValues).testTag("FeatureLabScreen")) {
            // The note sits in its own entry above the groups, with 16 dp side padding, narrower
            // than the 24 dp the guide text uses.
            item {
                Text(
                    stringResource(R.string.settings_feature_lab_header),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
            item {
                // Only the first and last switches pass a position, TOP and BOTTOM. The five
                // between pass none and take whatever SettingsToggleItem uses by default.
                PaddedListGroup(stringResource(R.string.settings_section_features)) {
                    // Each row gets its text, the matching SettingsUiState flag and the callback
                    // that flips that flag. A row whose flag and callback don't match would show
                    // one setting and change another. The literal titles and subtitles here read
                    // the same in every locale.
                    SettingsToggleItem(null, "Credit quick toggle", "Mark an entry as a credit purchase from the editor", state.isCreditQuickToggleEnabled, onCreditQuickToggleFeatureToggle, position = PaddedListItemPosition.TOP)
                    SettingsToggleItem(null, stringResource(R.string.show_past_period_expenses), null, state.showPastTransactions, onShowPastTransactionsToggle)
                    SettingsToggleItem(null, "Category picker popup", "Open the category list straight away", state.isCategoryPickerDirectPopupEnabled, onCategoryPickerDirectPopupFeatureToggle)
                    SettingsToggleItem(null, "Category grid", "Show categories in a grid", state.isCategoryGridModeEnabled, onCategoryGridModeToggle)
                    SettingsToggleItem(null, stringResource(R.string.add_extra_note), "Give an entry a note of its own", state.isExtraNoteEnabled, onExtraNoteToggle)
                    SettingsToggleItem(null, "Reserve upcoming charges", "Keep recurring charges due this period out of what is left", state.isReserveUpcomingChargesEnabled, onReserveUpcomingChargesToggle)
                    SettingsToggleItem(null, stringResource(R.string.new_category), "Offer to create a category from the editor", state.isNewCategoryTagEnabled, onNewCategoryTagToggle, position = PaddedListItemPosition.BOTTOM)
                }
            }
            item {
                // The two links pass TOP and BOTTOM, the two ends of a two-row group. They do
                // nothing beyond calling the open callbacks.
                PaddedListGroup(stringResource(R.string.settings_feature_experimental_label)) {
                    SettingsLinkItem(
                        stringResource(R.string.settings_feature_notification_scan_title),
                        stringResource(R.string.settings_feature_notification_scan_description),
                        onOpenNotificationScan, PaddedListItemPosition.TOP,
                    )
                    SettingsLinkItem(
                        stringResource(R.string.settings_feature_csv_sync_title),
                        stringResource(R.string.settings_feature_csv_sync_description),
                        onOpenCsvSyncGuide, PaddedListItemPosition.BOTTOM,
                    )
                }
            }
        }
    }
}

/** A heading of the CSV sync guide. */
@Composable
fun GuideHeading(text: String) {
    // With 16 dp of padding above and 4 dp below, a heading stays close to the text that follows
    // it.
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 4.dp))
}

/** A paragraph of the CSV sync guide. */
@Composable
fun GuideBody(text: String) {
    // onSurfaceVariant makes paragraphs a step quieter than headings and labels, which keep the
    // default text colour.
    Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
}

/** The label above a command of the CSV sync guide. */
@Composable
fun GuideLabel(text: String) {
    // With no bottom padding, the label sits right on the GuideCode block that follows it in
    // CsvSyncGuideItems.
    Text(text, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp))
}

/** A command or file sample of the CSV sync guide, in a monospaced font. */
@Composable
fun GuideCode(text: String) {
    // Copies bodySmall and changes only the font family, so the theme's size stays and command
    // characters line up.
    Text(text, style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace), modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp))
}

/** A titled paragraph of the CSV sync guide. */
@Composable
fun GuideSection(title: String, body: String) {
    // Heading, then body, in that order; used for guide sections that have no commands or samples.
    GuideHeading(title)
    GuideBody(body)
}
