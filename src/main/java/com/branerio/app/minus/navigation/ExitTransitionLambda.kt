/*
 * Builds the exit transition for a NavHost destination in two variants chosen by classId, both
 * timed from the same duration through pageSpec. When enabled is false, either variant returns
 * ExitTransition.None.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavBackStackEntry

// classId 0: slide and fade out; otherwise slide, scale down and fade out by keyframes
class ExitTransitionLambda(
    private val duration: Int,
    private val classId: Int,
    private val enabled: Boolean,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    /**
     * The receiver is the NavHost transition scope. The enabled flag decides between an
     * animation and None in both branches.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        when (classId) {
            // Slides the leaving page out to the left, with its offset computed by
            // SlideOffsetLambda(21), while fading it out over the same spec.
            0 -> return if (enabled) {
                scope.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left, pageSpec(duration),
                    SlideOffsetLambda(21)
                ).plus(fadeOut(pageSpec(duration)))
            } else {
                ExitTransition.None
            }

            else -> {
                var exitTransitionImpl: ExitTransition
                if (enabled) {
                    // This variant slides to the right instead, using SlideOffsetLambda(0) for the
                    // offset.
                    val slideOut = scope.slideOutOfContainer(
                        AnimatedContentTransitionScope.SlideDirection.Right, pageSpec(duration),
                        SlideOffsetLambda(0)
                    )
                    val pageSpec: TweenSpec<Float> = pageSpec(duration)
                    // While sliding, the page shrinks to 94% of its size around its centre over
                    // the same tween.
                    exitTransitionImpl = slideOut.plus(
                        scaleOut(
                            pageSpec,
                            0.94f,
                            TransformOrigin(0.5f, 0.5f)
                        )
                    ).plus(
                        fadeOut(
                            KeyframesSpec(
                                // Fully faded out after 65% of the duration
                                KeyframesSpecConfig<Float>().apply {
                                    durationMillis = duration
                                    1.0f at 0
                                    // For example, a duration of 325 gives (325 * 0.65f).toInt() =
                                    // 211, so alpha falls from 1 to 0 by 211 ms and stays at 0
                                    // until 325 ms.
                                    0.0f at (duration * 0.65f).toInt()
                                    0.0f at duration
                                }
                            )
                        )
                    )
                } else {
                    exitTransitionImpl = ExitTransition.None
                }
                return exitTransitionImpl
            }
        }
    }
}
