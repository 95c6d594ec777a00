package com.branerio.app.minus.presentation.ui.theme.component.ticket

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.floor

class TicketShape(
    val teethWidthDp: Float,
    val teethHeightDp: Float
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // All corners sit 1% in from the bounds on each side.
        val path = Path()
        
        // Convert dp to px
        val teethWidthPx = teethWidthDp * density.density
        val teethHeightPx = teethHeightDp * density.density
        
        // Top edge with teeth
        path.moveTo(size.width * 0.99f, size.height * 0.01f)
        
        // Calculate exact teeth positions to ensure alignment
        val topTeethStart = size.width * 0.01f
        val topTeethEnd = size.width * 0.99f
        val topTotalWidth = topTeethEnd - topTeethStart
        
        // Calculate number of complete teeth
        val topTeethCount = floor(topTotalWidth / teethWidthPx)
        
        // Adjust spacing to ensure teeth align perfectly across sides
        val adjustedTeethWidth = if (topTotalWidth / teethWidthPx != topTeethCount) {
            // Stretches each tooth so a whole number of teeth spans the edge exactly, e.g. 196 px
            // at 30 px per tooth gives 6 teeth of about 32.67 px.
            topTotalWidth / topTeethCount  // Adjust width to fit evenly
        } else {
            teethWidthPx  // Keep original width if it fits evenly
        }
        
        val topSpacing = adjustedTeethWidth / 2
        var currentPos = topTeethEnd
        
        // Draw top teeth
        path.lineTo(currentPos - topSpacing, size.height * 0.01f + 2 * teethHeightPx)
        // The first tooth is drawn above, so the loop adds count - 1 more.
        for (i in 1 until topTeethCount.toInt()) {
            currentPos -= adjustedTeethWidth
            path.lineTo(currentPos, size.height * 0.01f)
            path.lineTo(currentPos - topSpacing, size.height * 0.01f + 2 * teethHeightPx)
        }
        // Because count * adjustedTeethWidth equals the span, this last step lands on the left
        // inset.
        path.lineTo(currentPos - adjustedTeethWidth, size.height * 0.01f)
        
        // Left edge
        path.lineTo(size.width * 0.01f, size.height * 0.99f)
        
        // Bottom edge with adjusted teeth
        val bottomTeethStart = size.width * 0.01f
        val bottomTeethEnd = size.width * 0.99f
        val bottomTotalWidth = bottomTeethEnd - bottomTeethStart
        val bottomTeethCount = floor(bottomTotalWidth / teethWidthPx)
        
        // Use the same adjusted width for bottom teeth
        val bottomAdjustedTeethWidth = if (bottomTotalWidth / teethWidthPx != bottomTeethCount) {
            bottomTotalWidth / bottomTeethCount
        } else {
            teethWidthPx
        }
        
        val bottomSpacing = bottomAdjustedTeethWidth / 2
        currentPos = bottomTeethStart
        
        // Draw bottom teeth
        path.lineTo(currentPos, size.height * 0.99f)
        path.lineTo(currentPos + bottomSpacing, size.height * 0.99f - 2 * teethHeightPx)
        for (i in 1 until bottomTeethCount.toInt()) {
            currentPos += bottomAdjustedTeethWidth
            path.lineTo(currentPos, size.height * 0.99f)
            path.lineTo(currentPos + bottomSpacing, size.height * 0.99f - 2 * teethHeightPx)
        }
        // Ends at the right inset; close() then draws the right edge back up to the start point.
        path.lineTo(currentPos + bottomAdjustedTeethWidth, size.height * 0.99f)
        
        path.close()
        
        return Outline.Generic(path)
    }
}
