/*
 * Maps classId to the remaining-budget choice passed to resolveAndMaybeNavigate: 0 splits the
 * budget equally and 1 adds it to the first day. Any other id, including negatives, passes null.
 * The transition data and controller are the same in every case.
 */
package com.branerio.app.minus.presentation

import androidx.navigation.NavHostController
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.time.MidnightTransitionData

class MidnightResolveAction(
    private val activity: MainActivity,
    private val data: MidnightTransitionData,
    private val controller: NavHostController,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> activity.resolveAndMaybeNavigate(
                data,
                controller,
                RemainingBudgetStrategy.SPLIT_EQUALLY
            )

            1 -> activity.resolveAndMaybeNavigate(
                data,
                controller,
                RemainingBudgetStrategy.ADD_TO_FIRST_DAY
            )

            else -> activity.resolveAndMaybeNavigate(
                data,
                controller,
                null
            )
        }
    }
}
