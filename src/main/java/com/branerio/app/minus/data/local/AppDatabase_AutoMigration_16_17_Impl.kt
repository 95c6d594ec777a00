// Step bodies written from the v23 schema (AppDatabase_Impl.createAllTables): the original ones are not in the project.
package com.branerio.app.minus.data.local

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * One upgrade step of [AppDatabase], picked by [classId]: the auto steps 16→17 (0), 17→18 (12),
 * 18→19 (13), 21→22 (14) and 22→23 (15) built by [AppDatabase_Impl.createAutoMigrations], and the
 * declared steps 6→7 (9), 8→9 (10), 9→10 (11), 10→16 (1 to 6) and 19→21 (7, 8) in
 * [AppDatabaseMigrations]. Columns are added with ALTER TABLE; a NOT NULL one carries a DEFAULT so
 * that existing rows get a value.
 */
public class AppDatabase_AutoMigration_16_17_Impl(
  startVersion: Int,
  endVersion: Int,
  public val classId: Int,
) : Migration(startVersion, endVersion) {
  public override fun migrate(connection: SQLiteConnection) {
    // The body is chosen by classId alone; startVersion and endVersion only tell Room when to run
    // it, so each id must be built with the versions its step comment names. An id with no case
    // throws IllegalStateException.
    when (classId) {
      // 16→17
      0 -> {
        // One row per transaction and occurrence day; IF NOT EXISTS keeps the step from failing on
        // a database that already has the table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `paid_recurrent_occurrences` (`transactionId` INTEGER NOT NULL, `occurrenceDateEpochDay` INTEGER NOT NULL, `paidAt` INTEGER NOT NULL, PRIMARY KEY(`transactionId`, `occurrenceDateEpochDay`))")
      }
      // 10→11
      1 -> {
        // Existing budget settings get ASK_ALWAYS.
        connection.execSQL("ALTER TABLE `budget_settings` ADD COLUMN `remainingBudgetStrategy` TEXT NOT NULL DEFAULT 'ASK_ALWAYS'")
      }
      // 11→12
      2 -> {
        // Existing transactions get period 0, the same value the CSV reader uses when period_id is
        // missing.
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `periodId` INTEGER NOT NULL DEFAULT 0")
      }
      // 12→13
      3 -> {
        // One archived budget per period id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `archived_budgets` (`periodId` INTEGER NOT NULL, `totalBudget` TEXT NOT NULL, `spentAmount` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `periodType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`periodId`))")
      }
      // 13→14
      4 -> {
        // Both tables get the two flags, so the queued table must already exist: it is created at
        // 9→10, before this step.
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `isCredit` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `isCreditPaid` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `queued_transactions` ADD COLUMN `isCredit` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `queued_transactions` ADD COLUMN `isCreditPaid` INTEGER NOT NULL DEFAULT 0")
      }
      // 14→15
      5 -> {
        // Nullable without a default, so existing rows hold NULL, just as a CSV with an empty
        // credit_card_cutoff_day gives null.
        connection.execSQL("ALTER TABLE `budget_settings` ADD COLUMN `creditCardCutoffDay` INTEGER")
      }
      // 15→16
      6 -> {
        connection.execSQL("ALTER TABLE `budget_settings` ADD COLUMN `splitMode` TEXT NOT NULL DEFAULT 'DYNAMIC'")
      }
      // 19→20
      7 -> {
        // Target amount and day are nullable, matching a pocket read from CSV with an empty amount
        // or end_date.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `savings_pockets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `targetAmount` TEXT, `targetEpochDay` INTEGER, `createdAt` INTEGER NOT NULL)")
      }
      // 20→21
      8 -> {
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `pocketId` INTEGER")
      }
      // 6→7
      9 -> {
        // The unique index on name makes a second category with the same name fail to insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `usageCount` INTEGER NOT NULL, `lastUsedAt` INTEGER, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_name` ON `category` (`name`)")
        // Nullable, so existing transactions start with no category; the index serves lookups by
        // category id.
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `categoryId` INTEGER")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_categoryId` ON `transactions` (`categoryId`)")
      }
      // 8→9
      10 -> {
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `clientGeneratedId` TEXT")
        // SQLite allows many NULLs in a unique index, so older rows without an id still pass,
        // while two equal ids are rejected.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_clientGeneratedId` ON `transactions` (`clientGeneratedId`)")
      }
      // 9→10
      11 -> {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `queued_transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `comment` TEXT NOT NULL, `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `categoryId` INTEGER)")
      }
      // 17→18
      12 -> {
        // Existing rows in both tables get an empty note.
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `note` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `queued_transactions` ADD COLUMN `note` TEXT NOT NULL DEFAULT ''")
      }
      // 18→19
      13 -> {
        connection.execSQL("ALTER TABLE `category` ADD COLUMN `limitAmount` TEXT")
        connection.execSQL("ALTER TABLE `category` ADD COLUMN `limitUnit` TEXT")
      }
      // 21→22
      14 -> {
        connection.execSQL("ALTER TABLE `transactions` ADD COLUMN `isAdjustment` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `queued_transactions` ADD COLUMN `isAdjustment` INTEGER NOT NULL DEFAULT 0")
      }
      // 22→23
      15 -> {
        // Every occurrence row already stored reads as PAID after this step.
        connection.execSQL("ALTER TABLE `paid_recurrent_occurrences` ADD COLUMN `status` TEXT NOT NULL DEFAULT 'PAID'")
        // Nullable, so existing settings hold NULL.
        connection.execSQL("ALTER TABLE `budget_settings` ADD COLUMN `rollOverAppliedDate` INTEGER")
      }
      else -> throw IllegalStateException("No migration step for class id $classId")
    }
  }
}
