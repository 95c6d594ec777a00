/*
 * Gives the enter transition for NavHost destinations. It writes the shared PopDirection flag on
 * every call, and builds a combined slide and fade when animation is on.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

// Enter transition for NavHost destinations; marks the direction as a pop and slides in when enabled.
class AppNavGraphLambda5(
    val popDirection: PopDirection,
    val animated: Boolean,
    val slideOffset: Int,
    val pageSpecValue: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The flag is set even when animation is off, so case 0 of AppNavGraphLambda43 still sees
        // a pop.
        popDirection.isPop = true
        if (animated) {
            val specValue = pageSpecValue
            // The offset lambda ignores the container width: slideOffset 100 starts the content
            // 100 px to the left. The slide and the fade share one spec.
            return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, pageSpec(specValue)) { -slideOffset }
                .plus(fadeIn(pageSpec(specValue)))
        }
        // With animation off, the screen appears with no transition.
        return EnterTransition.None
    }
}
