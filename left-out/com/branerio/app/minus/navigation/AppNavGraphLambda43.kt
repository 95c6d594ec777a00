/*
 * Runs one of many small no-argument UI callbacks, picked by classId, on the two captured values
 * first and second. Each branch casts first and second to the types it expects. Most branches then
 * forward a value to a captured callback or action, or change a MutableState flag, and return
 * Unit. Case 0 returns a Float derived from a State, and case 11 returns a search date string or
 * null. Passing a classId that does not match the types of the captured values makes the cast
 * throw ClassCastException.
 */
package com.branerio.app.minus.navigation

import android.view.View
import androidx.compose.foundation.`GestureNodeKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda5`
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda5`
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.island.MinusIslandService
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsActions
import com.branerio.app.minus.presentation.ui.editor.PocketPicker
import com.branerio.app.minus.presentation.ui.editor.category.EditableCategoryTagKtLambda27
import com.branerio.app.minus.presentation.ui.history.HistoryScreenKtLambda13
import com.branerio.app.minus.presentation.ui.history.HistoryScreenKtLambda36
import com.branerio.app.minus.presentation.ui.history.HistoryUiIntent
import com.branerio.app.minus.presentation.ui.history.searchDate
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Locale

// Shared no-argument callback; classId selects which behaviour runs on the two captured values.
class AppNavGraphLambda43(
    val classId: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * The generic casts to MutableState<Boolean> and function types are unchecked; a wrong element
     * type would only fail later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // classId values 0 to 28 have their own branches; any other value, negative ones included,
        // falls through to the else branch.
        return when (classId) {
            // Gives a factor that shrinks as the back progress grows, but only for pops.
            0 -> {
                val popDirection = first as PopDirection
                val state = second as State<*>
                var result = 0.0f
                // When the direction is not a pop, the result stays 0.0f whatever the state holds.
                if (popDirection.isPop) {
                    val floatValue = (state.value as Number).toFloat()
                    val shape = PageCornerShape
                    val cornerRadius = BackMotionTokens.PageCornerRadius
                    // The state value is clamped to 0..1, inverted, then scaled by 0.8: 0.25 gives
                    // 0.75 × 0.8 = 0.6, 1.0 gives 0, and 1.5 is clamped to 1 and gives 0.
                    result = (1.0f - floatValue.coerceIn(0.0f, 1.0f)) * 0.8f
                }
                result
            }
            1 -> {
                val service = first as MinusIslandService
                val packageName = second as String
                val host = service.host
                // When the service has no host, the safe call skips openApp and nothing happens.
                host?.openApp(packageName)
                Unit
            }
            2 -> {
                val analyticsActions = first as AnalyticsActions
                val mutableState = second as MutableState<Boolean>
                // The action runs before the flag is cleared, so the flag is still true while
                // onMarkCreditPaid executes.
                analyticsActions.onMarkCreditPaid.invoke()
                mutableState.value = false
                Unit
            }
            // Only the period id is forwarded, not the whole ArchivedBudget.
            3 -> {
                (first as AnalyticsActions).onDeleteArchivedPeriod.invoke((second as ArchivedBudget).periodId)
                Unit
            }
            4 -> {
                val view = first as View
                val analyticsActions2 = second as AnalyticsActions
                // Constant 0 is HapticFeedbackConstants.LONG_PRESS. The feedback fires before
                // onCreateNewPeriod runs.
                view.performHapticFeedback(0)
                analyticsActions2.onCreateNewPeriod.invoke()
                Unit
            }
            // A null amount skips the callback entirely, so the callback never receives null.
            5 -> {
                val bigDecimal = first as BigDecimal?
                if (bigDecimal != null) {
                    (second as (BigDecimal) -> Unit).invoke(bigDecimal)
                }
                Unit
            }
            6 -> {
                val picker = first as PocketPicker
                val pocket = second as SavingsPocket
                // Only the pocket id reaches onSelect.
                picker.onSelect.invoke(pocket.id)
                Unit
            }
            7 -> {
                (first as (Any?, CategoryLimitUnit) -> Unit).invoke(null, (second as MutableState<*>).value as CategoryLimitUnit)
                Unit
            }
            8 -> {
                val sheetDefaultsLambda = first as `SheetDefaultsKt$$ExternalSyntheticLambda5`
                // The captured lambda runs only while the state flag is false; when it is true,
                // this branch does nothing.
                if (!((second as MutableState<*>).value as Boolean)) {
                    sheetDefaultsLambda.invoke()
                }
                Unit
            }
            9 -> {
                (first as EditableCategoryTagKtLambda27).invoke()
                (second as MutableState<Boolean>).value = false
                Unit
            }
            10 -> {
                val function1 = first as (HistoryUiIntent) -> Unit
                (second as MutableState<String>).value = ""
                function1.invoke(HistoryUiIntent.ClearSearch)
                Unit
            }
            11 -> {
                val transaction = first as Transaction
                val locale = second as Locale
                // A transaction without a date yields null instead of a search string.
                val localDateTime: LocalDateTime = transaction.date ?: return null
                val localDate: LocalDate = localDateTime.toLocalDate() ?: return null
                // searchDate gets the transaction's calendar day; its time of day is dropped.
                searchDate(localDate, locale)
            }
            12 -> {
                (first as (Transaction) -> Unit).invoke(second as Transaction)
                Unit
            }
            13 -> {
                // Nothing is forwarded when no date is selected.
                val selectedDateMillis = (first as DatePickerStateImpl).selectedDateMillis
                if (selectedDateMillis != null) {
                    (second as (LocalDate) -> Unit).invoke(Instant.ofEpochMilli(selectedDateMillis).atZone(ZoneOffset.UTC).toLocalDate())
                }
                Unit
            }
            14 -> {
                val timePickerState = second as TimePickerState
                (first as (Int, Int) -> Unit).invoke(timePickerState.hour, timePickerState.minute)
                Unit
            }
            15 -> {
                (first as HistoryScreenKtLambda36).invoke((second as UpcomingRecurrentItem).transaction)
                Unit
            }
            16 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke((second as UpcomingRecurrentItem).transaction)
                Unit
            }
            // Re-dates the recurring transaction to its next charge and passes the copy on.
            17 -> {
                val upcomingRecurrentItem = second as UpcomingRecurrentItem
                val transaction = upcomingRecurrentItem.transaction
                // Keeps the original time of day; a transaction stored at 14:30 becomes
                // nextChargeDate at 14:30, and one with no date uses 00:00.
                val time = transaction.date?.toLocalTime() ?: LocalTime.MIDNIGHT
                // The copy keeps an existing sourceTransactionId; otherwise it points at this
                // transaction's own id.
                val nextChargeDateTime = upcomingRecurrentItem.nextChargeDate.atTime(time)
                (first as HistoryScreenKtLambda13).invoke(
                    transaction.copy(
                        date = nextChargeDateTime,
                        sourceTransactionId = transaction.sourceTransactionId ?: transaction.id
                    )
                )
                Unit
            }
            18 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke((second as UpcomingRecurrentItem).transaction)
                Unit
            }
            19 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke((second as UpcomingRecurrentItem).transaction)
                Unit
            }
            20 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke((second as UpcomingRecurrentItem).transaction)
                Unit
            }
            // Same re-dating as case 17: the next charge date at the original time of day, or
            // midnight when there is no date, with sourceTransactionId kept or set from id.
            21 -> {
                val upcomingRecurrentItem2 = second as UpcomingRecurrentItem
                val transaction2 = upcomingRecurrentItem2.transaction
                val time2 = transaction2.date?.toLocalTime() ?: LocalTime.MIDNIGHT
                val nextChargeDateTime2 = upcomingRecurrentItem2.nextChargeDate.atTime(time2)
                (first as HistoryScreenKtLambda13).invoke(
                    transaction2.copy(
                        date = nextChargeDateTime2,
                        sourceTransactionId = transaction2.sourceTransactionId ?: transaction2.id
                    )
                )
                Unit
            }
            22 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke((second as UpcomingRecurrentItem).transaction)
                Unit
            }
            23 -> {
                // A null date skips the callback.
                val localDate2 = first as LocalDate?
                if (localDate2 != null) {
                    (second as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke(localDate2)
                }
                Unit
            }
            24 -> {
                (first as HistoryScreenKtLambda36).invoke(second as Transaction)
                Unit
            }
            25 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke(second as Transaction)
                Unit
            }
            26 -> {
                (first as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke(second as Transaction)
                Unit
            }
            27 -> {
                (first as `NavHostKt$$ExternalSyntheticLambda5`).invoke(second as Transaction)
                Unit
            }
            28 -> {
                // A null date skips the callback, as in case 23.
                val localDate3 = first as LocalDate?
                if (localDate3 != null) {
                    (second as `GestureNodeKt$$ExternalSyntheticLambda0`).invoke(localDate3)
                }
                Unit
            }
            else -> {
                (first as HistoryScreenKtLambda36).invoke(second as Transaction)
                Unit
            }
        }
    }
}
