/*
 * Implements a single (Any?) -> Any callback whose behaviour is fixed by the variant chosen at
 * construction. The argument is cast to the type that variant expects, so passing any other type
 * throws ClassCastException. Variants 1 and 3 return a magnifier modifier whose size callback
 * builds a variant 2 or 4 instance to store the size in pixels. Every other variant writes
 * hoveredRectSize and returns Unit. As a result, hoveredRectSize can hold either a Size in dp or
 * an IntSize in px, depending on which variants wrote to it last.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/**
 * Size callbacks sharing one class: variants 0, 5 and above store a layout's size in dp,
 * 2 and 4 store a magnifier's size in px, 1 and 3 build a magnifier modifier.
 */
class AnalyticsSizeLambda(
    private val density: Density,
    private val hoveredRectSize: MutableState<*>,
    private val variant: Int,
) : (Any?) -> Any {
    /**
     * The return value only matters for variants 1 and 3, and all the others return Unit.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(layoutCoordinates: Any?): Any {
        when (variant) {
            0 -> {
                // toDp divides pixels by density, so a 300 by 200 px layout at density 2 is stored
                // as 150 by 100 dp.
                val coordinates = layoutCoordinates as LayoutCoordinates
                val magWidthDp =
                    with(density) { coordinates.size.width.toDp() }
                val magHeightDp =
                    with(density) { coordinates.size.height.toDp() }
                (hoveredRectSize as MutableState<Any?>).value = Size(magWidthDp, magHeightDp)
            }
            1 -> {
                // The argument must be a function returning an Offset. It is called each time the
                // magnifier asks for its source center, so the center can move without rebuilding
                // the modifier.
                val center = layoutCoordinates as () -> Offset
                return Modifier.magnifier(
                    sourceCenter = { center() },
                    onSizeChanged = { size ->
                        AnalyticsSizeLambda(density, hoveredRectSize, 2).invoke(size)
                    },
                )
            }
            2 -> {
                // roundToPx multiplies by density and rounds, so 100.dp at density 2.5 becomes 250
                // px.
                val sourceIntSize = layoutCoordinates as DpSize
                val sourceSizePx =
                    with(density) { sourceIntSize.width.roundToPx() }
                val sourceHeightPx =
                    with(density) { sourceIntSize.height.roundToPx() }
                (hoveredRectSize as MutableState<Any?>).value = IntSize(sourceSizePx, sourceHeightPx)
            }
            3 -> {
                val center = layoutCoordinates as () -> Offset
                return Modifier.magnifier(
                    sourceCenter = { center() },
                    onSizeChanged = { size ->
                        AnalyticsSizeLambda(density, hoveredRectSize, 4).invoke(size)
                    },
                )
            }
            4 -> {
                val sourceIntSize = layoutCoordinates as DpSize
                val sourceSizePx =
                    with(density) { sourceIntSize.width.roundToPx() }
                val sourceHeightPx =
                    with(density) { sourceIntSize.height.roundToPx() }
                (hoveredRectSize as MutableState<Any?>).value = IntSize(sourceSizePx, sourceHeightPx)
            }
            5 -> {
                val coordinates = layoutCoordinates as LayoutCoordinates
                val magWidthDp =
                    with(density) { coordinates.size.width.toDp() }
                val magHeightDp =
                    with(density) { coordinates.size.height.toDp() }
                (hoveredRectSize as MutableState<Any?>).value = Size(magWidthDp, magHeightDp)
            }
            else -> {
                // Variant 0, variant 5 and any unlisted variant number all store the layout size
                // in dp.
                val coordinates = layoutCoordinates as LayoutCoordinates
                val magWidthDp =
                    with(density) { coordinates.size.width.toDp() }
                val magHeightDp =
                    with(density) { coordinates.size.height.toDp() }
                (hoveredRectSize as MutableState<Any?>).value = Size(magWidthDp, magHeightDp)
            }
        }
        return Unit
    }
}
