/*
 * Passes one value to the main view model along with the captured tutorial stage: classId 0
 * advances the tutorial, and any other id sets the selected period.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage

class MainScreenLambda6(
    val model: MainScreenViewModel,
    val stage: FirstLaunchTutorialStage,
    val classId: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (classId) {
            // A value of the wrong type throws ClassCastException.
            0 -> model.processIntent(MainScreenUiIntent.AdvanceTutorial(value as FirstLaunchTutorialStage), stage)
            else -> model.processIntent(
                MainScreenUiIntent.SetSelectedPeriod(value as BudgetPeriod),
                stage,
            )
        }
    }
}
