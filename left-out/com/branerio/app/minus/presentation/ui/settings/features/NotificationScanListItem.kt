package com.branerio.app.minus.presentation.ui.settings.features

import androidx.compose.foundation.lazy.LazyListScope
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup

/**
 * One lazy-list item holding only the enable toggle in its own padded group.
 */
fun LazyListScope.NotificationScanListItem(
    state: NotificationScanUiState,
    onToggleEnabled: () -> Unit,
) {
    item {
        PaddedListGroup(
            content = {
                NotificationScanToggleRow(state, onToggleEnabled)
            },
        )
    }
}
