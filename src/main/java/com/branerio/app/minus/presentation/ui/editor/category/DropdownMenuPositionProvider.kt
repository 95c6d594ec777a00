package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val topBarHeight: Dp,
    val onPositionCalculated: (anchorBounds: IntRect, menuBounds: IntRect) -> Unit,
) : PopupPositionProvider {
    /**
     * Calculate the position to place the DropDown menu, taking into account the direction in which the menu expands.
     *
     * @param anchorBounds是锚定布局的边界
     * @param windowSize为windowSize
     * @param layoutDirection Direction of the layout
     * @param popupContentSize popup内容的大小
     * @return 菜单原点的位置偏移量
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // Dp values are rounded to whole pixels with the given density.
        val topBarHeightInPx = with(density) { topBarHeight.roundToPx() }
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }

        // toRight lines the popup's left edge up with the anchor's left, and toLeft lines its
        // right edge up with the anchor's right. Both are moved inward by the x offset.
        val toRight = anchorBounds.left + contentOffsetX
        val toLeft = anchorBounds.right - contentOffsetX - popupContentSize.width
        // 在窗口右侧启动菜单
        val toDisplayRight = windowSize.width - popupContentSize.width
        val toDisplayLeft = 0
        // Candidates are tried start side first. The first that lies wholly in the window wins,
        // and toLeft is used if none does. E.g. window 1080, popup 400, anchor 900..1000: 900
        // overflows, 600 fits.
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                toRight,
                toLeft,
                // 如果锚点左侧超出屏幕，则贴靠屏幕左侧，否则贴靠屏幕右侧
                if (anchorBounds.left < 0) toDisplayLeft else toDisplayRight,
            )
        } else {
            sequenceOf(
                toLeft,
                toRight,
                // 如果锚点右侧在屏幕内，则贴靠屏幕左侧，否则贴靠屏幕右侧
                if (anchorBounds.right <= windowSize.width) toDisplayLeft else toDisplayRight,
            )
        }.firstOrNull {
            // 菜单必须放置在屏幕内
            it >= 0 && it + popupContentSize.width <= windowSize.width
        } ?: toLeft

        // The popup sits at the top bar's bottom, not at the anchor. The reported area runs from
        // there to the anchor top less the y offset.
        var y = anchorBounds.top
        // 菜单区域的坐标
        val menuAreaRect = IntRect(x, topBarHeightInPx, x + popupContentSize.width, y - contentOffsetY)
        // 通知计算出的菜单区域
        onPositionCalculated(anchorBounds, menuAreaRect)
        // 菜单偏移位置
        return IntOffset(x, topBarHeightInPx)
    }

    /**
     * Equality includes onPositionCalculated, so providers with different lambda instances are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (topBarHeight != other.topBarHeight) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + topBarHeight.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, topBarHeight=$topBarHeight, onPositionCalculated=$onPositionCalculated)"
    }
}
