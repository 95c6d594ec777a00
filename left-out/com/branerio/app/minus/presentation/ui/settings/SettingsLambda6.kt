/*
 * Implements many one-argument function objects in one class, with the behaviour fixed by classId
 * when the object is built. The branches cover accessibility semantics setters, string and regex
 * helpers, integer offset functions and AnimatedContent transition specs. Each call first casts
 * value to the type its branch expects, so a value of any other type throws ClassCastException.
 * The transition branches 10 and 24 build new instances of this class with ids 11, 25 and 26 and
 * use them as offset functions, so those ids must keep returning an offset computed from the Int
 * they receive.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntOffset
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.presentation.ui.editor.EditorLambda0
import com.branerio.app.minus.presentation.ui.home.HistoryTutorialOrder
import com.branerio.app.minus.presentation.ui.home.MainScreenUiIntent

/**
 * Several small one-argument lambdas in one class; [classId] selects which one runs.
 */
class SettingsLambda6(private val classId: Int) : (Any?) -> Any? {

    /**
     * The casts are unchecked: only the branch chosen by classId decides how value is read and
     * what comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // Casts and discards the value, giving a no-op callback that still rejects a wrong
            // argument type.
            0 -> {
                value as SavingsPreferences
                Unit
            }
            // Returns true for any non-empty string, including one of only spaces; branch 3 gives
            // the same result.
            1 -> {
                (value as String).length > 0
            }
            // Needs a regex with at least one capture group, or index 1 throws
            // IndexOutOfBoundsException; an unmatched optional group yields "" and a group of "
            // abc " yields "abc".
            2 -> {
                (value as MatchResult).groupValues[1].trim()
            }
            3 -> {
                (value as String).length > 0
            }
            // A blank string such as "   " gives 0L, and any other string, for example "a", gives
            // 225L.
            4 -> {
                if ((value as String).isBlank()) 0L else 225L
            }
            5 -> {
                value as String
                Unit
            }
            // Marks the node as a radio button for accessibility services; branches 8, 9 and 23 do
            // the same.
            6 -> {
                (value as SemanticsPropertyReceiver).role = Role.RadioButton
                Unit
            }
            7 -> {
                value as String
                Unit
            }
            8 -> {
                (value as SemanticsPropertyReceiver).role = Role.RadioButton
                Unit
            }
            9 -> {
                (value as SemanticsPropertyReceiver).role = Role.RadioButton
                Unit
            }
            // The incoming content slides, scales up from 0.85 and fades in; the outgoing content
            // does the reverse. Slide and scale take 300 ms, but the fades finish after 150 ms.
            10 -> {
                value as AnimatedContentTransitionScope<*>
                val slideSpec = tween<IntOffset>(300)
                val scaleSpec = tween<Float>(300)
                val fadeSpec = tween<Float>(150)
                (slideInVertically(slideSpec, EditorLambda0(13) as (Int) -> Int) +
                    scaleIn(scaleSpec, 0.85f) +
                    fadeIn(fadeSpec)) togetherWith
                    (slideOutVertically(slideSpec, SettingsLambda6(11) as (Int) -> Int) +
                        scaleOut(scaleSpec, 0.85f) +
                        fadeOut(fadeSpec))
            }
            // Used as the exit offset in branch 10: a height of 200 gives -200, so the old content
            // leaves upward by its full height.
            11 -> {
                -(value as Int)
            }
            12 -> {
                value as BudgetPeriod
                Unit
            }
            13 -> {
                value as MainScreenUiIntent
                Unit
            }
            14 -> {
                value as FirstLaunchTutorialStage
                Unit
            }
            15 -> {
                value as String
                Unit
            }
            16 -> {
                value as LeftoverChoice
                Unit
            }
            17 -> {
                value as Boolean
                HistoryTutorialOrder
                Unit
            }
            18 -> {
                (value as SemanticsPropertyReceiver)[SemanticsProperties.Heading] = Unit
                Unit
            }
            // Returns the string itself rather than Unit.
            19 -> {
                value as String
            }
            20 -> {
                value as AppColorScheme
                Unit
            }
            21 -> {
                // Both fades run for 300 ms, with no movement.
                value as String
                Unit
            }
            22 -> {
                value as AnimatedContentTransitionScope<*>
                fadeIn(tween(300)) togetherWith fadeOut(tween(300))
            }
            23 -> {
                (value as SemanticsPropertyReceiver).role = Role.RadioButton
                Unit
            }
            // Enter takes 220 ms and exit 180 ms; the fades use the default animation spec.
            24 -> {
                value as AnimatedContentTransitionScope<*>
                (slideInVertically(tween(220), SettingsLambda6(25) as (Int) -> Int) + fadeIn()) togetherWith
                    (slideOutVertically(tween(180), SettingsLambda6(26) as (Int) -> Int) + fadeOut())
            }
            // Enter offset for branch 24: a height of 200 starts the new content 100 px below its
            // place.
            25 -> {
                (value as Int) / 2
            }
            // Exit offset for branch 24: a height of 200 gives -100, and 201 also gives -100,
            // because Int division truncates toward zero.
            26 -> {
                -(value as Int) / 2
            }
            // An input of 300 gives 150.
            27 -> {
                (value as Int) / 2
            }
            // An input of 300 gives -100, and 301 also gives -100.
            28 -> {
                -(value as Int) / 3
            }
            else -> {
                (value as Uri).toString()
            }
        }
    }
}
