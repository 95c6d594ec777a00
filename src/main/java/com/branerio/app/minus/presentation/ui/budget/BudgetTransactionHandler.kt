package com.branerio.app.minus.presentation.ui.budget

import com.branerio.app.minus.data.repository.BudgetRepository
import com.branerio.app.minus.domain.calculator.BudgetExpressionEvaluator
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.usecase.AddTransactionUseCase
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.ui.quickadd.TransactionResult
import com.branerio.app.minus.presentation.util.ErrorLogRecorder
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

/**
 * Adds, deletes and restores the user's entries. A deletion takes the row out of the database
 * while the screen keeps the entry for its undo; restoring puts it back under the same id.
 * [addTransactionsUseCase] (the batch use case) and [budgetExpressionEvaluator] are held for the
 * callers that split one entry into several; none is in the build.
 */
class BudgetTransactionHandler(
    val budgetRepository: BudgetRepository,
    private val addTransactionUseCase: AddTransactionUseCase,
    private val addTransactionsUseCase: AddTransactionUseCase,
    private val budgetExpressionEvaluator: BudgetExpressionEvaluator,
    val notificationScheduler: NotificationScheduler,
    private val errorLogRecorder: ErrorLogRecorder,
) {
    /**
     * Stores an entry of [amount] (positive: spent, negative: came in) in the category [category]
     * with the extra note [memo], dated [date], in period [currentPeriodId]; a recurring entry has a
     * [recurrentFrequency]. Without [budgetSettings] nothing is stored.
     */
    suspend fun add(
        amount: BigDecimal,
        category: String?,
        budgetSettings: BudgetSettings?,
        currentPeriodId: Long,
        memo: String?,
        date: LocalDateTime = LocalDateTime.now(),
        isCredit: Boolean = false,
        recurrentFrequency: RecurrentFrequency? = null,
        recurrentEndDate: LocalDate? = null,
        subscriptionDay: Int? = null,
    ): TransactionResult {
        if (budgetSettings == null) return TransactionResult.MissingBudget
        val transaction = Transaction(
            amount = amount,
            comment = category?.trim().orEmpty(),
            note = memo?.trim().orEmpty(),
            date = date,
            clientGeneratedId = UUID.randomUUID().toString(),
            periodId = currentPeriodId,
            isRecurrent = recurrentFrequency != null,
            recurrentFrequency = recurrentFrequency,
            recurrentEndDate = recurrentEndDate?.atStartOfDay(),
            subscriptionDay = subscriptionDay,
            isCredit = isCredit,
        )
        return try {
            addTransactionUseCase(listOf(transaction))
            if (isCredit) notificationScheduler.scheduleCreditCutoffReminder()
            TransactionResult.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLogRecorder.record("BudgetTransactionHandler.add", e)
            TransactionResult.Failed
        }
    }

    /** Deletes [transaction]; false (and recorded) when the write failed. */
    suspend fun delete(transaction: Transaction): Boolean = write("BudgetTransactionHandler.delete") {
        budgetRepository.deleteTransaction(transaction.id)
    }

    /** Stores the edited [transaction] over its row; false (and recorded) when the write failed. */
    suspend fun update(transaction: Transaction): Boolean = write("BudgetTransactionHandler.update") {
        budgetRepository.upsertTransactions(listOf(transaction))
    }

    /** Puts a deleted [transaction] back as it was; false (and recorded) when the write failed. */
    suspend fun restore(transaction: Transaction): Boolean = write("BudgetTransactionHandler.restore") {
        budgetRepository.upsertTransactions(listOf(transaction.copy(isDeleted = false)))
    }

    private suspend fun write(tag: String, block: suspend () -> Unit): Boolean = try {
        block()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorLogRecorder.record(tag, e)
        false
    }
}
