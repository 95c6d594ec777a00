/*
 * Implements the abstract AppDatabase on Room by describing seven SQLite tables: how to create,
 * drop, validate and clear them. It also hands out one DAO object per table group. When Room opens
 * the file it asks createOpenDelegate for the schema version and identity hash. A new file is
 * built by createAllTables, while an older file is carried forward by the migrations, whose result
 * onValidateSchema checks before onOpen starts change tracking. The CREATE statements,
 * dropAllTables, the invalidation tracker and clearAllTables each name the same seven tables, so a
 * table added to one list has to be added to all of them. Each DAO object is built on first use
 * and runs its statements through this database instance.
 */
package com.branerio.app.minus.data.local

import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.branerio.app.minus.data.local.dao.ArchivedBudgetDao_Impl
import com.branerio.app.minus.data.local.dao.BudgetSettingsDao_Impl
import com.branerio.app.minus.data.local.dao.CategoryDao_Impl
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao_Impl
import com.branerio.app.minus.data.local.dao.QueuedTransactionDao_Impl
import com.branerio.app.minus.data.local.dao.SavingsPocketDao_Impl
import com.branerio.app.minus.data.local.dao.TransactionDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "KotlinNullnessAnnotation")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy uses synchronized mode by default, so this DAO is constructed at most once per
     * database instance, even if several threads ask for it at the same moment; the other six
     * fields follow the same pattern.
     */
    private val _transactionDao: Lazy<TransactionDao_Impl> = lazy {
      // The DAO receives this database instance and runs its queries through it; transactionDao()
      // near the end of the class is the only reader of this field.
      TransactionDao_Impl(this)
    }

    private val _budgetSettingsDao: Lazy<BudgetSettingsDao_Impl> = lazy {
      BudgetSettingsDao_Impl(this)
    }

    private val _archivedBudgetDao: Lazy<ArchivedBudgetDao_Impl> = lazy {
      ArchivedBudgetDao_Impl(this)
    }

    private val _categoryDao: Lazy<CategoryDao_Impl> = lazy {
      CategoryDao_Impl(this)
    }

    private val _queuedTransactionDao: Lazy<QueuedTransactionDao_Impl> = lazy {
      QueuedTransactionDao_Impl(this)
    }

    private val _paidRecurrentOccurrenceDao: Lazy<PaidRecurrentOccurrenceDao_Impl> = lazy {
      PaidRecurrentOccurrenceDao_Impl(this)
    }

    private val _savingsPocketDao: Lazy<SavingsPocketDao_Impl> = lazy {
      SavingsPocketDao_Impl(this)
    }

    /**
     * 23 is the schema version this code expects, so createAutoMigrations has to carry an older
     * file up to it. The first string is the same value that createAllTables writes into
     * room_master_table, which Room compares on later opens.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(23,
        "98b51a0f2ad674fd8b01b866628a3880", "64762489bcbc69b577ad255bfdeac445") {
      // Room runs this only for a file that has no schema yet. Every statement uses IF NOT EXISTS,
      // so a table or index that is already present is left as it is rather than raising an error.
      public override fun createAllTables(connection: SQLiteConnection) {
        // amount is stored as TEXT. note and isAdjustment carry SQL defaults ('' and 0), so an
        // insert that omits them still satisfies NOT NULL. onValidateSchema repeats these defaults
        // exactly, so a change here must be mirrored there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `comment` TEXT NOT NULL, `note` TEXT NOT NULL DEFAULT '', `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `clientGeneratedId` TEXT, `periodId` INTEGER NOT NULL, `isRecurrent` INTEGER NOT NULL, `recurrentFrequency` TEXT, `recurrentEndDate` INTEGER, `subscriptionDay` INTEGER, `categoryId` INTEGER, `isCredit` INTEGER NOT NULL, `isCreditPaid` INTEGER NOT NULL, `isAdjustment` INTEGER NOT NULL DEFAULT 0, `pocketId` INTEGER)")
        // UNIQUE on the nullable clientGeneratedId rejects a second row with the same non-null
        // value. SQLite still lets any number of rows hold NULL here, because NULLs never compare
        // equal.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_clientGeneratedId` ON `transactions` (`clientGeneratedId`)")
        // This non-unique index serves queries that filter or join on categoryId. Neither
        // categoryId nor pocketId has a FOREIGN KEY clause, so SQLite does not check them against
        // category or savings_pockets rows.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transactions_categoryId` ON `transactions` (`categoryId`)")
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so an insert that names an existing
        // id collides with that row instead of getting a fresh id. The nullable columns here are
        // exactly the ones the validator marks notNull false.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `budget_settings` (`id` INTEGER NOT NULL, `totalBudget` TEXT NOT NULL, `period` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `currencyCode` TEXT NOT NULL, `daysInPeriod` INTEGER NOT NULL, `rollOverEnabled` INTEGER NOT NULL, `rollOverCarryForward` INTEGER NOT NULL, `rollOverLimit` TEXT, `remainingBudgetStrategy` TEXT NOT NULL, `creditCardCutoffDay` INTEGER, `splitMode` TEXT NOT NULL, `rollOverAppliedDate` INTEGER, PRIMARY KEY(`id`))")
        // With AUTOINCREMENT, SQLite does not hand the id of a deleted category to a new row. Ids
        // only grow.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `usageCount` INTEGER NOT NULL, `lastUsedAt` INTEGER, `createdAt` INTEGER NOT NULL, `limitAmount` TEXT, `limitUnit` TEXT)")
        // Names are compared with SQLite's default BINARY collation, so 'Food' and 'food' count as
        // two distinct names. Inserting a name that already exists fails unless the statement
        // states a conflict action.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_name` ON `category` (`name`)")
        // These columns mirror transactions but drop clientGeneratedId, periodId, the four
        // recurrence columns and pocketId. This table has no indexes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `queued_transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `comment` TEXT NOT NULL, `note` TEXT NOT NULL DEFAULT '', `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `categoryId` INTEGER, `isCredit` INTEGER NOT NULL, `isCreditPaid` INTEGER NOT NULL, `isAdjustment` INTEGER NOT NULL DEFAULT 0)")
        // periodId is the key and gets no AUTOINCREMENT, so each row's period id comes from the
        // insert. Every column is NOT NULL, including endDate, which is nullable in
        // budget_settings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `archived_budgets` (`periodId` INTEGER NOT NULL, `totalBudget` TEXT NOT NULL, `spentAmount` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `currencyCode` TEXT NOT NULL, `periodType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`periodId`))")
        // The composite key allows one row per pair. For example, transactionId 7 with
        // occurrenceDateEpochDay 19800 can be stored once, while the same transaction on day 19830
        // is a separate row. status becomes the text 'PAID' when an insert omits it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `paid_recurrent_occurrences` (`transactionId` INTEGER NOT NULL, `occurrenceDateEpochDay` INTEGER NOT NULL, `paidAt` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'PAID', PRIMARY KEY(`transactionId`, `occurrenceDateEpochDay`))")
        // targetAmount and targetEpochDay may be NULL. transactions.pocketId is not declared as a
        // reference to this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `savings_pockets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `targetAmount` TEXT, `targetEpochDay` INTEGER, `createdAt` INTEGER NOT NULL)")
        // Room's bookkeeping table is absent from dropAllTables, from the tracker list and from
        // clearAllTables, so it outlives all three.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single identity row, even if this runs again on
        // the same file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98b51a0f2ad674fd8b01b866628a3880')")
      }

      // Drops the seven entity tables, and SQLite removes their indexes with them.
      // room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `transactions`")
        connection.execSQL("DROP TABLE IF EXISTS `budget_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `queued_transactions`")
        connection.execSQL("DROP TABLE IF EXISTS `archived_budgets`")
        connection.execSQL("DROP TABLE IF EXISTS `paid_recurrent_occurrences`")
        connection.execSQL("DROP TABLE IF EXISTS `savings_pockets`")
      }

      // Nothing runs here beyond the table creation above.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on this connection. This has to happen on every open, or
        // observers of the tables named in createInvalidationTracker would not hear about writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any FTS synchronisation triggers before migrations run. createAllTables makes no
        // FTS tables, so this only matters for a file that holds such triggers.
        dropFtsSyncTriggers(connection)
      }

      // Nothing is adjusted after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what read()
      // finds on the connection. It returns failure at the first mismatch, so later tables go
      // unchecked once one differs. Room refuses to open the database on a false result.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsTransactions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // SQL text. Position 1 marks id as the only key column, and 0 means a column is not part
        // of the key.
        _columnsTransactions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("comment", TableInfo.Column("comment", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is compared as SQL text, so it must read '' with its quotes, exactly as in
        // the CREATE statement. A migration that adds note without that default leaves a table
        // that fails this check.
        _columnsTransactions.put("note", TableInfo.Column("note", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // notNull is false here, so the live column must also allow NULL. A migration that made
        // clientGeneratedId NOT NULL would fail validation.
        _columnsTransactions.put("clientGeneratedId", TableInfo.Column("clientGeneratedId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("periodId", TableInfo.Column("periodId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("isRecurrent", TableInfo.Column("isRecurrent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("recurrentFrequency", TableInfo.Column("recurrentFrequency",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("recurrentEndDate", TableInfo.Column("recurrentEndDate", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("subscriptionDay", TableInfo.Column("subscriptionDay", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("isCredit", TableInfo.Column("isCredit", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("isCreditPaid", TableInfo.Column("isCreditPaid", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default text is 0, matching DEFAULT 0 in createAllTables.
        // queued_transactions expects the same pair.
        _columnsTransactions.put("isAdjustment", TableInfo.Column("isAdjustment", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactions.put("pocketId", TableInfo.Column("pocketId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // An empty set means no foreign keys are expected, so a live table that had gained one
        // would no longer match.
        val _foreignKeysTransactions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransactions: MutableSet<TableInfo.Index> = mutableSetOf()
        // An Index entry gives the name, the unique flag, the columns and their sort orders. Both
        // entries must match the CREATE INDEX statements by name and uniqueness, because read()
        // reports the indexes actually present.
        _indicesTransactions.add(TableInfo.Index("index_transactions_clientGeneratedId", true,
            listOf("clientGeneratedId"), listOf("ASC")))
        _indicesTransactions.add(TableInfo.Index("index_transactions_categoryId", false,
            listOf("categoryId"), listOf("ASC")))
        val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions,
            _foreignKeysTransactions, _indicesTransactions)
        val _existingTransactions: TableInfo = read(connection, "transactions")
        // Equality covers the table name, columns, foreign keys and indexes. Any drift in type
        // affinity, nullability, key position or default therefore fails here.
        if (!_infoTransactions.equals(_existingTransactions)) {
          // The message names the table and its entity class, then dumps the expected and the
          // found layouts, so a failed migration can be diagnosed by comparing the two.
          return RoomOpenDelegate.ValidationResult(false, """
              |transactions(com.branerio.app.minus.data.local.entity.TransactionEntity).
              | Expected:
              |""".trimMargin() + _infoTransactions + "\n Found:\n" + _existingTransactions)
        }
        // budget_settings follows the same pattern: only id is a key column, and no indexes are
        // expected.
        val _columnsBudgetSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBudgetSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("totalBudget", TableInfo.Column("totalBudget", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("period", TableInfo.Column("period", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("daysInPeriod", TableInfo.Column("daysInPeriod", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("rollOverEnabled", TableInfo.Column("rollOverEnabled", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("rollOverCarryForward",
            TableInfo.Column("rollOverCarryForward", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("rollOverLimit", TableInfo.Column("rollOverLimit", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("remainingBudgetStrategy",
            TableInfo.Column("remainingBudgetStrategy", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("creditCardCutoffDay",
            TableInfo.Column("creditCardCutoffDay", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("splitMode", TableInfo.Column("splitMode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBudgetSettings.put("rollOverAppliedDate",
            TableInfo.Column("rollOverAppliedDate", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBudgetSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBudgetSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBudgetSettings: TableInfo = TableInfo("budget_settings", _columnsBudgetSettings,
            _foreignKeysBudgetSettings, _indicesBudgetSettings)
        val _existingBudgetSettings: TableInfo = read(connection, "budget_settings")
        if (!_infoBudgetSettings.equals(_existingBudgetSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |budget_settings(com.branerio.app.minus.data.local.entity.BudgetSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoBudgetSettings + "\n Found:\n" + _existingBudgetSettings)
        }
        // For category, the unique name index is part of the expected layout. Dropping or renaming
        // index_category_name in a migration would fail validation.
        val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("usageCount", TableInfo.Column("usageCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("lastUsedAt", TableInfo.Column("lastUsedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("limitAmount", TableInfo.Column("limitAmount", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategory.put("limitUnit", TableInfo.Column("limitUnit", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCategory.add(TableInfo.Index("index_category_name", true, listOf("name"),
            listOf("ASC")))
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        val _existingCategory: TableInfo = read(connection, "category")
        if (!_infoCategory.equals(_existingCategory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |category(com.branerio.app.minus.data.local.entity.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategory + "\n Found:\n" + _existingCategory)
        }
        // queued_transactions expects no indexes, unlike transactions, but carries the same '' and
        // 0 defaults.
        val _columnsQueuedTransactions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQueuedTransactions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("comment", TableInfo.Column("comment", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("note", TableInfo.Column("note", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("isCredit", TableInfo.Column("isCredit", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("isCreditPaid", TableInfo.Column("isCreditPaid", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQueuedTransactions.put("isAdjustment", TableInfo.Column("isAdjustment", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQueuedTransactions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQueuedTransactions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQueuedTransactions: TableInfo = TableInfo("queued_transactions",
            _columnsQueuedTransactions, _foreignKeysQueuedTransactions, _indicesQueuedTransactions)
        val _existingQueuedTransactions: TableInfo = read(connection, "queued_transactions")
        if (!_infoQueuedTransactions.equals(_existingQueuedTransactions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |queued_transactions(com.branerio.app.minus.data.local.entity.QueuedTransactionEntity).
              | Expected:
              |""".trimMargin() + _infoQueuedTransactions + "\n Found:\n" +
              _existingQueuedTransactions)
        }
        // periodId is the sole key column (position 1), and every column here is notNull true.
        val _columnsArchivedBudgets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArchivedBudgets.put("periodId", TableInfo.Column("periodId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("totalBudget", TableInfo.Column("totalBudget", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("spentAmount", TableInfo.Column("spentAmount", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("endDate", TableInfo.Column("endDate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("periodType", TableInfo.Column("periodType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsArchivedBudgets.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysArchivedBudgets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArchivedBudgets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArchivedBudgets: TableInfo = TableInfo("archived_budgets", _columnsArchivedBudgets,
            _foreignKeysArchivedBudgets, _indicesArchivedBudgets)
        val _existingArchivedBudgets: TableInfo = read(connection, "archived_budgets")
        if (!_infoArchivedBudgets.equals(_existingArchivedBudgets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |archived_budgets(com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity).
              | Expected:
              |""".trimMargin() + _infoArchivedBudgets + "\n Found:\n" + _existingArchivedBudgets)
        }
        // transactionId takes key position 1 and occurrenceDateEpochDay takes position 2, matching
        // the order in PRIMARY KEY(transactionId, occurrenceDateEpochDay). A table keyed in the
        // other order would fail validation.
        val _columnsPaidRecurrentOccurrences: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPaidRecurrentOccurrences.put("transactionId", TableInfo.Column("transactionId",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidRecurrentOccurrences.put("occurrenceDateEpochDay",
            TableInfo.Column("occurrenceDateEpochDay", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPaidRecurrentOccurrences.put("paidAt", TableInfo.Column("paidAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // 'PAID' keeps its quotes, because it is compared with the default text declared as
        // DEFAULT 'PAID'.
        _columnsPaidRecurrentOccurrences.put("status", TableInfo.Column("status", "TEXT", true, 0,
            "'PAID'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaidRecurrentOccurrences: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaidRecurrentOccurrences: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPaidRecurrentOccurrences: TableInfo = TableInfo("paid_recurrent_occurrences",
            _columnsPaidRecurrentOccurrences, _foreignKeysPaidRecurrentOccurrences,
            _indicesPaidRecurrentOccurrences)
        val _existingPaidRecurrentOccurrences: TableInfo = read(connection,
            "paid_recurrent_occurrences")
        if (!_infoPaidRecurrentOccurrences.equals(_existingPaidRecurrentOccurrences)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |paid_recurrent_occurrences(com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity).
              | Expected:
              |""".trimMargin() + _infoPaidRecurrentOccurrences + "\n Found:\n" +
              _existingPaidRecurrentOccurrences)
        }
        // savings_pockets is checked last. Reaching the end of this block without a mismatch means
        // all seven tables matched.
        val _columnsSavingsPockets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSavingsPockets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsPockets.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsPockets.put("targetAmount", TableInfo.Column("targetAmount", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsPockets.put("targetEpochDay", TableInfo.Column("targetEpochDay", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavingsPockets.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavingsPockets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSavingsPockets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSavingsPockets: TableInfo = TableInfo("savings_pockets", _columnsSavingsPockets,
            _foreignKeysSavingsPockets, _indicesSavingsPockets)
        val _existingSavingsPockets: TableInfo = read(connection, "savings_pockets")
        if (!_infoSavingsPockets.equals(_existingSavingsPockets)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |savings_pockets(com.branerio.app.minus.data.local.entity.SavingsPocketEntity).
              | Expected:
              |""".trimMargin() + _infoSavingsPockets + "\n Found:\n" + _existingSavingsPockets)
        }
        // A successful result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }

    /**
     * The shadow-table and view maps stay empty because the schema declares no FTS tables or
     * views.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
      val shadowTablesMap = mutableMapOf<String, String>()
      val viewTables = mutableMapOf<String, Set<String>>()
      // The tracker watches exactly these seven tables. A table left out here could change without
      // notifying queries that read it.
      return InvalidationTracker(this, shadowTablesMap, viewTables, "transactions",
          "budget_settings", "category", "queued_transactions", "archived_budgets",
          "paid_recurrent_occurrences", "savings_pockets")
    }

    public override fun clearAllTables() {
      // performClear deletes the rows of each named table. false tells it there are no foreign
      // keys to handle, which matches the empty foreign-key sets in onValidateSchema.
      // room_master_table is not named, so the identity row survives.
      super.performClear(false, "transactions", "budget_settings", "category",
          "queued_transactions", "archived_budgets", "paid_recurrent_occurrences",
          "savings_pockets")
    }

    /**
     * Every DAO maps to an empty list, so no type-converter instances have to be supplied when the
     * database is built.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
      _typeConvertersMap.put(TransactionDao_Impl::class, emptyList())
      _typeConvertersMap.put(BudgetSettingsDao_Impl::class, emptyList())
      _typeConvertersMap.put(ArchivedBudgetDao_Impl::class, emptyList())
      _typeConvertersMap.put(CategoryDao_Impl::class, emptyList())
      _typeConvertersMap.put(QueuedTransactionDao_Impl::class, emptyList())
      _typeConvertersMap.put(PaidRecurrentOccurrenceDao_Impl::class, emptyList())
      _typeConvertersMap.put(SavingsPocketDao_Impl::class, emptyList())
      return _typeConvertersMap
    }

    /**
     * An empty set means none of the automatic migrations below needs a spec object, and
     * createAutoMigrations does not read the map it is given.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
      val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
      return _autoMigrationSpecsSet
    }

    public override
        fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
        List<Migration> {
      // Each entry gives a start version, an end version and a third integer. Room chains entries
      // by version, and the entries here start at 16, 17, 18, 21 and 22.
      val _autoMigrations: MutableList<Migration> = mutableListOf()
      _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl(16, 17, 0))
      _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl(17, 18, 12))
      _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl(18, 19, 13))
      _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl(21, 22, 14))
      _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl(22, 23, 15))
      return _autoMigrations
    }

    /**
     * Returns the same instance on every call, created on the first call. The accessors below
     * behave the same way for their own DAO.
     */
    public override fun transactionDao(): TransactionDao_Impl = _transactionDao.value

    public override fun budgetSettingsDao(): BudgetSettingsDao_Impl = _budgetSettingsDao.value

    public override fun archivedBudgetDao(): ArchivedBudgetDao_Impl = _archivedBudgetDao.value

    public override fun categoryDao(): CategoryDao_Impl = _categoryDao.value

    public override fun queuedTransactionDao(): QueuedTransactionDao_Impl =
        _queuedTransactionDao.value

    public override fun paidRecurrentOccurrenceDao(): PaidRecurrentOccurrenceDao_Impl =
        _paidRecurrentOccurrenceDao.value

    public override fun savingsPocketDao(): SavingsPocketDao_Impl = _savingsPocketDao.value
  }
