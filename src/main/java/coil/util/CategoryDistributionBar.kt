/*
 * Splits a period's transactions into spending segments and draws them as a stacked, weighted bar
 * with a matching legend. One remembered block builds the DistributionData: a single recurrent
 * segment first, then per-comment category segments, plus the budget remainder. The composable
 * part reads that data back and draws it. A local colorFor is shared by the bar and the legend, so
 * a segment's swatch depends on its position in the list. Changing the segment order or the
 * recurrent-first rule changes the colors in both places.
 */
package coil.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.analytics.dialogs.DistributionData
import com.branerio.app.minus.presentation.ui.analytics.dialogs.DistributionSegment
import java.math.BigDecimal

// The past period card's distribution bar, out of the merged coil/util/_Bitmaps.kt.

/**
 * Stacked bar showing how spending splits between recurrent payments and categories, followed by
 * a legend.
 */
@Composable
fun CategoryDistributionBar(
    transactions: List<Transaction>,
    budget: BigDecimal?,
    totalSpent: BigDecimal,
    modifier: Modifier,
) {
    // Labels are resolved outside remember because stringResource is composable. The first two
    // become segment names, so they are remember keys and a locale change rebuilds the segments.
    val uncategorizedLabel = stringResource(R.string.categories_chart_uncategorized)
    val recurrentCategoryLabel = stringResource(R.string.tutorial_recurrent_title)
    // Only the legend uses this label, so it is not a remember key.
    val savedLabel = stringResource(R.string.past_periods_saved_label)

    // totalSpent comes in as a parameter and is not summed from the transactions, so the bar's
    // scale can differ from the sum of its segments.
    val distributionData =
        remember(
            transactions,
            budget,
            totalSpent,
            uncategorizedLabel,
            recurrentCategoryLabel,
        ) {
            // All recurrent transactions form a single segment whatever their comment.
            val recurrentTotal = transactions.filter { it.isRecurrent }.sumOf { it.amount }
            // Non-recurrent spending is grouped by trimmed comment, and blank comments fall under
            // the uncategorized label. Groups are ordered by total, largest first.
            val categoryTotals =
                transactions
                    .filter { !it.isRecurrent }
                    .groupBy { it.comment.trim().ifEmpty { uncategorizedLabel } }
                    .mapValues { (_, items) -> items.sumOf { it.amount } }
                    .toList()
                    .sortedByDescending { it.second }

            // Without a budget the bar is scaled to the spent amount (at least one unit).
            val effectiveBudget = budget ?: totalSpent.coerceAtLeast(BigDecimal.ONE)
            // The comparison is strict: spending exactly equal to the budget is not over budget,
            // and it leaves no remainder either.
            val isOverBudget = budget != null && totalSpent > budget
            // The remainder is shown only while spending is under a budget. It is zero with no
            // budget or when over budget.
            val remaining =
                if (budget != null && totalSpent < budget) budget.subtract(totalSpent)
                else BigDecimal.ZERO

            // Order matters: the recurrent segment, when present, must be at index 0, because
            // colorFor shifts category indices by one on that basis.
            val segments = ArrayList<DistributionSegment>()
            // A zero recurrent total adds no segment, so hasRecurrent stays false and the
            // categories start at palette color 0.
            if (recurrentTotal > BigDecimal.ZERO) {
                segments.add(DistributionSegment(recurrentCategoryLabel, recurrentTotal, true))
            }
            // Categories arrive already sorted, largest first. Groups with a zero total are still
            // added; their width is floored later.
            for ((category, amount) in categoryTotals) {
                segments.add(DistributionSegment(category, amount, false))
            }

            // The fourth argument is max(effectiveBudget, totalSpent). For a budget of 100 with 60
            // spent it is 100, leaving room for the 40 remainder. For 130 spent it is 130, so the
            // segments fill the bar. With no budget and nothing spent it is 1.
            DistributionData(
                segments,
                totalSpent,
                budget,
                effectiveBudget.coerceAtLeast(totalSpent).toFloat(),
                isOverBudget,
                remaining,
            )
        }

    // Category palette. Its size (11) is the modulus in colorFor, so adding or removing colors
    // changes which category repeats a color.
    val expressiveColors =
        listOf(
            Color(0xFF5FC7E7),
            Color(0xFF75E584),
            Color(0xFFFFD386),
            Color(0xFFEF7564),
            Color(0xFF64B5F6),
            Color(0xFFAED581),
            Color(0xFFFFB74D),
            Color(0xFFBA68C8),
            Color(0xFF4DB6AC),
            Color(0xFF9575CD),
            Color(0xFFF06292),
        )

    val primaryColor = MaterialTheme.colorScheme.outline
    val segments = distributionData.segments
    val remaining = distributionData.remaining
    val totalWeight = distributionData.totalWeight
    // This is true only when the remembered block added the recurrent segment, which always sits
    // at index 0.
    val hasRecurrent = segments.any { it.isRecurrent }
    // The hatch and fill colors are shared by the bar's remainder and the legend's saved swatch,
    // so both look the same.
    val indicatorColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.45f)
    val remainingBarColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)

    // Recurrent segments use the outline color; the rest cycle through the palette.
    fun colorFor(index: Int, segment: DistributionSegment): Color =
        if (segment.isRecurrent) {
            primaryColor
        } else {
            // Recurrent payments, when present, are always segment 0. Shifting the index by one
            // gives the first category the first palette color, and mod wraps around the 11
            // colors.
            val expressiveIndex = if (hasRecurrent) index - 1 else index
            // .mod never returns a negative result. For example, with a recurrent segment present,
            // the category at index 12 maps to 11 mod 11 = 0 and reuses the first color.
            expressiveColors[expressiveIndex.mod(expressiveColors.size)]
        }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Stacked bar of weighted segments
        Box(modifier = Modifier.fillMaxWidth().height(14.dp).clip(CircleShape)) {
            // Row weights are relative, so the segment and remainder weights need not add up to 1.
            // The 2dp gaps come out of the width before the weights share it.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Each segment's share is amount / totalWeight, floored at 0.01. Row weights must
                // be positive, so a zero-total category still gets a thin sliver. Spending 50
                // against 1000 gives 0.05.
                segments.forEachIndexed { index, segment ->
                    val weight = (segment.amount.toFloat() / totalWeight).coerceAtLeast(0.01f)

                    // Each segment clips its own corners inside the bar's circular clip, so inner
                    // edges get a slight rounding.
                    Box(
                        modifier =
                            Modifier.weight(weight)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorFor(index, segment))
                    )
                }

                // The remainder box appears only under budget, which matches the saved legend
                // entry below.
                if (remaining > BigDecimal.ZERO) {
                    // The floor only matters for a remainder that is tiny next to totalWeight. It
                    // keeps the weight positive.
                    val remainingWeight =
                        (remaining.toFloat() / totalWeight).coerceAtLeast(0.0001f)
                    Box(
                        modifier =
                            Modifier.weight(remainingWeight)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(4.dp))
                                .background(remainingBarColor)
                                .drawBehind {
                                    // The hatch spacing is converted to pixels inside the draw
                                    // scope, so it follows screen density.
                                    val step = 6.dp.toPx()
                                    // Starting one bar height to the left makes the first
                                    // 45-degree hatch line cover the left edge. Lines repeat every
                                    // 6dp until the right edge.
                                    var x = -size.height
                                    while (x < size.width) {
                                        // Each line runs from (x, bottom) to (x + height, top),
                                        // which gives a 45-degree slope whatever the box height.
                                        drawLine(
                                            color = indicatorColor,
                                            start = Offset(x, size.height),
                                            end = Offset(x + size.height, 0f),
                                            strokeWidth = 1.dp.toPx(),
                                        )
                                        // The loop stops once x passes the right edge, and the box
                                        // clip trims any overhang.
                                        x += step
                                    }
                                }
                    )
                }
            }
        }

        // Legend
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The legend uses the same index and colorFor as the bar, so swatches match their
            // segments.
            itemsIndexed(distributionData.segments) { index, segment ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Swatch color comes from the same colorFor call as the bar, indexed by the
                    // segment's list position.
                    Box(
                        Modifier.size(8.dp)
                            .clip(CircleShape)
                            .background(colorFor(index, segment))
                    )

                    Spacer(Modifier.width(4.dp))

                    Text(
                        text = segment.category,
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            // The hatched "saved" entry appears only while part of the budget remains.
            if (distributionData.remaining > BigDecimal.ZERO) {
                // Added after all segment items, so the saved entry is always last in the legend.
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The swatch is a 16dp by 8dp copy of the bar's remainder pattern, using
                        // the same colors and the same 6dp step.
                        Box(
                            Modifier.width(16.dp)
                                .height(8.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(remainingBarColor)
                                .drawBehind {
                                    val step = 6.dp.toPx()
                                    // Starting at -8dp, one swatch height, makes the first line
                                    // cross the swatch's left edge.
                                    var x = -size.height
                                    while (x < size.width) {
                                        drawLine(
                                            color = indicatorColor,
                                            start = Offset(x, size.height),
                                            end = Offset(x + size.height, 0f),
                                            strokeWidth = 1.dp.toPx(),
                                        )
                                        x += step
                                    }
                                }
                        )

                        Spacer(Modifier.width(4.dp))

                        // savedLabel is read at the top of the composable, outside remember.
                        Text(
                            text = savedLabel,
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }
        }
    }
}
