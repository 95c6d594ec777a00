/*
 * Maps an integer selector fixed at construction to one of several one-argument behaviours: no-op
 * callbacks that return Unit, AnimatedContent transitions that pair fade and horizontal-slide
 * enter and exit animations, offset functions that compute a slide distance from an Int width, and
 * semantics blocks that set role, live region and pane title on a SemanticsPropertyReceiver. Some
 * transition cases build new instances of this same class with other selector values to supply
 * their slide offsets, so the selector values work as a shared table inside invoke.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsState

/**
 * The selector is a val read on every call, so each instance keeps exactly one behaviour for its
 * lifetime; any value without its own case falls to the else branch.
 */
class EditorKtExternalSyntheticLambda0(@JvmField val `$r8$classId`: Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast inside each case, so a case expecting Int, AnalyticsState,
     * AnimatedContentTransitionScopeImpl or SemanticsPropertyReceiver fails on any other type or
     * on null, while the Unit cases accept anything.
     */
    override fun invoke(o: Any?): Any? {
        when (`$r8$classId`) {
            // Cases 0 to 6 ignore their argument and do nothing, serving as empty callbacks.
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            // Plain cross-fade: enter and exit both run a 500 ms tween at the same time, so old
            // and new content overlap for the whole half second.
            7 -> return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(500, 0, null, 6), 2),
                EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(500, 0, null, 6), 2)
            )
            8 -> {
                // Returns the state's periodKey; the argument must be an AnalyticsState.
                val state = o as AnalyticsState
                return state.periodKey
            }
            // Horizontal slide combined with a fade
            9 -> return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.slideInHorizontally(
                    ArcSplineKt.`tween$default`(200, 0, null, 6),
                    EditorKtExternalSyntheticLambda0(13)
                ).plus(EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2)),
                EnterExitTransitionKt.slideOutHorizontally(
                    ArcSplineKt.`tween$default`(200, 0, null, 6),
                    EditorKtExternalSyntheticLambda0(14)
                ).plus(EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2))
            )
            // Chooses by the scope's target state; for any target other than EDITING the fade-in
            // runs 300 ms against a 200 ms fade-out, so the incoming content is still fading for
            // 100 ms after the outgoing one has gone.
            10 -> {
                val scope = o as AnimatedContentTransitionScopeImpl<*>
                // Entering the editing state fades in faster than leaving it
                return if (scope.targetState == AnimState.EDITING) {
                    AnimatedContentKt.togetherWith(
                        EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2),
                        EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2)
                    )
                } else {
                    AnimatedContentKt.togetherWith(
                        EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(300, 0, null, 6), 2),
                        EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2)
                    )
                }
            }
            11 -> return Unit
            12 -> return Unit
            // Slide offsets receive the content width: 13 returns it unchanged, so content enters
            // from a full width to the right, and 14 negates it, so content leaves a full width to
            // the left; for a width of 400 that is +400 and -400.
            13 -> return o as Int
            14 -> return -(o as Int)
            15 -> return Unit
            16 -> return Unit
            // Fade plus slide with 200 ms tweens on both sides; the entering offset comes from
            // selector 29, which has no case of its own and so takes the else branch's
            // quarter-width offset.
            17 -> return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2)
                    .plus(
                        EnterExitTransitionKt.slideInHorizontally(
                            ArcSplineKt.`tween$default`(200, 0, null, 6),
                            EditorKtExternalSyntheticLambda0(29)
                        )
                    ),
                EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(200, 0, null, 6), 2)
                    .plus(
                        EnterExitTransitionKt.slideOutHorizontally(
                            ArcSplineKt.`tween$default`(200, 0, null, 6),
                            EditorKtExternalSyntheticLambda69(0)
                        )
                    )
            )
            // Both sides share EaseInOutQuad, but enter runs 220 ms and exit 150 ms, so the
            // outgoing content finishes 70 ms before the incoming content settles.
            18 -> {
                val easing = EasingFunctionsKt.EaseInOutQuad
                val transform = AnimatedContentKt.togetherWith(
                    EnterExitTransitionKt.`fadeIn$default`(ArcSplineKt.`tween$default`(220, 0, easing, 2), 2)
                        .plus(
                            EnterExitTransitionKt.slideInHorizontally(
                                ArcSplineKt.`tween$default`(220, 0, easing, 2),
                                EditorKtExternalSyntheticLambda0(22)
                            )
                        ),
                    EnterExitTransitionKt.`fadeOut$default`(ArcSplineKt.`tween$default`(150, 0, easing, 2), 2)
                        .plus(
                            EnterExitTransitionKt.slideOutHorizontally(
                                ArcSplineKt.`tween$default`(150, 0, easing, 2),
                                EditorKtExternalSyntheticLambda0(23)
                            )
                        )
                )
                // The size transform is set on the transform object itself, so the value returned
                // below carries it.
                transform.sizeTransform = AnimatedContentKt.`SizeTransform$default`(2)
                return transform
            }
            19 -> {
                // Assigns role value 3 to the receiver and returns Unit; cases 27 and 28 do
                // exactly the same.
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, 3)
                return Unit
            }
            20 -> return Unit
            21 -> {
                // Sets live region value 1 and a pane title on the node; case 24 repeats this word
                // for word and case 25 differs only in the title text.
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setLiveRegion_hR3wRGc(receiver, 1)
                SemanticsPropertiesKt.setPaneTitle(receiver, "Recurrent payment")
                return Unit
            }
            // Quarter-width offset with integer division truncating toward zero: width 400 gives
            // 100 and width 3 gives 0. Case 23 and the else branch compute the same value, so in
            // case 18 the content enters from 100 to the right and also exits 100 to the right.
            22 -> return (o as Int) / 4
            23 -> return (o as Int) / 4
            24 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setLiveRegion_hR3wRGc(receiver, 1)
                SemanticsPropertiesKt.setPaneTitle(receiver, "Recurrent payment")
                return Unit
            }
            25 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setLiveRegion_hR3wRGc(receiver, 1)
                SemanticsPropertiesKt.setPaneTitle(receiver, "Credit card payment")
                return Unit
            }
            26 -> return Unit
            27 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, 3)
                return Unit
            }
            28 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsPropertiesKt.setRole_kuIjeqM(receiver, 3)
                return Unit
            }
            else -> return (o as Int) / 4
        }
    }
}
