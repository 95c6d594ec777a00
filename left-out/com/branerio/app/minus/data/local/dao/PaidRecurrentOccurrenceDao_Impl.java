package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;

public final class PaidRecurrentOccurrenceDao_Impl {
    public final RoomDatabase __db;
    public final CategoryDao_Impl$1 __insertAdapterOfPaidRecurrentOccurrenceEntity;

    public PaidRecurrentOccurrenceDao_Impl(RoomDatabase roomDatabase) {
        // Same adapter class as the other DAOs, built here with constant 3.
        this.__db = roomDatabase;
        this.__insertAdapterOfPaidRecurrentOccurrenceEntity = new CategoryDao_Impl$1(3);
    }
}
