package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.graphics.BrushKt
import kotlin.jvm.internal.Intrinsics

// classId 0: slide and fade out; otherwise slide, scale down and fade out by keyframes
class ExitTransitionLambda(
    private val duration: Int,
    private val classId: Int,
    private val enabled: Boolean,
) : Function1<Any?, Any?> {

    /**
     * The receiver must be the NavHost transition scope. The enabled flag decides between an
     * animation and None in both branches.
     */
    override fun invoke(p0: Any?): Any? {
        val scope = p0 as AnimatedContentTransitionScopeImpl
        Intrinsics.checkNotNullParameter(scope, "\$this\$NavHost")
        when (classId) {
            0 -> return if (enabled) {
                scope.slideOutOfContainer_mOhB8PU(
                    0, BackMotionKt.pageSpec(duration),
                    SlideOffsetLambda(21)
                ).plus(EnterExitTransitionKt.`fadeOut$default`(BackMotionKt.pageSpec(duration), 2))
            } else {
                ExitTransitionImpl.None
            }

            else -> {
                var exitTransitionImpl: ExitTransitionImpl
                if (enabled) {
                    val slideOut = scope.slideOutOfContainer_mOhB8PU(
                        1, BackMotionKt.pageSpec(duration),
                        SlideOffsetLambda(0)
                    )
                    val pageSpec: TweenSpec<Float> = BackMotionKt.pageSpec(duration)
                    val cornerRadius = BackMotionTokens.PageCornerRadius
                    // Scales down to 94% around the centre on the same spec as the slide, so the
                    // slide and the scale end at the same time.
                    exitTransitionImpl = slideOut.plus(
                        EnterExitTransitionKt.scaleOut_L8ZKh_E(
                            0.94f,
                            BrushKt.TransformOrigin(0.5f, 0.5f),
                            pageSpec
                        )
                    ).plus(
                        EnterExitTransitionKt.`fadeOut$default`(
                            KeyframesSpec(
                                // Fully faded out after 65% of the duration
                                KeyframesSpecConfig<Float>().apply {
                                    durationMillis = duration
                                    1.0f at 0
                                    // Example: a duration of 325 reaches zero alpha at 211 ms,
                                    // because 211.25 is truncated.
                                    0.0f at (duration * 0.65f).toInt()
                                    // The last keyframe holds zero until the full duration, so the
                                    // page stays hidden while the slide and scale finish.
                                    0.0f at duration
                                }
                            ),
                            2
                        )
                    )
                } else {
                    exitTransitionImpl = ExitTransitionImpl.None
                }
                return exitTransitionImpl
            }
        }
    }
}
