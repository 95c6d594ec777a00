package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

// Mask bit 4 set: no bad colour is passed, so BudgetStatusColors takes its default one.
internal val defaultBudgetStatusColors = BudgetStatusColors(0L, 4)

/**
 * A static CompositionLocal: a new provided value recomposes the whole subtree below the provider
 * instead of tracking reads. The lambda is the default factory, used only when no enclosing
 * provider supplies a value.
 */
val LocalBudgetStatusColors = staticCompositionLocalOf { defaultBudgetStatusColors }

/** The colour [fraction] of the way from [start] to [end]. */
fun combineColors(fraction: Float, start: Color, end: Color): Color = lerp(start, end, fraction)

/**
 * Button color derived from the scheme in effect at the call site, so it follows theme and
 * contrast changes. Call only during composition.
 */
val colorButton: Color
    @Composable get() = MaterialTheme.colorScheme.let {
        // Two-stage combine. secondaryContainer and surfaceVariant are combined at 0.76 first, then
        // that result is combined with surface at 0.68. Swapping the stages or the fractions gives a
        // different color.
        combineColors(0.68f, combineColors(0.76f, it.secondaryContainer, it.surfaceVariant), it.surface)
    }

/**
 * Editor color derived from surfaceVariant of the scheme in effect at the call site. Call only
 * during composition.
 */
val colorEditor: Color
    @Composable get() = MaterialTheme.colorScheme.let { combineColors(0.56f, it.surfaceVariant, it.surface) }

/**
 * Foreground paired with colorButton. It reads onSurfaceVariant and onSurface rather than any
 * container color, so it tracks the surface text colors of the active scheme.
 */
val colorOnButton: Color
    @Composable get() = MaterialTheme.colorScheme.let {
        // The fraction 0.56 is also used by colorEditor. Changing it here leaves the editor color
        // untouched.
        combineColors(0.56f, it.onSurfaceVariant, it.onSurface)
    }

/** Color's text for a packed colour long, for Java code, which cannot call Color's mangled toString. */
fun packedColorToString(packed: Long): String = Color(packed.toULong()).toString()
