/*
 * Defines the app's custom shapes: a slanted outline drawn as a GenericShape path from the layout
 * size, and a Material 3 Shapes set whose rounded corners grow from 4 to 28 dp.
 */
package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val SlantedShape = GenericShape { size, _ ->
    val slantWidth = 32f
    val bezierControl = 512f
    moveTo(48f, 0f)
    lineTo(size.width - slantWidth, 0f)
    // The horizontal curve offset is 512 divided by the height, so it shrinks as the shape grows
    // taller: height 64 gives 8 and height 128 gives 4.
    quadraticTo(size.width, 0f, size.width - bezierControl / size.height, slantWidth)
    lineTo(size.width - 16f + bezierControl / size.height, size.height - slantWidth)
    quadraticTo(size.width - 16f, size.height, size.width - 16f - slantWidth, size.height)
    lineTo(slantWidth, size.height)
    quadraticTo(0f, size.height, bezierControl / size.height, size.height - slantWidth)
    lineTo(16f - bezierControl / size.height, slantWidth)
    quadraticTo(16f, 0f, 48f, 0f)
    close()
}

val shape = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(28.dp)
)
