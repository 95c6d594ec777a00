/*
 * Builds legend rows for a category distribution bar in a lazy list. Invoking it with a
 * LazyListScope adds one row per segment of data, plus a trailing row for the remaining amount
 * when that amount is above zero. Each row is a small dot, a gap and a bold label.
 */
package com.branerio.app.minus.presentation.ui.analytics.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import java.math.BigDecimal

/**
 * Can be used wherever a LazyListScope content lambda is expected. invoke only registers items,
 * and the list composes their bodies later as it lays them out.
 */
internal class CategoryDistributionBarContent(private val data: DistributionData, private val recurrentColor: Color, private val hasRecurrentSegment: Boolean, private val colors: List<Color>, private val remainingColor: Color, private val remainingBorderColor: Color, private val remainingText: String) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val segs = data.segments
        // Items get no key, so the list identifies them by position. An empty segments list adds
        // no segment rows. Each row's index goes to colorFor with its segment.
        scope.itemsIndexed(segs) { index, segment ->
            val color = colorFor(recurrentColor, hasRecurrentSegment, colors, index, segment)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Clipping before the background makes the 6dp square fill paint as a circle.
                Box(
                    Modifier
                        .size(6.dp)
                        .clip(CircleShape)
                        .background(color)
                )
                Spacer(Modifier.width(4.dp))
                // The label reuses the dot color, so each name matches its dot.
                Text(
                    segment.name,
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        // Legend entry for the remaining amount, shown only when it is positive
        if (data.remaining > BigDecimal.ZERO) {
            // Added after every segment item, so it is always the last entry. BigDecimal
            // comparison ignores scale, so 0.00 adds nothing.
            scope.item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Unlike the segment dots, this dot gets a 0.5dp outline.
                    Box(
                        Modifier
                            .size(6.dp)
                            .clip(CircleShape)
                            .background(remainingColor)
                            .border(0.5.dp, remainingBorderColor, CircleShape)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        remainingText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }

        return Unit
    }
}
