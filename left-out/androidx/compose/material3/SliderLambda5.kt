/*
 * Holds the arguments of one SliderKt.Thumb_9LiSoMs call so a Composer can run it again; the
 * fields are set once and invoke passes them through unchanged.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

class `SliderKt$$ExternalSyntheticLambda5` : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: MutableInteractionSourceImpl?
    @JvmField val `f$1`: Modifier?
    @JvmField val `f$2`: SliderColors?
    @JvmField val `f$3`: Boolean
    @JvmField val `f$4`: Long
    @JvmField val `f$6`: Int

    constructor(mutableInteractionSourceImpl: MutableInteractionSourceImpl?, modifier: Modifier?, sliderColors: SliderColors?, flag: Boolean, value: Long, changed: Int) {
        this.`f$0` = mutableInteractionSourceImpl
        this.`f$1` = modifier
        this.`f$2` = sliderColors
        this.`f$3` = flag
        this.`f$4` = value
        this.`f$6` = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        val updateChangedFlags = Stack.updateChangedFlags(this.`f$6` or 1)
        // The second invoke argument is ignored. Only the stored changed value is altered, by
        // setting its lowest bit before Stack.updateChangedFlags, e.g. 2 becomes 3.
        SliderKt.Thumb_9LiSoMs(this.`f$0`, this.`f$1`, this.`f$2`, this.`f$3`, this.`f$4`, composer, updateChangedFlags)
        return Unit
    }
}
