/*
 * Holds every argument of one History call, so the object can be handed on as a (Composer, Int)
 * function that re-runs History with those same values. The fields are read-only, so each call
 * passes identical state, callbacks, scopes and flags. The only computed input is the flags value
 * built inside invoke.
 */
package com.branerio.app.minus.presentation.ui.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/** Restarts [History] with the captured arguments when it is recomposed. */
class HistoryRestarter(
    private val state: HistoryUiState,
    private val modifier: Modifier,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val onIntent: (HistoryUiIntent) -> Unit,
    private val onDeleteWithUndo: (Transaction, String, () -> Unit) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onShowMessage: (String) -> Unit,
    private val onEditTransaction: (Transaction) -> Unit,
    private val tutorialState: TutorialBoxState,
    private val onTutorialEvent: (Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Whatever arrives as changed is dropped. The stored changedFlags, with bit 0 forced on, pass
     * through Stack.updateChangedFlags, and defaultFlags go in untouched.
     */
    override fun invoke(composer: Composer, changed: Int) {
        History(state, modifier, sharedTransitionScope, animatedVisibilityScope, onIntent, onDeleteWithUndo, onNavigateBack, onShowMessage, onEditTransaction, tutorialState, onTutorialEvent, composer, Stack.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
