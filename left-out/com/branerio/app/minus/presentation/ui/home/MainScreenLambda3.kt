/*
 * Builds the main screen inside the budget formula host in two steps chosen by classId. Id 0 hands
 * BudgetFormulaHost a copy of itself with id 1. That copy reads the main and budget state,
 * remembers one handler per user action from the two view models, and passes them with the state
 * to MainScreenContent as a MainScreenActions bundle. Each handler has its own remembered slot and
 * is rebuilt only when the objects it captures change, so the children get the same callbacks
 * between recompositions.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerState
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaHost
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import kotlin.reflect.KFunction

/**
 * Tutorial box content: classId 0 wraps the screen in the budget formula host,
 * any other value renders the main screen content with its actions.
 */
class MainScreenLambda3(
    private val budgetViewModel: BudgetViewModel,
    private val viewModel: MainScreenViewModel,
    private val stage: FirstLaunchTutorialStage,
    private val action: () -> Unit,
    private val secondAction: () -> Unit,
    private val scannerState: ReceiptScannerState,
    private val enabled: Boolean,
    private val tutorialState: TutorialBoxState,
    private val uiState: MutableState<MainScreenUiState>,
    private val budgetState: State<BudgetUiState>,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // When the low two bits of changed equal 2 the group may be skipped, and then the
                // host is not emitted again.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The id 1 copy carries every captured value unchanged, so the host's content
                    // renders the screen itself.
                    BudgetFormulaHost(
                        rememberComposableLambda(
                            -364430386,
                            true,
                            MainScreenLambda3(
                                budgetViewModel,
                                viewModel,
                                stage,
                                action,
                                secondAction,
                                scannerState,
                                enabled,
                                tutorialState,
                                uiState,
                                budgetState,
                                1,
                            ),
                        ),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading .value here subscribes this body to both states, so an update to
                    // either one recomposes it with the new values.
                    val mainState = uiState.value
                    val budgetUiState = budgetState.value
                    val model = budgetViewModel

                    // Bound references to the budget view model's methods are remembered per
                    // instance: a new BudgetViewModel yields new references, while the same
                    // instance reuses the stored ones.
                    val bannerChanged = composer.changedInstance(model)
                    var bannerClick = composer.rememberedValue()
                    if (bannerChanged || bannerClick === Composer.Empty) {
                        bannerClick = model::onUnresolvedSurplusBannerClicked
                        composer.updateRememberedValue(bannerClick)
                    }
                    val bannerFunction = bannerClick as KFunction<*>

                    val leftoverChanged = composer.changedInstance(model)
                    var leftoverChoice = composer.rememberedValue()
                    if (leftoverChanged || leftoverChoice === Composer.Empty) {
                        leftoverChoice = model::onLeftoverChoice
                        composer.updateRememberedValue(leftoverChoice)
                    }
                    val leftoverFunction = leftoverChoice as KFunction<*>

                    val categoryChanged = composer.changedInstance(model)
                    var createCategory = composer.rememberedValue()
                    if (categoryChanged || createCategory === Composer.Empty) {
                        createCategory = model::createCategory
                        composer.updateRememberedValue(createCategory)
                    }
                    val categoryFunction = createCategory as KFunction<*>

                    // Keyed on both view models and the stage ordinal, joined with `or` so all
                    // three checks run and record their values on every pass and the slot order
                    // does not shift.
                    val firstChanged = composer.changedInstance(model) or
                        composer.changedInstance(viewModel) or
                        composer.changed(stage.ordinal)
                    var firstHandler = composer.rememberedValue()
                    if (firstChanged || firstHandler === Composer.Empty) {
                        firstHandler = MainScreenLambda5(model, viewModel, stage, 0)
                        composer.updateRememberedValue(firstHandler)
                    }

                    // The second and third handlers share the class MainScreenLambda6 and the same
                    // keys but differ by id, 0 versus 1, and each gets its own remembered slot.
                    val secondChanged =
                        composer.changedInstance(viewModel) or composer.changed(stage.ordinal)
                    var secondHandler = composer.rememberedValue()
                    if (secondChanged || secondHandler === Composer.Empty) {
                        secondHandler = MainScreenLambda6(viewModel, stage, 0)
                        composer.updateRememberedValue(secondHandler)
                    }

                    val thirdChanged =
                        composer.changedInstance(viewModel) or composer.changed(stage.ordinal)
                    var thirdHandler = composer.rememberedValue()
                    if (thirdChanged || thirdHandler === Composer.Empty) {
                        thirdHandler = MainScreenLambda6(viewModel, stage, 1)
                        composer.updateRememberedValue(thirdHandler)
                    }

                    val budgetActionChanged = composer.changedInstance(model)
                    var budgetAction = composer.rememberedValue()
                    if (budgetActionChanged || budgetAction === Composer.Empty) {
                        // Captures the budget view model with the fixed first argument 24 and is
                        // rebuilt only when the model instance changes.
                        budgetAction = `GifDecoder$$ExternalSyntheticLambda0`(24, model)
                        composer.updateRememberedValue(budgetAction)
                    }

                    // MainScreenActions is filled by position: the two passed-in actions go third
                    // and fourth, the fifth argument is null, and the KFunction references are
                    // cast to the function types the bundle takes, including a suspend function
                    // returning Any? for category creation.
                    MainScreenContent(
                        mainState,
                        budgetUiState,
                        MainScreenActions(
                            firstHandler as MainScreenLambda5,
                            secondHandler as MainScreenLambda6,
                            action,
                            secondAction,
                            null,
                            thirdHandler as MainScreenLambda6,
                            bannerFunction as () -> Unit,
                            leftoverFunction as (LeftoverChoice) -> Unit,
                            categoryFunction as suspend (String) -> Any?,
                            budgetAction as () -> Unit,
                            scannerState,
                        ),
                        enabled,
                        tutorialState,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
