/*
 * Sends each value from one of several flows to a target chosen by classId. Most branches cast
 * both the emitted value and predictiveBackProgress to the types they expect, then update an
 * animation, a float state, a DataStore cache, a view model's state flow, a callback or a producer
 * channel. Branches share no state, and each emit handles one value before it returns or suspends.
 */
package androidx.compose.material3

import android.os.Build
import android.view.View
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.internal.BackHandlerKt
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.semantics.`SemanticsSortKt$special$$inlined$thenBy$1`
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.room.concurrent.FileLock
import coil.network.HttpException
import coil.util._Lifecycles
import com.google.gson.internal.`LinkedTreeMap$1`
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.presentation.ui.history.HistoryUiEffect.ShowSnackbar
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingUiEffect
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseUiState
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseViewModel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.CombineKt
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.LogcatLogger

/**
 * One collector serves several flows. classId decides what predictiveBackProgress is cast to, and
 * a mismatched pair throws ClassCastException. Id 4 (the notification listener's scan settings)
 * stands in the build as ExpenseNotificationSettingsCollector.
 */
class `SheetDefaultsKt$BottomSheet$4$1$1`(
    @JvmField val classId: Int,
    @JvmField val predictiveBackProgress: Any,
) : FlowCollector<Any?> {

    /**
     * A value or target of the wrong type for the current classId fails at its cast, before
     * anything is changed.
     */
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                val backEvent = value as BackEventCompat
                val progressFraction = backEvent.progress
                // The raw back-gesture progress is eased before it is applied, so the animated
                // value follows the easing curve rather than the finger linearly.
                val easedProgress = BackHandlerKt.PredictiveBackEasing.transform(progressFraction)

                // snapTo sets the Animatable at once, with no animation, so each back event moves
                // the value directly to the eased progress.
                val result = (predictiveBackProgress as Animatable<Float, *>).snapTo(easedProgress)
                return result
            }
            1 -> {
                val baseView = value as Unit
                // Below API 34 the emission is ignored and nothing is started.
                if (Build.VERSION.SDK_INT < 34) {
                    return Unit
                }
                val inputMethodManager = (predictiveBackProgress as FileLock).imm
                // The emitted Unit only acts as a trigger; the view to act on comes from
                // lockFilename of the stored FileLock.
                inputMethodManager.startStylusHandwriting((predictiveBackProgress as FileLock).lockFilename as View)
                return Unit
            }

            2 -> {
                val scaleFactor = value as Number
                val newScale = scaleFactor.toFloat()
                (predictiveBackProgress as MotionDurationScaleImpl).`_scaleFactor$delegate`.floatValue = newScale
                return Unit
            }

            3 -> {
                val gson = value as Unit
                val cache = (predictiveBackProgress as DataStoreImpl).inMemoryCache
                // A cache already in a Final state is left alone; any other state triggers a fresh
                // read that updates the cache.
                val isFinal = cache.currentState is Final
                val continueBinary = !isFinal
                if (continueBinary) {
                    (predictiveBackProgress as DataStoreImpl).readDataAndUpdateCache(true)
                }
                return Unit
            }

            5 -> {
                val sourceValue = value as ShowSnackbar
                if (sourceValue !is ShowSnackbar) {
                    throw HttpException(0)
                }
                (predictiveBackProgress as (Any?) -> Any?).invoke(sourceValue.message)
                return Unit
            }

            6 -> {
                val sourceValue = value as OnboardingUiEffect
                val priority = LogPriority.DEBUG
                // Logging runs only when a logcat logger is installed. The loggers are first
                // copied into a list so that the message is built only when at least one logger
                // exists.
                val isInstalled = LogcatLogger.isInstalled()
                if (isInstalled) {

                    val loggers = LogcatLogger.loggers

                    val filteredLoggers = ArrayList<Any?>()
                    val iterator = loggers.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()

                        val currentLogger = item as AndroidLogcatLogger
                        filteredLoggers.add(item)
                    }

                    val isEmpty = filteredLoggers.isEmpty()
                    if (!isEmpty) {

                        val messageTag = "ROBIN:OnboardingScreen"


                        val message = "OnboardingScreen received effect: " + sourceValue
                        val iterator2 = filteredLoggers.iterator()
                        while (iterator2.hasNext()) {
                            val logger = (iterator2.next() as AndroidLogcatLogger)
                            logger.log(priority, messageTag, message)
                        }
                    }
                }
                // A completed effect is logged a second time and then runs the stored no-argument
                // callback, so the log line always comes before the callback.
                if (sourceValue == OnboardingUiEffect.OnboardingCompleted) {
                    val priority2 = LogPriority.DEBUG
                    val isInstalled2 = LogcatLogger.isInstalled()
                    if (isInstalled2) {

                        val loggers2 = LogcatLogger.loggers

                        val filteredLoggers2 = ArrayList<Any?>()
                        val iterator3 = loggers2.iterator()
                        while (iterator3.hasNext()) {
                            val item = iterator3.next()

                            val currentLogger = item as AndroidLogcatLogger
                            filteredLoggers2.add(item)
                        }

                        val isEmpty2 = filteredLoggers2.isEmpty()
                        if (!isEmpty2) {

                            val messageTag2 = "ROBIN:OnboardingScreen"
                            val message2 = "OnboardingScreen -> invoking onOnboardingCompleted()"
                            val iterator4 = filteredLoggers2.iterator()
                            while (iterator4.hasNext()) {
                                val logger = (iterator4.next() as AndroidLogcatLogger)
                                logger.log(priority2, messageTag2, message2)
                            }
                        }
                    }
                    (predictiveBackProgress as () -> Unit).invoke()
                    return Unit
                }
                // A failed effect ends the branch with nothing else done. Any effect that is
                // neither completed nor failed throws.
                val isFailed = sourceValue is OnboardingUiEffect.OnboardingFailed
                if (!isFailed) {
                    throw HttpException(0)
                }
            }

            7 -> {
                val list = value as List<Category>

                val stateFlow = (predictiveBackProgress as QuickExpenseViewModel)._uiState
                // This is a compare-and-set retry loop: the new state is built from the snapshot
                // just read. If another writer changed the state in between, the loop rereads the
                // state and rebuilds it, so no concurrent update is lost.
                while (true) {
                    val current = stateFlow.value
                    // Names of the visible categories, sorted
                    val visibleNames = list
                        .filter { !it.isHidden }
                        .sortedWith(`SemanticsSortKt$special$$inlined$thenBy$1`(5, `LinkedTreeMap$1`(6)))
                        .map { it.name }
                    // Recent categories first, then the visible ones, without duplicates and at most 10
                    val newValue = (current as QuickExpenseUiState).copy(
                        availableCategories = _Lifecycles.recentShortcutCategories(list)
                            .plus(visibleNames)
                            .distinct()
                            .take(10)
                    )
                    // For example, recent shortcuts [A, B] and visible names [B, C, D] give [A, B,
                    // C, D]; with more than 10 distinct names, only the first 10 are kept.
                    val wasReplaced = stateFlow.compareAndSet(current, newValue)

                    if (wasReplaced) {
                        return Unit
                    }
                }
            }

            8 -> {
                val backEvent = value as BackEventCompat
                (predictiveBackProgress as ParcelableSnapshotMutableFloatState).floatValue = backEvent.progress
                return Unit
            }

            else -> {
                // Every classId not handled above, including 4, reaches this branch and needs a
                // ProducerCoroutine as its target.
                val newValue = (predictiveBackProgress as ProducerScope<Any?>)
                // A null value is sent as the NULL marker
                val isNull = (value ?: CombineKt.NULL)
                (newValue as ProducerCoroutine<Any?>)._channel.send(isNull)
                return Unit
            }
        }
    }
}
