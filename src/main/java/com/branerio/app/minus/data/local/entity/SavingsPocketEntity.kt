package com.branerio.app.minus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of `savings_pockets`: the target amount as text and the target date as an epoch day. */
@Entity(tableName = "savings_pockets")
data class SavingsPocketEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val targetAmount: String? = null,
    val targetEpochDay: Int? = null,
    val createdAt: Long,
)
