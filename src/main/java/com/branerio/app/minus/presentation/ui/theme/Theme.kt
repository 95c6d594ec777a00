/*
 * Chooses the app's Material colour scheme and wraps content in MaterialExpressiveTheme.
 * MinusTheme takes wallpaper colours when dynamic colour is on and the device allows it. Otherwise
 * appScheme picks a fixed palette from the schemes package or, for BRAND, defers to brandScheme,
 * which picks one of six schemes built here from ColorKt's packed longs by light or dark and by
 * contrast level. The result may then have its background and surface turned black for AMOLED
 * screens. It is combined with the typography from appTypography, the expressive motion scheme,
 * the shape set and the default budget status colours.
 */
package com.branerio.app.minus.presentation.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.domain.model.TypographyMode
import com.branerio.app.minus.presentation.ui.theme.ColorKt.*
import com.branerio.app.minus.presentation.ui.theme.schemes.*

/** ColorKt's fields hold packed Compose colours as longs. */
private val Long.color: Color get() = Color(toULong())

// The brand colours (ColorKt) at standard, medium and high contrast.
private val brandLight = lightColorScheme(
    primary = primaryLight.color, onPrimary = onPrimaryLight.color,
    primaryContainer = primaryContainerLight.color,
    onPrimaryContainer = onPrimaryContainerLight.color,
    secondary = secondaryLight.color, onSecondary = onSecondaryLight.color,
    secondaryContainer = secondaryContainerLight.color,
    onSecondaryContainer = onSecondaryContainerLight.color,
    tertiary = tertiaryLight.color, onTertiary = onTertiaryLight.color,
    tertiaryContainer = tertiaryContainerLight.color,
    onTertiaryContainer = onTertiaryContainerLight.color,
    error = errorLight.color, onError = onErrorLight.color,
    errorContainer = errorContainerLight.color, onErrorContainer = onErrorContainerLight.color,
    background = backgroundLight.color, onBackground = onBackgroundLight.color,
    surface = surfaceLight.color, onSurface = onSurfaceLight.color,
    surfaceVariant = surfaceVariantLight.color, onSurfaceVariant = onSurfaceVariantLight.color,
    outline = outlineLight.color, outlineVariant = outlineVariantLight.color,
    scrim = scrimLight.color,
    inverseSurface = inverseSurfaceLight.color, inverseOnSurface = inverseOnSurfaceLight.color,
    inversePrimary = inversePrimaryLight.color,
    surfaceDim = surfaceDimLight.color, surfaceBright = surfaceBrightLight.color,
    surfaceContainerLowest = surfaceContainerLowestLight.color,
    surfaceContainerLow = surfaceContainerLowLight.color,
    surfaceContainer = surfaceContainerLight.color,
    surfaceContainerHigh = surfaceContainerHighLight.color,
    surfaceContainerHighest = surfaceContainerHighestLight.color,
)

/**
 * Same roles as brandLight, read from the LightMediumContrast fields. Like the other five brand
 * schemes it is a top-level value, built once when the file's class is first loaded and shared by
 * every MinusTheme call. A role added to one brand scheme has to be added to all six, or that
 * contrast level keeps its builder's default for that role.
 */
private val brandLightMediumContrast = lightColorScheme(
    primary = primaryLightMediumContrast.color, onPrimary = onPrimaryLightMediumContrast.color,
    primaryContainer = primaryContainerLightMediumContrast.color,
    onPrimaryContainer = onPrimaryContainerLightMediumContrast.color,
    secondary = secondaryLightMediumContrast.color,
    onSecondary = onSecondaryLightMediumContrast.color,
    secondaryContainer = secondaryContainerLightMediumContrast.color,
    onSecondaryContainer = onSecondaryContainerLightMediumContrast.color,
    tertiary = tertiaryLightMediumContrast.color, onTertiary = onTertiaryLightMediumContrast.color,
    tertiaryContainer = tertiaryContainerLightMediumContrast.color,
    onTertiaryContainer = onTertiaryContainerLightMediumContrast.color,
    error = errorLightMediumContrast.color, onError = onErrorLightMediumContrast.color,
    errorContainer = errorContainerLightMediumContrast.color,
    onErrorContainer = onErrorContainerLightMediumContrast.color,
    background = backgroundLightMediumContrast.color,
    onBackground = onBackgroundLightMediumContrast.color,
    surface = surfaceLightMediumContrast.color, onSurface = onSurfaceLightMediumContrast.color,
    surfaceVariant = surfaceVariantLightMediumContrast.color,
    onSurfaceVariant = onSurfaceVariantLightMediumContrast.color,
    outline = outlineLightMediumContrast.color,
    outlineVariant = outlineVariantLightMediumContrast.color,
    scrim = scrimLightMediumContrast.color,
    inverseSurface = inverseSurfaceLightMediumContrast.color,
    inverseOnSurface = inverseOnSurfaceLightMediumContrast.color,
    inversePrimary = inversePrimaryLightMediumContrast.color,
    surfaceDim = surfaceDimLightMediumContrast.color,
    surfaceBright = surfaceBrightLightMediumContrast.color,
    surfaceContainerLowest = surfaceContainerLowestLightMediumContrast.color,
    surfaceContainerLow = surfaceContainerLowLightMediumContrast.color,
    surfaceContainer = surfaceContainerLightMediumContrast.color,
    surfaceContainerHigh = surfaceContainerHighLightMediumContrast.color,
    surfaceContainerHighest = surfaceContainerHighestLightMediumContrast.color,
)

/**
 * Highest-contrast light set, read from the LightHighContrast fields; brandScheme returns it for
 * ContrastMode.HIGH when darkTheme is false. Roles not passed here, such as surfaceTint, take
 * lightColorScheme's defaults, and that default for surfaceTint is the primary passed in.
 */
private val brandLightHighContrast = lightColorScheme(
    primary = primaryLightHighContrast.color, onPrimary = onPrimaryLightHighContrast.color,
    primaryContainer = primaryContainerLightHighContrast.color,
    onPrimaryContainer = onPrimaryContainerLightHighContrast.color,
    secondary = secondaryLightHighContrast.color, onSecondary = onSecondaryLightHighContrast.color,
    secondaryContainer = secondaryContainerLightHighContrast.color,
    onSecondaryContainer = onSecondaryContainerLightHighContrast.color,
    tertiary = tertiaryLightHighContrast.color, onTertiary = onTertiaryLightHighContrast.color,
    tertiaryContainer = tertiaryContainerLightHighContrast.color,
    onTertiaryContainer = onTertiaryContainerLightHighContrast.color,
    error = errorLightHighContrast.color, onError = onErrorLightHighContrast.color,
    errorContainer = errorContainerLightHighContrast.color,
    onErrorContainer = onErrorContainerLightHighContrast.color,
    background = backgroundLightHighContrast.color,
    onBackground = onBackgroundLightHighContrast.color,
    surface = surfaceLightHighContrast.color, onSurface = onSurfaceLightHighContrast.color,
    surfaceVariant = surfaceVariantLightHighContrast.color,
    onSurfaceVariant = onSurfaceVariantLightHighContrast.color,
    outline = outlineLightHighContrast.color,
    outlineVariant = outlineVariantLightHighContrast.color, scrim = scrimLightHighContrast.color,
    inverseSurface = inverseSurfaceLightHighContrast.color,
    inverseOnSurface = inverseOnSurfaceLightHighContrast.color,
    inversePrimary = inversePrimaryLightHighContrast.color,
    surfaceDim = surfaceDimLightHighContrast.color,
    surfaceBright = surfaceBrightLightHighContrast.color,
    surfaceContainerLowest = surfaceContainerLowestLightHighContrast.color,
    surfaceContainerLow = surfaceContainerLowLightHighContrast.color,
    surfaceContainer = surfaceContainerLightHighContrast.color,
    surfaceContainerHigh = surfaceContainerHighLightHighContrast.color,
    surfaceContainerHighest = surfaceContainerHighestLightHighContrast.color,
)

/**
 * Standard-contrast dark set. It is built with darkColorScheme rather than lightColorScheme, so
 * any role left out falls back to Material's dark baseline, not the light one. When MinusTheme's
 * amoled flag is on, background and surface are replaced after this scheme is picked. The values
 * here still hold for every other role, surfaceContainer and its variants included.
 */
private val brandDark = darkColorScheme(
    primary = primaryDark.color, onPrimary = onPrimaryDark.color,
    primaryContainer = primaryContainerDark.color,
    onPrimaryContainer = onPrimaryContainerDark.color,
    secondary = secondaryDark.color, onSecondary = onSecondaryDark.color,
    secondaryContainer = secondaryContainerDark.color,
    onSecondaryContainer = onSecondaryContainerDark.color,
    tertiary = tertiaryDark.color, onTertiary = onTertiaryDark.color,
    tertiaryContainer = tertiaryContainerDark.color,
    onTertiaryContainer = onTertiaryContainerDark.color,
    error = errorDark.color, onError = onErrorDark.color,
    errorContainer = errorContainerDark.color, onErrorContainer = onErrorContainerDark.color,
    background = backgroundDark.color, onBackground = onBackgroundDark.color,
    surface = surfaceDark.color, onSurface = onSurfaceDark.color,
    surfaceVariant = surfaceVariantDark.color, onSurfaceVariant = onSurfaceVariantDark.color,
    outline = outlineDark.color, outlineVariant = outlineVariantDark.color, scrim = scrimDark.color,
    inverseSurface = inverseSurfaceDark.color, inverseOnSurface = inverseOnSurfaceDark.color,
    inversePrimary = inversePrimaryDark.color,
    surfaceDim = surfaceDimDark.color, surfaceBright = surfaceBrightDark.color,
    surfaceContainerLowest = surfaceContainerLowestDark.color,
    surfaceContainerLow = surfaceContainerLowDark.color,
    surfaceContainer = surfaceContainerDark.color,
    surfaceContainerHigh = surfaceContainerHighDark.color,
    surfaceContainerHighest = surfaceContainerHighestDark.color,
)

/**
 * Medium-contrast dark set, read from the DarkMediumContrast fields. It is chosen for
 * ContrastMode.MEDIUM with darkTheme true, and only when colorScheme is BRAND and dynamic colour
 * is not in effect.
 */
private val brandDarkMediumContrast = darkColorScheme(
    primary = primaryDarkMediumContrast.color, onPrimary = onPrimaryDarkMediumContrast.color,
    primaryContainer = primaryContainerDarkMediumContrast.color,
    onPrimaryContainer = onPrimaryContainerDarkMediumContrast.color,
    secondary = secondaryDarkMediumContrast.color,
    onSecondary = onSecondaryDarkMediumContrast.color,
    secondaryContainer = secondaryContainerDarkMediumContrast.color,
    onSecondaryContainer = onSecondaryContainerDarkMediumContrast.color,
    tertiary = tertiaryDarkMediumContrast.color, onTertiary = onTertiaryDarkMediumContrast.color,
    tertiaryContainer = tertiaryContainerDarkMediumContrast.color,
    onTertiaryContainer = onTertiaryContainerDarkMediumContrast.color,
    error = errorDarkMediumContrast.color, onError = onErrorDarkMediumContrast.color,
    errorContainer = errorContainerDarkMediumContrast.color,
    onErrorContainer = onErrorContainerDarkMediumContrast.color,
    background = backgroundDarkMediumContrast.color,
    onBackground = onBackgroundDarkMediumContrast.color,
    surface = surfaceDarkMediumContrast.color, onSurface = onSurfaceDarkMediumContrast.color,
    surfaceVariant = surfaceVariantDarkMediumContrast.color,
    onSurfaceVariant = onSurfaceVariantDarkMediumContrast.color,
    outline = outlineDarkMediumContrast.color,
    outlineVariant = outlineVariantDarkMediumContrast.color, scrim = scrimDarkMediumContrast.color,
    inverseSurface = inverseSurfaceDarkMediumContrast.color,
    inverseOnSurface = inverseOnSurfaceDarkMediumContrast.color,
    inversePrimary = inversePrimaryDarkMediumContrast.color,
    surfaceDim = surfaceDimDarkMediumContrast.color,
    surfaceBright = surfaceBrightDarkMediumContrast.color,
    surfaceContainerLowest = surfaceContainerLowestDarkMediumContrast.color,
    surfaceContainerLow = surfaceContainerLowDarkMediumContrast.color,
    surfaceContainer = surfaceContainerDarkMediumContrast.color,
    surfaceContainerHigh = surfaceContainerHighDarkMediumContrast.color,
    surfaceContainerHighest = surfaceContainerHighestDarkMediumContrast.color,
)

/**
 * High-contrast dark set, read from the DarkHighContrast fields. The fixed palettes are picked by
 * darkTheme alone, so these contrast sets are the only place where ContrastMode changes the
 * colours.
 */
private val brandDarkHighContrast = darkColorScheme(
    primary = primaryDarkHighContrast.color, onPrimary = onPrimaryDarkHighContrast.color,
    primaryContainer = primaryContainerDarkHighContrast.color,
    onPrimaryContainer = onPrimaryContainerDarkHighContrast.color,
    secondary = secondaryDarkHighContrast.color, onSecondary = onSecondaryDarkHighContrast.color,
    secondaryContainer = secondaryContainerDarkHighContrast.color,
    onSecondaryContainer = onSecondaryContainerDarkHighContrast.color,
    tertiary = tertiaryDarkHighContrast.color, onTertiary = onTertiaryDarkHighContrast.color,
    tertiaryContainer = tertiaryContainerDarkHighContrast.color,
    onTertiaryContainer = onTertiaryContainerDarkHighContrast.color,
    error = errorDarkHighContrast.color, onError = onErrorDarkHighContrast.color,
    errorContainer = errorContainerDarkHighContrast.color,
    onErrorContainer = onErrorContainerDarkHighContrast.color,
    background = backgroundDarkHighContrast.color,
    onBackground = onBackgroundDarkHighContrast.color,
    surface = surfaceDarkHighContrast.color, onSurface = onSurfaceDarkHighContrast.color,
    surfaceVariant = surfaceVariantDarkHighContrast.color,
    onSurfaceVariant = onSurfaceVariantDarkHighContrast.color,
    outline = outlineDarkHighContrast.color, outlineVariant = outlineVariantDarkHighContrast.color,
    scrim = scrimDarkHighContrast.color,
    inverseSurface = inverseSurfaceDarkHighContrast.color,
    inverseOnSurface = inverseOnSurfaceDarkHighContrast.color,
    inversePrimary = inversePrimaryDarkHighContrast.color,
    surfaceDim = surfaceDimDarkHighContrast.color,
    surfaceBright = surfaceBrightDarkHighContrast.color,
    surfaceContainerLowest = surfaceContainerLowestDarkHighContrast.color,
    surfaceContainerLow = surfaceContainerLowDarkHighContrast.color,
    surfaceContainer = surfaceContainerDarkHighContrast.color,
    surfaceContainerHigh = surfaceContainerHighDarkHighContrast.color,
    surfaceContainerHighest = surfaceContainerHighestDarkHighContrast.color,
)

/**
 * This when is an expression with no else, so it must cover every ContrastMode, and a new mode
 * stops compilation here until it is given a light and a dark scheme. It returns the shared
 * instance itself, so a caller that wants different roles, as MinusTheme does, goes through
 * copy().
 */
private fun brandScheme(darkTheme: Boolean, contrastMode: ContrastMode): ColorScheme = when (contrastMode) {
    // NORMAL maps to the unsuffixed brandLight and brandDark.
    ContrastMode.NORMAL -> if (darkTheme) brandDark else brandLight
    ContrastMode.MEDIUM -> if (darkTheme) brandDarkMediumContrast else brandLightMediumContrast
    ContrastMode.HIGH -> if (darkTheme) brandDarkHighContrast else brandLightHighContrast
}

/** The brand set at [contrastMode] for BRAND, else the chosen palette's scheme. */
internal fun appScheme(colorScheme: AppColorScheme, darkTheme: Boolean, contrastMode: ContrastMode): ColorScheme = when (colorScheme) {
    // Only BRAND reads contrastMode; the nine palettes ignore it, so PURPLE at HIGH contrast in
    // dark mode gives purpleDarkScheme, the same as at NORMAL. As in brandScheme, the when has no
    // else, so a new AppColorScheme value must be mapped here before the code compiles.
    AppColorScheme.BRAND -> brandScheme(darkTheme, contrastMode)
    // Each palette comes from the schemes package as a light and dark pair.
    AppColorScheme.PINK -> if (darkTheme) pinkDarkScheme else pinkLightScheme
    AppColorScheme.RED -> if (darkTheme) redDarkScheme else redLightScheme
    AppColorScheme.ORANGE -> if (darkTheme) orangeDarkScheme else orangeLightScheme
    AppColorScheme.YELLOW -> if (darkTheme) yellowDarkScheme else yellowLightScheme
    AppColorScheme.GREEN -> if (darkTheme) greenDarkScheme else greenLightScheme
    AppColorScheme.AQUA -> if (darkTheme) aquaDarkScheme else aquaLightScheme
    AppColorScheme.CYAN -> if (darkTheme) cyanDarkScheme else cyanLightScheme
    AppColorScheme.BLUE -> if (darkTheme) blueDarkScheme else blueLightScheme
    AppColorScheme.PURPLE -> if (darkTheme) purpleDarkScheme else purpleLightScheme
}

/**
 * The app theme. The colours come from the wallpaper when [dynamicColorEnabled] (Android 12 and
 * later), else from the brand set at [contrastMode] for BRAND, else from the chosen palette;
 * [amoled] turns the dark background and surface black.
 */
@Composable
fun MinusTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    amoled: Boolean = false,
    typographyMode: TypographyMode = TypographyMode.EXPRESSIVE,
    roundedFont: Boolean = false,
    colorScheme: AppColorScheme = AppColorScheme.BRAND,
    contrastMode: ContrastMode = ContrastMode.NORMAL,
    dynamicColorEnabled: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The context is used only by the dynamic builders, which read their colours from the system.
    val context = LocalContext.current
    // Wallpaper colours need API 31 (S), so with dynamicColorEnabled on an older device the fixed
    // scheme is used instead. When dynamic colour applies, colorScheme and contrastMode have no
    // effect. The scheme is not remembered: this branch runs on every recomposition, so the
    // dynamic path builds a new scheme each time, while the fixed path returns prebuilt values.
    val scheme = if (dynamicColorEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
    } else {
        // Also reached when dynamic colour is off, which is MinusTheme's default. The let that
        // follows runs on either branch's result. Only in dark mode with amoled set does it
        // replace background and surface with black, leaving surfaceContainer and the other
        // surface roles as they were; in light mode amoled has no effect.
        appScheme(colorScheme, darkTheme, contrastMode)
    }.let { if (darkTheme && amoled) it.copy(background = Color.Black, surface = Color.Black) else it }
    // remember keys on both inputs, so a new Typography is built only when the mode or the
    // rounding changes. STANDARD ignores roundedFont, yet a change to it still causes a rebuild.
    val typography = remember(typographyMode, roundedFont) { appTypography(typographyMode, roundedFont) }
    // Every scheme and mode gets the same default budget status colours, since nothing here varies
    // them with darkTheme, contrast or palette. A reader of LocalBudgetStatusColors outside this
    // provider gets the same default from the staticCompositionLocalOf factory.
    CompositionLocalProvider(LocalBudgetStatusColors provides defaultBudgetStatusColors) {
        // Besides colours, shapes and type, MaterialExpressiveTheme takes a motion scheme.
        // MotionScheme.expressive() is passed regardless of typographyMode, so STANDARD typography
        // still gets expressive motion.
        MaterialExpressiveTheme(
            colorScheme = scheme,
            motionScheme = MotionScheme.expressive(),
            shapes = shape,
            typography = typography,
            content = content,
        )
    }
}
