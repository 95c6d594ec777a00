package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Transition between the stages of the new-category editor: a crossfade,
 * with the size change animated by [sizeSpec] and not clipped.
 */
internal class NewCategoryTagTransitions(
    private val enterSpec: FiniteAnimationSpec<Float>,
    private val sizeSpec: FiniteAnimationSpec<IntSize>,
) : (AnimatedContentTransitionScope<NewCategoryStage>) -> ContentTransform {
    /**
     * The scope is ignored, so every stage change gets the same crossfade, whichever stages are
     * involved.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NewCategoryStage>): ContentTransform =
        fadeIn(enterSpec) togetherWith fadeOut(enterSpec) using
            /**
             * Both sizes are ignored, so growing and shrinking use the same spec. With clip off,
             * content may draw past the animating bounds.
             */
            SizeTransform(clip = false) { _, _ -> sizeSpec }
}

/**
 * Horizontal slide plus crossfade for a boolean toggle; the slide
 * direction follows the target state.
 */
internal class ToggleSlideTransitions(
    private val slideSpec: FiniteAnimationSpec<IntOffset>,
    private val fadeSpec: FiniteAnimationSpec<Float>,
) : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    /**
     * For true, new content enters from the right and old content leaves to the left. False
     * mirrors this.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform =
        if (scope.targetState) {
            (slideInHorizontally(slideSpec) { it } + fadeIn(fadeSpec)) togetherWith
                (slideOutHorizontally(slideSpec) { -it } + fadeOut(fadeSpec))
        } else {
            (slideInHorizontally(slideSpec) { -it } + fadeIn(fadeSpec)) togetherWith
                (slideOutHorizontally(slideSpec) { it } + fadeOut(fadeSpec))
        }
}

/**
 * Horizontal slide plus crossfade whose direction is +1 when the target
 * state is true and -1 otherwise.
 */
internal class DirectionalSlideTransitions(
    private val slideSpec: FiniteAnimationSpec<IntOffset>,
    private val fadeSpec: FiniteAnimationSpec<Float>,
) : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // For a content width of 200px, true enters from +200 and exits to -200. False enters from
        // -200 and exits to +200, the same motion as the toggle transition.
        val direction = if (scope.targetState) 1 else -1
        return (slideInHorizontally(slideSpec) { direction * it } + fadeIn(fadeSpec)) togetherWith
            (slideOutHorizontally(slideSpec) { -direction * it } + fadeOut(fadeSpec))
    }
}
