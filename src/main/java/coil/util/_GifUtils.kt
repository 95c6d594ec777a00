@file:JvmName("_GifUtils")
// Cam, CamUtils and HctSolver are material3's internal colour science (TonalPalette uses it too).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coil.util

import androidx.compose.material3.internal.colorUtil.Cam
import androidx.compose.material3.internal.colorUtil.CamUtils
import androidx.compose.material3.internal.colorUtil.HctSolver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.toArgb
import kotlin.math.abs
import kotlin.math.min

/*
 * App colour helpers kept under this package by the merged code (the island page's status colour).
 */

/**
 * The colour [t] of the way along [stops]: 0 is the first stop, 1 the last, and a value between two
 * stops blends those two (with three stops, 0.25 is halfway from the first to the second).
 */
fun combineColors(t: Float, stops: List<Color>): Color {
    if (stops.size == 1) return stops[0]
    val position = t.coerceIn(0f, 1f) * (stops.size - 1)
    val index = position.toInt().coerceAtMost(stops.size - 2)
    return lerp(stops[index], stops[index + 1], position - index)
}

/**
 * [color] with its hue turned toward [seed]'s hue, keeping its chroma and tone: by half the hue
 * difference, at most 15 degrees, times [amount] (1 is Material's harmonize), never past [seed]'s hue.
 */
fun harmonizeWithColor(amount: Float, color: Color, seed: Color): Color {
    val argb = color.toArgb()
    val from = Cam.fromInt(argb)
    val to = Cam.fromInt(seed.toArgb())
    val difference = 180f - abs(abs(from.hue - to.hue) - 180f)
    val rotation = (min(difference * 0.5f, 15f) * amount).coerceAtMost(difference)
    val direction = if ((to.hue - from.hue + 360f) % 360f <= 180f) 1f else -1f
    val hue = (from.hue + rotation * direction + 360f) % 360f
    return Color(HctSolver.solveToInt(hue.toDouble(), from.chroma.toDouble(), CamUtils.lstarFromInt(argb).toDouble()))
}

/** This colour harmonised toward [seed] by [amount] (see harmonizeWithColor above). */
fun Color.harmonizeWithColor(amount: Float, seed: Color): Color = harmonizeWithColor(amount, this, seed)

/** This colour's hue and chroma at the HCT [tone] (0 black, 100 white). */
fun Color.withTone(tone: Double): Color {
    val cam = Cam.fromInt(toArgb())
    return Color(HctSolver.solveToInt(cam.hue.toDouble(), cam.chroma.toDouble(), tone))
}
