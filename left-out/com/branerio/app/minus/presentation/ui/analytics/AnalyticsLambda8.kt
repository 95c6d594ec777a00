/*
 * Supplies the bodies of four analytics-screen composables through one Function3 object: the
 * past-months sheet, the history sheet, a day's subscription charges, and the tutorial overlay.
 * Each public constructor stores its seven arguments in the same seven untyped slots, in an order
 * that differs per tag. The matching private composable casts those slots back to their types.
 * invoke picks the body by tag and runs it with the composer and change flags it receives. The
 * bodies read and write MutableState holders owned by the caller, so selection and visibility
 * changes made here are seen by the caller too.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.History
import com.branerio.app.minus.presentation.ui.history.HistoryUiState
import com.branerio.app.minus.presentation.ui.subscriptions.DayCharge
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionDayChargeRow
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialOverlay
import com.branerio.app.minus.presentation.util.font.format.prettyDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Content of the analytics bottom sheets and of the tutorial overlay; [classId] selects
 * which one [invoke] renders.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
class AnalyticsComposableContent private constructor(
    private val classId: Int,
    private val second: Any?,
    private val first: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Tag 0, the past-months picker; pastMonths goes to first and uiState to second, which is the
     * layout PastMonthsSheetContent casts back.
     */
    constructor(
        pastMonths: List<LocalDate>,
        uiState: AnalyticsState,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        actions: AnalyticsActions,
        selectedMonth: MutableState<LocalDate?>,
        showPastMonthsSheet: MutableState<Boolean>
    ) : this(
        classId = 0,
        second = uiState,
        first = pastMonths,
        third = coroutineScope,
        fourth = sheetState,
        fifth = actions,
        sixth = selectedMonth,
        seventh = showPastMonthsSheet
    )

    /**
     * Tag 1, the history sheet; slots follow no parameter order, for example transactionToDelete
     * lands in first and showTransactionSheet in third, so any change here must be mirrored in
     * HistorySheetContent.
     */
    constructor(
        uiState: AnalyticsState,
        actions: AnalyticsActions,
        selectedTransactionIds: MutableState<Set<Long>>,
        showDeleteConfirmation: MutableState<Boolean>,
        transactionToDelete: MutableState<Transaction?>,
        showTransactionSheet: MutableState<Boolean>,
        selectedTransaction: MutableState<Transaction?>
    ) : this(
        classId = 1,
        second = uiState,
        fifth = actions,
        sixth = selectedTransactionIds,
        seventh = showDeleteConfirmation,
        first = transactionToDelete,
        third = showTransactionSheet,
        fourth = selectedTransaction
    )

    /**
     * Tag 2, one day's charges; onChargeAction is stored in seventh and selectedChargeId in sixth,
     * the reverse of their parameter order.
     */
    constructor(
        selectedDate: LocalDate,
        charges: List<DayCharge>,
        today: LocalDate,
        currencyFormat: NumberFormat,
        onChargeClick: (DayCharge) -> Unit,
        onChargeAction: (DayCharge) -> Unit,
        selectedChargeId: MutableState<Long?>
    ) : this(
        classId = 2,
        second = selectedDate,
        first = charges,
        third = today,
        fourth = currencyFormat,
        fifth = onChargeClick,
        seventh = onChargeAction,
        sixth = selectedChargeId
    )

    /**
     * Tag 3, the tutorial overlay; stepIndex and isLastStep take fourth and fifth, while
     * scrollOffset and targetSize take sixth and seventh.
     */
    constructor(
        tooltipContent: @Composable () -> Unit,
        tutorialState: TutorialBoxState,
        targetBounds: State<Rect?>,
        scrollOffset: MutableState<Offset>,
        targetSize: MutableState<Size>,
        stepIndex: State<Int>,
        isLastStep: State<Boolean>
    ) : this(
        classId = 3,
        second = tutorialState,
        first = tooltipContent,
        third = targetBounds,
        fourth = stepIndex,
        fifth = isLastStep,
        sixth = scrollOffset,
        seventh = targetSize
    )

    /**
     * p2 must be a Composer and p3 an Int, otherwise the casts below throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any tag above 2 falls to the tutorial body; the constructors only ever set 3. The chosen
        // lambda ignores p1.
        val content: @Composable (Any?) -> Unit = when (classId) {
            0 -> { _ -> PastMonthsSheetContent() }
            1 -> { _ -> HistorySheetContent() }
            2 -> { _ -> DayChargesSheetContent() }
            else -> { _ -> TutorialOverlayContent() }
        }
        // A composable lambda taking one argument is compiled to take the composer and the change flags as well
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
    }

    @Composable
    private fun PastMonthsSheetContent() {
        // These casts must match constructor 0's slot layout; a mismatch throws ClassCastException
        // during composition, not at construction.
        val pastMonths = first as List<LocalDate>
        val uiState = second as AnalyticsState
        val coroutineScope = third as CoroutineScope
        val sheetState = fourth as SheetState
        val actions = fifth as AnalyticsActions
        val selectedMonth = sixth as MutableState<LocalDate?>
        val showPastMonthsSheet = seventh as MutableState<Boolean>
        // Keyed on scope, sheet state and actions only, so the lambda keeps the first
        // selectedMonth holder it captured until one of those keys changes.
        val onPeriodSelected = remember(coroutineScope, sheetState, actions) {
            { month: LocalDate ->
                coroutineScope.launch { sheetState.hide() }
                // sheetState.hide() is launched, not awaited, so the month is stored and reported
                // at once while the sheet animates out.
                selectedMonth.value = month
                actions.onMonthSelected(month)
            }
        }
        // Remembered with no keys, so it keeps the first showPastMonthsSheet holder; its argument
        // is ignored.
        val onDismiss = remember {
            { _: Any? -> showPastMonthsSheet.value = false }
        }
        PastPeriodsBottomSheet(pastMonths, uiState.allTransactions, onPeriodSelected, onDismiss)
    }

    @Composable
    private fun HistorySheetContent() {
        val uiState = second as AnalyticsState
        val selectedTransactionIds = sixth as MutableState<Set<Long>>
        val showTransactionSheet = third as MutableState<Boolean>
        val selectedTransaction = fourth as MutableState<Transaction?>
        val filteredTransactions = uiState.transactions
        // Sorting newest first before grouping keeps each day's list newest first. The sorted map
        // then orders days newest first with the null key last. Example: Mar 5 10:00, Mar 3, Mar 5
        // 08:00 and an undated item become Mar 5 [10:00, 08:00], Mar 3, null.
        val groupedTransactions = remember(filteredTransactions) {
            filteredTransactions
                .sortedWith(compareByDescending<Transaction> { it.date })
                .groupByTo(LinkedHashMap()) { it.date?.toLocalDate() }
                .toSortedMap(nullsLast(reverseOrder<LocalDate>()))
        }
        // Drops selected ids that are no longer listed
        LaunchedEffect(groupedTransactions) {
            // Example: selected {1, 2, 7} with listed ids {1, 2, 3} leaves {1, 2}, so a filter
            // change cannot keep hidden rows selected.
            val listedIds = groupedTransactions.values.flatten().map { it.id }.toSet()
            selectedTransactionIds.value = selectedTransactionIds.value intersect listedIds
        }
        // Local to this composable and reset to null only by the detail-opening click path below.
        val expandedTransactionId = remember { mutableStateOf<Long?>(null) }
        // The actions cast is used only as a remember key; the lambda itself never calls actions.
        val onTransactionClick = remember(uiState, fifth as AnalyticsActions) {
            { transaction: Transaction ->
                val selectedIds = selectedTransactionIds.value
                // While any id is selected, a click toggles membership. Example: from {4},
                // clicking 4 gives {} and leaves selection mode, and clicking 5 gives {4, 5}.
                if (selectedIds.isNotEmpty()) {
                    selectedTransactionIds.value =
                        if (transaction.id in selectedIds) selectedIds - transaction.id else selectedIds + transaction.id
                } else {
                    // With nothing selected, a click collapses any expanded row, stores the
                    // transaction and opens the detail sheet.
                    expandedTransactionId.value = null
                    selectedTransaction.value = transaction
                    showTransactionSheet.value = true
                }
            }
        }
        // Reading the holders' values here subscribes this body, so selection or sheet changes
        // recompose History with a fresh snapshot.
        History(
            uiState = HistoryUiState(
                budgetSettings = uiState.budgetSettingsForDisplay,
                budgetState = uiState.budgetStateForDisplay,
                transactions = filteredTransactions,
                selectedTransaction = selectedTransaction.value,
                expandedTransactionId = expandedTransactionId.value,
                selectedTransactionIds = selectedTransactionIds.value,
                groupedTransactions = groupedTransactions,
                creditOwed = uiState.creditOwed,
                debtAdjustedBalance = uiState.debtAdjustedBalance
            ),
            onTransactionClick = onTransactionClick
        )
    }

    @Composable
    private fun DayChargesSheetContent() {
        val selectedDate = second as LocalDate
        val charges = first as List<DayCharge>
        val today = third as LocalDate
        val currencyFormat = fourth as NumberFormat
        val onChargeClick = fifth as (DayCharge) -> Unit
        val onChargeAction = seventh as (DayCharge) -> Unit
        val selectedChargeId = sixth as MutableState<Long?>
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp)
        ) {
            // The header formats midnight of the selected date, with the three flags passed as
            // they stand.
            Text(
                text = prettyDate(selectedDate.atStartOfDay(), false, false, true),
                style = MaterialTheme.typography.titleLargeEmphasized
            )
            Spacer(modifier = Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                charges.forEachIndexed { index, charge ->
                    val transactionId = charge.transaction.id
                    // Single is checked before the index, so a one-item list never gets First.
                    // Example: three charges give First, Middle, Last.
                    val position = when {
                        charges.size == 1 -> PaddedListItemPosition.Single
                        index == 0 -> PaddedListItemPosition.First
                        index == charges.lastIndex -> PaddedListItemPosition.Last
                        else -> PaddedListItemPosition.Middle
                    }
                    // Tapping the selected row clears the selection and tapping another replaces
                    // it, so at most one charge is selected at a time.
                    val onSelect = remember(transactionId) {
                        {
                            selectedChargeId.value =
                                if (selectedChargeId.value == transactionId) null else transactionId
                        }
                    }
                    val onClick = remember(onChargeClick, charge) { { onChargeClick(charge) } }
                    val onAction = remember(onChargeAction, charge) { { onChargeAction(charge) } }
                    // The second argument is true only when the sheet shows today's date.
                    SubscriptionDayChargeRow(
                        charge,
                        selectedDate == today,
                        currencyFormat,
                        position,
                        selectedChargeId.value == transactionId,
                        onSelect,
                        onClick,
                        onAction
                    )
                }
            }
        }
    }

    @Composable
    private fun TutorialOverlayContent() {
        val tooltipContent = first as @Composable () -> Unit
        val tutorialState = second as TutorialBoxState
        val targetBounds = third as State<Rect?>
        val scrollOffset = sixth as MutableState<Offset>
        // Stored as MutableState<Size> but only read here, so State is enough.
        val targetSize = seventh as State<Size>
        val stepIndex = fourth as State<Int>
        val isLastStep = fifth as State<Boolean>
        // Null bounds fall back to Rect.Zero. The scroll offset is subtracted, so bounds with top
        // 400 and an offset of (0, 150) give a target with top 250.
        val targetRect = (targetBounds.value ?: Rect.Zero).translate(-scrollOffset.value)
        // Keyed on tutorialState, so next and skip always target the current tutorial instance.
        val onNext = remember(tutorialState) { { tutorialState.next() } }
        val onSkip = remember(tutorialState) { { tutorialState.skip() } }
        TutorialOverlay(
            targetRect,
            targetSize.value,
            stepIndex.value,
            isLastStep.value,
            tooltipContent,
            onNext,
            onSkip
        )
    }
}
