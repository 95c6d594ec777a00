/*
 * Renders one row of the upcoming charges list by index, either as a due-today card or as a plain
 * subscription item. Each of the four card actions is a SubscriptionsActionCallback whose id
 * selects the SubscriptionsActions method it forwards to. The ids passed here (0–3, 4–7, 8–11)
 * line up with the confirm, skip, edit and delete groups in that callback's when. Each callback is
 * remembered with actions and item as keys, so recomposition reuses it until either key changes.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem

import java.text.NumberFormat
import java.time.LocalDate

/**
 * Row of the upcoming charges list.
 * classId 0 shows charges due today as a due-today card; otherwise every row is a plain subscription item.
 */
class SubscriptionsIndexedItemContent(
    private val items: List<UpcomingRecurrentItem>,
    private val currencyFormat: NumberFormat,
    private val actions: SubscriptionsActions,
    private val classId: Int,
) {
    /**
     * index must lie within items, because items[index] throws for any other value.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Only classId 0 splits rows by date. Every other classId skips the date check and always
        // draws SubscriptionItem.
        if (classId == 0) {
            // LocalDate.now() reads the system default zone again on each recomposition. The check
            // is plain equality, so a charge dated yesterday is drawn as a plain item, not as due
            // today.
            if (item.nextChargeDate == LocalDate.now()) {
                // The due-today card takes ids 0–3 and has less vertical padding (4.dp) than plain
                // rows (6.dp).
                DueTodayCard(
                    item = item,
                    currencyFormat = currencyFormat,
                    onConfirmPaid = remember(actions, item) { SubscriptionsActionCallback(actions, item, 0) },
                    onSkip = remember(actions, item) { SubscriptionsActionCallback(actions, item, 1) },
                    onEdit = remember(actions, item) { SubscriptionsActionCallback(actions, item, 2) },
                    onDelete = remember(actions, item) { SubscriptionsActionCallback(actions, item, 3) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 4.dp
                        )
                )
            } else {
                // Ids 4–7 reach the same four actions as 0–3. Only the number differs, so any
                // change to the grouping in SubscriptionsActionCallback must keep each set of four
                // in confirm, skip, edit, delete order.
                SubscriptionItem(
                    item = item,
                    currencyFormat = currencyFormat,
                    onConfirmPaid = remember(actions, item) { SubscriptionsActionCallback(actions, item, 4) },
                    onSkip = remember(actions, item) { SubscriptionsActionCallback(actions, item, 5) },
                    onEdit = remember(actions, item) { SubscriptionsActionCallback(actions, item, 6) },
                    onDelete = remember(actions, item) { SubscriptionsActionCallback(actions, item, 7) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 6.dp
                        )
                )
            }
        } else {
            // Ids 8–11 follow the same order: confirm, skip, edit, then delete through the
            // callback's else branch.
            SubscriptionItem(
                item = item,
                currencyFormat = currencyFormat,
                onConfirmPaid = remember(actions, item) { SubscriptionsActionCallback(actions, item, 8) },
                onSkip = remember(actions, item) { SubscriptionsActionCallback(actions, item, 9) },
                onEdit = remember(actions, item) { SubscriptionsActionCallback(actions, item, 10) },
                onDelete = remember(actions, item) { SubscriptionsActionCallback(actions, item, 11) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                        vertical = 6.dp
                    )
            )
        }
    }
}
