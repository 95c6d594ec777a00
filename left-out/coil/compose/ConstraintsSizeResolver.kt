package coil.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/** A [SizeResolver] that computes the size from the constraints passed during the layout phase. */
public class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    /**
     * Starts as zero constraints so that size() suspends until the first measure pass publishes
     * real constraints.
     */
    val currentConstraints = MutableStateFlow(ZeroConstraints)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Send the current constraints down the resolver's internal flow.
        currentConstraints.value = constraints

        // The child is measured with the incoming constraints unchanged and placed at the origin,
        // so this modifier only observes constraints and never alters layout.
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

    /**
     * first() suspends until the flow holds non-zero constraints. Each unbounded side becomes
     * Undefined, e.g. maxWidth 1080 with an unbounded height gives Size(Pixels(1080), Undefined).
     */
    override suspend fun size() = currentConstraints.mapNotNull { constraints ->
        when {
            // Short circuit if either dimension is 0 to avoid an invalid size.
            constraints.isZero -> null

            else -> {
                val width = if (constraints.hasBoundedWidth) {
                    Dimension.Pixels(constraints.maxWidth)
                } else {
                    Dimension.Undefined
                }
                val height = if (constraints.hasBoundedHeight) {
                    Dimension.Pixels(constraints.maxHeight)
                } else {
                    Dimension.Undefined
                }
                Size(width, height)
            }
        }
    }.first()
}
