/*
 * A Flow whose collect picks among several upstream kinds by classId, with the upstream held
 * untyped in block. Kind 0 runs a collector lambda on a SafeCollector. Kinds 1 to 3 forward
 * collection to a typed upstream, with the collector wrapped in an adapter. Kind 4 collects until
 * an abort carrying its own marker arrives. Any other kind starts a timer block in a supervisor
 * coroutine over the caller's continuation.
 */
package kotlinx.coroutines.flow

import androidx.glance.session.`TimerScopeKt$withTimer$2`
import androidx.room.coroutines.`FlowUtil$createFlow$$inlined$map$1`
import androidx.wear.compose.material.`SwipeableState$special$$inlined$filter$1`
import coil.compose.`ConstraintsSizeResolver$size$$inlined$mapNotNull$1$2`
import kotlinx.coroutines.SupervisorCoroutine
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.UnsignedKt

// classId selects which kind of upstream `block` holds
class SafeFlow(@JvmField val classId: Int, @JvmField val block: Any?) : Flow<Any?> {

    /**
     * A lambda-built flow takes kind 0, so collect later casts block back to a receiver lambda.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(0, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (classId) {
            0 -> {
                // The lambda receives this wrapper, built with the caller's coroutineContext,
                // rather than the raw collector.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally, so the intercepted continuation is released even when
                    // the lambda throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            1 -> (block as `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`)
                .collect(`ConstraintsSizeResolver$size$$inlined$mapNotNull$1$2`(collector, 1))
            2 -> (block as `FlowUtil$createFlow$$inlined$map$1`)
                .collect(`ConstraintsSizeResolver$size$$inlined$mapNotNull$1$2`(collector, 9))
            3 -> (block as StateFlowImpl<Any?>)
                .collect(`ConstraintsSizeResolver$size$$inlined$mapNotNull$1$2`(collector, 20))
            4 -> {
                // marks the AbortFlowException thrown by this collection
                val ownershipMarker = Any()
                // This counter starts at zero and is handed to the take collector, so it persists
                // across every emission of one collection.
                val consumed = Ref.IntRef()
                try {
                    (block as `SwipeableState$special$$inlined$filter$1`)
                        .collect(`FlowKt__LimitKt$take$2$1`(consumed, collector, ownershipMarker, 0))
                } catch (e: AbortFlowException) {
                    // Only the exception carrying this call's own marker ends collection quietly.
                    // An abort from another collection, even a nested one, is rethrown so it can
                    // reach its owner.
                    if (e.owner !== ownershipMarker) {
                        throw e
                    }
                }
            }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                val timerBlock = `TimerScopeKt$withTimer$2`(
                    block as `FlowKt__DelayKt$debounceInternal$1`,
                    collector,
                    null,
                    28
                )
                // The coroutine is built over the caller's context and continuation uCont.
                val coroutine = SupervisorCoroutine(uCont.context, uCont, 1)
                UnsignedKt.startUndspatched(coroutine, true, coroutine, timerBlock)
            }
        }
    }
}
