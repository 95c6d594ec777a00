@file:JvmMultifileClass
@file:JvmName("ReceiptCameraSheetKt")

package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.branerio.app.minus.R

@Composable
fun ShutterButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // No label is drawn (a reader hears its description); clicks reach onClick only while enabled
    // is true.
    val description = stringResource(R.string.receipt_camera_capture)
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.semantics { contentDescription = description }) {}
}
