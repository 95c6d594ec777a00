/*
 * Rebuilds an infinite-transition child animation when the requested start or end value no longer
 * matches what the child holds. On a mismatch it stores the new endpoints and a fresh
 * TargetBasedAnimation built from the repeatable spec, then flags the child to restart.
 */
package androidx.compose.material3

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation

class AnimateTargetUpdate(
    private val initialValue: Float,
    private val transition: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val spec: InfiniteRepeatableSpec<Float>
) : Function0<Unit> {
    override fun invoke() {
        // Only a changed endpoint triggers a rebuild; when both match, the running animation keeps
        // its progress.
        if (!initialValue.equals(transition.initialValue) || !targetValue.equals(transition.targetValue)) {
            transition.initialValue = initialValue
            transition.targetValue = targetValue
            transition.animation = TargetBasedAnimation(
                animationSpec = spec,
                typeConverter = ArcSplineKt.FloatToVector,
                initialValue = initialValue,
                targetValue = targetValue,
                initialVelocity = null
            )
            // All three flags are set together so the parent transition revisits its children and
            // this child starts again on the next frame.
            transition.infiniteTransition.refreshChildNeeded = true
            transition.isFinished = false
            transition.startOnTheNextFrame = true
        }
    }
}
