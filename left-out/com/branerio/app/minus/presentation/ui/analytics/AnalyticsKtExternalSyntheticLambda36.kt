/*
 * Turns one context-bound callback into several behaviours picked by an integer fixed at
 * construction: showing a string as a toast, building a navigation controller and restoring its
 * saved state from a Bundle, or formatting a day count as a plural string. The selector and
 * context never change after creation, so each instance always takes the same branch of invoke.
 * Each branch expects a different argument type, and a mismatched argument fails at that branch's
 * cast.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import coil.util._Bitmaps
import coil.util._GifUtils
import coil.util._Lifecycles
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.widgets.PREVIEW_HEIGHT
import com.branerio.app.minus.presentation.util.Utils
import kotlin.collections.ArrayDeque

// Shared Function1 for several context-bound lambdas; switching_field selects which one runs.
class AnalyticsKtExternalSyntheticLambda36(context: Context, i: Int) : Function1<Any?, Any?> {
    /**
     * Read on every invoke: 0 shows a toast, 1 restores a nav controller, and every other value
     * formats the days-left plural.
     */
    @JvmField
    val switching_field: Int = i

    @JvmField
    val context: Context = context

    override fun invoke(obj: Any?): Any? {
        val context = this.context
        when (this.switching_field) {
            0 -> {
                // The argument must be a String here; any other non-null type makes the cast
                // throw.
                val err = obj as String
                Utils.toToast(context, err)
                return Unit
            }
            1 -> {
                // Creates a nav controller and restores its saved state from the bundle
                val state = obj as Bundle?
                val navController: NavHostController =
                    _Bitmaps.`createNavController$NavHostControllerKt__NavHostController_androidKt`(context)
                if (state != null) {
                    // Setting the class loader before any read lets the bundle unparcel objects
                    // whose classes come from the app rather than the framework.
                    state.classLoader = navController.context.classLoader
                }
                val navControllerImpl: NavControllerImpl = navController.impl
                val backStackStates = navControllerImpl.backStackStates
                if (state != null) {
                    // Each saved piece is restored only when its key is present; an absent key
                    // leaves the pending value null, so nothing is replayed for it.
                    navControllerImpl.navigatorStateToRestore = if (state.containsKey("android-support-nav:controller:navigatorState")) _GifUtils.getSavedState_impl("android-support-nav:controller:navigatorState", state) else null
                    navControllerImpl.backStackToRestore = if (state.containsKey("android-support-nav:controller:backStack")) _GifUtils.getSavedStateList_impl("android-support-nav:controller:backStack", state).toTypedArray() else null
                    // Clearing first ensures the map ends up holding only states read from this
                    // bundle.
                    backStackStates.clear()
                    if (state.containsKey("android-support-nav:controller:backStackDestIds") && state.containsKey("android-support-nav:controller:backStackIds")) {
                        val intArray = state.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (intArray == null) {
                            _Lifecycles.keyOrValueNotFoundError("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val stringArrayList = state.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (stringArrayList == null) {
                            _Lifecycles.keyOrValueNotFoundError("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        // i walks the id list in step with the destination ids, so the nth
                        // destination id is paired with the nth back-stack id.
                        var i = 0
                        for (i2 in intArray) {
                            val i3 = i + 1
                            // An empty string stands for no id: destination 5 paired with "" is
                            // stored as 5 to null, while 5 paired with "abc" is stored as 5 to
                            // "abc".
                            navControllerImpl.backStackMap.put(i2, if (stringArrayList[i] != "") stringArrayList[i] else null)
                            i = i3
                        }
                    }
                    if (state.containsKey("android-support-nav:controller:backStackStates")) {
                        val stringArrayList2 = state.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (stringArrayList2 == null) {
                            _Lifecycles.keyOrValueNotFoundError("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (str in stringArrayList2) {
                            // A name listed without its own key is skipped rather than failing the
                            // restore.
                            if (state.containsKey("android-support-nav:controller:backStackStates:" + str)) {
                                val savedStateList = _GifUtils.getSavedStateList_impl("android-support-nav:controller:backStackStates:" + str, state)
                                // The deque is presized to the saved entry count and keeps entries
                                // in their stored order.
                                val arrayDeque2 = ArrayDeque<NavBackStackEntryState>(savedStateList.size)
                                for (entryBundle in savedStateList) {
                                    arrayDeque2.add(NavBackStackEntryState(entryBundle))
                                }
                                backStackStates.put(str, arrayDeque2)
                            }
                        }
                    }
                }
                if (state != null) {
                    val z = state.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // The result is true only when the stored flag is true; a missing flag and a
                    // false flag both end as false after the elvis default.
                    val handled: Boolean? = if (z) z else if (state.getBoolean("android-support-nav:controller:deepLinkHandled", true)) null else false
                    navController.deepLinkHandled = handled ?: false
                }
                // The controller is returned whether or not a bundle was given; with a null state
                // it carries no restored data.
                return navController
            }
            2 -> {
                val days = obj as Int
                val previewHeight = PREVIEW_HEIGHT
                // days is both the quantity that picks the plural form and the format argument, so
                // 1 selects the singular form and prints 1.
                val quantityString = context.resources.getQuantityString(R.plurals.analytics_days_left, days, days)
                return quantityString
            }
            3 -> {
                val days = obj as Int
                val previewHeight = PREVIEW_HEIGHT
                val quantityString = context.resources.getQuantityString(R.plurals.analytics_days_left, days, days)
                return quantityString
            }
            4 -> {
                val days = obj as Int
                val quantityString = context.resources.getQuantityString(R.plurals.analytics_days_left, days, days)
                return quantityString
            }
            else -> {
                // Any selector other than 0 to 4, including negatives and values above 4, lands
                // here and behaves like cases 2 to 4.
                val days = obj as Int
                val quantityString = context.resources.getQuantityString(R.plurals.analytics_days_left, days, days)
                return quantityString
            }
        }
    }
}
