/*
 * Packs the arguments of one of two composables into a single function object so the call can
 * happen later. Each public constructor fills the same five untyped slots plus a class id. invoke
 * then casts the slots back to the types the chosen target expects.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitBar
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

import java.math.BigDecimal

/**
 * Re-invokes MainScreenContent (class id 0) or CategoryLimitBar (class id 1)
 * with the captured arguments.
 */
internal class MainScreenContentLambda3 private constructor(
    private val classId: Int,
    private val stateOrStatus: Any?,
    private val budgetOrLabel: Any?,
    private val actionsOrModifier: Any?,
    private val tutorialOrAmount: Any?,
    private val flag: Boolean
) : @Composable () -> Unit {

    /**
     * The MainScreenContent arguments are stored under id 0. showTutorial moves to the final flag
     * slot, and the two change counts are accepted but not stored.
     */
    constructor(
        uiState: MainScreenUiState,
        budgetState: BudgetUiState,
        actions: MainScreenActions,
        showTutorial: Boolean,
        tutorialState: TutorialBoxState,
        changedLeft: Int,
        changedRight: Int
    ) : this(0, uiState, budgetState, actions, tutorialState, showTutorial)

    /**
     * The slots map by position: categoryId becomes formatCurrency, the BigDecimal named onClick
     * becomes onClick, and dimmed becomes isSelected. The two change counts are dropped here as
     * well.
     */
    constructor(
        status: CategoryLimitStatus,
        categoryId: String,
        modifier: Modifier,
        onClick: BigDecimal,
        dimmed: Boolean,
        changedLeft: Int,
        changedRight: Int
    ) : this(1, status, categoryId, modifier, onClick, dimmed)

    @Composable
    override fun invoke() {
        // Any id other than 0 takes the CategoryLimitBar branch. A slot holding the wrong type
        // throws ClassCastException at its cast.
        when (classId) {
            0 -> {
                MainScreenContent(
                    uiState = stateOrStatus as MainScreenUiState,
                    budgetState = budgetOrLabel as BudgetUiState,
                    actions = actionsOrModifier as MainScreenActions,
                    showTutorial = flag,
                    tutorialState = tutorialOrAmount as TutorialBoxState
                )
            }
            else -> {
                CategoryLimitBar(
                    status = stateOrStatus as CategoryLimitStatus,
                    formatCurrency = budgetOrLabel as String,
                    modifier = actionsOrModifier as Modifier,
                    onClick = tutorialOrAmount as BigDecimal,
                    isSelected = flag
                )
            }
        }
    }
}
