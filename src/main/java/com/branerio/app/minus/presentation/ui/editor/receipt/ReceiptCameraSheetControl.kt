@file:JvmMultifileClass
@file:JvmName("ReceiptCameraSheetKt")

package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
fun ShutterButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // No label is drawn; clicks reach onClick only while enabled is true.
    Button(onClick = onClick, enabled = enabled) {}
}
