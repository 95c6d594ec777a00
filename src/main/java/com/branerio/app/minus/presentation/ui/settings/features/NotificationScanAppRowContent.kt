/*
 * Fills a caller's Row with one app entry for the notification-scan list: the app label above its
 * package name, then a checkbox that shows and flips whether that package is watched.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun RowScope.NotificationScanAppRowContent(
    state: NotificationScanUiState,
    app: ScannableApp,
    onAppToggle: (ScannableApp) -> Unit,
) {
    // weight(1f) gives the text column all the width left after the spacer and checkbox, so the
    // checkbox stays at the row's end.
    Column(modifier = Modifier.weight(1f)) {
        Text(
            text = app.label,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMediumEmphasized,
        )
        Text(
            text = app.packageName,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
    Spacer(modifier = Modifier.width(12.dp))
    // The checkmark comes from the stored package set; the new value passed to onCheckedChange is
    // ignored, and onAppToggle flips membership instead.
    Checkbox(
        checked = app.packageName in state.selectedPackages,
        onCheckedChange = { onAppToggle(app) },
    )
}
