/*
 * Wraps an upstream flow so that each collection runs through a MappedFlowCollector, whose
 * conversion code is picked from classId rather than passed straight through.
 */
package coil.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [flow] through the [MappedFlowCollector] transformation selected by [classId]. */
public class MappedFlow(private val flow: Flow<Any?>, private val classId: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // classId 0 keeps code 0, classIds 1 to 4 select codes 3, 11, 12 and 13, and any other
        // classId, including negative ones, falls back to code 14.
        when (classId) {
            0 -> flow.collect(MappedFlowCollector(collector, 0))
            1 -> flow.collect(MappedFlowCollector(collector, 3))
            2 -> flow.collect(MappedFlowCollector(collector, 11))
            3 -> flow.collect(MappedFlowCollector(collector, 12))
            4 -> flow.collect(MappedFlowCollector(collector, 13))
            else -> flow.collect(MappedFlowCollector(collector, 14))
        }
    }
}
