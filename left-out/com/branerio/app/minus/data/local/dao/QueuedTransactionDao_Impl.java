package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;

public final class QueuedTransactionDao_Impl {
    public final RoomDatabase __db;
    public final CategoryDao_Impl$1 __insertAdapterOfQueuedTransactionEntity;

    public QueuedTransactionDao_Impl(RoomDatabase roomDatabase) {
        // Same adapter class as the other DAOs, built with constant 4.
        this.__db = roomDatabase;
        this.__insertAdapterOfQueuedTransactionEntity = new CategoryDao_Impl$1(4);
    }
}
