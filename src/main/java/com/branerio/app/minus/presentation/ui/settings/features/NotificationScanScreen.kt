/*
 * Renders the notification scanning settings from one NotificationScanUiState and five callbacks,
 * and keeps no state of its own. The app list is filtered by the query on each recomposition. It
 * is then laid out as a LazyColumn: a header, the entries from NotificationScanListItem, an access
 * button only while accessGranted is false, the search field, one row per matching app, an empty
 * message and a bottom spacer. Every change goes out through a callback, and the screen redraws
 * when the caller supplies new state.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition

/**
 * Notification scanning, written plainly from the lowered list's items (header, access button,
 * empty list, bottom spacer) and its callers: the enable switch, Android's listener access (the
 * button shows while the app may not read notifications), a search over the launcher apps and a
 * checkbox row per app whose notifications are read.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScanScreen(
    state: NotificationScanUiState,
    onEnabledToggle: () -> Unit,
    onAppToggle: (ScannableApp) -> Unit,
    onQueryChange: (String) -> Unit,
    onOpenAccessSettings: () -> Unit,
    onBack: () -> Unit,
) {
    // A blank query keeps every app. Otherwise the trimmed query must appear, ignoring case, in
    // the label or the package name; for example " bank " becomes "bank" and matches the label
    // "MyBank".
    val shown = state.apps.filter {
        state.query.isBlank() || it.label.contains(state.query.trim(), ignoreCase = true) ||
            it.packageName.contains(state.query.trim(), ignoreCase = true)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_feature_notification_scan_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { paddingValues ->
        LazyColumn(Modifier.fillMaxSize().padding(paddingValues).testTag("NotificationScanScreen")) {
            item {
                Text(
                    stringResource(R.string.notification_scan_header),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
            NotificationScanListItem(state, onEnabledToggle)
            // The button is hidden once access is granted, so it disappears when the state reports
            // the permission as on.
            if (!state.accessGranted) {
                item {
                    Button(onClick = onOpenAccessSettings, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(stringResource(R.string.notification_scan_access_button))
                    }
                }
            }
            item {
                // The field shows state.query and reports each edit but never sets its own text,
                // so typing only sticks if the caller writes the new query back.
                OutlinedTextField(
                    value = state.query,
                    onValueChange = onQueryChange,
                    label = { Text("Search apps") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
            // Package names are the keys, so a row keeps its identity as the filter shifts it.
            // LazyColumn needs unique keys, so two apps with the same package name would fail.
            itemsIndexed(shown, key = { _, app -> app.packageName }) { index, app ->
                val position = when {
                    shown.size == 1 -> PaddedListItemPosition.SINGLE
                    index == 0 -> PaddedListItemPosition.TOP
                    index == shown.lastIndex -> PaddedListItemPosition.BOTTOM
                    else -> PaddedListItemPosition.MIDDLE
                }
                // The row's own click calls onAppToggle for this app, and the content gets the
                // same callback.
                CustomPaddedListItem({ onAppToggle(app) }, position, Modifier.padding(horizontal = 16.dp, vertical = 1.dp)) {
                    NotificationScanAppRowContent(state, app, onAppToggle)
                }
            }
            // The message waits for loading to finish, so a list that is still loading does not
            // read as having no apps. It also shows when a query matches nothing.
            if (shown.isEmpty() && !state.loadingApps) {
                item {
                    Text(
                        stringResource(R.string.notification_scan_apps_empty),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(horizontal = 20.dp),
                    )
                }
            }
            item { Spacer(Modifier.height(24.dp)) }
        }
    }
}
