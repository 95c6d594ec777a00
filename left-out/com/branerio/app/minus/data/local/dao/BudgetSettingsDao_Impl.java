package com.branerio.app.minus.data.local.dao;

import androidx.room.RoomDatabase;

public final class BudgetSettingsDao_Impl {
    public final RoomDatabase __db;
    public final CategoryDao_Impl$1 __insertAdapterOfBudgetSettingsEntity;

    public BudgetSettingsDao_Impl(RoomDatabase roomDatabase) {
        // Same adapter class as the other DAOs, built with constant 2.
        this.__db = roomDatabase;
        this.__insertAdapterOfBudgetSettingsEntity = new CategoryDao_Impl$1(2);
    }
}
