/*
 * Supplies the composable content for two screens from one body chosen by classId. With classId 0
 * it takes a shared-transition scope, checks the Compose change flags and, unless it may skip,
 * wraps the history content built from HistoryScreenKtExternalSyntheticLambda57 in an
 * always-visible AnimatedVisibility, passing on the captured model, callbacks, tutorial state and
 * screen state. With classId 1 it takes an AnimatedVisibilityScope, reads six State holders,
 * remembers one bound reference for each of ten SubscriptionsViewModel handlers and hands
 * everything to SubscriptionsScreenContent. The ten stored fields are shared slots whose meaning
 * depends on classId, so the constructor used fixes how invoke reads them back.
 */
package com.branerio.app.minus.presentation.ui.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsScreenContent
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsUiEffect
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsUiState
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewModel
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.time.LocalDate

/**
 * Body shared by two composable lambdas: the history screen's shared-transition content
 * ([classId] 0) and the subscriptions screen's animated content ([classId] 1).
 */
@Suppress("UNCHECKED_CAST")
class HistoryScreenKtExternalSyntheticLambda55 private constructor(
    val classId: Int,
    val viewModel: ViewModel,
    val modifierOrTransitionScope: Any,
    val callbackOrEffectState: Any,
    val contentOrTransactionState: Any,
    val onAction: () -> Unit,
    val callbackOrExpandedIdState: Any,
    val tutorialOrItemsState: Any,
    val callbackOrTransactionState: Any,
    val screenOrUiState: State<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the classId 0 variant. Each argument goes to the field named after its role here, for
     * example onPrimaryAction to callbackOrEffectState and screenState to screenOrUiState, and
     * invoke casts them back in the same pairing.
     */
    constructor(
        model: HistoryViewModel,
        modifier: Modifier,
        onPrimaryAction: Function1<*, *>,
        content: Function3<*, *, *, *>,
        onAction: () -> Unit,
        onSecondaryAction: Function1<*, *>,
        tutorialState: TutorialBoxState,
        onTertiaryAction: Function1<*, *>,
        screenState: MutableState<*>
    ) : this(
        0, model, modifier, onPrimaryAction, content, onAction, onSecondaryAction, tutorialState,
        onTertiaryAction, screenState
    )

    /**
     * Builds the classId 1 variant, and the slot pairing is not positional: effectState goes to
     * callbackOrEffectState, secondTransactionState to contentOrTransactionState and
     * transactionState to callbackOrTransactionState. Swapping two State arguments here swaps what
     * SubscriptionsScreenContent receives, with no error.
     */
    constructor(
        onAction: () -> Unit,
        model: SubscriptionsViewModel,
        transitionScope: SharedTransitionScopeImpl,
        uiState: State<*>,
        effectState: State<*>,
        expandedIdState: State<*>,
        transactionState: State<*>,
        secondTransactionState: State<*>,
        itemsState: State<*>
    ) : this(
        1, model, transitionScope, effectState, secondTransactionState, onAction, expandedIdState, itemsState,
        transactionState, uiState
    )

    /**
     * p1 is the enclosing scope (SharedTransitionScopeImpl for classId 0, AnimatedVisibilityScope
     * otherwise), p2 the current Composer and p3 the caller's change flags. Any classId other than
     * 0 takes the subscriptions branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val model = viewModel as HistoryViewModel
                val modifier = modifierOrTransitionScope as Modifier
                val onPrimaryAction = callbackOrEffectState as Function1<*, *>
                val content = contentOrTransactionState as Function3<*, *, *, *>
                val onSecondaryAction = callbackOrExpandedIdState as Function1<*, *>
                val tutorialState = tutorialOrItemsState as TutorialBoxState
                val onTertiaryAction = callbackOrTransactionState as Function1<*, *>
                val transitionScope = p1 as SharedTransitionScopeImpl
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1–2 are clear, the caller left the scope's change state open, so the
                // composer is asked and 4 (different) or 2 (same) is ORed in.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(transitionScope)) 4 else 2
                }
                // Worked values: changed 4 gives 4 and 0x13 = 0, so the body runs. Changed 18
                // gives 18, and then shouldExecute, together with bit 0, decides between running
                // and skipping.
                val shouldRun = (changed and 0x13) != 18
                if (composer.shouldExecute(shouldRun, changed and 1)) {
                    // Visibility is fixed at true. rememberComposableLambda keeps one lambda
                    // instance at this position across recompositions and refreshes only its
                    // captured block.
                    AnimatedVisibility(
                        true, null, null, null, null,
                        rememberComposableLambda(
                            1743845347, composer,
                            HistoryScreenKtExternalSyntheticLambda57(
                                model, modifier, transitionScope, onPrimaryAction, content, onAction,
                                onSecondaryAction, tutorialState, onTertiaryAction, screenOrUiState
                            )
                        ),
                        composer, 196614, 30
                    )
                } else {
                    // Skipping keeps the UI already emitted for this group without calling
                    // AnimatedVisibility again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Unlike classId 0, this branch checks no change flags and runs its whole body on
                // every call.
                val model = viewModel as SubscriptionsViewModel
                val transitionScope = modifierOrTransitionScope as SharedTransitionScopeImpl
                val effectState = callbackOrEffectState as State<*>
                val expandedIdState = callbackOrExpandedIdState as State<*>
                val transactionState = callbackOrTransactionState as State<*>
                val secondTransactionState = contentOrTransactionState as State<*>
                val itemsState = tutorialOrItemsState as State<*>
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Reading each value inside this composable subscribes it to that State, so a new
                // value in any of the six holders recomposes this content.
                val uiState = screenOrUiState.value as SubscriptionsUiState
                // The casts set what each holder must contain: a ShowSnackbar effect or null, a
                // Long id or null, a Transaction or null in each of the two transaction states,
                // and a list of Transaction. A value of another type throws ClassCastException.
                val effect = effectState.value as SubscriptionsUiEffect.ShowSnackbar?
                val expandedId = expandedIdState.value as Long?
                val transaction = transactionState.value as Transaction?
                val secondTransaction = secondTransactionState.value as Transaction?
                val items = itemsState.value as List<Transaction>

                // Bound view model references are remembered per view model instance.
                val confirmPaidChanged = composer.changedInstance(model)
                // Each of the ten handler blocks follows one pattern. The remembered slot is read,
                // and a new bound reference is created and stored only when the composer reports a
                // different model instance or the slot is still Composer.Empty. All blocks must
                // run on every pass and in this order, because remembered values are matched to
                // slots by position. Skipping or reordering one would give the next cast a handler
                // of the wrong type.
                var confirmPaid = composer.rememberedValue()
                if (confirmPaidChanged || confirmPaid === Composer.Empty) {
                    confirmPaid = model::onConfirmPaid
                    composer.updateRememberedValue(confirmPaid)
                }
                // While the model instance stays the same, the same reference object is passed to
                // SubscriptionsScreenContent on every recomposition.
                val onConfirmPaid = confirmPaid as (Transaction, LocalDate) -> Unit

                val skipChanged = composer.changedInstance(model)
                var skip = composer.rememberedValue()
                if (skipChanged || skip === Composer.Empty) {
                    skip = model::onSkip
                    composer.updateRememberedValue(skip)
                }
                val onSkip = skip as (Transaction, LocalDate) -> Unit

                val toggleExpandedChanged = composer.changedInstance(model)
                var toggleExpanded = composer.rememberedValue()
                if (toggleExpandedChanged || toggleExpanded === Composer.Empty) {
                    toggleExpanded = model::onToggleExpanded
                    composer.updateRememberedValue(toggleExpanded)
                }
                val onToggleExpanded = toggleExpanded as (Long) -> Unit

                val editRequestedChanged = composer.changedInstance(model)
                var editRequested = composer.rememberedValue()
                if (editRequestedChanged || editRequested === Composer.Empty) {
                    editRequested = model::onEditRequested
                    composer.updateRememberedValue(editRequested)
                }
                val onEditRequested = editRequested as (Transaction) -> Unit

                val editCancelledChanged = composer.changedInstance(model)
                var editCancelled = composer.rememberedValue()
                if (editCancelledChanged || editCancelled === Composer.Empty) {
                    editCancelled = model::onEditCancelled
                    composer.updateRememberedValue(editCancelled)
                }
                val onEditCancelled = editCancelled as () -> Unit

                val saveEditedChanged = composer.changedInstance(model)
                var saveEdited = composer.rememberedValue()
                if (saveEditedChanged || saveEdited === Composer.Empty) {
                    saveEdited = model::onSaveEdited
                    composer.updateRememberedValue(saveEdited)
                }
                val onSaveEdited = saveEdited as (Transaction) -> Unit

                val deleteRequestedChanged = composer.changedInstance(model)
                var deleteRequested = composer.rememberedValue()
                if (deleteRequestedChanged || deleteRequested === Composer.Empty) {
                    deleteRequested = model::onDeleteRequested
                    composer.updateRememberedValue(deleteRequested)
                }
                val onDeleteRequested = deleteRequested as (Transaction) -> Unit

                val deleteCancelledChanged = composer.changedInstance(model)
                var deleteCancelled = composer.rememberedValue()
                if (deleteCancelledChanged || deleteCancelled === Composer.Empty) {
                    deleteCancelled = model::onDeleteCancelled
                    composer.updateRememberedValue(deleteCancelled)
                }
                val onDeleteCancelled = deleteCancelled as () -> Unit

                val confirmDeleteChanged = composer.changedInstance(model)
                var confirmDelete = composer.rememberedValue()
                if (confirmDeleteChanged || confirmDelete === Composer.Empty) {
                    confirmDelete = model::onConfirmDelete
                    composer.updateRememberedValue(confirmDelete)
                }
                val onConfirmDelete = confirmDelete as (Transaction) -> Unit

                val consumeEffectChanged = composer.changedInstance(model)
                var consume = composer.rememberedValue()
                if (consumeEffectChanged || consume === Composer.Empty) {
                    consume = model::consumeEffect
                    composer.updateRememberedValue(consume)
                }
                val consumeEffect = consume as () -> Unit

                // The first flags word is 0, so every argument counts as uncertain to the callee.
                // The second word moves the caller's bits 1–3 to bits 25–27 and drops all other
                // bits. For example, changed 4 gives (4 shl 24) and 0xe000000 = 0x4000000.
                SubscriptionsScreenContent(
                    uiState, effect, expandedId, transaction, secondTransaction, items, onAction,
                    onConfirmPaid, onSkip, onToggleExpanded, onEditRequested, onEditCancelled, onSaveEdited,
                    onDeleteRequested, onDeleteCancelled, onConfirmDelete, consumeEffect,
                    transitionScope, scope, composer, 0, (changed shl 24) and 0xe000000
                )
                return Unit
            }
        }
    }
}
