/*
 * Adapts a single Animatable into graphics-layer or offset callbacks, chosen by an integer
 * selector. Some cases write the current value into a GraphicsLayerScope as scale or alpha, and
 * others return an IntOffset from it. The value is read when the callback runs, so callers see the
 * latest animation frame.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Layer and offset lambdas driven by an [Animatable]; [classId] selects the behaviour.
 */
class EditorAnimatableLambdas(
    @JvmField val animatable: Animatable<*, *>,
    @JvmField val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> {
                val scope = o as GraphicsLayerScope
                // The Animatable must hold a numeric value here. Any other type throws a
                // ClassCastException.
                scope.scaleX = (animatable.value as Number).toFloat()
                scope.scaleY = (animatable.value as Number).toFloat()
                Unit
            }
            1 -> {
                val scope = o as GraphicsLayerScope
                // Clamps the value to 0 to 1 so overshooting animation values stay valid alphas.
                scope.alpha = (animatable.value as Number).toFloat().coerceIn(0.0f, 1.0f)
                Unit
            }
            // Value 1.25 gives offset 0, value 1.0 gives 2.5 rounded to 3, and value 0 gives 12.5
            // rounded to 13 pixels down.
            2 -> IntOffset(0, ((1.25f - (animatable.value as Number).toFloat()) * 10).roundToInt())
            3 -> {
                val scope = o as GraphicsLayerScope
                scope.scaleX = (animatable.value as Number).toFloat()
                scope.scaleY = (animatable.value as Number).toFloat()
                Unit
            }
            else -> animatable.value as IntOffset
        }
    }
}
