/*
 * Turns a captured State into a derived value chosen by classId, re-reading the state each time it
 * is invoked. Cases 6 to 10 fall back to a default when the state is null, and the other cases use
 * !! and throw on null.
 */
package androidx.navigation.compose

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import kotlin.math.abs

// Runs one of several state-reading lambda bodies, selected by classId.
class NavHostLambda6 (
    val state: State<*>?,
    val classId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                val entries = state!!.value as List<NavBackStackEntry>
                // Copies into a new list only the entries whose destination uses the navigator
                // named "composable".
                entries.filterTo(ArrayList()) { it.destination.navigatorName == "composable" }
            }
            1 -> state!!.value as Offset
            2 -> state!!.value as Offset
            3 -> (state!!.value as Number).toFloat()
            4 -> (state!!.value as Number).toFloat()
            5 -> (state!!.value as Number).toFloat()
            // True only for a strictly positive value, so a null state, which counts as 0, gives
            // false.
            6 -> (if (state != null) (state.value as Number).toFloat() else 0f) > 0f
            // A null state yields 1, not 0.
            7 -> (if (state != null) (state.value as Number).toFloat() else 1f)
            8 -> (if (state != null) (state.value as Number).toFloat() else 0f)
            9 -> (if (state != null) (state.value as Number).toFloat() else 0f)
            10 -> (if (state != null) (state.value as Number).toFloat() else 0f) > 0f
            // Clamps the value to 0..1, so 1.4 becomes 1.
            11 -> (state!!.value as Number).toFloat().coerceIn(0f, 1f)
            else -> abs((state!!.value as Number).toFloat()) > 30f
        }
    }
}
