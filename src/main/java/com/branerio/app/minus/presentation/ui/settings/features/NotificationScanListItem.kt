package com.branerio.app.minus.presentation.ui.settings.features

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup

/**
 * One lazy-list item holding only the enable toggle in its own padded group, under the
 * experimental label.
 */
fun LazyListScope.NotificationScanListItem(
    state: NotificationScanUiState,
    onToggleEnabled: () -> Unit,
) {
    item {
        PaddedListGroup(
            stringResource(R.string.settings_feature_experimental_label),
            content = {
                NotificationScanToggleRow(state, onToggleEnabled)
            },
        )
    }
}
