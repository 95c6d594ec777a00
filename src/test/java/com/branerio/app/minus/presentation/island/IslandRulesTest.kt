package com.branerio.app.minus.presentation.island

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.R
import com.branerio.app.minus.StandInIslandHost
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.qualario.island.sdk.BriefCardPayload
import com.qualario.island.sdk.HostInfo
import com.qualario.island.sdk.IslandHostHandle
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The island card's rules: its alert style and its stale marker. */
@RunWith(AndroidJUnit4::class)
class IslandRulesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val today = LocalDate.now()

    /** The card the service publishes to a stand-in host for [snapshot]. */
    private fun publishedCard(snapshot: IslandBudgetSnapshot?): BriefCardPayload {
        // The snapshot is written before the service is built, so the card published below comes
        // from this snapshot and not from an earlier call's.
        IslandBudgetStore.update(app, snapshot)
        val host = StandInIslandHost()
        val service = Robolectric.buildService(MinusIslandService::class.java).create()
        service.get().onAttached(IslandHostHandle(host), HostInfo("host"))
        // Polls at most 500 times at 20 ms, about ten seconds, and stops sleeping once any card
        // has arrived; if none arrives, single() below throws.
        repeat(500) { if (host.cards.isEmpty()) Thread.sleep(20) }
        service.destroy()
        // Asserts exactly one publication holding exactly one card.
        return host.cards.single().single()
    }

    /**
     * Only the two remaining amounts vary, so each case differs just in those; every other setting
     * and state figure is fixed.
     */
    private fun state(remainingBudget: Int, remainingToday: Int) = BudgetUiState(
        isLoading = false,
        budgetSettings = BudgetSettings(BigDecimal(300), BudgetPeriod.DAILY, today, today.plusDays(2), "USD", 3),
        budgetState = BudgetState(BigDecimal(remainingBudget), BigDecimal(remainingToday), BigDecimal(100), 3, 0.5f, BigDecimal(300), BigDecimal.ZERO),
    )

    @Test fun overBudgetOrOverTheDaysShareTurnsTheCardToAlert() {
        val over = publishedCard(islandBudgetSnapshot(state(remainingBudget = -20, remainingToday = -20)))
        assertEquals(app.getString(R.string.budget_pill_over_budget), over.subtitle)
        assertEquals("alert", over.tone)
        // With 180 left in the period but -20 for today, the daily-exceeded label wins and the
        // title shows the overrun as "−$20" with a true minus sign.
        val overToday = publishedCard(islandBudgetSnapshot(state(remainingBudget = 180, remainingToday = -20)))
        assertEquals(app.getString(R.string.budget_pill_label_daily_exceeded), overToday.subtitle)
        assertEquals("\u2212$20", overToday.title)
        assertEquals("alert", overToday.tone)
        val within = publishedCard(islandBudgetSnapshot(state(remainingBudget = 250, remainingToday = 50)))
        assertEquals("accent", within.tone)
        assertEquals("3d", within.trailingText)
    }

    @Test fun aCardFromAnEarlierDayShowsThePeriodLeftMarkedStale() {
        // Dated yesterday, the card shows the period's $250 rather than today's $50 and drops the
        // trailing text.
        val yesterday = islandBudgetSnapshot(state(remainingBudget = 250, remainingToday = 50), today.minusDays(1))
        val card = publishedCard(yesterday)
        assertEquals(app.getString(R.string.island_brief_stale), card.subtitle)
        assertEquals("$250", card.title)
        assertNull(card.trailingText)
    }
}
