/*
 * Decides whether a home-screen gesture must stay blocked, returning true to block it. It combines
 * a lock flag from the budget state with the blocking offset, a force flag and the transition
 * progress.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.MutableFloatState
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState

class GestureLockCondition(
    private val budgetState: BudgetUiState,
    private val forceLock: Boolean,
    private val progress: Float,
    private val blockingOffset: MutableFloatState,
    private val id: Int,
) :
    Function0<Boolean> {
    // Id 0 checks the swipe lock, any other id the drag lock.
    override fun invoke(): Boolean {
        // Both branches apply the same rule and differ only in the lock flag they read. The
        // gesture is free only when that flag is off, blockingOffset is not above zero, forceLock
        // is false and the transition is at rest: progress at least 1 in calculation mode, or at
        // most 0 outside it. For example, isCalculation false with progress 0.5 returns true.
        when (id) {
            0 -> {
                val isCalculation = budgetState.isCalculation
                return if (!budgetState.lockSwipeable &&
                        !(blockingOffset.floatValue > 0f) &&
                        !forceLock &&
                        (if (!isCalculation || !(progress < 1f)) isCalculation || !(progress > 0f) else false)
                ) {
                    false
                } else {
                    true
                }
            }
            else -> {
                val isCalculation = budgetState.isCalculation
                return if (!budgetState.lockDraggable &&
                        !(blockingOffset.floatValue > 0f) &&
                        !forceLock &&
                        (if (!isCalculation || !(progress < 1f)) isCalculation || !(progress > 0f) else false)
                ) {
                    false
                } else {
                    true
                }
            }
        }
    }
}
