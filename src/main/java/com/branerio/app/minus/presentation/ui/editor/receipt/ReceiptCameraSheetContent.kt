/*
 * Draws the caller's content inside a Box that carries the given modifier; the two file
 * annotations compile its top-level functions into the JVM class ReceiptCameraSheetKt, shared with
 * other files that use the same name.
 */
@file:JvmMultifileClass
@file:JvmName("ReceiptCameraSheetKt")

package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState

@Composable
fun ReceiptCameraSheet(
    isSheetVisible: Boolean,
    cameraUiState: ReceiptCameraUiState,
    bottomSheetOffset: Float,
    budgetState: BudgetState,
    selectedType: BudgetPeriod,
    splitMode: BudgetSplitMode,
    projectBudgetText: String,
    onDismiss: () -> Unit,
    onProcessImage: () -> Unit,
    onSelectGalleryImage: () -> Unit,
    onClearGalleryImage: () -> Unit,
    onToggleSplitMode: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier goes on this Box, so any size or placement it sets applies to the
    // wrapper around content.
    Box(modifier = modifier) {
        content()
    }
}
