/*
 * Supplies no-argument sheet actions that combine a SheetState, a CoroutineScope and a callback,
 * with classId picking the action. Some branches first ask confirmValueChange whether hiding is
 * allowed. Some launch a sheet coroutine and run the callback, or a wrapper of it, once that job
 * completes. Others call the callback straight away, before or instead of launching. The order
 * matters, because callers can rely on the callback running only after the launched work has
 * finished.
 */
package androidx.compose.material3

import androidx.room.`RoomDatabase$$ExternalSyntheticLambda3`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class `SheetDefaultsKt$$ExternalSyntheticLambda8`(
    @JvmField val state: SheetState,
    @JvmField val scope: CoroutineScope,
    @JvmField val function: () -> Unit,
    @JvmField val classId: Int,
) : () -> Unit {

    /**
     * The two secondary constructors fix classId to 3 and 4. They differ only in parameter order,
     * which keeps their signatures apart.
     */
    constructor(state: SheetState, function: () -> Unit, scope: CoroutineScope): this(
        state = state,
        scope,
        function = function,
        classId = 3
    )
    constructor(function: () -> Unit, scope: CoroutineScope, state: SheetState): this(
        state = state,
        scope,
        function = function,
        classId = 4
    )

    override fun invoke() {
        when (this.classId) {
            0 -> {
                val canHideFully = state.confirmValueChange.invoke(SheetValue.Hidden)
                // When confirmValueChange rejects Hidden, nothing is launched and the callback
                // never runs.
                if (canHideFully as Boolean) {
                    val onComplete = this.scope
                    val function1 = `ModalBottomSheetKt$ModalBottomSheet$3$1`(state, null, 10)
                    val launchedJob = onComplete.launch(block = function1)
                    val animationJob = this.function
                    // The completion handler runs when the job finishes, whether it ends normally
                    // or is cancelled, so state and callback are handled after the launched work
                    // in both cases.
                    launchedJob.invokeOnCompletion(`SheetDefaultsKt$$ExternalSyntheticLambda13`(state, animationJob, 2))
                }
            }
            1 -> {
                val canHideFully = state.confirmValueChange.invoke(SheetValue.Hidden)
                if (canHideFully as Boolean) {
                    val onComplete = this.scope
                    val function1 = `ModalBottomSheetKt$ModalBottomSheet$3$1`(state, null, 1)
                    val launchedJob = onComplete.launch(block = function1)
                    val animationJob = this.function
                    launchedJob.invokeOnCompletion(`SheetDefaultsKt$$ExternalSyntheticLambda13`(state, animationJob, 1))
                }
            }
            2 -> {
                val sheetValue = this.state.currentValue
                // An expanded sheet steps down to partially expanded only when the anchors define
                // that position. Otherwise it takes the path whose completion runs the callback.
                if (sheetValue == androidx.compose.material3.SheetValue.Expanded &&
                    this.state.anchoredDraggableState.anchors.hasPositionFor(
                        androidx.compose.material3.SheetValue.PartiallyExpanded
                    )
                ) {
                    // No completion handler is attached here, so this path never runs the
                    // callback.
                    scope.launch(
                        block = `ModalBottomSheetKt$ModalBottomSheet$3$1`(
                            this.state,
                            null,
                            2
                        )
                    )
                } else {
                    val hideFun = `ModalBottomSheetKt$ModalBottomSheet$3$1`(this.state, null, 3)
                    val launchedJob = scope.launch(block = hideFun)
                    val animationJob = this.function
                    launchedJob.invokeOnCompletion(`RoomDatabase$$ExternalSyntheticLambda3`(6, animationJob))
                }
            }
            3 -> {
                val sheetValue = this.state.currentValue
                // The action is chosen by the enum ordinal of the current value: ordinal 1 runs
                // the callback at once, and ordinal 2 and every other ordinal each launch a
                // different sheet coroutine.
                when (sheetValue.ordinal) {
                    1 -> {
                        function.invoke()
                    }
                    2 -> {
                        val expandFun = `ModalBottomSheetKt$ModalBottomSheet$3$1`(this.state, null, 6)
                        scope.launch(block = expandFun)
                    }
                    else -> {
                        val expandFun = `ModalBottomSheetKt$ModalBottomSheet$3$1`(this.state, null, 7)
                        scope.launch(block = expandFun)
                    }
                }
            }
            else -> {
                // The callback runs synchronously before the coroutine is launched, so it never
                // waits for the sheet to move.
                function.invoke()
                val expandFun = `ModalBottomSheetKt$ModalBottomSheet$3$1`(this.state, null, 13)
                scope.launch(block = expandFun)
            }
        }
    }
}
