/*
 * Sets leftover-choice visibility on the period state: kind 0 passes true, and any other kind
 * passes false.
 */
package com.branerio.app.minus.presentation.ui.home

internal class LeftoverChoiceLambda(
    private val state: MainScreenBudgetPeriodState,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> state.onLeftoverChoiceVisible(true)
            else -> state.onLeftoverChoiceVisible(false)
        }
    }
}
