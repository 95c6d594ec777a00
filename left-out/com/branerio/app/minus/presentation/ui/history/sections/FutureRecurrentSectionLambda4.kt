/*
 * Draws one swipeable upcoming recurrent row for each item that FutureRecurrentSectionLambda3
 * passes to RecurrentItemsContent. Each call marks the row as editing when its transaction id
 * equals editingTransactionId. It binds the four actions to the item as remembered no-argument
 * handlers and passes them, with the scopes, to SwipeableUpcomingRecurrentItem. Kinds 0 and 1
 * differ only in the class the first action is cast to and in the integers given to
 * AppNavGraphLambda43.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.`GestureNodeKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import com.branerio.app.minus.navigation.AppNavGraphLambda43
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda13
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda36
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsViewKt
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.text.NumberFormat

/**
 * A Function5 over index, item, position, composer and changed flags; the index is never read, and
 * the result is always Unit.
 */
class FutureRecurrentSectionLambda4(
    val editingTransactionId: Long?,
    val format: NumberFormat,
    val firstAction: Function1<*, *>,
    val secondAction: Function1<*, *>,
    val thirdAction: Function1<*, *>,
    val fourthAction: Function1<*, *>,
    val sharedTransitionScope: SharedTransitionScopeImpl?,
    val animatedVisibilityScope: AnimatedVisibilityScope?,
    val boundsTransformVersion: Int?,
    // Selects which of the shared lambda bodies runs in invoke.
    val kind: Int
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        index: Any?,
        itemArg: Any?,
        positionArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Any kind other than 0 falls to the else branch, which needs firstAction to be a
        // HistoryScreenLambda36.
        when (kind) {
            0 -> {
                val first = firstAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val second = secondAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdAction as HistoryScreenLambda13
                val fourth = fourthAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val item = itemArg as UpcomingRecurrentItem
                val position = positionArg as PaddedListItemPosition
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The item's transaction id is compared by value with editingTransactionId: 42
                // against 42 gives true, and a null editing id leaves every row not editing.
                val id = item.transaction.id
                val editingId = editingTransactionId
                val isEditing = editingId != null && editingId == id
                val gapComposer = composer as GapComposer
                // Each handler is rebuilt when its action differs by equals, when the item is a
                // different instance (changedInstance compares identity), or on first composition
                // when the slot holds Empty. Otherwise the stored handler is reused, so the row
                // keeps receiving the same lambda.
                val firstChanged = gapComposer.changed(first) or gapComposer.changedInstance(item)
                var firstRemembered = gapComposer.rememberedValue()
                val empty: NeverEqualPolicy = Composer.Companion.Empty
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = AppNavGraphLambda43(19, first, item)
                    gapComposer.updateRememberedValue(firstRemembered)
                }
                val onFirst = firstRemembered as () -> Unit
                val secondChanged = gapComposer.changed(second) or gapComposer.changedInstance(item)
                var secondRemembered = gapComposer.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = AppNavGraphLambda43(20, second, item)
                    gapComposer.updateRememberedValue(secondRemembered)
                }
                val onSecond = secondRemembered as () -> Unit
                val thirdChanged = gapComposer.changed(third) or gapComposer.changedInstance(item)
                var thirdRemembered = gapComposer.rememberedValue()
                if (thirdChanged || thirdRemembered === empty) {
                    thirdRemembered = AppNavGraphLambda43(21, third, item)
                    gapComposer.updateRememberedValue(thirdRemembered)
                }
                val onThird = thirdRemembered as () -> Unit
                val fourthChanged = gapComposer.changed(fourth) or gapComposer.changedInstance(item)
                var fourthRemembered = gapComposer.rememberedValue()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = AppNavGraphLambda43(22, fourth, item)
                    gapComposer.updateRememberedValue(fourthRemembered)
                }
                val onFourth = fourthRemembered as () -> Unit
                // The flags passed on keep bits 4 to 6 of changed, shifted down to bits 1 to 3,
                // plus bits 7 to 9 in place, and drop the rest. Example: changed = 400 gives (50
                // and 14) = 2 or (400 and 896) = 384, so 386.
                NoTransactionsViewKt.SwipeableUpcomingRecurrentItem(
                    item, format, position, isEditing, onFirst, onSecond, onThird, onFourth,
                    sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, composer,
                    (changed shr 3 and 0xe) or (changed and 0x380)
                )
            }
            else -> {
                // Same as kind 0, but with a HistoryScreenLambda36 as the first action.
                val first = firstAction as HistoryScreenLambda36
                val second = secondAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdAction as HistoryScreenLambda13
                val fourth = fourthAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val item = itemArg as UpcomingRecurrentItem
                val position = positionArg as PaddedListItemPosition
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val id = item.transaction.id
                val editingId = editingTransactionId
                // Uses the same editing test as kind 0: the row is editing only when the id is
                // non-null and equal to the item's transaction id.
                val isEditing = editingId != null && editingId == id
                val gapComposer = composer as GapComposer
                // The four remembered slots are read in a fixed order here as in kind 0; adding or
                // reordering a block shifts every later slot.
                val firstChanged = gapComposer.changed(first) or gapComposer.changedInstance(item)
                var firstRemembered = gapComposer.rememberedValue()
                val empty: NeverEqualPolicy = Composer.Companion.Empty
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = AppNavGraphLambda43(15, first, item)
                    gapComposer.updateRememberedValue(firstRemembered)
                }
                val onFirst = firstRemembered as () -> Unit
                val secondChanged = gapComposer.changed(second) or gapComposer.changedInstance(item)
                var secondRemembered = gapComposer.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = AppNavGraphLambda43(16, second, item)
                    gapComposer.updateRememberedValue(secondRemembered)
                }
                val onSecond = secondRemembered as () -> Unit
                val thirdChanged = gapComposer.changed(third) or gapComposer.changedInstance(item)
                var thirdRemembered = gapComposer.rememberedValue()
                if (thirdChanged || thirdRemembered === empty) {
                    thirdRemembered = AppNavGraphLambda43(17, third, item)
                    gapComposer.updateRememberedValue(thirdRemembered)
                }
                val onThird = thirdRemembered as () -> Unit
                val fourthChanged = gapComposer.changed(fourth) or gapComposer.changedInstance(item)
                var fourthRemembered = gapComposer.rememberedValue()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = AppNavGraphLambda43(18, fourth, item)
                    gapComposer.updateRememberedValue(fourthRemembered)
                }
                val onFourth = fourthRemembered as () -> Unit
                // The changed flags are remapped here exactly as in kind 0.
                NoTransactionsViewKt.SwipeableUpcomingRecurrentItem(
                    item, format, position, isEditing, onFirst, onSecond, onThird, onFourth,
                    sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, composer,
                    (changed shr 3 and 0xe) or (changed and 0x380)
                )
            }
        }
        return Unit
    }
}
