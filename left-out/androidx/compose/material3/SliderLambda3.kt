/*
 * Stores the arguments of the Slider overload that takes start and end content lambdas, together
 * with its two change masks, and on invoke calls that overload again with them.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatRange

class SliderLambda3(
    public val value: Float,
    public val onValueChange: (Float) -> Unit,
    public val modifier: Modifier,
    public val enabled: Boolean,
    public val colors: SliderColors,
    public val interactionSource: MutableInteractionSourceImpl,
    public val startContent: ComposableLambdaImpl,
    public val endContent: ComposableLambdaImpl,
    public val valueRange: ClosedFloatRange,
    public val `$changed`: Int,
    public val `$changed1`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 sets the lowest bit of the first mask before it is updated; for example,
        // $changed 6 becomes 7. The second mask is updated without that bit.
        val updateChangedFlags = Stack.updateChangedFlags(`$changed` or 1)
        val updateChangedFlags1 = Stack.updateChangedFlags(`$changed1`)
        // In this overload valueRange comes after the two content lambdas, and the two flag values
        // come last.
        SliderKt.Slider(
            value,
            onValueChange,
            modifier,
            enabled,
            colors,
            interactionSource,
            startContent,
            endContent,
            valueRange,
            composer,
            updateChangedFlags,
            updateChangedFlags1,
        )
    }
}
