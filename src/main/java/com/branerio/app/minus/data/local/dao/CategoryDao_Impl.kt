/*
 * Implements CategoryDao on a RoomDatabase: writes go through an insert adapter fixed to classId
 * 0, and every read shares readCategories to map rows to CategoryEntity. getActive and getAll
 * return Flows that re-run their query when the category table changes, while insert, findByName
 * and setHidden are suspend calls that run once. Each method prepares its own statement and closes
 * it in a finally block, so readCategories never closes what it reads.
 */
package com.branerio.app.minus.data.local.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.branerio.app.minus.data.local.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfCategoryEntity: CategoryDaoInsertAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfCategoryEntity = CategoryDaoInsertAdapter(0)
  }

  /**
   * Runs on a read-write connection inside a transaction and returns the row id of the inserted
   * row; because the adapter uses OR REPLACE, an existing id is overwritten.
   */
  public override suspend fun insert(entity: CategoryEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfCategoryEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override fun getActive(): Flow<List<CategoryEntity>> {
    // isHidden = 0 relies on the 1/0 boolean encoding; the most-used categories come first, and
    // ties are ordered by name.
    val _sql: String = "SELECT * FROM category WHERE isHidden = 0 ORDER BY usageCount DESC, name"
    // Observing the category table makes the Flow emit a fresh list after any write to it,
    // including insert and setHidden.
    return createFlow(__db, false, arrayOf("category")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readCategories(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): Flow<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM category"
    return createFlow(__db, false, arrayOf("category")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readCategories(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByName(name: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM category WHERE name = ? LIMIT 1"
    // Read-only and outside a transaction; when nothing matches, the list is empty and firstOrNull
    // returns null.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        readCategories(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setHidden(name: String, hidden: Boolean) {
    val _sql: String = "UPDATE category SET isHidden = ? WHERE name = ?"
    // Every row with this name is updated; a name that matches nothing changes no rows and still
    // returns normally.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (hidden) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** Reads every remaining row of a `SELECT *` on `category`. */
  private fun readCategories(_stmt: SQLiteStatement): List<CategoryEntity> {
    // Column positions are looked up by name before stepping, so a missing column throws before
    // any row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
    val _columnIndexOfUsageCount: Int = getColumnIndexOrThrow(_stmt, "usageCount")
    val _columnIndexOfLastUsedAt: Int = getColumnIndexOrThrow(_stmt, "lastUsedAt")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
    val _columnIndexOfLimitAmount: Int = getColumnIndexOrThrow(_stmt, "limitAmount")
    val _columnIndexOfLimitUnit: Int = getColumnIndexOrThrow(_stmt, "limitUnit")
    val _result: MutableList<CategoryEntity> = mutableListOf()
    while (_stmt.step()) {
      val _tmpLastUsedAt: Long? = if (_stmt.isNull(_columnIndexOfLastUsedAt)) null else
          _stmt.getLong(_columnIndexOfLastUsedAt)
      val _tmpLimitAmount: String? = if (_stmt.isNull(_columnIndexOfLimitAmount)) null else
          _stmt.getText(_columnIndexOfLimitAmount)
      val _tmpLimitUnit: String? = if (_stmt.isNull(_columnIndexOfLimitUnit)) null else
          _stmt.getText(_columnIndexOfLimitUnit)
      // isHidden comes back as true for any non-zero stored value.
      _result.add(CategoryEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfName),
          _stmt.getLong(_columnIndexOfIsHidden).toInt() != 0, _stmt.getLong(_columnIndexOfUsageCount),
          _tmpLastUsedAt, _stmt.getLong(_columnIndexOfCreatedAt), _tmpLimitAmount, _tmpLimitUnit))
    }
    return _result
  }
}
