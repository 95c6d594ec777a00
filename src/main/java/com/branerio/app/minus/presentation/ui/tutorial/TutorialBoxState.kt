package com.branerio.app.minus.presentation.ui.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

/** Why an inline tutorial went away. */
enum class InlineTutorialDismissSource { Completed, Skipped, UserDismissed }

/**
 * The coach marks' progress: the step shown ([currentIndex]) walks through the marked targets in
 * index order; [isCompleted] once the last one is passed, skipped or dismissed.
 */
class TutorialBoxState {
    var currentIndex by mutableIntStateOf(0)
        private set
    var isCompleted by mutableStateOf(false)
        private set

    /** Why the tutorial last went away. */
    var source by mutableStateOf<InlineTutorialDismissSource?>(null)
        private set

    /** Where each marked target sits on screen, by step index. */
    val targets = mutableStateMapOf<Int, Rect>()

    /** The steps whose tooltip has been shown. */
    val shown = mutableSetOf<Int>()

    fun next() {
        val following = targets.keys.filter { it > currentIndex }.minOrNull()
        if (following == null) dismiss(InlineTutorialDismissSource.Completed) else currentIndex = following
    }

    fun skip() = dismiss(InlineTutorialDismissSource.Skipped)

    fun dismiss(source: InlineTutorialDismissSource) {
        // The first reason stands: a skipped tutorial stays skipped once it is stored as done.
        if (!isCompleted) this.source = source
        isCompleted = true
    }

    /** Shows step [index] again after the end. */
    fun reopen(index: Int) {
        currentIndex = index
        source = null
        isCompleted = false
    }
}

@Composable
fun rememberTutorialBoxState(): TutorialBoxState = remember { TutorialBoxState() }

/** Marks this element as the target of tutorial step [index]; elements sharing an index make one target (the numpad's keys). */
fun Modifier.markForTutorial(state: TutorialBoxState, index: Int): Modifier =
    onGloballyPositioned { coordinates ->
        val bounds = coordinates.boundsInRoot()
        state.targets[index] = state.targets[index]?.let {
            Rect(minOf(it.left, bounds.left), minOf(it.top, bounds.top), maxOf(it.right, bounds.right), maxOf(it.bottom, bounds.bottom))
        } ?: bounds
    }
