/*
 * Exercises the Room database through its DAOs on a real file under Robolectric. Each test deletes
 * the file first, opens the database the way open() builds it, and closes it afterwards. Two tests
 * round-trip transactions, settings, categories and savings pockets on a fresh schema. The third
 * writes a version-8 file by hand with plain SQLite and checks that opening it migrates the rows
 * into the current entities. open() stores the instance in db so the @After step can close
 * whichever database a test opened.
 */
package com.branerio.app.minus.data.local

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity
import com.branerio.app.minus.data.local.entity.CategoryEntity
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import com.branerio.app.minus.data.local.entity.TransactionEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Null until open() runs, so close() does nothing for a test that never opened the database.
     */
    private var db: AppDatabase? = null

    /** Built as the app builds it: the declared steps here, the automatic ones from the schema. */
    private fun open(): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
        .addMigrations(
            AppDatabaseMigrations.MIGRATION_6_7, AppDatabaseMigrations.MIGRATION_8_9,
            AppDatabaseMigrations.MIGRATION_9_10, AppDatabaseMigrations.MIGRATION_10_11,
            AppDatabaseMigrations.MIGRATION_11_12, AppDatabaseMigrations.MIGRATION_12_13,
            AppDatabaseMigrations.MIGRATION_13_14, AppDatabaseMigrations.MIGRATION_14_15,
            AppDatabaseMigrations.MIGRATION_15_16, AppDatabaseMigrations.MIGRATION_19_20,
            AppDatabaseMigrations.MIGRATION_20_21,
        )
        .build()
        .also { db = it }

    @Before fun clean() {
        // Removes any file a previous test left, so each test starts empty. The version-8 test
        // then writes its own file at the same path before opening.
        context.deleteDatabase(DB_NAME)
    }

    @After fun close() {
        db?.close()
    }

    @Test fun transactionsRoundTrip() = runBlocking {
        val dao = open().transactionDao()
        // The returned values are the new row ids, which are checked against the query results
        // below.
        val first = dao.insertTransaction(transaction(date = 100, clientGeneratedId = "c-1"))
        val second = dao.insertTransaction(transaction(date = 200, pocketId = 7, isCredit = true))
        // a clashing clientGeneratedId: ABORT throws, IGNORE keeps the row out and returns -1
        assertThrows(SQLiteConstraintException::class.java) {
            // assertThrows takes a plain lambda, so the suspending insert needs its own
            // runBlocking.
            runBlocking { dao.insertTransaction(transaction(date = 300, clientGeneratedId = "c-1")) }
        }
        assertEquals(-1L, dao.insertTransactionOrIgnore(transaction(date = 300, clientGeneratedId = "c-1")))

        // getAll lists the later date first: second (date 200) comes before first (date 100). The
        // rejected third insert is absent, which is why the count is 2.
        assertEquals(listOf(second, first), dao.getAll().first().map { it.id })
        assertEquals(2, dao.getCount())
        assertEquals(listOf(second), dao.getRecent(1).map { it.id })
        assertEquals(listOf(second), dao.getByPocketId(7).map { it.id })
        assertEquals(first, dao.findByClientGeneratedId("c-1")?.id)

        dao.markCreditPaid(second)
        assertTrue(dao.getById(second)!!.isCreditPaid)
        // Reinserting the first row with its own id replaces that row instead of adding a new one.
        dao.insertAllOrReplace(listOf(dao.getById(first)!!.copy(amount = "9.50")))
        assertEquals("9.50", dao.getById(first)!!.amount)
        // Both rows carry periodId 3 from transaction(), yet only the first is removed. The credit
        // row in pocket 7 remains.
        dao.deleteNonRecurrentByPeriod(periodId = 3)
        assertEquals(listOf(second), dao.getAll().first().map { it.id })
    }

    @Test fun settingsCategoriesAndPockets() = runBlocking {
        val database = open()
        val settings = BudgetSettingsEntity(
            totalBudget = "1000", period = "MONTH", startDate = 1, endDate = null, currencyCode = "EUR",
            daysInPeriod = 30, rollOverEnabled = true, rollOverCarryForward = false, rollOverLimit = null,
            remainingBudgetStrategy = "ASK_ALWAYS", creditCardCutoffDay = 15, splitMode = "DYNAMIC",
            rollOverAppliedDate = null,
        )
        assertNull(database.budgetSettingsDao().get())
        database.budgetSettingsDao().insert(settings)
        // The second insert replaces the first settings row, so observe emits only the version
        // with the 1200 budget.
        database.budgetSettingsDao().insert(settings.copy(totalBudget = "1200"))
        assertEquals(settings.copy(totalBudget = "1200"), database.budgetSettingsDao().observe().first())

        val categories = database.categoryDao()
        categories.insert(CategoryEntity(name = "Food", usageCount = 2, createdAt = 1))
        categories.insert(CategoryEntity(name = "Rent", usageCount = 5, createdAt = 1))
        categories.insert(CategoryEntity(name = "Gifts", usageCount = 9, createdAt = 1))
        categories.setHidden("Gifts", true)
        // getActive leaves out Gifts, which is hidden despite its usage count of 9. It orders the
        // rest by usage: Rent (5) before Food (2).
        assertEquals(listOf("Rent", "Food"), categories.getActive().first().map { it.name })
        assertTrue(categories.findByName("Gifts")!!.isHidden)

        val pockets = database.savingsPocketDao()
        // insert returns the new pocket id, which pocketExists and deleteById then take.
        val pocket = pockets.insert(SavingsPocketEntity(name = "Trip", targetEpochDay = 20_000, createdAt = 1))
        assertTrue(pockets.pocketExists(pocket))
        assertEquals(20_000, pockets.getAll().first().single().targetEpochDay)
        pockets.deleteById(pocket)
        assertFalse(pockets.pocketExists(pocket))
    }

    @Test fun version8FileUpgradesToTheCurrentSchema() {
        // The v8 schema (v6 plus the category table and transactions.categoryId), with one row each.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DB_NAME), null).use { old ->
            old.execSQL("CREATE TABLE `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `comment` TEXT NOT NULL, `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `isRecurrent` INTEGER NOT NULL, `recurrentFrequency` TEXT, `recurrentEndDate` INTEGER, `subscriptionDay` INTEGER, `categoryId` INTEGER)")
            old.execSQL("CREATE INDEX `index_transactions_categoryId` ON `transactions` (`categoryId`)")
            old.execSQL("CREATE TABLE `budget_settings` (`id` INTEGER NOT NULL, `totalBudget` TEXT NOT NULL, `period` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER, `currencyCode` TEXT NOT NULL, `daysInPeriod` INTEGER NOT NULL, `rollOverEnabled` INTEGER NOT NULL, `rollOverCarryForward` INTEGER NOT NULL, `rollOverLimit` TEXT, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `usageCount` INTEGER NOT NULL, `lastUsedAt` INTEGER, `createdAt` INTEGER NOT NULL)")
            old.execSQL("CREATE UNIQUE INDEX `index_category_name` ON `category` (`name`)")
            old.execSQL("INSERT INTO transactions (amount, comment, date, createdAt, isRecurrent, categoryId) VALUES ('12.30', 'lunch', 100, 101, 0, 4)")
            old.execSQL("INSERT INTO budget_settings VALUES (1, '500', 'WEEK', 1, NULL, 'USD', 7, 0, 0, NULL)")
            // Setting the SQLite user version to 8 makes Room treat the file as version 8 and run
            // its migrations from there.
            old.version = 8
        }
        // The first query opens the file: migrations 8→23 run, then Room validates the schema.
        val database = open()
        runBlocking {
            // The migrated row equals an entity with the old values, periodId 0, and defaults for
            // every other column added since version 8.
            assertEquals(
                TransactionEntity(id = 1, amount = "12.30", comment = "lunch", date = 100, createdAt = 101, periodId = 0, categoryId = 4),
                database.transactionDao().getById(1),
            )
            val settings = database.budgetSettingsDao().get()!!
            // The settings row was written without these columns, yet it reads back ASK_ALWAYS and
            // DYNAMIC after migrating.
            assertEquals("ASK_ALWAYS" to "DYNAMIC", settings.remainingBudgetStrategy to settings.splitMode)
            val occurrences = database.paidRecurrentOccurrenceDao()
            // The occurrence table did not exist in version 8, so migration created it. An insert
            // without a status reads back PAID.
            occurrences.insertAll(listOf(PaidRecurrentOccurrenceEntity(1, 19_000, paidAt = 5)))
            assertEquals(listOf(19_000L), occurrences.getOccurrenceDays(1))
            assertEquals("PAID", occurrences.getAll().first().single().status)
        }
    }

    /**
     * Every row costs 10, sits in period 3 and uses date as createdAt too. Only the date, client
     * id, pocket and credit flag vary between calls.
     */
    private fun transaction(
        date: Long,
        clientGeneratedId: String? = null,
        pocketId: Long? = null,
        isCredit: Boolean = false,
    ) = TransactionEntity(
        amount = "10", comment = "", date = date, createdAt = date, clientGeneratedId = clientGeneratedId,
        periodId = 3, pocketId = pocketId, isCredit = isCredit,
    )

    private companion object {
        // The version-8 test creates its file at getDatabasePath of this name, so open() must use
        // the same name to find it.
        const val DB_NAME = "minus_budget.db"
    }
}
