/*
 * Implements a one-argument function whose body depends on which constructor built it. The first
 * variant decides how animated content switches between back-stack entries. It keeps a z-index per
 * entry id in a shared MutableObjectFloatMap, raises it on forward navigation and lowers it when a
 * pop is reported. It then builds a ContentTransform from the captured enter, exit and size
 * functions. The second variant fills a LazyListIntervalContent with one item per name, building
 * each item's actions from shared states, text and a callback. Because the fields serve both
 * variants, their declared types are loose and invoke casts them back.
 */
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.SizeTransformImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda5`
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavBackStackEntry
import com.branerio.app.minus.presentation.ui.editor.`EditorKt$$ExternalSyntheticLambda28`
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.`EditableCategoryTagKt$$ExternalSyntheticLambda27`

class `NavHostKt$$ExternalSyntheticLambda11` : Function1<Any?, Any> {
    // Selects which of the two merged lambda bodies runs.
    private val classId: Int
    /**
     * Holds the z-index map in variant 0 and the list of names in variant 1. The fields below are
     * likewise reused across variants under different types.
     */
    private val zIndicesOrNames: Any?
    private val navigatorOrLimits: Any?
    private val enterTransitionOrCallback: Function1<Any?, Any?>
    private val exitTransitionOrState: Any?
    private val sizeTransformOrText: Any?
    private val visibleEntriesOrState: State<*>
    private val isPoppingOrState: MutableState<*>

    /**
     * Builds variant 0. visibleEntries must hold a List, and both navigator.isPop and isPopping
     * must hold Booleans, because invoke casts them to those types.
     */
    constructor(
        map: MutableObjectFloatMap<*>,
        navigator: ComposeNavigator,
        enterTransition: Function1<Any?, Any?>,
        exitTransition: Function1<Any?, Any?>,
        sizeTransform: Function1<Any?, Any?>,
        visibleEntries: State<*>,
        isPopping: MutableState<*>
    ) {
        classId = 0
        zIndicesOrNames = map
        navigatorOrLimits = navigator
        enterTransitionOrCallback = enterTransition
        exitTransitionOrState = exitTransition
        sizeTransformOrText = sizeTransform
        visibleEntriesOrState = visibleEntries
        isPoppingOrState = isPopping
    }

    /**
     * Builds variant 1. itemState is stored in isPoppingOrState and textState in
     * visibleEntriesOrState, so the field names do not match what they hold here.
     */
    constructor(
        names: List<*>,
        limits: CategoryLimitsUi?,
        itemState: MutableState<*>,
        state: MutableState<*>,
        text: String,
        textState: MutableState<*>,
        callback: Function1<Any?, Any?>
    ) {
        classId = 1
        zIndicesOrNames = names
        navigatorOrLimits = limits
        isPoppingOrState = itemState
        exitTransitionOrState = state
        sizeTransformOrText = text
        visibleEntriesOrState = textState
        enterTransitionOrCallback = callback
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val map = zIndicesOrNames as MutableObjectFloatMap<Any?>
                val navigator = navigatorOrLimits as ComposeNavigator
                val exitTransition = exitTransitionOrState as Function1<Any?, Any?>
                val sizeTransform = sizeTransformOrText as Function1<Any?, Any?>
                val scope = p1 as AnimatedContentTransitionScopeImpl<*>
                // A transition whose initial entry is not among the visible entries gets no
                // animation at all: no enter and no exit.
                return if ((visibleEntriesOrState.value as List<*>).contains(scope.initialState)) {
                    val entryId = (scope.initialState as NavBackStackEntry).id
                    // An initial entry seen for the first time is registered with z-index 0, so
                    // later transitions find it in the map.
                    val keyIndex = map.findKeyIndex(entryId)
                    val count = if (keyIndex >= 0) {
                        map.values[keyIndex]
                    } else {
                        map.set(entryId, 0.0f)
                        0.0f
                    }
                    // The same entry id keeps its z-index. A forward move puts the target one
                    // above, and a pop reported by either flag puts it one below. For example,
                    // from an initial z-index of 2, a forward move gives 3 and a pop gives 1.
                    val oldCount = if ((scope.targetState as NavBackStackEntry).id == (scope.initialState as NavBackStackEntry).id) {
                        count
                    } else if (!(navigator.isPop.value as Boolean) && !(isPoppingOrState.value as Boolean)) {
                        count + 1.0f
                    } else {
                        count - 1.0f
                    }
                    // The target's value is stored so that the next transition starting from it
                    // reads the same z-index. The same value is passed to ContentTransform as the
                    // target z-index.
                    map.set((scope.targetState as NavBackStackEntry).id, oldCount)
                    ContentTransform(
                        enterTransitionOrCallback.invoke(scope) as EnterTransitionImpl,
                        exitTransition.invoke(scope) as ExitTransitionImpl,
                        oldCount,
                        sizeTransform.invoke(scope) as SizeTransformImpl
                    )
                } else {
                    AnimatedContentKt.togetherWith(EnterTransitionImpl.None, ExitTransitionImpl.None)
                }
            }
            else -> {
                val names = zIndicesOrNames as List<*>
                val limits = navigatorOrLimits as CategoryLimitsUi?
                val state = exitTransitionOrState as MutableState<*>
                val text = sizeTransformOrText as String
                val textState = visibleEntriesOrState as MutableState<*>
                val content = p1 as LazyListIntervalContent
                // An empty list adds no items. Every item shares the same itemState, state, text,
                // textState and callback.
                for (item in names) {
                    val name = item as String
                    val itemState = isPoppingOrState
                    // Without limits, no limits action is built, and null is passed on to the item
                    // content instead.
                    val limitsAction = if (limits != null) {
                        `GapComposer$$ExternalSyntheticLambda0`(itemState, name, state, 16)
                    } else {
                        null
                    }
                    val textAction = `SheetDefaultsKt$$ExternalSyntheticLambda5`(itemState, name, text, textState, 4)
                    val callbackAction = `EditableCategoryTagKt$$ExternalSyntheticLambda27`(itemState, enterTransitionOrCallback, name)
                    val itemContent = `EditorKt$$ExternalSyntheticLambda28`(textAction, limits, name, limitsAction, callbackAction, 1)
                    // Each name becomes its item's key, and the assembled item lambda is wrapped
                    // in a ComposableLambdaImpl to serve as that item's content.
                    content.item(name, content = ComposableLambdaImpl(itemContent, true, 1361155188))
                }
                return Unit
            }
        }
    }
}
