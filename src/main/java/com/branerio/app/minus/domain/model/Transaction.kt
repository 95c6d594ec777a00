package com.branerio.app.minus.domain.model

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * One entry of the budget: a positive [amount] is spent, a negative one comes in. The category
 * name is kept in [comment]; [note] is the extra note. [isDeleted] and [sourceTransactionId] are
 * not stored: they mark entries removed in the UI and the copies made for each charge of a
 * recurring entry.
 */
data class Transaction(
    val id: Long = 0,
    val amount: BigDecimal,
    val comment: String = "",
    val note: String = "",
    val date: LocalDateTime? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val clientGeneratedId: String? = null,
    val periodId: Long = 0,
    val isRecurrent: Boolean = false,
    val recurrentFrequency: RecurrentFrequency? = null,
    val recurrentEndDate: LocalDateTime? = null,
    val subscriptionDay: Int? = null,
    val categoryId: Long? = null,
    val isCredit: Boolean = false,
    val isCreditPaid: Boolean = false,
    val isAdjustment: Boolean = false,
    val pocketId: Long? = null,
    val isDeleted: Boolean = false,
    val sourceTransactionId: Long? = null,
) {
    /** What the entry is called: its category, or its note when it has none. */
    val title: String
        get() = comment.ifBlank { note }
}
