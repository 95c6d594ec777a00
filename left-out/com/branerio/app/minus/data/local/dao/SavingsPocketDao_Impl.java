package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;

public final class SavingsPocketDao_Impl {
    public final RoomDatabase __db;
    public final CategoryDao_Impl$1 __insertAdapterOfSavingsPocketEntity;

    public SavingsPocketDao_Impl(RoomDatabase roomDatabase) {
        // Same adapter class as the other DAOs, built with constant 5.
        this.__db = roomDatabase;
        this.__insertAdapterOfSavingsPocketEntity = new CategoryDao_Impl$1(5);
    }
}
