/*
 * Stores and reads the single budget settings row: insert writes through the shared adapter inside
 * a transaction, while observe and get both run querySingle, the first as a Flow re-run whenever
 * budget_settings changes and the second as a one-shot read-only suspending call. Because both
 * paths share querySingle, a change to the column mapping affects both at once.
 */
package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BudgetSettingsDao_Impl implements BudgetSettingsDao {
    public final RoomDatabase __db;
    public final CategoryDaoInsertAdapter __insertAdapterOfBudgetSettingsEntity;

    public BudgetSettingsDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Uses adapter constant 2; the same adapter class serves each DAO in this package with its
        // own constant.
        this.__insertAdapterOfBudgetSettingsEntity = new CategoryDaoInsertAdapter(2);
    }

    @Override
    public Object insert(final BudgetSettingsEntity entity, final Continuation<? super Unit> $completion) {
        // Written on a writable connection inside a transaction, as the other inserts in this
        // package are.
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            __insertAdapterOfBudgetSettingsEntity.insert(_connection, entity);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<BudgetSettingsEntity> observe() {
        // With the table empty the Flow emits null, so collectors must handle a missing row until
        // one is inserted.
        return FlowUtil.createFlow(__db, false, new String[] {"budget_settings"},
                BudgetSettingsDao_Impl::querySingle);
    }

    @Override
    public Object get(final Continuation<? super BudgetSettingsEntity> $completion) {
        // Flags read-only true and in-transaction false: a plain read with no transaction around
        // it.
        return DBUtil.performSuspending(__db, true, false, BudgetSettingsDao_Impl::querySingle,
                $completion);
    }

    /** The one settings row, or null when none has been stored yet. */
    private static BudgetSettingsEntity querySingle(final SQLiteConnection _connection) {
        // LIMIT 1 keeps only the first row the table returns, so any further rows are never seen
        // here.
        final String _sql = "SELECT * FROM budget_settings LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfTotalBudget = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalBudget");
            final int _columnIndexOfPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "period");
            final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
            final int _columnIndexOfEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
            final int _columnIndexOfCurrencyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyCode");
            final int _columnIndexOfDaysInPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "daysInPeriod");
            final int _columnIndexOfRollOverEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollOverEnabled");
            final int _columnIndexOfRollOverCarryForward = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollOverCarryForward");
            final int _columnIndexOfRollOverLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollOverLimit");
            final int _columnIndexOfRemainingBudgetStrategy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remainingBudgetStrategy");
            final int _columnIndexOfCreditCardCutoffDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creditCardCutoffDay");
            final int _columnIndexOfSplitMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "splitMode");
            final int _columnIndexOfRollOverAppliedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollOverAppliedDate");
            // No row means no settings stored yet; the finally block still closes the statement.
            if (!_stmt.step()) {
                return null;
            }
            // Nullable columns (endDate, rollOverLimit, creditCardCutoffDay, rollOverAppliedDate)
            // are tested with isNull first, since SQLite reads NULL as 0 through getLong; the two
            // roll-over flags are true for any non-zero integer, and daysInPeriod and the cutoff
            // day are narrowed from long to int.
            return new BudgetSettingsEntity(
                    _stmt.getLong(_columnIndexOfId),
                    _stmt.getText(_columnIndexOfTotalBudget),
                    _stmt.getText(_columnIndexOfPeriod),
                    _stmt.getLong(_columnIndexOfStartDate),
                    _stmt.isNull(_columnIndexOfEndDate) ? null : _stmt.getLong(_columnIndexOfEndDate),
                    _stmt.getText(_columnIndexOfCurrencyCode),
                    (int) _stmt.getLong(_columnIndexOfDaysInPeriod),
                    _stmt.getLong(_columnIndexOfRollOverEnabled) != 0,
                    _stmt.getLong(_columnIndexOfRollOverCarryForward) != 0,
                    _stmt.isNull(_columnIndexOfRollOverLimit) ? null : _stmt.getText(_columnIndexOfRollOverLimit),
                    _stmt.getText(_columnIndexOfRemainingBudgetStrategy),
                    _stmt.isNull(_columnIndexOfCreditCardCutoffDay) ? null : (int) _stmt.getLong(_columnIndexOfCreditCardCutoffDay),
                    _stmt.getText(_columnIndexOfSplitMode),
                    _stmt.isNull(_columnIndexOfRollOverAppliedDate) ? null : _stmt.getLong(_columnIndexOfRollOverAppliedDate));
        } finally {
            _stmt.close();
        }
    }
}
