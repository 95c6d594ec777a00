/*
 * Chooses what to draw for one state of an animated content switch that is keyed on the selected
 * transaction. With no transaction it shows the history list; with one it shows that transaction's
 * detail inside a full-size Surface. The surface gets two modifiers: a predictive-back dismiss,
 * and shared bounds keyed by the transaction id so the content can morph during the transition. A
 * back gesture saves whichever transaction is being edited, if there is one. The constructor
 * supplies all inputs, and each invocation only reads them and passes them down.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.text.NumberFormat

class HistoryScreenKtExternalSyntheticLambda10(
    private val uiState: HistoryUiState,
    private val modifier: Modifier,
    private val sharedTransitionScope: SharedTransitionScope,
    private val listState: LazyListState,
    private val label: String,
    private val numberFormat: NumberFormat,
    private val resources: Resources,
    private val onTransactionClick: (Transaction) -> Unit,
    private val itemContent: (Any?, Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onEditTransaction: (Transaction) -> Unit,
    private val onSaveTransaction: (Transaction) -> Unit,
    private val tutorialState: TutorialBoxState,
    private val onTutorialStep: (Any?) -> Unit
) : Function4<AnimatedContentScope, Transaction?, Composer?, Int, Unit> {
    override fun invoke(
        contentScope: AnimatedContentScope,
        transaction: Transaction?,
        composer: Composer?,
        changed: Int
    ) {
        // A null transaction means nothing is selected, so the list gets every callback plus this
        // content scope and the tutorial state.
        if (transaction == null) {
            HistoryListContent(
                uiState, modifier, sharedTransitionScope, contentScope, listState, label,
                numberFormat, resources, onTransactionClick, itemContent, onDismiss,
                onEditTransaction, onSaveTransaction, tutorialState, onTutorialStep
            )
        } else {
            // Editing counts as active when either an ordinary transaction or a recurrent one is
            // held for editing. The flag is handed to rememberPredictiveDismiss together with the
            // back handler.
            val isEditing = uiState.editingTransaction != null || uiState.recurrentToEdit != null
            // The back lambda is remembered on uiState and onSaveTransaction, so it is rebuilt
            // only when one of them changes. It then always reads the uiState it captured.
            val predictiveDismissState =
                rememberPredictiveDismiss(isEditing, onBack = remember(
                    uiState,
                    onSaveTransaction
                ) {
                    {
                        if (uiState.editingTransaction != null || uiState.recurrentToEdit != null) {
                            // editingTransaction takes precedence over recurrentToEdit. The
                            // enclosing check ensures at least one is non-null, so the !! fallback
                            // does not throw. When neither is set, back saves nothing.
                            onSaveTransaction(uiState.editingTransaction ?: uiState.recurrentToEdit!!)
                        }
                    }
                })
            val predictiveBackModifier = Modifier.predictiveDismiss(predictiveDismissState = predictiveDismissState).fillMaxSize()
            val sharedTransitionSeedFromTransaction =
                with(sharedTransitionScope) {
                    // sharedBounds animates between elements registered under the same key. For a
                    // transaction whose id is 42 the key is "container_42", so each transaction
                    // gets its own shared element.
                    val transitionSeedFromTransaction =
                        rememberSharedContentState("container_${transaction.id}")
                    // ScaleToBounds scales the content to fit the animating bounds instead of
                    // re-laying it out at each intermediate size.
                    Modifier.sharedBounds(
                        sharedContentState = transitionSeedFromTransaction,
                        animatedVisibilityScope = contentScope,
                        resizeMode = SharedTransitionScope.ResizeMode.ScaleToBounds()
                    )
                }
            // The dismiss modifier and fillMaxSize come first, and the shared-bounds modifier is
            // chained after them with then.
            Surface(
                modifier = predictiveBackModifier.then(sharedTransitionSeedFromTransaction),
                color = MaterialTheme.colorScheme.surface
            ) {
                HistoryExpenseDetailContent(
                    uiState, transaction, sharedTransitionScope, contentScope, label, onSaveTransaction,
                    onEditTransaction, resources
                )
            }
        }
    }
}
