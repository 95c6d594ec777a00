/*
 * Adds the setup part of the CSV sync guide as one lazy-list item, with a heading, the sync folder
 * picker, the current sync status and the setup text, in that order.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.SyncStatus

fun LazyListScope.CsvSyncGuideSetupItem(
    status: SyncStatus?,
    pickFolder: ManagedActivityResultLauncher<android.net.Uri?, android.net.Uri?>,
    view: View,
    location: String?,
) {
    item {
        GuideHeading(stringResource(R.string.csv_sync_guide_setup_title))
        // Only the folder selector row gets this 20dp horizontal inset; the heading, status line
        // and body text are placed without it.
        Column(Modifier.padding(PaddingValues(horizontal = 20.dp))) {
            SyncFolderSelectorRow(pickFolder, view, location)
        }
        SyncStatusLine(status)
        GuideBody(stringResource(R.string.csv_sync_guide_setup_body))
    }
}
