package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransitionImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Builds the enter transition for a destination. When enabled is false the destination appears
 * with no animation.
 */
class EnterTransitionLambda(
    private val direction: PopDirection,
    private val enabled: Boolean,
    private val duration: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val scope = p0 as AnimatedContentTransitionScopeImpl
        Intrinsics.checkNotNullParameter(scope, "\$this\$NavHost")
        // Clear the pop flag when a destination enters
        direction.isPop = false
        return if (enabled) {
            duration.let {
                // The slide and the fade use the same page spec built from duration, so they end
                // together.
                AnimatedContentTransitionScopeImpl.`slideIntoContainer_mOhB8PU$default`(
                    scope,
                    0,
                    BackMotionKt.pageSpec(it)
                ).plus(
                    EnterExitTransitionKt.`fadeIn$default`(
                        BackMotionKt.pageSpec(it),
                        2
                    )
                )
            }
        } else {
            EnterTransitionImpl.None
        }

    }
}
