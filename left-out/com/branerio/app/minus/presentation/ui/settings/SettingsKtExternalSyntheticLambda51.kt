/*
 * Wraps four click actions in one Function0, chosen by the constructor used. Each constructor
 * fixes classId and stores a View, a MutableState or a cutoff day as target. invoke casts target
 * and callback back to the types that constructor took, so classId and the stored values always
 * have to come from the same constructor.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.os.Build
import android.view.View
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.util.haptic.HapticUtil
import logcat.LogPriority
import logcat.LogcatLogger

@Suppress("UNCHECKED_CAST")
class SettingsKtExternalSyntheticLambda51 private constructor(private val classId: Int, private val target: Any?, private val callback: Function<*>, private val flag: Boolean) : Function0<Unit> {
    constructor(state: MutableState<*>, callback: Function1<Boolean, Unit>, flag: Boolean) : this(1, state, callback, flag)

    constructor(cutoffDay: Int?, callback: Function1<Int, Unit>, flag: Boolean) : this(2, cutoffDay, callback, flag)

    constructor(callback: Function1<Boolean, Unit>, flag: Boolean, view: View) : this(0, view, callback, flag)

    constructor(flag: Boolean, view: View, callback: Function0<Unit>) : this(3, view, callback, flag)

    override fun invoke() {
        when (classId) {
            // Passes the negation of flag, so a flag of true sends false. Haptic constant 21 runs
            // after the callback, and only on API 34 or higher.
            0 -> {
                (this.callback as Function1<Boolean, Unit>).invoke(!this.flag)
                if (Build.VERSION.SDK_INT >= 34) {
                    (this.target as View).performHapticFeedback(21)
                }
            }
            // The state gets a new anchor type before the callback runs.
            1 -> {
                (this.target as MutableState<Any?>).value = ExposedDropdownMenuAnchorType()
                (this.callback as Function1<Boolean, Unit>).invoke(!this.flag)
            }
            // Does nothing when flag is false. When flag is true, cutoffDay must be non-null or !!
            // throws. Loggers are copied first, and the message is built only when at least one
            // logger exists, for example "Confirmed via Save button: 15" for day 15.
            2 -> {
                val cutoffDay = this.target as Int?
                if (this.flag) {
                    val logPriority = LogPriority.DEBUG
                    if (LogcatLogger.isInstalled) {
                        val loggers = LogcatLogger.loggers
                        val activeLoggers = ArrayList<LogcatLogger>()
                        for (logger in loggers) {
                            activeLoggers.add(logger)
                        }
                        if (!activeLoggers.isEmpty()) {
                            val message = "Confirmed via Save button: " + cutoffDay
                            for (logger in activeLoggers) {
                                logger.log(logPriority, "CreditCutoffDayDialog", message)
                            }
                        }
                    }
                    (this.callback as Function1<Int, Unit>).invoke(cutoffDay!!)
                }
            }
            else -> {
                // flag picks constant 4 or 6, each only while app haptics are enabled. The
                // callback runs in every case, after any feedback.
                val view = this.target as View
                if (this.flag) {
                    if (HapticUtil.isAppHapticsEnabled.value) {
                        view.performHapticFeedback(4)
                    }
                } else {
                    if (HapticUtil.isAppHapticsEnabled.value) {
                        view.performHapticFeedback(6)
                    }
                }
                (this.callback as Function0<Unit>).invoke()
            }
        }
    }
}
