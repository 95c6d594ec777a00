package com.branerio.app.minus.presentation.ui.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R

/**
 * The first-launch coach marks over [content]: while [show], the tooltip of the step that [state]
 * is at ([tooltip] draws it) sits next to that step's marked target, with "Skip tutorial" and
 * "Next". When the last step is passed or skipped, [onComplete] runs. A target of a step not yet
 * shown that becomes measurable after the end (the editor's comment and recurrent marks appear
 * only while an amount is typed) reopens the tutorial at that step through [onReopen].
 */
@Composable
fun TutorialBox(
    show: Boolean,
    onComplete: () -> Unit,
    state: TutorialBoxState,
    tooltip: @Composable (Int) -> Unit,
    onReopen: () -> Unit,
    content: @Composable () -> Unit,
) {
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.fillMaxSize().onGloballyPositioned { origin = it.boundsInRoot().topLeft }) {
        content()
        val target = state.targets[state.currentIndex]
        if (show && !state.isCompleted && target != null) {
            LaunchedEffect(state.currentIndex) { state.shown += state.currentIndex }
            val margin = 16.dp
            Layout(
                content = {
                    Surface(
                        color = MaterialTheme.colorScheme.inverseSurface,
                        contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                        shape = MaterialTheme.shapes.large,
                        shadowElevation = 6.dp,
                    ) {
                        Column(Modifier.padding(start = 16.dp, end = 8.dp, top = 12.dp)) {
                            tooltip(state.currentIndex)
                            // The buttons take the primary colour meant for dark surfaces.
                            val buttons = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.inversePrimary)
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                                TextButton(onClick = state::skip, colors = buttons) { Text(stringResource(R.string.skip_tutorial)) }
                                TextButton(onClick = state::next, colors = buttons) { Text(stringResource(R.string.next)) }
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
            ) { measurables, constraints ->
                val side = margin.roundToPx()
                val card = measurables.single().measure(
                    constraints.copy(minWidth = 0, minHeight = 0, maxWidth = (constraints.maxWidth - 2 * side).coerceAtLeast(0)),
                )
                val top = target.top - origin.y
                val bottom = target.bottom - origin.y
                // Below a target in the upper half of the screen, above one in the lower half.
                val y = if (top + bottom < constraints.maxHeight) bottom + side / 2 else top - card.height - side / 2
                layout(constraints.maxWidth, constraints.maxHeight) {
                    card.place(side, y.toInt().coerceIn(0, (constraints.maxHeight - card.height).coerceAtLeast(0)))
                }
            }
        }
    }
    LaunchedEffect(state.isCompleted, show) { if (show && state.isCompleted) onComplete() }
    val unseen = state.targets.keys.filter { it !in state.shown }.minOrNull()
    LaunchedEffect(unseen, state.isCompleted) {
        if (unseen != null && state.isCompleted && state.shown.isNotEmpty() && state.source == InlineTutorialDismissSource.Completed) {
            state.reopen(unseen)
            onReopen()
        }
    }
}

/** One coach mark's text: a [title] (none for the first step) over its [description]. */
@Composable
fun TutorialTooltip(title: String?, description: String, modifier: Modifier? = null) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
        Text(description, style = MaterialTheme.typography.bodyMedium)
    }
}
