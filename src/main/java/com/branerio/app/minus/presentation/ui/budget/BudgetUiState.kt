package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.domain.calculator.CategoryLimitStatus
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.editor.EditMode
import java.math.BigDecimal
import java.time.LocalDate

/**
 * What the main screen shows of the budget: the settings and figures of the running period, its
 * entries, the numpad and editor state and the period-end leftovers. BudgetViewModel builds it
 * positionally, so the order of the fields matters.
 */
data class BudgetUiState(
    val isLoading: Boolean = true,
    val budgetSettings: BudgetSettings? = null,
    val budgetState: BudgetState? = null,
    val transactions: List<Transaction> = emptyList(),
    val selectedDate: LocalDate? = null,
    val error: Error? = null,
    val numpadInput: String = "",
    val isNumpadValid: Boolean = false,
    val editMode: EditMode = EditMode.NEW_ENTRY,
    val animState: AnimState = AnimState.IDLE,
    val currentComment: String = "",
    val currentNote: String = "",
    val tags: List<String> = emptyList(),
    val categoryLimits: Map<String, CategoryLimitStatus> = emptyMap(),
    val isFirstLaunch: Boolean = false,
    val isRecurrentEnabled: Boolean = false,
    val isCreditEnabled: Boolean = false,
    val showRecurrentDialog: Boolean = false,
    val showCreditCutoffDialog: Boolean = false,
    val pendingRecurrentAmount: BigDecimal? = null,
    val pendingRecurrentComment: String = "",
    val currentPeriodStartedAtMillis: Long = 0L,
    val currentPeriodId: Long = 0L,
    val isCalculation: Boolean = false,
    val dragProgress: Float = 0f,
    val lockSwipeable: Boolean = false,
    val lockDraggable: Boolean = false,
    val pendingExpensesForNextPeriod: List<Transaction> = emptyList(),
    val creditOwed: BigDecimal = BigDecimal.ZERO,
    val debtAdjustedBalance: BigDecimal = BigDecimal.ZERO,
    val calculationPreview: String? = null,
    val numpadDraftAmount: BigDecimal? = null,
    val hasUnresolvedRolloverSurplus: Boolean = false,
    val unresolvedSurplusAmount: BigDecimal? = null,
    val lastLeftoverChoice: LeftoverChoice? = null,
    val selectedViewPeriod: BudgetPeriod? = null,
    val pockets: List<SavingsPocket> = emptyList(),
    val isSetAsideEnabled: Boolean = false,
    val selectedPocketId: Long? = null,
) {
    /** Why the state could not be built: unreadable (corrupt) data, or any other failure. */
    sealed interface Error {
        data object LoadFailed : Error

        data object CorruptData : Error
    }

    companion object {
        /** Before anything has loaded. */
        val INITIAL = BudgetUiState()
    }
}
