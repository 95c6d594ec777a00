package com.branerio.app.minus.presentation.ui.settings.features

import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.settings.SyncStatus

/**
 * Applies innerPadding to the whole list so its content clears whatever space the caller reserves;
 * the setup item comes first, then the guide: the adb commands, export, writing a file, the rules
 * and the bank recipe.
 */
@Composable
fun CsvSyncGuideScreenContent(
    innerPadding: PaddingValues,
    status: SyncStatus?,
    pickFolder: ManagedActivityResultLauncher<android.net.Uri?, android.net.Uri?>,
    view: View,
    location: String?,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        CsvSyncGuideSetupItem(status, pickFolder, view, location)
        CsvSyncGuideItems(view.context.packageName)
    }
}
