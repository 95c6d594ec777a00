/*
 * Lays out a divider row made of a single-line label centred between two wavy lines. It is a
 * function object that runs inside a box with constraints, so it can read the box's maximum width.
 * The label is measured first and capped at 70 percent of that width. The two equally weighted
 * lines then share whatever width remains. A label longer than its cap scrolls as a marquee
 * instead of wrapping or pushing the lines away.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.ui.theme.labelMediumCondensed

internal class WavyDividerBoxContent(
    private val horizontalPadding: Dp,
    private val amplitude: Float,
    private val wavelength: Float,
    private val strokeWidth: Float,
    private val color: Color,
    private val label: String
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(p1: BoxWithConstraintsScope) {
        // maxWidth is the box's own constraint, taken before the row's horizontal padding is
        // removed, so the 70 percent cap is relative to the whole box.
        val boxWidth = p1.maxWidth
        // For example, a 300 dp box caps the label at 210 dp, leaving at least 90 dp, minus
        // padding and the two 12 dp gaps, for the lines.
        val maxTextWidth = boxWidth * 0.7f // Allow up to 70% of container width for text

        // Row measures the unweighted Text before the weighted lines, so the lines split only the
        // width left after the label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left wavy line
            WavyLine(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 24.dp),
                amplitude = amplitude,
                wavelength = wavelength,
                strokeWidth = strokeWidth,
                color = color,
            )

            // Text label in center with max width to prevent overflow
            Text(
                text = label,
                style = MaterialTheme.typography.labelMediumCondensed,
                color = MaterialTheme.colorScheme.outline,
                textAlign = TextAlign.Center,
                maxLines = 1,
                modifier = Modifier
                    .widthIn(max = maxTextWidth)
                    .basicMarquee()
            )

            // Right wavy line
            WavyLine(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 24.dp),
                amplitude = amplitude,
                wavelength = wavelength,
                strokeWidth = strokeWidth,
                color = color,
            )
        }
    }

}
