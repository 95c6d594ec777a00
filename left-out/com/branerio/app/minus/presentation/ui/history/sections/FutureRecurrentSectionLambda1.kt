/*
 * Draws parts of the upcoming-recurrent history section, using one Compose lambda class whose kind
 * field picks which body runs. Kinds 0 and 1 wrap a day's group in AnimatedVisibility. They pass
 * the list, the day total and four actions to a FutureRecurrentSectionLambda3 of the same kind,
 * which builds each row through FutureRecurrentSectionLambda4. Kind 2 draws a single Transaction
 * as a SwipeableExpenseItem, and kind 3 draws one UpcomingRecurrentItem as an
 * UpcomingRecurrentItemRow. Each constructor fixes the kind and fills the shared fields, so the
 * casts in invoke hold only when fields are read under the kind their constructor set.
 */
package com.branerio.app.minus.presentation.ui.history.sections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.CrossfadeKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.foundation.`GestureNodeKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.graphics.Shape
import androidx.navigation.compose.`NavHostKt$$ExternalSyntheticLambda5`
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.navigation.AppNavGraphLambda43
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda13
import com.branerio.app.minus.presentation.ui.history.HistoryScreenLambda36
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsViewKt
import com.branerio.app.minus.presentation.ui.theme.component.expense.UpcomingRecurrentItem
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * A Function3 over receiver, composer and changed flags; invoke never reads the receiver and
 * returns Unit on every path.
 */
class FutureRecurrentSectionLambda1 : Function3<Any?, Any?, Any?, Any?> {
    // Selects which of the shared lambda bodies runs in invoke.
    val kind: Int
    /**
     * Holds the day's list under kinds 0 and 1, a Transaction under kind 2 and an
     * UpcomingRecurrentItem under kind 3.
     */
    val data: Any?
    val format: NumberFormat
    /**
     * Holds a BigDecimal day total under kinds 0 and 1 and a PaddedListItemPosition under kinds 2
     * and 3.
     */
    val positionOrTotal: Any?
    val visible: Boolean
    /**
     * Holds the nullable editing transaction id for kinds 0 to 2, but the first click action for
     * kind 3, because the kind-3 constructor stores each action one field earlier.
     */
    val editingIdOrAction: Any?
    val firstAction: Function<*>
    val secondAction: Function<*>
    val thirdAction: Function<*>
    /**
     * Holds the fourth action for kinds 0 to 2 and the row Shape for kind 3.
     */
    val shapeOrAction: Any?
    val sharedTransitionScope: SharedTransitionScopeImpl?
    val animatedVisibilityScope: AnimatedVisibilityScope?
    val boundsTransformVersion: Int?

    constructor(
        item: UpcomingRecurrentItem,
        format: NumberFormat,
        position: PaddedListItemPosition,
        visible: Boolean,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        fourthAction: Function0<*>,
        shape: Shape,
        sharedTransitionScope: SharedTransitionScopeImpl?,
        animatedVisibilityScope: AnimatedVisibilityScope?,
        boundsTransformVersion: Int?
    ) {
        // In the kind-3 constructor, actions move up one field (firstAction goes to
        // editingIdOrAction, fourthAction to thirdAction) so that shapeOrAction is free for the
        // Shape. The else branch of invoke reads them back in the same shifted order, so both
        // sides must change together.
        kind = 3
        data = item
        this.format = format
        positionOrTotal = position
        this.visible = visible
        editingIdOrAction = firstAction
        this.firstAction = secondAction
        this.secondAction = thirdAction
        this.thirdAction = fourthAction
        shapeOrAction = shape
        this.sharedTransitionScope = sharedTransitionScope
        this.animatedVisibilityScope = animatedVisibilityScope
        this.boundsTransformVersion = boundsTransformVersion
    }

    /**
     * Each branch casts the shared fields to the types its constructor stored; reading them under
     * another kind fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any kind other than 0, 1 or 2 falls to the else branch, which expects the kind-3 field
        // layout.
        when (kind) {
            0 -> {
                val daySubs = data as List<*>
                val dayTotal = positionOrTotal as BigDecimal
                val editingTransactionId = editingIdOrAction as Long?
                val first = firstAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val second = secondAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdAction as HistoryScreenLambda13
                val fourth = shapeOrAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Worked example: changed = 16 gives 16 and 0x11 = 16, so shouldRun is false and
                // the body may be skipped; changed = 17 gives 17 and changed = 0 gives 0, so the
                // body runs. The low bit becomes forceFlag.
                val shouldRun = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val gapComposer = composer as GapComposer
                // When shouldExecute declines, skipToGroupEnd in the else branch keeps the
                // composer's position in step with what an executed body would have emitted.
                if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
                    // Enter animation: a vertical expand and a fade-in, each on a 300 ms tween,
                    // joined with plus so both run together.
                    val enter: EnterTransitionImpl = EnterExitTransitionKt.`expandVertically$default`(
                        ArcSplineKt.`tween$default`(300, 0, null, 6), 12
                    ).plus(EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(300, 0, null, 6), 2))
                    // Exit mirrors the enter animation with a vertical shrink and fade-out of the
                    // same length.
                    val exit: ExitTransitionImpl = EnterExitTransitionKt.`shrinkVertically$default`(
                        ArcSplineKt.`tween$default`(300, 0, null, 6), 12
                    ).plus(EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(300, 0, null, 6), 2))
                    // The content is a remembered FutureRecurrentSectionLambda3 built with kind 0,
                    // so it takes the branch that casts the first action to the same class this
                    // branch does.
                    val content: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                        -263922686, composer,
                        FutureRecurrentSectionLambda3(
                            daySubs, dayTotal, format, editingTransactionId, first, second, third, fourth,
                            sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, 0
                        )
                    )
                    // Toggling visible runs the enter or exit animation around the day content,
                    // instead of adding or removing it at once.
                    CrossfadeKt.AnimatedVisibility(visible, null, enter, exit, null, content, composer, 200064, 18)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            // Same as kind 0, except that firstAction is a HistoryScreenLambda36 and the content
            // lambda is built with kind 1 under its own remember key.
            1 -> {
                val daySubs = data as List<*>
                val dayTotal = positionOrTotal as BigDecimal
                val editingTransactionId = editingIdOrAction as Long?
                val first = firstAction as HistoryScreenLambda36
                val second = secondAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdAction as HistoryScreenLambda13
                val fourth = shapeOrAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
                    val enter: EnterTransitionImpl = EnterExitTransitionKt.`expandVertically$default`(
                        ArcSplineKt.`tween$default`(300, 0, null, 6), 12
                    ).plus(EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(300, 0, null, 6), 2))
                    val exit: ExitTransitionImpl = EnterExitTransitionKt.`shrinkVertically$default`(
                        ArcSplineKt.`tween$default`(300, 0, null, 6), 12
                    ).plus(EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(300, 0, null, 6), 2))
                    val content: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                        316802342, composer,
                        FutureRecurrentSectionLambda3(
                            daySubs, dayTotal, format, editingTransactionId, first, second, third, fourth,
                            sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, 1
                        )
                    )
                    CrossfadeKt.AnimatedVisibility(visible, null, enter, exit, null, content, composer, 200064, 18)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            // Kind 2 draws one Transaction row. Unlike the other kinds, it does not consult
            // changed and always emits its content.
            2 -> {
                val editingTransactionId = editingIdOrAction as Long?
                val transaction = data as Transaction
                val position = positionOrTotal as PaddedListItemPosition
                val first = firstAction as HistoryScreenLambda36
                val second = secondAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val third = thirdAction as `GestureNodeKt$$ExternalSyntheticLambda0`
                val fourth = shapeOrAction as `NavHostKt$$ExternalSyntheticLambda5`
                val composer = composerArg as Composer
                val id = transaction.id
                // Example: editingTransactionId 42 and id 42 give true; a null editing id gives
                // false for every transaction.
                val isEditing = editingTransactionId != null && editingTransactionId == id
                val gapComposer = composer as GapComposer
                // Each handler is rebuilt when its action differs by equals, when the transaction
                // is a different instance, or on first composition when the slot still holds
                // Empty. Remembered slots are read in a fixed order, so adding, removing or
                // reordering one of the four blocks shifts the others.
                val firstChanged = gapComposer.changed(first) or gapComposer.changedInstance(transaction)
                var firstRemembered = gapComposer.rememberedValue()
                val empty: NeverEqualPolicy = Composer.Companion.Empty
                if (firstChanged || firstRemembered === empty) {
                    // AppNavGraphLambda43 binds this action and this transaction into the
                    // no-argument handler the row expects.
                    firstRemembered = AppNavGraphLambda43(24, first, transaction)
                    gapComposer.updateRememberedValue(firstRemembered)
                }
                val onFirst = firstRemembered as () -> Unit
                val secondChanged = gapComposer.changed(second) or gapComposer.changedInstance(transaction)
                var secondRemembered = gapComposer.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    secondRemembered = AppNavGraphLambda43(25, second, transaction)
                    gapComposer.updateRememberedValue(secondRemembered)
                }
                val onSecond = secondRemembered as () -> Unit
                val thirdChanged = gapComposer.changed(third) or gapComposer.changedInstance(transaction)
                var thirdRemembered = gapComposer.rememberedValue()
                if (thirdChanged || thirdRemembered === empty) {
                    thirdRemembered = AppNavGraphLambda43(26, third, transaction)
                    gapComposer.updateRememberedValue(thirdRemembered)
                }
                val onThird = thirdRemembered as () -> Unit
                val fourthChanged = gapComposer.changed(fourth) or gapComposer.changedInstance(transaction)
                var fourthRemembered = gapComposer.rememberedValue()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = AppNavGraphLambda43(27, fourth, transaction)
                    gapComposer.updateRememberedValue(fourthRemembered)
                }
                val onFourth = fourthRemembered as () -> Unit
                // The bound handlers, the visible flag from the constructor and the editing flag
                // go to the row; the two scopes and boundsTransformVersion pass through unchanged.
                NoTransactionsViewKt.SwipeableExpenseItem(
                    transaction, format, position, onFirst, onSecond, visible, isEditing,
                    onThird, onFourth, sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion,
                    null, false, composer, 0, 49216
                )
            }
            else -> {
                // Kind 3 reads the actions in the shifted order that the kind-3 constructor stored
                // them.
                val item = data as UpcomingRecurrentItem
                val position = positionOrTotal as PaddedListItemPosition
                val first = editingIdOrAction as () -> Unit
                val second = firstAction as () -> Unit
                val third = secondAction as () -> Unit
                val fourth = thirdAction as () -> Unit
                val shape = shapeOrAction as Shape
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val gapComposer = composer as GapComposer
                // Uses the same skip test as kinds 0 and 1, shown worked above.
                if (gapComposer.shouldExecute(shouldRun, forceFlag)) {
                    NoTransactionsViewKt.UpcomingRecurrentItemRow(
                        item, format, position, visible, first, second, third, fourth, null, shape,
                        sharedTransitionScope, animatedVisibilityScope, boundsTransformVersion, composer, 0, 0, 3072
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * The kind-2 constructor takes typed action classes for a single transaction row and puts the
     * fourth action in shapeOrAction.
     */
    constructor(
        editingTransactionId: Long?,
        transaction: Transaction,
        format: NumberFormat,
        position: PaddedListItemPosition,
        firstAction: HistoryScreenLambda36,
        secondAction: `GestureNodeKt$$ExternalSyntheticLambda0`,
        visible: Boolean,
        thirdAction: `GestureNodeKt$$ExternalSyntheticLambda0`,
        fourthAction: `NavHostKt$$ExternalSyntheticLambda5`,
        sharedTransitionScope: SharedTransitionScopeImpl?,
        animatedVisibilityScope: AnimatedVisibilityScope?,
        boundsTransformVersion: Int?
    ) {
        kind = 2
        editingIdOrAction = editingTransactionId
        data = transaction
        this.format = format
        positionOrTotal = position
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.visible = visible
        this.thirdAction = thirdAction
        shapeOrAction = fourthAction
        this.sharedTransitionScope = sharedTransitionScope
        this.animatedVisibilityScope = animatedVisibilityScope
        this.boundsTransformVersion = boundsTransformVersion
    }

    /**
     * Shared by kinds 0 and 1, with kind supplied by the caller. invoke's casts match these fields
     * only for those two kinds, and firstAction must be the class that kind casts to: the
     * GestureNodeKt lambda for kind 0, HistoryScreenLambda36 for kind 1.
     */
    constructor(
        visible: Boolean,
        daySubs: List<*>,
        dayTotal: BigDecimal,
        format: NumberFormat,
        editingTransactionId: Long?,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        thirdAction: Function1<*, *>,
        fourthAction: Function1<*, *>,
        sharedTransitionScope: SharedTransitionScopeImpl?,
        animatedVisibilityScope: AnimatedVisibilityScope?,
        boundsTransformVersion: Int?,
        kind: Int
    ) {
        this.kind = kind
        this.visible = visible
        data = daySubs
        positionOrTotal = dayTotal
        this.format = format
        editingIdOrAction = editingTransactionId
        this.firstAction = firstAction
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        shapeOrAction = fourthAction
        this.sharedTransitionScope = sharedTransitionScope
        this.animatedVisibilityScope = animatedVisibilityScope
        this.boundsTransformVersion = boundsTransformVersion
    }
}
