/*
 * Holds every argument for TopSheetLayout and forwards them when invoked, so the sheet can be
 * passed around as a plain composable lambda.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.wear.compose.material.SwipeableState

class TopSheetLayoutLambda(
    private val modifier: Modifier,
    private val state: SwipeableState<*>,
    private val offset: Float?,
    private val onDismiss: () -> Unit,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
    private val onSwipe: () -> Unit,
    private val onValueChange: (Float) -> Unit,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onAction: () -> Unit,
    private val header: @Composable () -> Unit,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match TopSheetLayout's parameter
        // list; swapping two callbacks of the same function type would still compile.
        TopSheetLayout(
            modifier,
            state,
            offset,
            onDismiss,
            onExpand,
            onCollapse,
            onSwipe,
            onValueChange,
            onOpen,
            onClose,
            onAction,
            header,
            content
        )
    }
}
