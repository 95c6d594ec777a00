package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.JobKt
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__LimitKt$take$2$1`
import kotlinx.coroutines.internal.InlineList
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.`CombinedContext$$ExternalSyntheticLambda0`
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    /**
     * Values collected upstream are sent into the producer scope through SendingCollector.
     */
    final override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    final override suspend fun collect(collector: FlowCollector<T>) {
        // Fast-path: When channel creation is unnecessary (capacity -3) we can simply collect in the original context
        if (capacity == -3) {
            val collectContext = coroutineContext
            // compute resulting collect context only once
            val newContext = if (!(context.fold(false, `CombinedContext$$ExternalSyntheticLambda0`(22, 0.toByte())) as Boolean)) {
                collectContext + context
            } else {
                JobKt.foldCopies(collectContext, context, false)
            }
            // When merging adds nothing to the caller's context, no context switch is needed. The
            // collector is then used directly, without wrapping.
            if (newContext == collectContext)
                return flowCollect(collector)
            // #2 in the fast-path: When the resulting context has the same dispatcher, we can also simply collect it here
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // SendingCollector & NopCollector are used as is
                val undispatchedCollector: FlowCollector<T> =
                    if (collector !is SendingCollector && collector !is NopCollector) {
                        // Any other collector is wrapped together with the caller's
                        // coroutineContext before it runs under newContext.
                        `FlowKt__LimitKt$take$2$1`(collector, coroutineContext)
                    } else {
                        collector
                    }
                // With the same dispatcher, the block runs in newContext without a dispatch, and
                // newContext's thread context elements are applied. The result comes back through
                // uCont or as a suspension.
                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    CombineKt.withContextUndispatched(
                        newContext,
                        undispatchedCollector,
                        InlineList.threadContextElements(newContext),
                        `ChannelFlow$collectToFun$1`(19, this, null),
                        uCont
                    )
                }
                // Returning here keeps the channel-based slow path from also running.
                return
            }
        }
        // slow-path
        return super.collect(collector)
    }

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
