/*
 * Stores the arguments of one of two composable calls so the call can be replayed later with a
 * fresh composer. The two public constructors pack either the budget-pill arguments or the
 * expense-row arguments into the same sixteen fields and stamp classId. invoke switches on
 * classId, casts each field back to its real type and makes the call. The primary constructor is
 * private and reachable only through these two, so classId always matches what the fields hold.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.expense.SwipeableExpenseItem
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Recomposition callback shared by two composables: classId 0 re-runs [BudgetPill],
 * classId 1 re-runs SwipeableExpenseItem. Each field holds a different argument per classId.
 */
@Suppress("UNCHECKED_CAST")
class BudgetPillItemLambda private constructor(
    val stateOrTransaction: Any?,
    val settingsOrFormat: Any?,
    val periodOrPosition: Enum<*>?,
    val textOrAction: Any?,
    val firstAction: (() -> Unit)?,
    val firstFlag: Boolean,
    val modeOrScope: Any?,
    val titleOrAction: Any?,
    val amountOrScope: Any?,
    val secondFlag: Boolean,
    val amountOrIndex: Number?,
    val secondAction: (() -> Unit)?,
    val thirdFlag: Boolean,
    val modifierOrList: Any?,
    val changedFlags: Int,
    val classId: Int,
) : (Composer?, Int) -> Unit {
    /**
     * Maps the BudgetPill arguments onto the fields in their call order, and varargs becomes
     * changedFlags.
     */
    constructor(
        state: BudgetState?,
        settings: BudgetSettings?,
        period: BudgetPeriod?,
        periodLabel: String?,
        onHold: (() -> Unit)?,
        hideAmount: Boolean,
        displayPeriod: BudgetSplitMode?,
        budgetTitle: String?,
        displayAmount: BigDecimal?,
        isBonusMonthFlag: Boolean,
        periodSpentOverride: BigDecimal?,
        onTap: (() -> Unit)?,
        showFallback: Boolean,
        modifier: Modifier?,
        mask: Int,
        varargs: Int,
    ) : this(
        stateOrTransaction = state,
        settingsOrFormat = settings,
        periodOrPosition = period,
        textOrAction = periodLabel,
        firstAction = onHold,
        firstFlag = hideAmount,
        modeOrScope = displayPeriod,
        titleOrAction = budgetTitle,
        amountOrScope = displayAmount,
        secondFlag = isBonusMonthFlag,
        amountOrIndex = periodSpentOverride,
        secondAction = onTap,
        thirdFlag = showFallback,
        modifierOrList = modifier,
        changedFlags = varargs,
        classId = 0,
    )

    /**
     * This mapping does not follow the field names. onSelectionChange goes to textOrAction,
     * onToggleSelect to titleOrAction, onDelete to firstAction, onEdit to secondAction,
     * showDividers to secondFlag, isOccurrence to thirdFlag and labelSpans to modifierOrList.
     */
    constructor(
        transaction: Transaction?,
        currencyFormat: NumberFormat?,
        position: PaddedListItemPosition?,
        onDelete: (() -> Unit)?,
        onEdit: (() -> Unit)?,
        hideAmount: Boolean,
        showDividers: Boolean,
        onSelectionChange: (() -> Unit)?,
        onToggleSelect: (() -> Unit)?,
        scope: SharedTransitionScopeImpl?,
        animatedScope: AnimatedVisibilityScope?,
        setGroupId: Int?,
        labelSpans: List<*>?,
        isOccurrence: Boolean,
        mask: Int,
        varargs: Int,
    ) : this(
        stateOrTransaction = transaction,
        settingsOrFormat = currencyFormat,
        periodOrPosition = position,
        textOrAction = onSelectionChange,
        firstAction = onDelete,
        firstFlag = hideAmount,
        modeOrScope = scope,
        titleOrAction = onToggleSelect,
        amountOrScope = animatedScope,
        secondFlag = showDividers,
        amountOrIndex = setGroupId,
        secondAction = onEdit,
        thirdFlag = isOccurrence,
        modifierOrList = labelSpans,
        changedFlags = varargs,
        classId = 1,
    )

    /**
     * Both branches take their first changed word from Stack.updateChangedFlags(1) rather than
     * from the flags argument.
     */
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The constructors only ever set 0 or 1, and any value other than 0 takes the expense-row
        // branch.
        when (classId) {
            0 -> {
                // These casts reverse the first constructor's mapping. classId 0 is set only
                // there, so each field holds the type it is cast to here.
                val state = stateOrTransaction as BudgetState?
                val settings = settingsOrFormat as BudgetSettings?
                val period = periodOrPosition as BudgetPeriod?
                val periodLabel = textOrAction as String?
                val splitMode = modeOrScope as BudgetSplitMode?
                val budgetTitle = titleOrAction as String?
                val displayAmount = amountOrScope as BigDecimal?
                val periodSpentOverride = amountOrIndex as BigDecimal?
                val modifier = modifierOrList as Modifier?
                val updateChangedFlags = Stack.updateChangedFlags(1)
                // For BudgetPill the stored changedFlags go through updateChangedFlags, whereas
                // the expense-row branch passes its stored word unchanged.
                val updateChangedFlags1 = Stack.updateChangedFlags(changedFlags)
                // Argument order must match BudgetPill's parameters exactly. Swapping two fields
                // of the same type, such as firstAction and secondAction, would still compile but
                // would wire onHold and onTap the wrong way round.
                BudgetPill(
                    state,
                    settings,
                    period,
                    periodLabel,
                    firstAction,
                    firstFlag,
                    splitMode,
                    budgetTitle,
                    displayAmount,
                    secondFlag,
                    periodSpentOverride,
                    secondAction,
                    thirdFlag,
                    modifier,
                    composer,
                    updateChangedFlags,
                    updateChangedFlags1,
                )
            }
            else -> {
                // These casts mirror the second constructor. For example, an item built with
                // showDividers = true keeps it in secondFlag, which arrives as the seventh
                // argument below. setGroupId fits in amountOrIndex because Int is a Number.
                val transaction = stateOrTransaction as Transaction?
                val format = settingsOrFormat as NumberFormat?
                val position = periodOrPosition as PaddedListItemPosition?
                val onSelectionChange = textOrAction as (() -> Unit)?
                val onToggleSelect = titleOrAction as (() -> Unit)?
                val scope = modeOrScope as SharedTransitionScopeImpl?
                val animatedScope = amountOrScope as AnimatedVisibilityScope?
                val setGroupId = amountOrIndex as Int?
                val labelSpans = modifierOrList as List<*>?
                val updateChangedFlags = Stack.updateChangedFlags(1)
                // firstAction and secondAction are passed in the onDelete, onEdit order of the
                // second constructor, and changedFlags is forwarded as stored.
                SwipeableExpenseItem(
                    transaction,
                    format,
                    position,
                    firstAction,
                    secondAction,
                    firstFlag,
                    secondFlag,
                    onSelectionChange,
                    onToggleSelect,
                    scope,
                    animatedScope,
                    setGroupId,
                    labelSpans,
                    thirdFlag,
                    composer,
                    updateChangedFlags,
                    changedFlags,
                )
            }
        }
    }
}
