package com.branerio.app.minus.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** Whether amounts are hidden (censor mode). */
val LocalCensorMode = compositionLocalOf { false }

/** Blurs what it is applied to while censor mode is on. */
@Composable
fun Modifier.censor(): Modifier = if (LocalCensorMode.current) blur(8.dp) else this
