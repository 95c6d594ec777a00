/*
 * Reads and writes the archived_budgets table on a Room database: a batch insert goes through a
 * shared insert adapter, a query streams all rows as a Flow, and two deletes clear one period or
 * everything. Writes run as suspending calls on a writable connection inside a transaction, while
 * the read is rebuilt each time the table changes. Each query prepares its own statement and
 * closes it in a finally block, so a failure while stepping or reading still frees the statement.
 */
package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ArchivedBudgetDao_Impl implements ArchivedBudgetDao {
    public final RoomDatabase __db;
    /**
     * insertAll hands this adapter the whole list on the connection that the transaction supplies.
     */
    public final CategoryDaoInsertAdapter __insertAdapterOfArchivedBudgetEntity;

    public ArchivedBudgetDao_Impl(RoomDatabase roomDatabase) {
        // Each DAO passes its own constant (1 to 5) to CategoryDaoInsertAdapter.
        this.__db = roomDatabase;
        this.__insertAdapterOfArchivedBudgetEntity = new CategoryDaoInsertAdapter(1);
    }

    @Override
    public Object insertAll(final List<ArchivedBudgetEntity> entities,
            final Continuation<? super Unit> $completion) {
        // The flags are read-only false and in-transaction true, so the whole list of one call is
        // inserted within a single transaction.
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            __insertAdapterOfArchivedBudgetEntity.insert(_connection, entities);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<List<ArchivedBudgetEntity>> getAll() {
        final String _sql = "SELECT * FROM archived_budgets ORDER BY startDate";
        // Room re-runs this block and emits a new list whenever archived_budgets changes, so
        // collectors see inserts and deletes without querying again.
        return FlowUtil.createFlow(__db, false, new String[] {"archived_budgets"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Column positions are looked up once per run, before stepping; a renamed or
                // dropped column makes this throw rather than read the wrong field.
                final int _columnIndexOfPeriodId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodId");
                final int _columnIndexOfTotalBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalBudget");
                final int _columnIndexOfSpentAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spentAmount");
                final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
                final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
                final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
                final int _columnIndexOfPeriodType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodType");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final List<ArchivedBudgetEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Constructor arguments are positional and follow the column order above; the
                    // two amounts and the currency stay text, the dates and createdAt are longs.
                    _result.add(new ArchivedBudgetEntity(
                            _stmt.getLong(_columnIndexOfPeriodId),
                            _stmt.getText(_columnIndexOfTotalBudget),
                            _stmt.getText(_columnIndexOfSpentAmount),
                            _stmt.getLong(_columnIndexOfStartDate),
                            _stmt.getLong(_columnIndexOfEndDate),
                            _stmt.getText(_columnIndexOfCurrencyCode),
                            _stmt.getText(_columnIndexOfPeriodType),
                            _stmt.getLong(_columnIndexOfCreatedAt)));
                }
                // An empty table yields an empty list, not null.
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object deleteByPeriodId(final long periodId, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM archived_budgets WHERE periodId = ?";
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Parameters are 1-based; every row with that periodId is removed, and no match is
                // not an error.
                _stmt.bindLong(1, periodId);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM archived_budgets";
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
