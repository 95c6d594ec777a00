/*
 * Builds the CSV folder sync guide: a scaffold with a back arrow around content that receives the
 * folder picker, the current view for haptics, the last sync status and the folder name. The
 * picker launcher is created here with OpenDocumentTree and passes the chosen tree Uri, or null
 * when the picker is dismissed, straight to onSyncFolderResult. The row composable opens that
 * picker after a haptic tick. The status line formats the last sync's time and colours any non-ok
 * outcome as an error. The lazy list extension adds the instruction sections, built from the Guide
 * text blocks.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.SyncStatus
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.SettingsLinkItem
import java.text.DateFormat
import java.util.Date

/**
 * The CSV folder sync guide (route `csv_sync_guide`): the folder picker with the chosen folder's
 * name, the last sync's status, and how to sync from a computer or a script. Picking a folder
 * reports it through [onSyncFolderResult], which syncs it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CsvSyncGuideScreen(
    syncFolderName: String?,
    syncStatus: SyncStatus?,
    onSyncFolderResult: (Uri?) -> Unit,
    onBack: () -> Unit,
) {
    // The launcher is registered during composition and remembered, so the same one survives
    // recompositions. OpenDocumentTree gives the chosen tree Uri, or null when the user backs out,
    // and the null case also reaches onSyncFolderResult.
    val pickFolder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(), onSyncFolderResult)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.csv_sync_guide_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { innerPadding ->
        CsvSyncGuideScreenContent(innerPadding, syncStatus, pickFolder, LocalView.current, syncFolderName)
    }
}

/** The sync folder row: the chosen folder's name (or that none is chosen); a tap opens the folder picker. */
@Composable
fun SyncFolderSelectorRow(
    pickFolder: ManagedActivityResultLauncher<Uri?, Uri?>,
    view: View,
    location: String?,
) {
    // The subtitle changes with location: a non-null name is formatted into the "set" template,
    // while null shows the plain prompt.
    SettingsLinkItem(
        stringResource(R.string.settings_sync_folder_title),
        if (location != null) stringResource(R.string.settings_sync_folder_subtitle_set, location) else stringResource(R.string.settings_sync_folder_subtitle),
        {
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            // Passing null opens the picker without a suggested starting folder.
            pickFolder.launch(null)
        },
        PaddedListItemPosition.SINGLE,
    )
}

/** When the folder was last synced and how it went; an error shows in the error colour. */
@Composable
fun SyncStatusLine(status: SyncStatus?) {
    // A null status means no sync has run. Otherwise the outcome is compared with the exact string
    // "ok", and any other value, even "OK", picks the error template. Both templates get the
    // formatted time and the message; Date reads status.timestamp as milliseconds since the epoch,
    // shown in the device's locale and time zone.
    val text = when {
        status == null -> stringResource(R.string.csv_sync_status_never)
        else -> stringResource(
            if (status.outcome == "ok") R.string.csv_sync_status_ok else R.string.csv_sync_status_error,
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(status.timestamp)),
            status.message,
        )
    }
    // The colour repeats the outcome test, so the text takes the error colour exactly when the
    // error template was chosen.
    Text(
        text,
        style = MaterialTheme.typography.bodySmall,
        color = if (status != null && status.outcome != "ok") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
    )
}

/** The guide's items after the setup: the adb commands (the trigger names [packageName]), export, script, rules and bank recipe. */
fun LazyListScope.CsvSyncGuideItems(packageName: String) {
    // Each item call is one lazy list entry; the calls grouped inside a single item scroll and
    // recycle together as one block.
    item { GuideBody(stringResource(R.string.csv_sync_guide_intro)) }
    item {
        GuideHeading(stringResource(R.string.csv_sync_guide_adb_title))
        GuideLabel(stringResource(R.string.csv_sync_guide_adb_push_label))
        GuideCode(stringResource(R.string.csv_sync_guide_adb_push))
        GuideLabel(stringResource(R.string.csv_sync_guide_adb_trigger_label))
        // Only this command is formatted: packageName fills its placeholder, so the shown command
        // names whatever package the caller passes.
        GuideCode(stringResource(R.string.csv_sync_guide_adb_trigger, packageName))
        GuideLabel(stringResource(R.string.csv_sync_guide_adb_pull_label))
        GuideCode(stringResource(R.string.csv_sync_guide_adb_pull))
        GuideBody(stringResource(R.string.csv_sync_guide_adb_body))
    }
    item { GuideSection(stringResource(R.string.csv_sync_guide_export_title), stringResource(R.string.csv_sync_guide_export_body)) }
    item {
        GuideHeading(stringResource(R.string.csv_sync_guide_script_title))
        GuideBody(stringResource(R.string.csv_sync_guide_script_body))
        GuideCode(stringResource(R.string.csv_sync_guide_sample))
        GuideBody(stringResource(R.string.csv_sync_guide_columns_body))
    }
    item { GuideSection(stringResource(R.string.csv_sync_guide_rules_title), stringResource(R.string.csv_sync_guide_rules_body)) }
    item { GuideSection(stringResource(R.string.csv_sync_guide_pluggy_title), stringResource(R.string.csv_sync_guide_pluggy_body)) }
}
