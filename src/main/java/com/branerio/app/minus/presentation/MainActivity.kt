package com.branerio.app.minus.presentation

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.domain.model.ThemeMode
import com.branerio.app.minus.domain.model.TypographyMode

/**
 * Global Compose state, so every composition that reads these values recomposes when they change.
 */
var appTheme by mutableStateOf(ThemeMode.SYSTEM)
var appTypography by mutableStateOf(TypographyMode.EXPRESSIVE)
/**
 * The receiver is not used, so all Context instances share this single value.
 */
var Context.isRoundedFontEnabled: Boolean by mutableStateOf(true)
var isAmoledEnabled by mutableStateOf(false)
var appColorScheme by mutableStateOf(AppColorScheme.BRAND)
var appContrast by mutableStateOf(ContrastMode.NORMAL)
var dynamicColorEnabled by mutableStateOf(false)

val LocalWindowSize = compositionLocalOf { WindowSizeClass.Compact }
/**
 * Reading this without a provider throws.
 */
val LocalWindowInsets = compositionLocalOf<WindowInsets> { error("No default") }
