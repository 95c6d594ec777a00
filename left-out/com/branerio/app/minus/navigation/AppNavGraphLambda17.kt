/*
 * Implements a four-argument callback with two bodies; the public constructor chosen sets which
 * body runs. The navigation constructor gives id 0, which logs the navigation, reads two boolean
 * flags from the back-stack entry, starts an effect keyed on the entry, and renders MainScreen
 * with two remembered navigation callbacks. The state constructor gives id 1, which copies a
 * recurrence choice of flag, frequency, interval and end date into four states. Both constructors
 * pack their arguments into the same four fields, in the order each body reads them.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Stack
import androidx.navigation.NavBackStackEntry
import androidx.navigation.`NavController$$ExternalSyntheticLambda0`
import androidx.navigation.NavHostController
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.shortcut.LauncherShortcut
import com.branerio.app.minus.presentation.ui.home.MainScreenKt
import java.time.LocalDate
import logcat.LogPriority
import logcat.LogcatLogger

/** Holds two captured lambda bodies; [classId] selects which one [invoke] runs. */
class AppNavGraphLambda17 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The end date is stored in third and the interval in fourth, the reverse of the parameter
     * order, and invoke reads them back the same way.
     */
    constructor(
        isRecurrentState: MutableState<*>,
        frequencyState: MutableState<*>,
        intervalState: ParcelableSnapshotMutableIntState,
        endDateState: MutableState<*>
    ) : this(1, isRecurrentState, frequencyState, endDateState, intervalState)

    constructor(
        navController: NavHostController,
        addFunction: Function0<*>,
        requestedShortcut: LauncherShortcut?,
        consumeShortcutRequest: Function0<*>
    ) : this(0, navController, addFunction, requestedShortcut, consumeShortcutRequest)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (classId) {
            0 -> {
                val navController = first as NavHostController
                val addFunction = second as Function0<*>
                val requestedShortcut = third as LauncherShortcut?
                val consumeShortcutRequest = fourth as Function0<*>
                p0 as AnimatedContentScopeImpl
                val entry = obj as NavBackStackEntry
                val composer = obj2 as Composer
                obj3 as Int
                val level = LogPriority.DEBUG
                // Logging happens only when a logcat logger is installed, and the message goes to
                // every registered logger at DEBUG level.
                if (LogcatLogger.isInstalled) {
                    val allLoggers = ArrayList<LogcatLogger>()
                    for (logger in LogcatLogger.loggers) {
                        allLoggers.add(logger)
                    }
                    if (!allLoggers.isEmpty()) {
                        for (logger in allLoggers) {
                            logger.log(level, "ROBIN:AppNavGraph", "Navigating to Main")
                        }
                    }
                }
                val arguments = entry.arguments
                // A missing arguments bundle gives false, and so does a bundle without the key.
                val openWallet = if (arguments != null) arguments.getBoolean("openWallet") else false
                val arguments2 = entry.arguments
                val forceWalletSetup = if (arguments2 != null) arguments2.getBoolean("forceWalletSetup") else false
                // The entry id keys the launched effect, so the effect restarts when a different
                // back-stack entry is shown.
                val id = entry.id
                val gapComposer = composer as GapComposer
                // The non-short-circuit or makes all three change checks run every time, so the
                // slot reads stay aligned.
                val changed = gapComposer.changed(openWallet) or gapComposer.changed(forceWalletSetup) or
                    gapComposer.changedInstance(entry)
                var rememberedValue = gapComposer.rememberedValue()
                val empty = Composer.Empty
                if (changed || rememberedValue === empty) {
                    // The effect block is rebuilt when either flag or the entry changes, and it
                    // captures both flags and the entry.
                    rememberedValue = `AppNavGraphKt$AppNavGraph$8$1$6$2$1`(openWallet, forceWalletSetup, entry, null)
                    gapComposer.updateRememberedValue(rememberedValue)
                }
                Stack.LaunchedEffect(composer, id, rememberedValue as Function2<*, *, *>)
                val changedInstance = gapComposer.changedInstance(navController)
                var value = gapComposer.rememberedValue()
                if (changedInstance || value === empty) {
                    value = `NavController$$ExternalSyntheticLambda0`(navController, 13)
                    gapComposer.updateRememberedValue(value)
                }
                val function0 = value as Function0<*>
                val changedInstance2 = gapComposer.changedInstance(navController)
                var value2 = gapComposer.rememberedValue()
                if (changedInstance2 || value2 === empty) {
                    value2 = `NavController$$ExternalSyntheticLambda0`(navController, 14)
                    gapComposer.updateRememberedValue(value2)
                }
                // Only openWallet reaches MainScreen; forceWalletSetup is used only by the effect
                // above.
                MainScreenKt.MainScreen(
                    function0, value2 as Function0<*>, openWallet, addFunction, requestedShortcut,
                    consumeShortcutRequest, null, null, composer, 0
                )
            }
            else -> {
                val isRecurrentState = first as MutableState<Boolean>
                val frequencyState = second as MutableState<RecurrentFrequency>
                val intervalState = fourth as ParcelableSnapshotMutableIntState
                val endDateState = third as MutableState<LocalDate>
                val newIsRecurrent = p0 as Boolean
                val newFrequency = obj as RecurrentFrequency
                val newInterval = obj2 as Int
                val newEndDate = obj3 as LocalDate
                // Each of the four fields is written on every call, one state write per field,
                // whether or not the value changed.
                isRecurrentState.value = newIsRecurrent
                frequencyState.value = newFrequency
                intervalState.intValue = newInterval
                endDateState.value = newEndDate
            }
        }
        return Unit
    }
}
