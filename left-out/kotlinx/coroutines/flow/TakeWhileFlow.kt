/*
 * Implements one Flow type whose collect switches on classId to one of twelve bodies. Each body
 * casts the untyped source and extra fields to the shape it expects. Most bodies either wrap the
 * downstream collector in another collector or pass an array of flows to combineInternal. One body
 * runs a start block before collecting the upstream, and another re-collects the upstream through
 * catchImpl while a retry predicate allows it. classId, source and extra must agree when the
 * object is built, because a mismatch only appears as a ClassCastException once collect runs.
 */
package kotlinx.coroutines.flow

import androidx.compose.material3.`ThumbNode$onAttach$1$1`
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.`Recomposer$join$2`
import androidx.room.coroutines.`FlowUtil$createFlow$$inlined$map$1`
import coil.compose.`ConstraintsSizeResolver$size$$inlined$mapNotNull$1`
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsViewModel
import com.branerio.app.minus.presentation.ui.analytics.`AnalyticsViewModel$special$$inlined$combine$1$3`
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.history.HistoryViewModel
import com.branerio.app.minus.presentation.ui.history.`HistoryViewModel$special$$inlined$combine$1$2`
import com.branerio.app.minus.presentation.ui.settings.`SettingsViewModel$uiState$3`
import com.branerio.app.minus.presentation.ui.settings.features.`NotificationScanViewModel$uiState$1`
import com.branerio.app.minus.presentation.ui.subscriptions.`SubscriptionsViewModel$uiState$1`
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

// Several flow operators merged into one class; classId selects which body collect runs.
public class `FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1`(
    @JvmField public val classId: Int,
    @JvmField public val source: Any?,
    @JvmField public val extra: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (classId) {
            0 -> {
                val wrapper: `ThumbNode$onAttach$1$1` = `ThumbNode$onAttach$1$1`(12, extra as `Recomposer$join$2`?, collector)
                try {
                    (source as `FlowKt__LimitKt$takeWhile$$inlined$unsafeFlow$1`).collect(wrapper)
                } catch (e: AbortFlowException) {
                    // An AbortFlowException is matched to its wrapper by identity. An abort thrown
                    // for any other collector is rethrown, so nested operators each stop only on
                    // their own signal, and collection ends normally only for this wrapper's
                    // abort.
                    if (e.owner !== wrapper) throw e
                    // The abort is swallowed here, so cancellation of the collecting coroutine is
                    // checked explicitly; a cancelled job then throws instead of returning as if
                    // complete.
                    kotlinx.coroutines.currentCoroutineContext().ensureActive()
                }
            }
            1 -> {
                (source as Flow<Any?>).collect(`ThumbNode$onAttach$1$1`(5, collector, extra as MappedInteractionSource?))
            }
            2 -> {
                (source as Flow<Any?>).collect(`ThumbNode$onAttach$1$1`(9, collector, extra as String?))
            }
            3 -> {
                // The same source array supplies both the flows to combine and the argument for
                // the array factory, while extra goes to the transform object together with a null
                // second argument.
                collector.combineInternal(source as Array<Flow<Any?>>, `HistoryViewModel$special$$inlined$combine$1$2`(source as Array<Flow<Any?>>, 1), `AnalyticsViewModel$special$$inlined$combine$1$3`(extra as AnalyticsViewModel?, null))
            }
            4 -> {
                (source as `ConstraintsSizeResolver$size$$inlined$mapNotNull$1`).collect(`ThumbNode$onAttach$1$1`(10, collector, extra as BudgetViewModel?))
            }
            5 -> {
                // This body differs from branch 6 only in the factory's second argument, the
                // transform variant number and the type extra is cast to.
                collector.combineInternal(source as Array<Flow<Any?>>, `HistoryViewModel$special$$inlined$combine$1$2`(source as Array<Flow<Any?>>, 2), `FlowKt__ZipKt$combine$1$1`(2, extra as BudgetViewModel?, null))
            }
            6 -> {
                collector.combineInternal(source as Array<Flow<Any?>>, `HistoryViewModel$special$$inlined$combine$1$2`(source as Array<Flow<Any?>>, 3), `FlowKt__ZipKt$combine$1$1`(5, extra as HistoryViewModel?, null))
            }
            7 -> {
                // Run the start action through a SafeCollector, then collect the upstream flow.
                val safeCollector: SafeCollector<Any?> = SafeCollector(collector, kotlinx.coroutines.currentCoroutineContext())
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // releaseIntercepted sits in finally so it runs even when the start block
                    // throws. Only after it succeeds is extra collected, straight into the
                    // original collector rather than the SafeCollector.
                    safeCollector.releaseIntercepted()
                }
                (extra as Flow<Any?>).collect(collector)
            }
            8 -> {
                // Re-collect the upstream while the predicate allows retrying after a failure.
                var attempt: Long = 0L
                // catchImpl yields null when upstream completes normally and the caught throwable
                // otherwise, so a clean first run skips the loop.
                var throwable: Throwable? = (source as `FlowUtil$createFlow$$inlined$map$1`).catchImpl(collector)
                while (throwable != null) {
                    // The predicate receives the zero-based retry count. Example: if it returns
                    // true for attempts 0 and 1 and false for 2, upstream is collected three times
                    // and the third failure is rethrown.
                    if (!(extra as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).invoke(collector, throwable, attempt)) throw throwable
                    attempt++
                    throwable = (source as `FlowUtil$createFlow$$inlined$map$1`).catchImpl(collector)
                }
            }
            9 -> {
                // Unlike branches 3, 5 and 6, the last three bodies pass the shared
                // nullArrayFactory instead of a factory built from the source array.
                collector.combineInternal(source as Array<Flow<Any?>>, `FlowKt__ZipKt$nullArrayFactory$1`.INSTANCE, `FlowKt__ZipKt$combine$1$1`(7, extra as `SubscriptionsViewModel$uiState$1`?, null))
            }
            10 -> {
                collector.combineInternal(source as Array<Flow<Any?>>, `FlowKt__ZipKt$nullArrayFactory$1`.INSTANCE, `FlowKt__ZipKt$combine$1$1`(8, extra as `NotificationScanViewModel$uiState$1`?, null))
            }
            else -> {
                collector.combineInternal(source as Array<Flow<Any?>>, `FlowKt__ZipKt$nullArrayFactory$1`.INSTANCE, `FlowKt__ZipKt$combine$1$1`(9, extra as `SettingsViewModel$uiState$3`?, null))
            }
        }
    }
}
