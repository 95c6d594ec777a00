/*
 * Supplies many small single-argument functions, each picked by classId: content transition specs
 * for animated content, semantics and graphics-layer setups, property selectors, and horizontal
 * offset functions. Branches 11 and 17 build new instances of this class with ids 12, 13 and 18 to
 * 21 and pass them to slideInHorizontally or slideOutHorizontally, where they turn a full width
 * into a start or end offset. Every cast must match what the caller passes for that id, or a
 * ClassCastException is thrown.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.`CrossfadeKt$Crossfade$3$1`
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntOffset

import com.branerio.app.minus.presentation.ui.editor.EditorKtLambda0
import com.branerio.app.minus.presentation.ui.settings.features.ScannableApp
import com.branerio.app.minus.presentation.ui.theme.component.budget.pill.PillFace
import com.branerio.app.minus.presentation.ui.theme.component.date.Month

import java.time.LocalDate
import java.time.chrono.ChronoLocalDate

import kotlin.Pair
import kotlin.Unit

// classId selects which of the merged lambda bodies runs
class SubscriptionsLambda17(private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.classId) {
            0 -> {
                // The entering content fades and grows from 94% over 250 ms, while the leaving
                // content shrinks to 94% and fades over a shorter 150 ms.
                return fadeIn(tween(250)).plus(scaleIn(tween(250), initialScale = 0.94f)).togetherWith(fadeOut(tween(150)).plus(scaleOut(tween(150), targetScale = 0.94f)))
            }
            // Ids 1 and 7 do nothing and return Unit.
            1 -> {
                return Unit
            }
            2 -> {
                val p1 = p1 as ScannableApp
                return p1.packageName
            }
            3 -> {
                return fadeIn(tween(150)).togetherWith(fadeOut(tween(150)))
            }
            4 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                // A higher target number slides the content toward Left and a lower one toward
                // Right; equal values take Right. Both states must be Numbers.
                val isSlidingForward = ((p1.targetState as Number).toInt() > (p1.initialState as Number).toInt())
                val direction = if (isSlidingForward) SlideDirection.Left else SlideDirection.Right
                val spec = tween<IntOffset>(450, easing = EaseInOut)
                val spec1 = tween<Float>(450, easing = EaseInOut)
                // The offset and the alpha use separate 450 ms EaseInOut tweens of their own value
                // types, so the slide and the fade finish together.
                return p1.slideIntoContainer(direction, spec).plus(fadeIn(spec1)).togetherWith(p1.slideOutOfContainer(direction, spec, `CrossfadeKt$Crossfade$3$1`.`INSTANCE$4` as (Int) -> Int).plus(fadeOut(spec1)))
            }
            5 -> {
                val transform = fadeIn(tween(500)).togetherWith(fadeOut(tween(500)))
                // clip = false lets content draw outside the bounds while the container size
                // animates.
                return transform using SizeTransform(clip = false)
            }
            6 -> {
                val p1 = p1 as SemanticsPropertyReceiver
                p1.role = Role.RadioButton
                return Unit
            }
            7 -> {
                return Unit
            }
            8 -> {
                val p1 = p1 as SemanticsPropertyReceiver
                // Adds a click semantic with no action attached.
                p1.onClick(action = null)
                return Unit
            }
            9 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                val spec = tween<Float>(0)
                // Both specs last 0 ms, so the swap is instant: when the Pair's second value is
                // true the new content appears fully opaque and the old one is left at 0.7 alpha,
                // otherwise both alphas are 0.
                val enter = fadeIn(spec, initialAlpha = if ((p1.targetState as Pair<*, *>).second as Boolean) 1.0f else 0.0f)
                val spec1 = tween<Float>(0)
                val targetAlpha = if ((p1.targetState as Pair<*, *>).second as Boolean) 0.7f else 0.0f
                return enter.togetherWith(fadeOut(spec1, targetAlpha = targetAlpha))
            }
            10 -> {
                val p1 = p1 as GraphicsLayerScope
                p1.scaleX = 1.1f
                p1.scaleY = 1.1f
                return Unit
            }
            11 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                val spec = tween<Float>(180)
                // Only a strictly later date takes the forward branch, so equal dates take the
                // else branch. There the leaving content exits by id 12, a full width to the left,
                // and the entering content arrives from id 13, a full width to the left.
                return if ((p1.targetState as LocalDate).isAfter(p1.initialState as ChronoLocalDate)) {
                    slideInHorizontally(tween(220), EditorKtLambda0(13) as (Int) -> Int).plus(fadeIn(spec)).togetherWith(slideOutHorizontally(tween(180), SubscriptionsLambda17(12) as (Int) -> Int).plus(fadeOut(tween(120))))
                } else {
                    slideInHorizontally(tween(220), SubscriptionsLambda17(13) as (Int) -> Int).plus(fadeIn(spec)).togetherWith(slideOutHorizontally(tween(180), EditorKtLambda0(13) as (Int) -> Int).plus(fadeOut(tween(120))))
                }
            }
            12 -> {
                return -(p1 as Int)
            }
            13 -> {
                return -(p1 as Int)
            }
            14 -> {
                return fadeIn(tween(500)).togetherWith(fadeOut(tween(500)))
            }
            15 -> {
                return fadeIn(tween(500)).togetherWith(fadeOut(tween(500)))
            }
            16 -> {
                val transform = fadeIn(tween(200)).plus(scaleIn(tween(200), initialScale = 0.92f)).togetherWith(fadeOut(tween(140)).plus(scaleOut(tween(140), targetScale = 0.92f)))
                return transform using SizeTransform(clip = false)
            }
            17 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                val spec = tween<Float>(180)
                // A true target enters from width/5 and exits to -width/5, and a false one does
                // the reverse. For a width of 1003, integer division gives 200 and -200.
                return if (p1.targetState as Boolean) {
                    slideInHorizontally(tween(220), SubscriptionsLambda17(18) as (Int) -> Int).plus(fadeIn(spec)).togetherWith(slideOutHorizontally(tween(180), SubscriptionsLambda17(19) as (Int) -> Int).plus(fadeOut(tween(120))))
                } else {
                    slideInHorizontally(tween(220), SubscriptionsLambda17(20) as (Int) -> Int).plus(fadeIn(spec)).togetherWith(slideOutHorizontally(tween(180), SubscriptionsLambda17(21) as (Int) -> Int).plus(fadeOut(tween(120))))
                }
            }
            18 -> {
                // Ids 18 to 21 give a fifth of the full width, truncated toward zero, with the
                // sign each one sets.
                return (p1 as Int) / 5
            }
            19 -> {
                return -(p1 as Int) / 5
            }
            20 -> {
                return -(p1 as Int) / 5
            }
            21 -> {
                return (p1 as Int) / 5
            }
            22 -> {
                val p1 = p1 as PillFace
                return p1.period
            }
            23 -> {
                return -(p1 as Int)
            }
            24 -> {
                return fadeIn(tween(220)).togetherWith(fadeOut(tween(160)))
            }
            25 -> {
                return -(p1 as Int)
            }
            26 -> {
                return 2.0f
            }
            27 -> {
                val p1 = p1 as Month
                // epochDay is a Long that grows with the date, so months map to values that keep
                // their calendar order.
                return p1.monthStart.toEpochDay()
            }
            28 -> {
                return fadeIn(tween(150)).togetherWith(fadeOut(tween(75)))
            }
            else -> {
                // Any id above 28 falls back to a 150 ms crossfade, the same as id 3.
                return fadeIn(tween(150)).togetherWith(fadeOut(tween(150)))
            }
        }
    }
}
