/*
 * Keeps savings pockets in savings_pockets: insert adds one and returns the adapter's id, getAll
 * streams all pockets in creation order as a Flow re-run on each table change, pocketExists
 * answers a yes/no lookup by id, and two deletes remove one pocket or all. Writes use a writable
 * connection within a transaction, while pocketExists is a read-only one-shot call. Every
 * statement is closed in a finally block.
 */
package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SavingsPocketDao_Impl implements SavingsPocketDao {
    public final RoomDatabase __db;
    public final CategoryDaoInsertAdapter __insertAdapterOfSavingsPocketEntity;

    public SavingsPocketDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Adapter constant 5; insert returns the Long that insertAndReturnId produces.
        this.__insertAdapterOfSavingsPocketEntity = new CategoryDaoInsertAdapter(5);
    }

    @Override
    public Object insert(final SavingsPocketEntity entity, final Continuation<? super Long> $completion) {
        // Runs inside a transaction on a writable connection.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> __insertAdapterOfSavingsPocketEntity.insertAndReturnId(_connection, entity),
                $completion);
    }

    @Override
    public Flow<List<SavingsPocketEntity>> getAll() {
        // ORDER BY createdAt lists pockets oldest first; rows with equal createdAt have no set
        // order among themselves.
        final String _sql = "SELECT * FROM savings_pockets ORDER BY createdAt";
        return FlowUtil.createFlow(__db, false, new String[] {"savings_pockets"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfTargetAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetAmount");
                final int _columnIndexOfTargetEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetEpochDay");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final List<SavingsPocketEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // targetAmount and targetEpochDay are optional and become null when their
                    // column is NULL; the epoch day is narrowed to int.
                    _result.add(new SavingsPocketEntity(
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfName),
                            _stmt.isNull(_columnIndexOfTargetAmount) ? null : _stmt.getText(_columnIndexOfTargetAmount),
                            _stmt.isNull(_columnIndexOfTargetEpochDay) ? null : (int) _stmt.getLong(_columnIndexOfTargetEpochDay),
                            _stmt.getLong(_columnIndexOfCreatedAt)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object pocketExists(final long pocketId, final Continuation<? super Boolean> $completion) {
        // EXISTS yields one row holding 1 or 0, so a missing pocket gives false rather than an
        // empty result.
        final String _sql = "SELECT EXISTS(SELECT 1 FROM savings_pockets WHERE id = ?)";
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, pocketId);
                // step() is checked first so a statement returning no row reads as false;
                // otherwise any non-zero value means the pocket exists.
                return _stmt.step() && _stmt.getLong(0) != 0;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteById(final long pocketId, final Continuation<? super Unit> $completion) {
        // Deleting an id that is not stored removes nothing and does not fail.
        final String _sql = "DELETE FROM savings_pockets WHERE id = ?";
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, pocketId);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // Clears every pocket; getAll collectors then receive an empty list.
        final String _sql = "DELETE FROM savings_pockets";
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
