package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;

public final class ArchivedBudgetDao_Impl {
    public final RoomDatabase __db;
    public final CategoryDao_Impl$1 __insertAdapterOfArchivedBudgetEntity;

    public ArchivedBudgetDao_Impl(RoomDatabase roomDatabase) {
        // Each DAO passes its own constant (1 to 5) to CategoryDao_Impl$1.
        this.__db = roomDatabase;
        this.__insertAdapterOfArchivedBudgetEntity = new CategoryDao_Impl$1(1);
    }
}
