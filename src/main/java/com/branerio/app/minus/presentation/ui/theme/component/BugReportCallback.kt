/*
 * Adapts one untyped callback for several call sites, with classId choosing how the input is cast
 * and what is passed on. Ids 1 to 4 wrap the value in the matching bug report intent. Id 5
 * forwards a Uri unchanged. Id 0 registers a true/false pair on a disposable effect scope. Any
 * other id rounds a Float.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportIssueType
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiIntent

class BugReportCallback(
    private val classId: Int,
    private val callback: (Any) -> Unit
) : Function1<Any, Any?> {
    override fun invoke(input: Any): Any? {
        return when (classId) {
            0 -> {
                // This branch yields the DisposableEffectResult from onDispose, which is why the
                // return type is Any?; the other branches return Unit.
                val scope = input as DisposableEffectScope
                callback(true)
                val disposeCallback = callback
                scope.onDispose {
                    disposeCallback(false)
                }
            }
            1 -> {
                val type = input as BugReportIssueType
                callback(BugReportUiIntent.SelectIssueType(type))
                Unit
            }
            2 -> {
                val title = input as String
                callback(BugReportUiIntent.ChangeTitle(title))
                Unit
            }
            3 -> {
                val desc = input as String
                callback(BugReportUiIntent.ChangeDescription(desc))
                Unit
            }
            4 -> {
                val checked = input as Boolean
                callback(BugReportUiIntent.ToggleReproductionSteps(checked))
                Unit
            }
            5 -> {
                val uri = input as Uri
                callback(uri)
                Unit
            }
            else -> {
                // Rounds the float to the nearest int, with .5 rounding down
                val value = input as Float
                // Example: 2.5 gives intValue 2 and a difference of exactly 0.5, so the result
                // stays 2; 2.7 gives 3.
                val intValue = value.toInt()
                val rounded = if (value - intValue > 0.5f) intValue + 1 else intValue
                callback(rounded)
                Unit
            }
        }
    }
}
