/*
 * Holds every argument of one SliderKt.Slider overload and, when invoked with a Composer, calls
 * that overload again with the stored values.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatRange

class SliderLambda2(
    public val value: Float,
    public val onValueChange: (Float) -> Unit,
    public val modifier: Modifier,
    public val enabled: Boolean,
    public val valueRange: ClosedFloatRange,
    public val colors: SliderColors,
    public val interactionSource: MutableInteractionSourceImpl,
    `$changed`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The change flags handed to Slider are derived from the constant 1.
        val updateChangedFlags = Stack.updateChangedFlags(1)
        SliderKt.Slider(
            value,
            onValueChange,
            modifier,
            enabled,
            valueRange,
            colors,
            interactionSource,
            composer,
            updateChangedFlags,
        )
    }
}
