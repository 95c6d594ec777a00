/*
 * Turns entity objects into filled-in INSERT statements for Room, with one class covering nine
 * write variants chosen by the classId given to the constructor. Room asks createQuery for the SQL
 * text and then calls bind to fill that text's placeholders from an entity, so the two when blocks
 * must stay in step. For a given number, the column order and placeholder count of the query must
 * match the positions bound in the bind branch with the same number. Branches 0 to 5 each write a
 * different table, while 6, 7 and else all write transactions and differ only in how a key
 * conflict is resolved.
 */
package com.branerio.app.minus.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity
import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity
import com.branerio.app.minus.data.local.entity.CategoryEntity
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.data.local.entity.QueuedTransactionEntity
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import com.branerio.app.minus.data.local.entity.TransactionEntity

/**
 * classId never changes after construction, so an instance always yields one SQL text and one
 * binding layout; any value other than 0 to 7 falls through to the else branch instead of failing.
 */
public class CategoryDaoInsertAdapter(
  public val classId: Int,
) : EntityInsertAdapter<Any?>() {
  /**
   * Every query names its columns explicitly, so what matters is placeholder position, not the
   * table's physical column order. nullif(?, 0) on id turns a bound 0 into NULL, letting SQLite
   * choose the key when id is an integer primary key, while any non-zero id is written as given.
   */
  override fun createQuery(): String = when (this.classId) {
  // INSERT OR REPLACE deletes any existing row that collides on a unique or primary key and then
  // inserts the new one, so re-inserting a category with a known id overwrites it rather than
  // failing.
  0 -> "INSERT OR REPLACE INTO `category` (`id`,`name`,`isHidden`,`usageCount`,`lastUsedAt`,`createdAt`,`limitAmount`,`limitUnit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
  // archived_budgets and budget_settings take their key with no nullif, so a 0 is stored as 0
  // instead of being left to SQLite.
  1 -> "INSERT OR REPLACE INTO `archived_budgets` (`periodId`,`totalBudget`,`spentAmount`,`startDate`,`endDate`,`currencyCode`,`periodType`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)"
  2 -> "INSERT OR REPLACE INTO `budget_settings` (`id`,`totalBudget`,`period`,`startDate`,`endDate`,`currencyCode`,`daysInPeriod`,`rollOverEnabled`,`rollOverCarryForward`,`rollOverLimit`,`remainingBudgetStrategy`,`creditCardCutoffDay`,`splitMode`,`rollOverAppliedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  // Both occurrence fields are bound exactly as passed, so re-recording the same occurrence
  // replaces the earlier row when it collides on the table's key.
  3 -> "INSERT OR REPLACE INTO `paid_recurrent_occurrences` (`transactionId`,`occurrenceDateEpochDay`,`paidAt`,`status`) VALUES (?,?,?,?)"
  4 -> "INSERT OR REPLACE INTO `queued_transactions` (`id`,`amount`,`comment`,`note`,`date`,`createdAt`,`categoryId`,`isCredit`,`isCreditPaid`,`isAdjustment`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
  5 -> "INSERT OR REPLACE INTO `savings_pockets` (`id`,`name`,`targetAmount`,`targetEpochDay`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"
  // OR ABORT makes a key collision raise a constraint error and back out only this statement, so
  // the caller gets an exception instead of a silent overwrite.
  6 -> "INSERT OR ABORT INTO `transactions` (`id`,`amount`,`comment`,`note`,`date`,`createdAt`,`clientGeneratedId`,`periodId`,`isRecurrent`,`recurrentFrequency`,`recurrentEndDate`,`subscriptionDay`,`categoryId`,`isCredit`,`isCreditPaid`,`isAdjustment`,`pocketId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  // Same 17 columns with OR REPLACE, which overwrites a colliding transaction; the else branch
  // below uses OR IGNORE, which skips a colliding row without error and keeps the stored one.
  7 -> "INSERT OR REPLACE INTO `transactions` (`id`,`amount`,`comment`,`note`,`date`,`createdAt`,`clientGeneratedId`,`periodId`,`isRecurrent`,`recurrentFrequency`,`recurrentEndDate`,`subscriptionDay`,`categoryId`,`isCredit`,`isCreditPaid`,`isAdjustment`,`pocketId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  else -> "INSERT OR IGNORE INTO `transactions` (`id`,`amount`,`comment`,`note`,`date`,`createdAt`,`clientGeneratedId`,`periodId`,`isRecurrent`,`recurrentFrequency`,`recurrentEndDate`,`subscriptionDay`,`categoryId`,`isCredit`,`isCreditPaid`,`isAdjustment`,`pocketId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  /**
   * Positions are 1-based, and each branch binds every placeholder of its query exactly once.
   * value is cast to the branch's entity type, so a null or mismatched value throws before any
   * parameter is bound. Nullable fields go through bindNull, and booleans are stored as 1 or 0
   * longs.
   */
  override fun bind(statement: SQLiteStatement, `value`: Any?) {
    when (this.classId) {
      0 -> {
        val _tmpEntity: CategoryEntity = value as CategoryEntity
        // Example: a new CategoryEntity with id 0 binds 0 here, nullif(0, 0) yields NULL, and
        // SQLite assigns the next rowid; an entity with id 7 keeps 7 and replaces an existing row
        // 7.
        statement.bindLong(1, _tmpEntity.id)
        statement.bindText(2, _tmpEntity.name)
        // true is stored as 1 and false as 0; the isHidden = 0 filter and the reader in
        // CategoryDao_Impl both depend on this encoding.
        val _tmp: Int = if (_tmpEntity.isHidden) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, _tmpEntity.usageCount)
        // A null lastUsedAt is stored as SQL NULL rather than 0, so it stays distinguishable from
        // a stored zero timestamp.
        val _tmpLastUsedAt: Long? = _tmpEntity.lastUsedAt
        if (_tmpLastUsedAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpLastUsedAt)
        }
        statement.bindLong(6, _tmpEntity.createdAt)
        // limitAmount is a string, so it reaches the column in exactly the text form the entity
        // holds; limitUnit is bound separately, so either one can be null while the other is set.
        val _tmpLimitAmount: String? = _tmpEntity.limitAmount
        if (_tmpLimitAmount == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLimitAmount)
        }
        val _tmpLimitUnit: String? = _tmpEntity.limitUnit
        if (_tmpLimitUnit == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLimitUnit)
        }
      }
      1 -> {
        val _tmpEntity_1: ArchivedBudgetEntity = value as ArchivedBudgetEntity
        // totalBudget and spentAmount, like the other amount fields in this class, are bound as
        // text rather than as numbers.
        statement.bindLong(1, _tmpEntity_1.periodId)
        statement.bindText(2, _tmpEntity_1.totalBudget)
        statement.bindText(3, _tmpEntity_1.spentAmount)
        statement.bindLong(4, _tmpEntity_1.startDate)
        statement.bindLong(5, _tmpEntity_1.endDate)
        statement.bindText(6, _tmpEntity_1.currencyCode)
        statement.bindText(7, _tmpEntity_1.periodType)
        statement.bindLong(8, _tmpEntity_1.createdAt)
      }
      2 -> {
        val _tmpEntity_2: BudgetSettingsEntity = value as BudgetSettingsEntity
        // The settings id is bound as supplied, so writing the same id again replaces that row
        // under OR REPLACE when id is the table's key.
        statement.bindLong(1, _tmpEntity_2.id)
        statement.bindText(2, _tmpEntity_2.totalBudget)
        statement.bindText(3, _tmpEntity_2.period)
        statement.bindLong(4, _tmpEntity_2.startDate)
        val _tmpEndDate: Long? = _tmpEntity_2.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpEndDate)
        }
        statement.bindText(6, _tmpEntity_2.currencyCode)
        // daysInPeriod is an Int widened to Long, which cannot lose value.
        statement.bindLong(7, _tmpEntity_2.daysInPeriod.toLong())
        val _tmp_1: Int = if (_tmpEntity_2.rollOverEnabled) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (_tmpEntity_2.rollOverCarryForward) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        // rollOverLimit, creditCardCutoffDay and rollOverAppliedDate are this entity's nullable
        // fields; each null is written as SQL NULL at its own position (10, 12 and 14).
        val _tmpRollOverLimit: String? = _tmpEntity_2.rollOverLimit
        if (_tmpRollOverLimit == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRollOverLimit)
        }
        statement.bindText(11, _tmpEntity_2.remainingBudgetStrategy)
        val _tmpCreditCardCutoffDay: Int? = _tmpEntity_2.creditCardCutoffDay
        if (_tmpCreditCardCutoffDay == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpCreditCardCutoffDay.toLong())
        }
        statement.bindText(13, _tmpEntity_2.splitMode)
        val _tmpRollOverAppliedDate: Long? = _tmpEntity_2.rollOverAppliedDate
        if (_tmpRollOverAppliedDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpRollOverAppliedDate)
        }
      }
      3 -> {
        val _tmpEntity_3: PaidRecurrentOccurrenceEntity = value as
            PaidRecurrentOccurrenceEntity
        // Every field of this entity is non-null, so all four positions are bound directly with no
        // null branch.
        statement.bindLong(1, _tmpEntity_3.transactionId)
        statement.bindLong(2, _tmpEntity_3.occurrenceDateEpochDay)
        statement.bindLong(3, _tmpEntity_3.paidAt)
        statement.bindText(4, _tmpEntity_3.status)
      }
      4 -> {
        val _tmpEntity_4: QueuedTransactionEntity = value as QueuedTransactionEntity
        // Queued rows share the first six columns and the three flags with transactions but have
        // no clientGeneratedId, period, recurrence or pocket fields. Their positions stop at 10
        // and do not line up with branches 6 onward.
        statement.bindLong(1, _tmpEntity_4.id)
        statement.bindText(2, _tmpEntity_4.amount)
        statement.bindText(3, _tmpEntity_4.comment)
        statement.bindText(4, _tmpEntity_4.note)
        statement.bindLong(5, _tmpEntity_4.date)
        statement.bindLong(6, _tmpEntity_4.createdAt)
        // categoryId may be null, in which case position 7 gets SQL NULL.
        val _tmpCategoryId: Long? = _tmpEntity_4.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCategoryId)
        }
        val _tmp_3: Int = if (_tmpEntity_4.isCredit) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        val _tmp_4: Int = if (_tmpEntity_4.isCreditPaid) 1 else 0
        statement.bindLong(9, _tmp_4.toLong())
        val _tmp_5: Int = if (_tmpEntity_4.isAdjustment) 1 else 0
        statement.bindLong(10, _tmp_5.toLong())
      }
      5 -> {
        val _tmpEntity_5: SavingsPocketEntity = value as SavingsPocketEntity
        // id 0 is turned into NULL by the query's nullif, so a new pocket gets its key from
        // SQLite.
        statement.bindLong(1, _tmpEntity_5.id)
        statement.bindText(2, _tmpEntity_5.name)
        val _tmpTargetAmount: String? = _tmpEntity_5.targetAmount
        if (_tmpTargetAmount == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTargetAmount)
        }
        // targetEpochDay is widened to Long only when present; otherwise position 4 is NULL.
        val _tmpTargetEpochDay: Int? = _tmpEntity_5.targetEpochDay
        if (_tmpTargetEpochDay == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTargetEpochDay.toLong())
        }
        statement.bindLong(5, _tmpEntity_5.createdAt)
      }
      6 -> {
        // Branches 6, 7 and else bind the same 17 positions in the same order. Any change to the
        // transaction columns therefore has to be made in all three bind branches and all three
        // queries.
        val _tmpEntity_6: TransactionEntity = value as TransactionEntity
        statement.bindLong(1, _tmpEntity_6.id)
        statement.bindText(2, _tmpEntity_6.amount)
        statement.bindText(3, _tmpEntity_6.comment)
        statement.bindText(4, _tmpEntity_6.note)
        statement.bindLong(5, _tmpEntity_6.date)
        statement.bindLong(6, _tmpEntity_6.createdAt)
        // clientGeneratedId is nullable; a null here is stored as SQL NULL at position 7.
        val _tmpClientGeneratedId: String? = _tmpEntity_6.clientGeneratedId
        if (_tmpClientGeneratedId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpClientGeneratedId)
        }
        // periodId is non-null and is bound as given, with no nullif in the query.
        statement.bindLong(8, _tmpEntity_6.periodId)
        val _tmp_6: Int = if (_tmpEntity_6.isRecurrent) 1 else 0
        statement.bindLong(9, _tmp_6.toLong())
        val _tmpRecurrentFrequency: String? = _tmpEntity_6.recurrentFrequency
        if (_tmpRecurrentFrequency == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRecurrentFrequency)
        }
        val _tmpRecurrentEndDate: Long? = _tmpEntity_6.recurrentEndDate
        if (_tmpRecurrentEndDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRecurrentEndDate)
        }
        // subscriptionDay is an Int? widened to Long only when present.
        val _tmpSubscriptionDay: Int? = _tmpEntity_6.subscriptionDay
        if (_tmpSubscriptionDay == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpSubscriptionDay.toLong())
        }
        val _tmpCategoryId_1: Long? = _tmpEntity_6.categoryId
        if (_tmpCategoryId_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpCategoryId_1)
        }
        val _tmp_7: Int = if (_tmpEntity_6.isCredit) 1 else 0
        statement.bindLong(14, _tmp_7.toLong())
        val _tmp_8: Int = if (_tmpEntity_6.isCreditPaid) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        val _tmp_9: Int = if (_tmpEntity_6.isAdjustment) 1 else 0
        statement.bindLong(16, _tmp_9.toLong())
        // pocketId fills position 17, the last column in the query's list.
        val _tmpPocketId: Long? = _tmpEntity_6.pocketId
        if (_tmpPocketId == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpPocketId)
        }
      }
      7 -> {
        // Same layout as branch 6; under OR REPLACE a key collision overwrites the stored
        // transaction.
        val _tmpEntity_7: TransactionEntity = value as TransactionEntity
        statement.bindLong(1, _tmpEntity_7.id)
        statement.bindText(2, _tmpEntity_7.amount)
        statement.bindText(3, _tmpEntity_7.comment)
        statement.bindText(4, _tmpEntity_7.note)
        statement.bindLong(5, _tmpEntity_7.date)
        statement.bindLong(6, _tmpEntity_7.createdAt)
        val _tmpClientGeneratedId_1: String? = _tmpEntity_7.clientGeneratedId
        if (_tmpClientGeneratedId_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpClientGeneratedId_1)
        }
        statement.bindLong(8, _tmpEntity_7.periodId)
        val _tmp_10: Int = if (_tmpEntity_7.isRecurrent) 1 else 0
        statement.bindLong(9, _tmp_10.toLong())
        val _tmpRecurrentFrequency_1: String? = _tmpEntity_7.recurrentFrequency
        if (_tmpRecurrentFrequency_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRecurrentFrequency_1)
        }
        val _tmpRecurrentEndDate_1: Long? = _tmpEntity_7.recurrentEndDate
        if (_tmpRecurrentEndDate_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRecurrentEndDate_1)
        }
        val _tmpSubscriptionDay_1: Int? = _tmpEntity_7.subscriptionDay
        if (_tmpSubscriptionDay_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpSubscriptionDay_1.toLong())
        }
        val _tmpCategoryId_2: Long? = _tmpEntity_7.categoryId
        if (_tmpCategoryId_2 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpCategoryId_2)
        }
        val _tmp_11: Int = if (_tmpEntity_7.isCredit) 1 else 0
        statement.bindLong(14, _tmp_11.toLong())
        val _tmp_12: Int = if (_tmpEntity_7.isCreditPaid) 1 else 0
        statement.bindLong(15, _tmp_12.toLong())
        val _tmp_13: Int = if (_tmpEntity_7.isAdjustment) 1 else 0
        statement.bindLong(16, _tmp_13.toLong())
        val _tmpPocketId_1: Long? = _tmpEntity_7.pocketId
        if (_tmpPocketId_1 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpPocketId_1)
        }
      }
      else -> {
        // Same layout again; under OR IGNORE a colliding transaction is skipped and the stored row
        // is left untouched.
        val _tmpEntity_8: TransactionEntity = value as TransactionEntity
        statement.bindLong(1, _tmpEntity_8.id)
        statement.bindText(2, _tmpEntity_8.amount)
        statement.bindText(3, _tmpEntity_8.comment)
        statement.bindText(4, _tmpEntity_8.note)
        statement.bindLong(5, _tmpEntity_8.date)
        statement.bindLong(6, _tmpEntity_8.createdAt)
        val _tmpClientGeneratedId_2: String? = _tmpEntity_8.clientGeneratedId
        if (_tmpClientGeneratedId_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpClientGeneratedId_2)
        }
        statement.bindLong(8, _tmpEntity_8.periodId)
        val _tmp_14: Int = if (_tmpEntity_8.isRecurrent) 1 else 0
        statement.bindLong(9, _tmp_14.toLong())
        val _tmpRecurrentFrequency_2: String? = _tmpEntity_8.recurrentFrequency
        if (_tmpRecurrentFrequency_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpRecurrentFrequency_2)
        }
        val _tmpRecurrentEndDate_2: Long? = _tmpEntity_8.recurrentEndDate
        if (_tmpRecurrentEndDate_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpRecurrentEndDate_2)
        }
        val _tmpSubscriptionDay_2: Int? = _tmpEntity_8.subscriptionDay
        if (_tmpSubscriptionDay_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpSubscriptionDay_2.toLong())
        }
        val _tmpCategoryId_3: Long? = _tmpEntity_8.categoryId
        if (_tmpCategoryId_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpCategoryId_3)
        }
        val _tmp_15: Int = if (_tmpEntity_8.isCredit) 1 else 0
        statement.bindLong(14, _tmp_15.toLong())
        val _tmp_16: Int = if (_tmpEntity_8.isCreditPaid) 1 else 0
        statement.bindLong(15, _tmp_16.toLong())
        val _tmp_17: Int = if (_tmpEntity_8.isAdjustment) 1 else 0
        statement.bindLong(16, _tmp_17.toLong())
        val _tmpPocketId_2: Long? = _tmpEntity_8.pocketId
        if (_tmpPocketId_2 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpPocketId_2)
        }
      }
    }
  }
}
