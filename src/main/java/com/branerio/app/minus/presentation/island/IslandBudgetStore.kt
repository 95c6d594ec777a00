/*
 * Keeps the island's budget snapshot in one shared flow and mirrors it in the "island_budget"
 * preferences. The first observe call fills the flow from disk unless update has already run. Each
 * update replaces the flow's value and rewrites every key, so the flow and the file hold the same
 * snapshot.
 */
package com.branerio.app.minus.presentation.island

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.branerio.app.minus.domain.model.BudgetPeriod
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Process-wide store for the island budget state (including the selected period).
 * Values are persisted to SharedPreferences so the island can be restored later.
 */
object IslandBudgetStore {
    /**
     * Null means no card: nothing was stored, the stored data could not be read, or the snapshot
     * was cleared.
     */
    val state = MutableStateFlow<IslandBudgetSnapshot?>(null)
    /**
     * Either method sets this, and once it is true observe reads nothing from disk, so older
     * stored data never replaces a value from update.
     */
    var loaded = false

    fun observe(context: Context): StateFlow<IslandBudgetSnapshot?> {
        if (!loaded) {
            loaded = true
            // Any missing or malformed stored value yields no snapshot
            val stored = runCatching {
                val prefs = context.getSharedPreferences("island_budget", Context.MODE_PRIVATE)
                // With no stored date, nothing was saved, so the result is null rather than an
                // exception.
                val dateStr = prefs.getString("date", null) ?: return@runCatching null
                // A missing required key makes require throw, as does a bad number, date or period
                // name, and runCatching turns each into null. Optional keys fall back to USD,
                // zero, 0f, false or 0.
                IslandBudgetSnapshot(
                    date = LocalDate.parse(dateStr),
                    currency = prefs.getString("currency", null) ?: "USD",
                    viewPeriod = BudgetPeriod.valueOf(prefs.require("viewPeriod")),
                    splitRemaining = prefs.require("splitRemaining").toBigDecimal(),
                    isOverBudget = prefs.getBoolean("isOverBudget", false),
                    isOverSplit = prefs.getBoolean("isOverSplit", false),
                    periodLeft = prefs.require("periodLeft").toBigDecimal(),
                    daysLeft = prefs.getInt("daysLeft", 0),
                    splitSpent = prefs.getString("splitSpent", null)?.toBigDecimal()
                        ?: BigDecimal.ZERO,
                    splitBudget = prefs.getString("splitBudget", null)?.toBigDecimal()
                        ?: BigDecimal.ZERO,
                    spendProgress = prefs.getFloat("spendProgress", 0f),
                    creditOwed = prefs.require("creditOwed").toBigDecimal(),
                    nextCharge = prefs.getString("chargeDate", null)?.let {
                        // A charge is rebuilt only if its date was stored; its amount is then
                        // required, and a missing name becomes empty.
                        IslandCharge(
                            name = prefs.getString("chargeName", null) ?: "",
                            amount = prefs.require("chargeAmount").toBigDecimal(),
                            date = LocalDate.parse(it)
                        )
                    },
                    startDate = LocalDate.parse(prefs.require("startDate")),
                    finishDate = LocalDate.parse(prefs.require("finishDate"))
                )
            }.getOrNull()
            // compareAndSet leaves any snapshot already in the flow in place.
            state.compareAndSet(null, stored)
        }
        return state
    }

    fun update(context: Context, snapshot: IslandBudgetSnapshot?) {
        loaded = true
        // An equal snapshot skips the disk write, while null always clears the file.
        if (snapshot != null && state.value == snapshot) return
        state.value = snapshot
        val prefs = context.getSharedPreferences("island_budget", Context.MODE_PRIVATE)
        prefs.edit {
            // Clearing first drops the charge keys when the new snapshot has no charge, so a later
            // load cannot revive an old one.
            clear()
            if (snapshot != null) {
                putString("date", snapshot.date.toString())
                putString("currency", snapshot.currency)
                putString("viewPeriod", snapshot.viewPeriod.name)
                // Plain strings avoid exponent notation such as 1E+3 and read back unchanged
                // through toBigDecimal.
                putString("splitRemaining", snapshot.splitRemaining.toPlainString())
                putBoolean("isOverBudget", snapshot.isOverBudget)
                putBoolean("isOverSplit", snapshot.isOverSplit)
                putString("periodLeft", snapshot.periodLeft.toPlainString())
                putInt("daysLeft", snapshot.daysLeft)
                putString("splitSpent", snapshot.splitSpent.toPlainString())
                putString("splitBudget", snapshot.splitBudget.toPlainString())
                putFloat("spendProgress", snapshot.spendProgress)
                putString("creditOwed", snapshot.creditOwed.toPlainString())
                snapshot.nextCharge?.let {
                    putString("chargeName", it.name)
                    putString("chargeAmount", it.amount.toPlainString())
                    putString("chargeDate", it.date.toString())
                }
                putString("startDate", snapshot.startDate.toString())
                putString("finishDate", snapshot.finishDate.toString())
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the key is absent, which observe's runCatching catches.
     */
    fun SharedPreferences.require(key: String): String =
        requireNotNull(getString(key, null))
}
