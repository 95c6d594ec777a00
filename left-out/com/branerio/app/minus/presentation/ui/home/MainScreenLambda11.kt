/*
 * Renders one of three composable bodies chosen by classId, with the constructor arguments packed
 * into shared untyped slots and cast back on each call. The eleven-argument constructor always
 * sets classId 0 and builds the tutorial path: invoke remembers completion and reopen callbacks
 * and hands TutorialBox a MainScreenLambda3 body. Branch 1 wraps the editor in a full-screen
 * background Surface whose content is a new instance with classId 2, and that instance draws
 * TransactionEditScreen. Each branch reads its remembered values in a fixed order, so the
 * composer's slot order stays the same from one recomposition to the next.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptScannerState
import com.branerio.app.minus.presentation.ui.history.dialogs.TransactionEditDialogLambda4
import com.branerio.app.minus.presentation.ui.history.edit.TransactionEditScreen
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBox
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import java.time.LocalDate

/**
 * Shared composable body: classId 0 hosts the tutorial box, 1 wraps the transaction editor
 * in a full-size surface and any other value shows the transaction editor itself.
 * The slots hold different values depending on which constructor filled them.
 */
class MainScreenLambda11 private constructor(
    private val classId: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val action: () -> Unit,
    private val fifth: Any?,
    private val sixth: Any?,
    private val otherFlag: Boolean,
    private val seventh: Any?,
    private val eighth: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Editor form: transaction, the two dates, title, items and number fill first through sixth,
     * onChange and onSave fill seventh and eighth, and onDismiss becomes action; the caller picks
     * classId, 1 for the Surface wrapper and 2 for the bare editor.
     */
    constructor(
        transaction: Transaction,
        date: LocalDate,
        otherDate: LocalDate,
        title: String,
        items: List<*>,
        flag: Boolean,
        otherFlag: Boolean,
        number: Int?,
        onChange: Function1<*, *>,
        onDismiss: () -> Unit,
        onSave: Function1<*, *>,
        classId: Int,
    ) : this(
        classId,
        flag,
        transaction,
        date,
        otherDate,
        title,
        onDismiss,
        items,
        number,
        otherFlag,
        onChange,
        onSave,
    )

    /**
     * Tutorial form, fixed to classId 0: viewModel, stage, tutorialState and budgetViewModel fill
     * first to fourth, otherAction and scannerState fill fifth and sixth, and the two state
     * holders fill seventh and eighth; budgetState is stored as a MutableState but read back only
     * as a State.
     */
    constructor(
        flag: Boolean,
        viewModel: MainScreenViewModel,
        stage: FirstLaunchTutorialStage,
        tutorialState: TutorialBoxState,
        budgetViewModel: BudgetViewModel,
        action: () -> Unit,
        otherAction: () -> Unit,
        scannerState: ReceiptScannerState,
        otherFlag: Boolean,
        uiState: MutableState<MainScreenUiState>,
        budgetState: MutableState<BudgetUiState>,
    ) : this(
        0,
        flag,
        viewModel,
        stage,
        tutorialState,
        budgetViewModel,
        action,
        otherAction,
        scannerState,
        otherFlag,
        uiState,
        budgetState,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The casts in each branch assume the slots were filled by the matching constructor,
        // because classId alone decides how first to eighth are read.
        when (classId) {
            0 -> {
                val model = first as MainScreenViewModel
                val stage = second as FirstLaunchTutorialStage
                val tutorialState = third as TutorialBoxState
                val budgetModel = fourth as BudgetViewModel
                val otherAction = fifth as () -> Unit
                val scannerState = sixth as ReceiptScannerState
                val uiState = seventh as MutableState<MainScreenUiState>
                val budgetState = eighth as State<BudgetUiState>

                // With changed = 2 the low two bits equal 2, so the first argument is false and
                // the composer may skip this body; with changed = 3 or 0 the argument is true and
                // the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // `or` is used instead of `||` so both checks always run and record their
                    // values, which keeps the slot layout the same on every pass; the
                    // MainScreenLambda1 is rebuilt only when the view model instance or the stage
                    // ordinal changes.
                    val completeChanged =
                        composer.changedInstance(model) or composer.changed(stage.ordinal)
                    var onComplete = composer.rememberedValue()
                    if (completeChanged || onComplete === Composer.Empty) {
                        onComplete = MainScreenLambda1(model, stage, 0)
                        composer.updateRememberedValue(onComplete)
                    }
                    // Same keys as the completion callback but a separate remembered slot; id 1
                    // makes MainScreenLambda1 send the reopen intent.
                    val reopenChanged =
                        composer.changedInstance(model) or composer.changed(stage.ordinal)
                    var onReopen = composer.rememberedValue()
                    if (reopenChanged || onReopen === Composer.Empty) {
                        onReopen = MainScreenLambda1(model, stage, 1)
                        composer.updateRememberedValue(onReopen)
                    }
                    // Wraps MainScreenLambda3 with id 0 as a remembered composable lambda under a
                    // fixed key; that id puts the screen inside the budget formula host, and
                    // otherFlag becomes its enabled flag.
                    val content = rememberComposableLambda(
                        -1551366772,
                        true,
                        MainScreenLambda3(
                            budgetModel,
                            model,
                            stage,
                            action,
                            otherAction,
                            scannerState,
                            otherFlag,
                            tutorialState,
                            uiState,
                            budgetState,
                            0,
                        ),
                    )
                    // The remembered callbacks come back from the slot table as Any? and are cast
                    // to () -> Unit, while flag and tutorialState go to TutorialBox unchanged.
                    TutorialBox(
                        flag,
                        onComplete as () -> Unit,
                        tutorialState,
                        `_lambda$_446922233`,
                        onReopen as () -> Unit,
                        content,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val transaction = first as Transaction
                val date = second as LocalDate
                val otherDate = third as LocalDate
                val title = fourth as String
                val items = fifth as List<*>
                val number = sixth as Int?
                val onChange = seventh as Function1<*, *>
                val onSave = eighth as Function1<*, *>

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fills the available space with the theme background and draws the editor
                    // through a nested instance with classId 2, which passes action on as the
                    // editor's dismiss handler.
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background,
                        content = rememberComposableLambda(
                            1088603941,
                            true,
                            MainScreenLambda11(
                                transaction,
                                date,
                                otherDate,
                                title,
                                items,
                                flag,
                                otherFlag,
                                number,
                                onChange,
                                action,
                                onSave,
                                2,
                            ),
                        ),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val transaction = first as Transaction
                val date = second as LocalDate
                val otherDate = third as LocalDate
                val title = fourth as String
                val items = fifth as List<*>
                val number = sixth as Int?
                val onChange = seventh as Function1<*, *>
                val onSave = eighth as Function1<*, *>

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // changedInstance compares the transaction by identity and changed compares
                    // onSave by equality, so a new transaction or save function yields a new
                    // TransactionEditDialogLambda4, and otherwise the editor keeps the same
                    // handler.
                    val saveChanged =
                        composer.changedInstance(transaction) or composer.changed(onSave)
                    var onEditSaved = composer.rememberedValue()
                    if (saveChanged || onEditSaved === Composer.Empty) {
                        onEditSaved = TransactionEditDialogLambda4(transaction, onSave)
                        composer.updateRememberedValue(onEditSaved)
                    }
                    // The raw onSave is not passed on; the editor gets the remembered handler
                    // built from it, while onChange and action go through unchanged.
                    TransactionEditScreen(
                        transaction,
                        date,
                        otherDate,
                        title,
                        items,
                        flag,
                        otherFlag,
                        number,
                        onChange,
                        action,
                        onEditSaved as TransactionEditDialogLambda4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
