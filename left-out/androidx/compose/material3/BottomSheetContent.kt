/*
 * Packs every bottom-sheet setting into a composable function object, so the sheet can be passed
 * anywhere a Composer-and-int lambda is expected. Each call forwards the captured values unchanged
 * to BottomSheet. The object keeps nothing between calls beyond its constructor values.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * dragHandle and topBar are nullable slots passed straight through, so a null here reaches
 * BottomSheet as null.
 */
class BottomSheetContent(
    private val modifier: Modifier,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
    private val sheetMaxWidth: Float,
    private val sheetSwipeEnabled: Boolean,
    private val showDragHandle: Boolean,
    private val dragHandle: Function2<Composer?, Int, Unit>?,
    private val topBar: Function2<Composer?, Int, Unit>?,
    private val shape: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val shadowElevation: Dp,
    private val content: ComposableLambdaImpl
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // The Composer and int arguments are not forwarded. Because every field is a val, showing
        // the sheet with different settings needs a new instance.
        BottomSheet(
            modifier = modifier,
            sheetState = sheetState,
            onDismissRequest = onDismissRequest,
            sheetMaxWidth = sheetMaxWidth,
            sheetSwipeEnabled = sheetSwipeEnabled,
            showDragHandle = showDragHandle,
            dragHandle = dragHandle,
            topBar = topBar,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            shadowElevation = shadowElevation,
            content = content
        )
    }
}
