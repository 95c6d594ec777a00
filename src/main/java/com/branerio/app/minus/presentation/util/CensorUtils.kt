package com.branerio.app.minus.presentation.util

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Whether privacy ("censor") mode is on: amounts are then blurred. */
val LocalCensorMode = compositionLocalOf { false }

/** Blurs the content by [radius] while [LocalCensorMode] is on. */
fun Modifier.censor(radius: Dp = 8.dp): Modifier = composed { if (LocalCensorMode.current) blur(radius) else this }
