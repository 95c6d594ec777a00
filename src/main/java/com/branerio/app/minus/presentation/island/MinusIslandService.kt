/*
 * Publishes a budget brief card to an island host and draws that card's expanded page in Compose.
 * When a host attaches, a coroutine collects IslandBudgetStore snapshots and republishes the card
 * for each value it emits. Detaching cancels that collection, and destroying the service cancels
 * the whole scope. ExpandedContent observes the same store and reports its measured height and
 * bitmap snapshots back to the host.
 */
package com.branerio.app.minus.presentation.island

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.drawable.toBitmap
import com.qualario.island.sdk.BriefCardPayload
import com.qualario.island.sdk.HostInfo
import com.qualario.island.sdk.IslandHostHandle
import com.qualario.island.sdk.IslandPayload
import com.qualario.island.sdk.IslandSurfaceKey
import com.qualario.island.sdk.compose.ComposeIslandProviderService
import com.qualario.island.sdk.compose.islandSnapshot
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.widget.exceededLabelRes
import com.branerio.app.minus.presentation.widget.periodLabelRes
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MinusIslandService : ComposeIslandProviderService() {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its later publishing
     * jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var publishing: Job? = null
    private val pageKey: String = IslandSurfaceKey.brief("budget")

    override fun onAttached(host: IslandHostHandle, info: HostInfo) {
        // Cancelling the previous job first means a reattach leaves only one collector publishing.
        publishing?.cancel()
        publishing = scope.launch {
            IslandBudgetStore.observe(applicationContext).collect { publish(host, it) }
        }
    }

    override fun onHostDetached() {
        publishing?.cancel()
        super.onHostDetached()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * pageKey is built once at construction, and only that key has an expanded page.
     */
    override fun hasExpandedContent(itemKey: String): Boolean = itemKey == pageKey

    /** Publishes the brief budget card (or none when there is no snapshot) with the app icon. */
    private fun publish(host: IslandHostHandle, snapshot: IslandBudgetSnapshot?) {
        val payload = if (snapshot != null) {
            val today = LocalDate.now()
            fun text(id: Int, vararg args: Any): String = getString(id, *args)
            // A snapshot dated any day other than today gets a stale card with the period total,
            // no style and no trailing days.
            if (snapshot.date != today) {
                // Snapshot from an earlier day: show the period total marked as stale.
                BriefCardPayload(
                    "budget",
                    islandMoney(snapshot.currency, snapshot.periodLeft),
                    text(R.string.island_brief_stale),
                    "minus",
                )
            } else {
                val isOverBudget = snapshot.isOverBudget
                val isOverSplit = snapshot.isOverSplit
                // Over budget is checked first, so when both flags are set the over-budget label
                // wins.
                val label = when {
                    isOverBudget -> R.string.budget_pill_over_budget
                    isOverSplit -> exceededLabelRes(snapshot.viewPeriod)
                    else -> periodLabelRes(snapshot.viewPeriod)
                }
                BriefCardPayload(
                    "budget",
                    islandMoney(snapshot.currency, snapshot.splitRemaining),
                    text(label),
                    "minus",
                    if (!isOverBudget && !isOverSplit) "accent" else "alert",
                    trailingText = text(R.string.island_brief_days_short, snapshot.daysLeft),
                    pageHeightDp = 240,
                )
            }
        } else {
            // With no snapshot, listOfNotNull gives an empty card list, so the host still gets a
            // payload but with no cards.
            null
        }
        val islandPayload = IslandPayload(briefCards = listOfNotNull(payload))
        // The icon is rasterized at 96x96 on every publish, under the "minus" key that the cards
        // name as their icon.
        val icon = getDrawable(R.drawable.ic_notification)!!.toBitmap(96, 96)
        host.publish(islandPayload, mapOf("minus" to icon))
    }

    @Composable
    override fun ExpandedContent(itemKey: String) {
        // While the store's current value is null, nothing is composed.
        val frame = IslandBudgetStore.observe(applicationContext).collectAsState().value
            ?: return
        val hostInfo = hostInfoState.value
        // Keying remember on the service and itemKey keeps these lambdas the same across
        // recompositions.
        val openApp: () -> Unit = remember(this, itemKey) {
            {
                // If the package has no launch intent, the tap does nothing; NEW_TASK is needed
                // because the activity is started from a non-activity context.
                packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
        // Only the height is sent to the host, and the call is skipped when host is null.
        val resize: (IntSize) -> Unit = remember(this, itemKey) {
            { size: IntSize -> host?.resize(itemKey, size.height) }
        }
        val snapshot: (Bitmap) -> Unit = remember(this, itemKey) {
            { bitmap: Bitmap -> host?.snapshot(itemKey, bitmap) }
        }
        val modifier = Modifier
            .onSizeChanged(resize)
            .islandSnapshot(onSnapshot = snapshot)
        IslandBudgetPage(
            frame,
            hostInfo,
            openApp,
            modifier,
        )
    }
}
