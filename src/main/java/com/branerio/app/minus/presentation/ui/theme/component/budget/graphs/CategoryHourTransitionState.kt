/*
 * Keeps the hourly entries now drawn, the ones they replace, and a 0-to-1 progress as Compose
 * state. Callers run updateTo from a coroutine, and drawing code reads the fields to animate
 * between the two lists.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.LocalDate

internal class CategoryHourTransitionState(initialDate: LocalDate, initialEntries: List<CategoryHourEntry>) {
    var renderEntries by mutableStateOf(initialEntries)
    /**
     * Starts equal to the shown entries, so both lists match before the first date change.
     */
    var oldEntries by mutableStateOf(initialEntries)
    var renderDate by mutableStateOf(initialDate)
    var direction by mutableIntStateOf(1)
    val animProgress = Animatable(1f)

    // Swaps in the entries for a new date and replays the transition; direction is 1 when moving forward in time.
    suspend fun updateTo(entries: List<CategoryHourEntry>, date: LocalDate, durationMillis: Int) {
        // Choosing the date already shown does nothing, so the running transition is not
        // restarted.
        if (date == renderDate) return
        direction = if (date.isAfter(renderDate)) 1 else -1
        oldEntries = renderEntries
        renderEntries = entries
        renderDate = date
        // Resetting to 0 first makes every date change replay the whole transition, even when the
        // previous one was still running.
        animProgress.snapTo(0f)
        animProgress.animateTo(1f, tween(durationMillis = durationMillis))
    }
}
