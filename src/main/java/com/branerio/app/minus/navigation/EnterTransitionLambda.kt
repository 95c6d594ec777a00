/*
 * Builds a NavHost enter transition, and on every call resets the isPop flag of the PopDirection
 * it was given before choosing the animation.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

class EnterTransitionLambda(
    private val direction: PopDirection,
    private val enabled: Boolean,
    private val duration: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Clear the pop flag when a destination enters
        direction.isPop = false
        // Enabled: the page slides in toward the left and fades in, both timed by
        // pageSpec(duration); disabled: no enter animation at all.
        return if (enabled) {
            duration.let {
                scope.slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    pageSpec(it)
                ).plus(
                    fadeIn(
                        pageSpec(it)
                    )
                )
            }
        } else {
            EnterTransition.None
        }

    }
}
