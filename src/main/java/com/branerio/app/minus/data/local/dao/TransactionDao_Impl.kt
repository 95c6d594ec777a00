/*
 * Implements TransactionDao on a RoomDatabase by preparing SQL against `transactions` and turning
 * the rows into TransactionEntity through the shared readTransactions reader. Writes run through
 * performSuspending as read-write work inside a transaction. Reads run read-only and outside a
 * transaction. getAll instead uses createFlow, so its query runs again whenever the `transactions`
 * table is invalidated. Inserts go through three adapters, one per conflict policy. Every other
 * method prepares its own statement and closes it in a finally block, so a bind or step that
 * throws still releases the statement.
 */
package com.branerio.app.minus.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.branerio.app.minus.data.local.entity.TransactionEntity
import kotlinx.coroutines.flow.Flow

public class TransactionDao_Impl(
  __db: RoomDatabase,
) : TransactionDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfTransactionEntity: CategoryDaoInsertAdapter

  public val __insertAdapterOfTransactionEntity_1: CategoryDaoInsertAdapter

  public val __insertAdapterOfTransactionEntity_2: CategoryDaoInsertAdapter

  init {
    this.__db = __db
    // Class ids 6, 7 and 8 bind TransactionEntity into the INSERT OR ABORT, INSERT OR REPLACE and
    // INSERT OR IGNORE statements on transactions.
    this.__insertAdapterOfTransactionEntity = CategoryDaoInsertAdapter(6)
    this.__insertAdapterOfTransactionEntity_1 = CategoryDaoInsertAdapter(7)
    this.__insertAdapterOfTransactionEntity_2 = CategoryDaoInsertAdapter(8)
  }

  /**
   * Runs in a write transaction, so a row rejected by the abort policy throws out of
   * performSuspending to the caller, and nothing is stored.
   */
  public override suspend fun insertTransaction(entity: TransactionEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTransactionEntity.insertAndReturnId(_connection, entity)
    _result
  }

  /**
   * OR IGNORE covers a clash on the primary key as well as on clientGeneratedId, so a reused id
   * also yields -1 instead of an exception.
   */
  public override suspend fun insertTransactionOrIgnore(entity: TransactionEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    // insertAndReturnId gives -1 when the IGNORE statement changed no row.
    val _result: Long = __insertAdapterOfTransactionEntity_2.insertAndReturnId(_connection, entity)
    _result
  }

  /**
   * The whole list is written in one transaction, so a failure part way leaves none of it stored.
   * Under REPLACE, a stored row that clashes on id or on clientGeneratedId is deleted and the new
   * row takes its place.
   */
  public override suspend fun insertAllOrReplace(entities: List<TransactionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransactionEntity_1.insert(_connection, entities)
  }

  public override fun getAll(): Flow<List<TransactionEntity>> {
    // When two rows share a date, the newer id comes first, so rows from the same moment keep a
    // stable order across emissions.
    val _sql: String = "SELECT * FROM transactions ORDER BY date DESC, id DESC"
    // The false keeps the query outside a transaction. The table array makes the flow run the
    // query again after any write to `transactions`, including the writes made by this class.
    return createFlow(__db, false, arrayOf("transactions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readTransactions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getById(id: Long): TransactionEntity? {
    val _sql: String = "SELECT * FROM transactions WHERE id = ? LIMIT 1"
    // Read-only with no transaction; LIMIT 1 together with firstOrNull yields null when no row has
    // this id.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        readTransactions(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByClientGeneratedId(clientGeneratedId: String):
      TransactionEntity? {
    // The unique index on clientGeneratedId allows at most one match. Rows whose id is NULL never
    // match, because the bound text is never null.
    val _sql: String = "SELECT * FROM transactions WHERE clientGeneratedId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientGeneratedId)
        readTransactions(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getByPocketId(pocketId: Long): List<TransactionEntity> {
    // The rows come back in no particular order. Rows with a NULL pocketId never match, and an
    // unknown pocket gives an empty list.
    val _sql: String = "SELECT * FROM transactions WHERE pocketId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pocketId)
        readTransactions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM transactions"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields exactly one row, so the else branch is only a guard; the Long
        // count is narrowed to Int.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRecent(limit: Int): List<TransactionEntity> {
    // Uses the same ordering as getAll. SQLite treats a negative LIMIT as no limit, so
    // getRecent(-1) returns every row and getRecent(0) returns none.
    val _sql: String = "SELECT * FROM transactions ORDER BY date DESC, id DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        readTransactions(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markCreditPaid(id: Long) {
    // The isCredit guard makes the call do nothing, without error, for a non-credit row or an
    // unknown id. Calling it twice changes nothing further, since it only sets the flag to 1.
    val _sql: String = "\n        UPDATE transactions \n        SET isCreditPaid = 1 \n        WHERE id = ? AND isCredit = 1\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM transactions WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByPocketId(pocketId: Long) {
    // Only rows of this pocket are removed; rows without a pocket stay, because NULL never equals
    // the bound id.
    val _sql: String = "DELETE FROM transactions WHERE pocketId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, pocketId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteNonRecurrentByPeriod(periodId: Long) {
    // Recurring rows and pocket rows of the period survive, as do all rows of other periods. For
    // example, a period holding a one-off expense, a recurring charge and a pocket deposit keeps
    // the last two.
    val _sql: String =
        "DELETE FROM transactions WHERE periodId = ? AND isRecurrent = 0 AND pocketId IS NULL"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, periodId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM transactions"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads every remaining row of a `SELECT *` on `transactions`. */
  private fun readTransactions(_stmt: SQLiteStatement): List<TransactionEntity> {
    // Each column's position is looked up by name once per call, so the reader works whatever the
    // column order of the statement, and it throws if a column is missing.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
    val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
    val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfClientGeneratedId: Int = getColumnIndexOrThrow(_stmt, "clientGeneratedId")
    val _columnIndexOfPeriodId: Int = getColumnIndexOrThrow(_stmt, "periodId")
    val _columnIndexOfIsRecurrent: Int = getColumnIndexOrThrow(_stmt, "isRecurrent")
    val _columnIndexOfRecurrentFrequency: Int = getColumnIndexOrThrow(_stmt, "recurrentFrequency")
    val _columnIndexOfRecurrentEndDate: Int = getColumnIndexOrThrow(_stmt, "recurrentEndDate")
    val _columnIndexOfSubscriptionDay: Int = getColumnIndexOrThrow(_stmt, "subscriptionDay")
    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
    val _columnIndexOfIsCredit: Int = getColumnIndexOrThrow(_stmt, "isCredit")
    val _columnIndexOfIsCreditPaid: Int = getColumnIndexOrThrow(_stmt, "isCreditPaid")
    val _columnIndexOfIsAdjustment: Int = getColumnIndexOrThrow(_stmt, "isAdjustment")
    val _columnIndexOfPocketId: Int = getColumnIndexOrThrow(_stmt, "pocketId")
    val _result: MutableList<TransactionEntity> = mutableListOf()
    // Each step advances one row until the rows run out; a query with no matching rows returns an
    // empty list.
    while (_stmt.step()) {
      // Nullable columns are checked with isNull first, because getLong on a NULL column gives 0
      // and would lose the difference between "no value" and zero.
      val _tmpClientGeneratedId: String? = if (_stmt.isNull(_columnIndexOfClientGeneratedId)) null
          else _stmt.getText(_columnIndexOfClientGeneratedId)
      val _tmpRecurrentFrequency: String? = if (_stmt.isNull(_columnIndexOfRecurrentFrequency))
          null else _stmt.getText(_columnIndexOfRecurrentFrequency)
      val _tmpRecurrentEndDate: Long? = if (_stmt.isNull(_columnIndexOfRecurrentEndDate)) null
          else _stmt.getLong(_columnIndexOfRecurrentEndDate)
      val _tmpSubscriptionDay: Int? = if (_stmt.isNull(_columnIndexOfSubscriptionDay)) null else
          _stmt.getLong(_columnIndexOfSubscriptionDay).toInt()
      val _tmpCategoryId: Long? = if (_stmt.isNull(_columnIndexOfCategoryId)) null else
          _stmt.getLong(_columnIndexOfCategoryId)
      val _tmpPocketId: Long? = if (_stmt.isNull(_columnIndexOfPocketId)) null else
          _stmt.getLong(_columnIndexOfPocketId)
      // The arguments are positional and must follow TransactionEntity's constructor order.
      // Integer flags become Booleans by comparing with 0, so any nonzero value reads as true.
      _result.add(TransactionEntity(_stmt.getLong(_columnIndexOfId),
          _stmt.getText(_columnIndexOfAmount), _stmt.getText(_columnIndexOfComment),
          _stmt.getText(_columnIndexOfNote), _stmt.getLong(_columnIndexOfDate),
          _stmt.getLong(_columnIndexOfCreatedAt), _tmpClientGeneratedId,
          _stmt.getLong(_columnIndexOfPeriodId), _stmt.getLong(_columnIndexOfIsRecurrent).toInt() != 0,
          _tmpRecurrentFrequency, _tmpRecurrentEndDate, _tmpSubscriptionDay, _tmpCategoryId,
          _stmt.getLong(_columnIndexOfIsCredit).toInt() != 0,
          _stmt.getLong(_columnIndexOfIsCreditPaid).toInt() != 0,
          _stmt.getLong(_columnIndexOfIsAdjustment).toInt() != 0, _tmpPocketId))
    }
    return _result
  }
}
