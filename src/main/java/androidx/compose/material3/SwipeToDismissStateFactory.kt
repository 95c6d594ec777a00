package androidx.compose.material3

import androidx.compose.ui.unit.Density

/**
 * Builds a new SwipeToDismissBoxState from the captured start value, density and both callbacks on
 * every invoke. The result is typed Any?, so callers must cast it.
 */
class SwipeToDismissStateFactory(
    private val initialValue: SwipeToDismissBoxValue,
    private val density: Density,
    private val confirmValueChange: (SwipeToDismissBoxValue) -> Boolean,
    private val positionalThreshold: (Float) -> Float
) : Function0<Any?> {
    override fun invoke(): Any? = SwipeToDismissBoxState(
        initialValue,
        density,
        confirmValueChange,
        positionalThreshold
    )
}
