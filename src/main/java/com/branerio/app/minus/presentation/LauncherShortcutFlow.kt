package com.branerio.app.minus.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits every value of [source] after passing it through [transform]. */
class LauncherShortcutFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each collect starts a new collection of source; transform finishes for each value, in
        // order, before that value is emitted.
        source.collect { value -> collector.emit(transform(value)) }
    }
}
