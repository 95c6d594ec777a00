package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.State
import androidx.wear.compose.material.SwipeableState

/**
 * Class id 0: whether the swipe offset is more than 10px past [offsetPx].
 * Otherwise: the float state value shifted by [offsetPx].
 */
internal class SwipeOffsetLambda(
    private val source: Any,
    private val offsetPx: Float,
    private val classId: Int
) : () -> Any {

    override fun invoke(): Any {
        // The result is typed Any: callers get a Boolean for id 0 and a Float otherwise. With
        // offsetPx 50, id 0 turns true once the offset passes 60.
        return when (classId) {
            0 -> (source as SwipeableState<*>).offset.value > offsetPx + 10f
            else -> ((source as State<*>).value as Number).toFloat() + offsetPx
        }
    }
}
