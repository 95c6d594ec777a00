/*
 * Draws the one switch row that turns notification scanning on or off, showing state.enabled and
 * passing each tap straight to onToggleEnabled.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.SettingsToggleItem

@Composable
fun NotificationScanToggleRow(
    state: NotificationScanUiState,
    onToggleEnabled: () -> Unit,
) {
    // SINGLE fits a row that sits alone in its group, as NotificationScanListItem places it; the
    // test tag lets UI tests find this switch.
    SettingsToggleItem(
        icon = Icons.Default.NotificationsActive,
        title = stringResource(R.string.notification_scan_enable_title),
        subtitle = stringResource(R.string.notification_scan_enable_description),
        checked = state.enabled,
        onToggle = onToggleEnabled,
        modifier = Modifier.testTag("NotificationScanEnable"),
        position = PaddedListItemPosition.SINGLE,
    )
}
