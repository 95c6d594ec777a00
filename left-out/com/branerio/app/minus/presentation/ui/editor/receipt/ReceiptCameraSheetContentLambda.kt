/*
 * Captures every argument of one ReceiptCameraSheetContent call so the call can run again later
 * with a fresh Composer. Invoking it passes the same values, callbacks, preview and modifier in
 * their original order, so only the Composer and the flag words differ between runs.
 */
package com.branerio.app.minus.presentation.ui.editor.receipt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState

private class ReceiptCameraSheetContentLambda(
    val ratio: Float,
    val cameraState: ReceiptCameraUiState,
    val offset: Float,
    val budgetState: BudgetState,
    val budgetPeriod: BudgetPeriod,
    val splitMode: BudgetSplitMode,
    val title: String,
    val onDismiss: () -> Unit,
    val onCapture: () -> Unit,
    val preview: ComposableLambdaImpl,
    val modifier: Modifier,
    val onPickImage: () -> Unit,
    val onSwitchCamera: () -> Unit,
    val onToggleTorch: () -> Unit,
    val changed: Int,
    val changedOther: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming value is ignored; only the stored flags are used.
     */
    override fun invoke(
        composer: Composer,
        value: Int,
    ) {
        // Sets the lowest bit of changed, then passes both flag words through updateChangedFlags
        // before forwarding them.
        ReceiptCameraSheetContent(
            ratio,
            cameraState,
            offset,
            budgetState,
            budgetPeriod,
            splitMode,
            title,
            onDismiss,
            onCapture,
            preview,
            modifier,
            onPickImage,
            onSwitchCamera,
            onToggleTorch,
            composer,
            updateChangedFlags(changed or (1)),
            updateChangedFlags(changedOther),
        )
    }
}
