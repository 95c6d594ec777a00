/*
 * Suspending blocks that ignore their coroutine scope and check start-up conditions for the home
 * screen. Each issues at most one state change or one pair of intents. One class serves three
 * variants: each public constructor stores its own argument types in the same four fields and
 * fixes classId, and invoke casts the fields back by that id. The field names fit only the first
 * variant. In the second the fields hold a list and two Boolean states, and in the third a UI
 * state and an actions object.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import kotlinx.coroutines.CoroutineScope

class MainScreenKtMainScreen7_1 private constructor(
    val openWalletOnStart: Boolean,
    val tutorialStage: Any?,
    val mainScreenViewModel: Any?,
    val mainScreenStateDelegate: Any?,
    val classId: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        openWalletOnStart: Boolean,
        mainScreenViewModel: MainScreenViewModel,
        tutorialStage: FirstLaunchTutorialStage,
        mainScreenStateDelegate: State<MainScreenUiState?>,
    ) : this(
        openWalletOnStart = openWalletOnStart,
        tutorialStage = tutorialStage,
        mainScreenViewModel = mainScreenViewModel,
        mainScreenStateDelegate = mainScreenStateDelegate,
        classId = 0,
    )

    constructor(
        openWalletOnStart: Boolean,
        mainScreenViewModel: List<*>,
        mainScreenStateDelegate: MutableState<Boolean?>,
        tutorialStage: MutableState<Boolean?>,
    ) : this(
        openWalletOnStart = openWalletOnStart,
        tutorialStage = tutorialStage,
        mainScreenViewModel = mainScreenViewModel,
        mainScreenStateDelegate = mainScreenStateDelegate,
        classId = 1,
    )

    constructor(
        openWalletOnStart: Boolean,
        tutorialStage: FirstLaunchTutorialStage,
        mainScreenViewModel: MainScreenUiState,
        mainScreenStateDelegate: MainScreenActions,
    ) : this(
        openWalletOnStart = openWalletOnStart,
        tutorialStage = tutorialStage,
        mainScreenViewModel = mainScreenViewModel,
        mainScreenStateDelegate = mainScreenStateDelegate,
        classId = 2,
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (classId) {
            0 -> {
                // Runs only when opening on start was requested and the current UI state says the
                // wallet sheet has not been opened yet.
                if (openWalletOnStart &&
                    !((mainScreenStateDelegate as State<*>).value as MainScreenUiState).walletSheetOpened
                ) {
                    (mainScreenViewModel as MainScreenViewModel).processIntent(
                        MainScreenUiIntent.ShowBudgetPeriodSheet(true),
                        tutorialStage as FirstLaunchTutorialStage,
                    )
                    // Marks the sheet as opened right after showing it, so the check above blocks
                    // a second show on a later run.
                    mainScreenViewModel.processIntent(
                        MainScreenUiIntent.MarkWalletSheetOpened,
                        tutorialStage,
                    )
                }
            }
            1 -> {
                // Sets the captured Boolean state to true only when the other Boolean state is
                // true, opening on start is requested and the list is not empty. This branch never
                // sets it to false.
                if (((mainScreenStateDelegate as MutableState<*>).value as Boolean) && openWalletOnStart &&
                    !(mainScreenViewModel as List<*>).isEmpty()
                ) {
                    (tutorialStage as MutableState<Boolean?>).value = true
                }
            }
            else -> {
                if (openWalletOnStart) {
                    val stage = tutorialStage as FirstLaunchTutorialStage
                    // Skips the completed stage and any stage already recorded as shown, so the
                    // intent goes out only when the stage changes.
                    if (stage != FirstLaunchTutorialStage.COMPLETED &&
                        (mainScreenViewModel as MainScreenUiState).shownStage != stage
                    ) {
                        (mainScreenStateDelegate as MainScreenActions).onProcessIntent(
                            MainScreenUiIntent.SetShownStage(stage),
                        )
                    }
                }
            }
        }
    }
}
