/*
 * Runs one of four short, non-suspending effect bodies, chosen by classId, each acting on one
 * captured MutableState and one captured Boolean. invoke asks create for a fresh instance bound to
 * the given continuation and runs its invokeSuspend at once, so each launch works on its own copy.
 * The MutableState holds a different kind of value per classId (a (Boolean) -> Unit callback, a
 * Boolean flag or a Camera), and the casts in invokeSuspend require exactly that kind.
 */
package com.branerio.app.minus.presentation.ui.history

import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Effect body shared by several screens, selected by [classId]:
 * 0 reports [showTutorial] to the callback held in [reportVisibility],
 * 1 sets the flag in [reportVisibility],
 * 2 switches the torch of the camera in [reportVisibility] when it has a flash unit,
 * 3 clears the flag in [reportVisibility] when [showTutorial] is false.
 */
@Suppress("UNCHECKED_CAST")
class HistoryScreenKtHistoryListContent11 private constructor(
    val classId: Int,
    val reportVisibility: MutableState<*>,
    val showTutorial: Boolean,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The first two constructors differ only in parameter order, which selects classId 0 or 1. The
     * third takes classId explicitly and is used for 2 and 3.
     */
    constructor(reportVisibility: MutableState<*>, showTutorial: Boolean, continuation: Continuation<*>?) :
        this(0, reportVisibility, showTutorial, continuation)

    constructor(showTutorial: Boolean, reportVisibility: MutableState<*>, continuation: Continuation<*>?) :
        this(1, reportVisibility, showTutorial, continuation)

    constructor(
        showTutorial: Boolean,
        reportVisibility: MutableState<*>,
        continuation: Continuation<*>?,
        classId: Int
    ) : this(classId, reportVisibility, showTutorial, continuation)

    /**
     * The copy keeps the captured values and the classId. Any classId above 2 or below 0 is
     * rebuilt as 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (classId) {
            0 -> HistoryScreenKtHistoryListContent11(reportVisibility, showTutorial, completion)
            1 -> HistoryScreenKtHistoryListContent11(showTutorial, reportVisibility, completion)
            2 -> HistoryScreenKtHistoryListContent11(showTutorial, reportVisibility, completion, 2)
            else -> HistoryScreenKtHistoryListContent11(showTutorial, reportVisibility, completion, 3)
        }

    /**
     * The result of invokeSuspend is discarded and Unit is returned. No body suspends, so all work
     * is finished before this returns.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as HistoryScreenKtHistoryListContent11).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before any state is read or written.
        result.getOrThrow()
        when (classId) {
            0 -> {
                (reportVisibility.value as (Boolean) -> Unit).invoke(showTutorial)
            }
            1 -> {
                (reportVisibility as MutableState<Boolean>).value = true
            }
            2 -> {
                val camera = reportVisibility.value as Camera?
                if (camera != null && camera.cameraInfo.hasFlashUnit()) {
                    // The torch follows showTutorial. The future returned by enableTorch is not
                    // awaited.
                    camera.cameraControl.enableTorch(showTutorial)
                }
            }
            else -> {
                // This case only clears the flag. A true value leaves it unchanged.
                if (!showTutorial) {
                    (reportVisibility as MutableState<Boolean>).value = false
                }
            }
        }
        return Unit
    }
}
