/*
 * Composes the transaction history screen. HistoryScreen collects the view model's UI state and
 * its stream of deleted transactions, then hands both to History inside a shared-transition
 * layout, along with the view model's handlers. History works out the currency format and the
 * entry being edited, and shows the list either inside a cross-fade or directly. It then places
 * the two edit dialogs and the recurrent-delete dialog on top. HistoryListContent owns the search
 * text, the filter sheet flag, the search highlight and a nested-scroll connection, which turns a
 * pull-down at the list top into a collapse progress from 0 to 1 for the host.
 */
package com.branerio.app.minus.presentation.ui.history

import android.content.res.Resources
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.dialogs.TransactionEditDialog
import com.branerio.app.minus.presentation.ui.history.dialogs.DeleteRecurrentExpenseDialog
import com.branerio.app.minus.presentation.ui.history.sections.HistoryFilterSheet
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsView
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.markForTutorial
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale

/**
 * Pull distance at the list top that gives a full collapse progress of 1 while the search text is
 * empty.
 */
val COLLAPSE_OVERSCROLL = 128.dp
/**
 * Used instead of COLLAPSE_OVERSCROLL while search text is present, so the same pull gives a
 * smaller progress.
 */
val SEARCH_COLLAPSE_OVERSCROLL = 320.dp

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HistoryScreen(
    modifier: Modifier,
    onCollapseProgress: ((Float) -> Unit)? = null,
    itemContent: (Transaction, Boolean, Boolean) -> Unit,
    onClearSearch: () -> Unit,
    onItemDismiss: (Transaction) -> Unit,
    tutorialState: com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState?,
    onTutorialActiveChange: (Boolean) -> Unit,
    viewModel: HistoryViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so one collector starts when the screen enters composition and runs until it
    // leaves. Each transaction the view model reports as deleted goes to onItemDismiss.
    LaunchedEffect(Unit) {
        viewModel.deletedTransactions.collect { transaction -> onItemDismiss(transaction) }
    }

    // Tells the view model when the screen leaves composition.
    DisposableEffect(Unit) { onDispose { viewModel.onScreenLeft() } }

    // The layout scope is passed as sharedTransitionScope, so History always takes its
    // AnimatedContent branch when called from here.
    SharedTransitionLayout {
        History(
                uiState = uiState,
                modifier = modifier,
                sharedTransitionScope = this,
                onCollapseProgress = onCollapseProgress,
                itemContent = itemContent,
                onClearSearch = onClearSearch,
                onDismiss = onItemDismiss,
                onEvent = viewModel::onEvent,
                tutorialState = tutorialState,
                onTutorialActiveChange = onTutorialActiveChange,
                onIntent = viewModel::processIntent,
                onSkip = viewModel::skipOccurrence,
        )
    }
}

/**
 * Without a sharedTransitionScope, the list is shown directly with whatever
 * animatedVisibilityScope the caller gives.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun History(
    uiState: HistoryUiState,
    modifier: Modifier = Modifier,
    sharedTransitionScope: SharedTransitionScope? = null,
    animatedVisibilityScope: AnimatedVisibilityScope? = null,
    onCollapseProgress: ((Float) -> Unit)? = null,
    itemContent: (Transaction, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onClearSearch: () -> Unit = {},
    onDismiss: (Transaction) -> Unit = {},
    onEvent: (HistoryEvent) -> Unit,
    tutorialState: com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState? = null,
    onTutorialActiveChange: (Boolean) -> Unit = {},
    onIntent: (HistoryUiIntent) -> Unit = {},
    onSkip: (Transaction) -> Unit = {},
) {
    val budgetSettings = uiState.budgetSettings
    val resources = LocalResources.current
    val listState: LazyListState = rememberLazyListState()
    // Falls back to "USD" while budget settings are null. The format is remembered per code, so it
    // is rebuilt only when the code changes.
    val currencyCode = budgetSettings?.currencyCode ?: "USD"
    val format = remember(currencyCode) { currencyCode.symbolOnlyCurrencyFormat() }
    // editingTransaction wins over recurrentToEdit. The result is only used as the AnimatedContent
    // target, so a change of either one starts a cross-fade.
    val editing = uiState.editingTransaction ?: uiState.recurrentToEdit
    val context = LocalContext.current
    // Shows a short Toast; the edit saver calls it to report a save.
    val onShowMessage = { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    // The saver stores an occurrence's edit on its series, reports it and closes the editor.
    val saveEdits = { source: Transaction, edited: Transaction ->
        EditedTransactionSaver(source, onIntent, onShowMessage, resources, uiState)(
            edited.amount, edited.comment, edited.note, edited.date, edited.isRecurrent, edited.recurrentFrequency,
            edited.recurrentEndDate?.toLocalDate(), null, false,
        )
    }

    // With a shared scope, a change of the edited item cross-fades the list content.
    if (sharedTransitionScope != null) {
        // The content lambda ignores the target value. Each change of editing composes a fresh
        // list copy with this scope, while the old copy fades out. Both copies share listState, so
        // the scroll position carries over.
        AnimatedContent(
            targetState = editing,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "TransactionEditTransition"
        ) { _ ->
            HistoryListContent(
                state = uiState,
                modifier = modifier,
                sharedTransitionScope = sharedTransitionScope,
                animatedVisibilityScope = this,
                listState = listState,
                currencyCode = currencyCode,
                format = format,
                resources = resources,
                onCollapseProgress = onCollapseProgress,
                itemContent = itemContent,
                onClearSearch = onClearSearch,
                onDismiss = onDismiss,
                onEvent = onEvent,
                tutorialState = tutorialState,
                onTutorialActiveChange = onTutorialActiveChange,
                onIntent = onIntent,
                onSkip = onSkip,
            )
        }
    } else {
        // Here sharedTransitionScope is null, so isGone in HistoryListContent is always true and
        // disposal always resets tutorial mode and search.
        HistoryListContent(
            state = uiState,
            modifier = modifier,
            sharedTransitionScope = null,
            animatedVisibilityScope = animatedVisibilityScope,
            listState = listState,
            currencyCode = currencyCode,
            format = format,
            resources = resources,
            onCollapseProgress = onCollapseProgress,
            itemContent = itemContent,
            onClearSearch = onClearSearch,
            onDismiss = onDismiss,
            onEvent = onEvent,
            tutorialState = tutorialState,
            onTutorialActiveChange = onTutorialActiveChange,
            onIntent = onIntent,
            onSkip = onSkip,
        )
    }

    // The edit dialogs edit an entry in place; like the rest of the screen, they are composed
    // with the shared scope.
    run {
        // While budget settings are null, the start date is 30 days before today and the period
        // ends today. onSave reads editingTransaction with !!, so that field must still be
        // non-null when the dialog saves.
        TransactionEditDialog(
            transaction = uiState.editingTransaction,
            startDate = budgetSettings?.startDate ?: LocalDate.now().minusDays(30),
            periodEndDate =
                budgetSettings?.periodEndDate ?: LocalDate.now(),
            currencyCode = currencyCode,
            tags = uiState.tags,
            isCreditQuickToggleEnabled = uiState.isCreditQuickToggleEnabled,
            isExtraNoteEnabled = uiState.isExtraNoteEnabled,
            creditCardCutoffDay = budgetSettings?.creditCardCutoffDay,
            onDelete = { onEvent(HistoryEvent.DeleteTransaction(it)) },
            onDismiss = { onEvent(HistoryEvent.DismissEdit) },
            onSave = { saveEdits(uiState.editingTransaction!!, it) }
        )

        // This dialog edits recurrentToEdit and passes no credit toggle, card cutoff day or delete
        // handler, so those stay at the dialog's defaults. Its onSave has the same non-null
        // requirement on recurrentToEdit.
        TransactionEditDialog(
            transaction = uiState.recurrentToEdit,
            startDate = budgetSettings?.startDate ?: LocalDate.now().minusDays(30),
            periodEndDate =
                budgetSettings?.periodEndDate ?: LocalDate.now(),
            currencyCode = currencyCode,
            tags = uiState.tags,
            isExtraNoteEnabled = uiState.isExtraNoteEnabled,
            onDismiss = { onEvent(HistoryEvent.DismissRecurrentEdit) },
            onSave = { saveEdits(uiState.recurrentToEdit!!, it) }
        )
    }

    // The dialog gets a transaction only while showDeleteRecurrentDialog is set; otherwise it
    // receives null.
    DeleteRecurrentExpenseDialog(
        transaction = if (uiState.showDeleteRecurrentDialog) uiState.recurrentToDelete else null,
        onDismiss = { onEvent(HistoryEvent.DismissDelete) },
        onConfirm = { onEvent(HistoryEvent.ConfirmDelete) }
    )
}

/**
 * Everything the list needs is passed in rather than remembered here. Under AnimatedContent two
 * copies can exist at once, and they share the caller's listState and format.
 */
@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
fun HistoryListContent(
    state: HistoryUiState,
    modifier: Modifier,
    sharedTransitionScope: SharedTransitionScope?,
    animatedVisibilityScope: AnimatedVisibilityScope?,
    listState: LazyListState,
    currencyCode: String,
    format: NumberFormat,
    resources: Resources,
    onCollapseProgress: ((Float) -> Unit)?,
    itemContent: (Transaction, Boolean, Boolean) -> Unit,
    onClearSearch: () -> Unit,
    onDismiss: (Transaction) -> Unit,
    onEvent: (HistoryEvent) -> Unit,
    tutorialState: com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState?,
    onTutorialActiveChange: (Boolean) -> Unit,
    onIntent: (HistoryUiIntent) -> Unit,
    onSkip: (Transaction) -> Unit,
) {
    // Read on disposal: a copy only fading out for a newer one is not gone.
    val isGone = { sharedTransitionScope == null || animatedVisibilityScope?.transition?.targetState != EnterExitState.PostExit }
    // The host hears every change of tutorial activity. On disposal it is told false unless this copy
    // is only fading out for a newer one, so it never stays in tutorial mode after the content is gone.
    val tutorialActive = tutorialState != null && state.showTutorial
    // rememberUpdatedState lets the effect and onDispose call the newest callback without
    // restarting them.
    val currentOnTutorialActiveChange by rememberUpdatedState(onTutorialActiveChange)
    // Restarts each time tutorialActive flips and reports the new value. For example, a non-null
    // tutorialState with showTutorial set to true reports true.
    LaunchedEffect(tutorialActive) {
        currentOnTutorialActiveChange(tutorialActive)
    }
    // Keyed on Unit, so onDispose runs only when this copy leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            if (isGone()) currentOnTutorialActiveChange(false)
        }
    }

    // Seeded from state.searchQuery only on first composition or restore. Later query changes from
    // the state do not overwrite it, and the list rows may write to it.
    val searchText = rememberSaveable { mutableStateOf(state.searchQuery) }
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current value first, then each change. The view model therefore
        // gets SearchChanged with the starting text on entry as well.
        snapshotFlow { searchText.value }.collect { onEvent(HistoryEvent.SearchChanged(it)) }
    }

    val currentOnEvent by rememberUpdatedState(onEvent)
    DisposableEffect(Unit) {
        onDispose {
            // A copy that is only fading out skips this, so its replacement keeps the query.
            if (isGone()) currentOnEvent(HistoryEvent.ClearSearch)
        }
    }

    // Saved, so the sheet stays open across recreation.
    val showFilterSheet = rememberSaveable { mutableStateOf(false) }

    // Recomputed only when state.searchQuery changes, and a blank query gives no highlight.
    // Highlighted words are the text tokens plus unrecognized words that are not a category or tag
    // and do not match NUMERIC_DATE. The flag passed next is whether any category matched.
    val highlight = remember(state.searchQuery) {
        val q = state.searchQuery
        if (q.isBlank()) null else {
            val locale = Locale.getDefault()
            val tokens = parseQuery(q, locale)
            HistorySearchHighlight(
                ArrayList(tokens.text + tokens.unrecognized.filter { word ->
                    word !in tokens.categories && word !in tokens.tags && !NUMERIC_DATE.matches(word)
                }),
                tokens.categories.isNotEmpty(),
                locale
            )
        }
    }

    // Held as State so the remembered connection always reads the current callback and threshold.
    val currentOnCollapseProgress = rememberUpdatedState(onCollapseProgress)
    // The threshold follows the local searchText, not state.searchQuery, and is converted to
    // pixels at the current density.
    val collapseOverscroll = rememberUpdatedState(
        with(LocalDensity.current) {
            (if (searchText.value.isEmpty()) COLLAPSE_OVERSCROLL else SEARCH_COLLAPSE_OVERSCROLL)
                .toPx()
        }
    )

    // Remembered per listState. overscroll is a plain captured variable, so changing it causes no
    // recomposition.
    val nestedScrollConnection = remember(listState) {
        // Pull-down distance accumulated while the list is already at its top
        var overscroll = 0f
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Only downward pull that the list left unconsumed while it cannot scroll back
                // builds up. Any leftover upward scroll resets it, and a zero y leaves it as it
                // was.
                if (available.y > 0f && !listState.canScrollBackward) {
                    overscroll += available.y
                } else if (available.y < 0f) {
                    overscroll = 0f
                }
                // For example, at density 2 the 128.dp threshold is 256 px, so 64 px of pull
                // reports 0.25. Anything past 256 px is clamped to 1.
                currentOnCollapseProgress.value?.invoke(
                    (overscroll / collapseOverscroll.value).coerceIn(0f, 1f)
                )
                // Returning zero tells the parent that none of the leftover scroll was consumed
                // here.
                return Offset.Zero
            }

            /**
             * Runs after each fling, including the release at the end of a drag, and always snaps
             * the progress back to 0.
             */
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // Resetting here means the next pull starts counting from zero.
                overscroll = 0f
                currentOnCollapseProgress.value?.invoke(0f)
                return Velocity.Zero
            }
        }
    }

    // Layers the list, the optional filter sheet and the empty-state view in one box.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The connection sits on the list's own modifier chain, so its onPostScroll sees the
        // scroll left over after the list has scrolled.
        LazyColumn(
            modifier =
                Modifier.fillMaxSize()
                    .nestedScroll(nestedScrollConnection)
                    .animateContentSize()
                    .statusBarsPadding()
                    .padding(horizontal = 16.dp),
            state = listState
        ) {
            // searchText and showFilterSheet are passed as mutable state, so rows can edit the
            // search and open the sheet.
            historyListItems(
                state = state,
                currencyCode = currencyCode,
                tutorialState = tutorialState,
                tutorialActive = tutorialActive,
                format = format,
                sharedTransitionScope = sharedTransitionScope,
                animatedVisibilityScope = animatedVisibilityScope,
                highlight = highlight,
                searchText = searchText,
                onEvent = onEvent,
                onIntent = onIntent,
                onSkip = onSkip,
                showFilterSheet = showFilterSheet,
                itemContent = itemContent,
                resources = resources,
                onClearSearch = onClearSearch,
                onDismiss = onDismiss
            )
        }
        // Filter changes are sent as they happen. Closing first clears the local flag, then sends
        // DismissFilter.
        if (showFilterSheet.value) {
            HistoryFilterSheet(
                state.searchFilter,
                state.searchFilterCategories,
                { onEvent(HistoryEvent.FilterChanged(it)) },
                {
                    showFilterSheet.value = false
                    onEvent(HistoryEvent.DismissFilter)
                }
            )
        }
        // Drawn centred over the list whenever the state holds no transactions.
        if (state.transactions.isEmpty()) {
            NoTransactionsView(modifier = Modifier.align(Alignment.Center).padding(32.dp))
        }
    }
}

/**
 * Returns the tutorial marker for the given step when a tutorial state exists, otherwise a plain
 * Modifier, so callers can chain it either way.
 */
fun hintAt(step: Int, tutorialState: TutorialBoxState?): Modifier =
    tutorialState?.let { Modifier.markForTutorial(it, step) } ?: Modifier
