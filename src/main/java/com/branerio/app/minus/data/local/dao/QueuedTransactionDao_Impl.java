/*
 * Holds transactions waiting in queued_transactions: insert adds one and returns the id the
 * adapter reports, getAll reads the whole queue once, and deleteAll empties it. Unlike the other
 * DAOs here it exposes no Flow, so callers see the queue only when they ask. getAll and deleteAll
 * run as separate calls rather than in one transaction, so a row inserted between them is removed
 * without having been read.
 */
package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.branerio.app.minus.data.local.entity.QueuedTransactionEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class QueuedTransactionDao_Impl implements QueuedTransactionDao {
    public final RoomDatabase __db;
    public final CategoryDaoInsertAdapter __insertAdapterOfQueuedTransactionEntity;

    public QueuedTransactionDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Adapter constant 4; its insertAndReturnId supplies the Long that the suspending insert
        // resolves to.
        this.__insertAdapterOfQueuedTransactionEntity = new CategoryDaoInsertAdapter(4);
    }

    @Override
    public Object insert(final QueuedTransactionEntity entity, final Continuation<? super Long> $completion) {
        // Runs on a writable connection in a transaction, and the adapter's result becomes the
        // call's return value.
        return DBUtil.performSuspending(__db, false, true,
                _connection -> __insertAdapterOfQueuedTransactionEntity.insertAndReturnId(_connection, entity),
                $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<QueuedTransactionEntity>> $completion) {
        final String _sql = "SELECT * FROM queued_transactions";
        // A one-shot read-only query; an empty queue gives an empty list.
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // All ten column positions are resolved before stepping, so a missing column
                // throws instead of producing partial rows.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
                final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
                final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
                final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
                final int _columnIndexOfIsCredit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCredit");
                final int _columnIndexOfIsCreditPaid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCreditPaid");
                final int _columnIndexOfIsAdjustment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAdjustment");
                final List<QueuedTransactionEntity> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // categoryId is nullable and checked with isNull; isCredit, isCreditPaid and
                    // isAdjustment are stored as integers and read as true when non-zero, so 0 is
                    // false and 1 or any other value is true.
                    _result.add(new QueuedTransactionEntity(
                            _stmt.getLong(_columnIndexOfId),
                            _stmt.getText(_columnIndexOfAmount),
                            _stmt.getText(_columnIndexOfComment),
                            _stmt.getText(_columnIndexOfNote),
                            _stmt.getLong(_columnIndexOfDate),
                            _stmt.getLong(_columnIndexOfCreatedAt),
                            _stmt.isNull(_columnIndexOfCategoryId) ? null : _stmt.getLong(_columnIndexOfCategoryId),
                            _stmt.getLong(_columnIndexOfIsCredit) != 0,
                            _stmt.getLong(_columnIndexOfIsCreditPaid) != 0,
                            _stmt.getLong(_columnIndexOfIsAdjustment) != 0));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // Empties the whole queue with one statement inside a transaction.
        final String _sql = "DELETE FROM queued_transactions";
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
