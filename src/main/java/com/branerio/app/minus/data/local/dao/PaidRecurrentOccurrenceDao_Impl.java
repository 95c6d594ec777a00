/*
 * Manages rows of paid_recurrent_occurrences, each tying a transaction id to an occurrence day
 * stored as an epoch-day number, a paidAt time and a status text. Inserts and deletes run in
 * transactions through suspending calls; getAll streams the whole table as a Flow that re-queries
 * on every table change, and getOccurrenceDays returns just the day numbers of one transaction in
 * a single read-only pass. Deleting by transaction id removes all of its occurrences at once.
 */
package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PaidRecurrentOccurrenceDao_Impl implements PaidRecurrentOccurrenceDao {
    public final RoomDatabase __db;
    public final CategoryDaoInsertAdapter __insertAdapterOfPaidRecurrentOccurrenceEntity;

    public PaidRecurrentOccurrenceDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Adapter constant 3; insertAll passes the full list to it in one call.
        this.__insertAdapterOfPaidRecurrentOccurrenceEntity = new CategoryDaoInsertAdapter(3);
    }

    @Override
    public Object insertAll(final List<PaidRecurrentOccurrenceEntity> entities,
            final Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            __insertAdapterOfPaidRecurrentOccurrenceEntity.insert(_connection, entities);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Flow<List<PaidRecurrentOccurrenceEntity>> getAll() {
        // There is no ORDER BY, so list order is whatever SQLite returns and callers should not
        // rely on it.
        final String _sql = "SELECT * FROM paid_recurrent_occurrences";
        return FlowUtil.createFlow(__db, false, new String[] {"paid_recurrent_occurrences"}, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transactionId");
                final int _columnIndexOfOccurrenceDateEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "occurrenceDateEpochDay");
                final int _columnIndexOfPaidAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paidAt");
                final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final List<PaidRecurrentOccurrenceEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Four positional arguments, matching the four columns resolved above; status
                    // stays text.
                    _result.add(new PaidRecurrentOccurrenceEntity(
                            _stmt.getLong(_columnIndexOfTransactionId),
                            _stmt.getLong(_columnIndexOfOccurrenceDateEpochDay),
                            _stmt.getLong(_columnIndexOfPaidAt),
                            _stmt.getText(_columnIndexOfStatus)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public Object getOccurrenceDays(final long transactionId,
            final Continuation<? super List<Long>> $completion) {
        // Selecting a single column lets the loop read index 0 directly instead of resolving a
        // name.
        final String _sql = "SELECT occurrenceDateEpochDay FROM paid_recurrent_occurrences WHERE transactionId = ?";
        // Runs read-only and outside a transaction; a transaction with no paid occurrences yields
        // an empty list.
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, transactionId);
                final List<Long> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Each day is boxed into a Long, and a day stored in two rows appears twice.
                    _result.add(_stmt.getLong(0));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteByTransactionId(final long transactionId,
            final Continuation<? super Unit> $completion) {
        // Removes every occurrence of the transaction; an id with none stored simply deletes
        // nothing.
        final String _sql = "DELETE FROM paid_recurrent_occurrences WHERE transactionId = ?";
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, transactionId);
                // One step executes the delete; a DELETE produces no row to read.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // Clears the table, and any active getAll Flow then emits an empty list.
        final String _sql = "DELETE FROM paid_recurrent_occurrences";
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
