package com.branerio.app.minus.data.local.dao

import androidx.room.RoomDatabase

@Suppress("UNCHECKED_CAST")
public class CategoryDao_Impl(
  __db: RoomDatabase,
) {
  public val __db: RoomDatabase

  public val __insertAdapterOfCategoryEntity: CategoryDaoInsertAdapter

  init {
    this.__db = __db
    // Class id 0 binds CategoryEntity into the category INSERT OR REPLACE statement.
    this.__insertAdapterOfCategoryEntity = CategoryDaoInsertAdapter(0)
  }

}
