package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.text.NumberFormat

/** Restarts [HistoryListContent] with the captured arguments when it is recomposed. */
class HistoryListContentRestarter(
    private val state: HistoryUiState,
    private val modifier: Modifier,
    private val sharedTransitionScope: SharedTransitionScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val listState: LazyListState,
    private val searchQuery: String,
    private val numberFormat: NumberFormat,
    private val resources: Resources,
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
     * Only changedFlags is routed through Stack.updateChangedFlags, with bit 0 always set on it
     * first; defaultFlags is passed as is. The incoming changed value plays no part in the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are passed in the same order as the constructor holds them, so adding a
        // parameter to HistoryListContent means adding it here in the same position.
        HistoryListContent(state, modifier, sharedTransitionScope, animatedVisibilityScope, listState, searchQuery, numberFormat, resources, onIntent, onDeleteWithUndo, onNavigateBack, onShowMessage, onEditTransaction, tutorialState, onTutorialEvent, composer, Stack.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
