/*
 * Draws a top sheet's card body as a column-scoped composable lambda that crossfades between a
 * header and the main content by the progress value. The header fades in with progress and is
 * composed only while progress is non-zero. The content fades out and is dropped once progress is
 * exactly 1. A drag handle bar sits at the bottom. The onDispose callback receives true when the
 * header enters composition and false when it leaves.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class TopSheetCardContent(
    private val modifier: Modifier,
    private val progress: Float,
    private val onDispose: (Boolean) -> Unit,
    private val header: @Composable () -> Unit,
    private val content: @Composable () -> Unit,
    private val isEnabled: () -> Boolean
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        val totalSize = progress

        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Exact float comparison: only a progress of exactly 0 removes the header and fires
            // the false callback.
            if (totalSize != 0.0f) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp)
                        .graphicsLayer { alpha = totalSize },
                ) {
                    header()
                }

                // Reports the header as shown while it is in the composition
                DisposableEffect(Unit) {
                    // Qualified to reach the constructor callback, because the effect scope's own
                    // onDispose function shadows the name.
                    this@TopSheetCardContent.onDispose(true)
                    onDispose {
                        this@TopSheetCardContent.onDispose(false)
                    }
                }
            }

            if (totalSize == 1.0f) {
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { alpha = 1f - totalSize },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                }
            }

            Box(
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.TopStart
            ) {
                // isEnabled is called whenever this block composes. A false result shows the
                // handle at 0.3 alpha; otherwise the handle is fully transparent but still takes
                // up its space.
                val isDragging = !isEnabled()
                Box(
                    modifier = Modifier
                        .height(4.dp)
                        .width(30.dp)
                        .background(
                            color = MaterialTheme.colorScheme.onPrimaryContainer.copy(
                                alpha = if (isDragging) 0.3f else 0f
                            ),
                            shape = CircleShape
                        )
                        .align(Alignment.Center),
                )
            }
        }
    }
}
