package com.branerio.app.minus.presentation.ui.changelog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.R

/** Shows [content]; when release [versionCode] has notes the user has not seen, they appear over it once. */
@Composable
fun ChangelogGate(versionCode: Int, viewModel: ChangelogGateViewModel?, content: @Composable () -> Unit) {
    val model = viewModel ?: hiltViewModel()
    LaunchedEffect(versionCode) { model.check(versionCode) }
    content()
    val pending by model.pendingRelease.collectAsStateWithLifecycle()
    val release = pending ?: return
    AlertDialog(
        onDismissRequest = { model._pendingRelease.value = null },
        title = { Text(release.versionName) },
        text = { Column { release.items.forEach { Text("• " + it.title) } } },
        confirmButton = { TextButton(onClick = { model._pendingRelease.value = null }) { Text(stringResource(R.string.changelog_close)) } },
    )
}
