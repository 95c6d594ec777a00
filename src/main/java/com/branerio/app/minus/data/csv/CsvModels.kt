/*
 * Defines the CSV column names, turns a parsed CSV row into a domain Transaction, and queues a
 * one-off CsvSyncWorker run. Two string keys name the synced folder and the last sync status.
 */
package com.branerio.app.minus.data.csv

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.branerio.app.minus.domain.model.Transaction

/**
 * The 28 column names, kept in a fixed order.
 */
val HEADERS = arrayOf(
    "date",
    "amount",
    "category",
    "extra_note",
    "is_recurrent",
    "frequency",
    "end_date",
    "sub_day",
    "id",
    "is_credit",
    "is_credit_paid",
    "period_id",
    "created_at",
    "budget_total",
    "budget_period",
    "budget_start_date",
    "budget_end_date",
    "currency_code",
    "days_in_period",
    "rollover_enabled",
    "rollover_carry_forward",
    "remaining_budget_strategy",
    "current_period_started_at_millis",
    "current_period_id",
    "credit_card_cutoff_day",
    "split_mode",
    "is_adjustment",
    "pocket_id",
)

/**
 * endDate becomes midnight of that day. A missing createdAt falls back to the current time, so
 * importing the same row twice gives two different timestamps. The category id comes from the
 * caller rather than from the row.
 */
fun CsvTransactionRow.toDomainTransaction(categoryId: Long?): Transaction = Transaction(
    date = date,
    amount = amount,
    categoryId = categoryId,
    note = note,
    comment = comment,
    isRecurrent = isRecurrent,
    recurrentFrequency = frequency,
    recurrentEndDate = endDate?.atStartOfDay(),
    subscriptionDay = subscriptionDay,
    createdAt = createdAt ?: System.currentTimeMillis(),
    periodId = periodId,
    id = id,
    isCredit = isCredit,
    isCreditPaid = isCreditPaid,
    isAdjustment = isAdjustment,
    pocketId = pocketId,
)

fun syncNow(context: Context) {
    val workManager = WorkManager.getInstance(context)
    // With KEEP, a request is ignored while unfinished work with this name exists, so repeated
    // calls don't stack duplicate syncs.
    workManager.enqueueUniqueWork(
        "csv_folder_sync_now",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<CsvSyncWorker>().build(),
    )
}

/** The stored folder (document tree Uri) that [CsvSyncWorker] syncs. */
const val CSV_SYNC_FOLDER = "csv_sync_folder"

/** The last sync's outcome, as "outcome|time|message". */
const val CSV_SYNC_STATUS = "csv_sync_status"
