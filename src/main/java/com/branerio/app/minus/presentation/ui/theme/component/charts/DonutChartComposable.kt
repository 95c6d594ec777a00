/*
 * Draws a donut chart of category usages with a tappable label icon per category and a compact
 * total below it. Amounts become sweep angles, and one Animatable per slice grows from 0 toward
 * its sweep in a staggered launch. DonutArcCanvas reads those values through State objects on each
 * draw, so the ring redraws while they run. Taps on the ring go through DonutChartTapHandler,
 * while icon clicks call onItemClick directly. Both the icons and the tap handler place categories
 * at the evenly spaced finalAngles, and every remembered list is rebuilt when items changes.
 */
package com.branerio.app.minus.presentation.ui.theme.component.charts

import android.graphics.Paint

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Label
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.math.BigDecimal

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.launch

@Composable
fun DonutChart(
    modifier: Modifier,
    items: List<CategoryUsage>,
    selectedIndex: Int,
    onItemClick: (CategoryUsage) -> Unit
) {
    val density = LocalDensity.current
    // BigDecimal sum of all amounts, used both for the sweeps and for the percentage labels drawn
    // by DonutArcCanvas.
    val total = remember(items) { items.sumOf { it.amount } }
    // Each sweep is the usage's share of 360 degrees, so amounts 30 and 90 give 90 and 270. With a
    // total of zero or less the list is empty, which makes DonutArcCanvas draw nothing and keeps
    // the grow-in animation from starting.
    val sweeps = remember(items, total) {
        if (total > BigDecimal.ZERO) {
            items.map { 360 * it.amount.toDouble() / total.toDouble() }
        } else emptyList()
    }
    // Evenly spaced angles that ignore the amounts: each entry is the previous one plus 360/n,
    // starting from -90, so the first lands one step past the top. With four items they are 0, 90,
    // 180 and 270.
    val finalAngles = remember(items) {
        var cum = -90f
        items.map { cum += (360f / items.size); cum }
    }
    // One animation per slice, each starting at 0; DonutArcCanvas divides the current value by the
    // slice's sweep to get that slice's progress.
    val animatedFractions = remember(items) {
        ArrayList<Animatable<Float, AnimationVector1D>>(items.size).apply {
            repeat(items.size) {
                add(Animatable(0f))
            }
        }
    }
    // Read-only State views of the same animations; reading them inside the draw lambda is what
    // makes the canvas redraw as they change.
    val fractionStates = remember(animatedFractions) {
        animatedFractions.mapTo(ArrayList<State<Float>>()) { it.asState() }
    }
    // Starts at the caller's selectedIndex; -1 means no icon is selected. Clicking any icon resets
    // it to -1.
    var popIndex by remember(selectedIndex) { mutableIntStateOf(selectedIndex) }

    val zeroOffsets = remember(items) { items.indices.map { Offset.Zero } }
    // Per-item pixel offsets, shared by the tap handler and the icon layout; each one starts at
    // zero.
    val animatedOffsets = remember(items) {
        ArrayList<Animatable<Offset, AnimationVector2D>>(items.size).apply {
            repeat(items.size) { add(Animatable(Offset.Zero, Offset.VectorConverter)) }
        }
    }

    LaunchedEffect(finalAngles) {
        zeroOffsets.forEachIndexed { i, offset ->
            launch {
                animatedOffsets[i].animateTo(offset, tween(400, easing = FastOutSlowInEasing))
            }
        }
    }

    // Recreated when items changes. DonutArcCanvas sets its colour and alpha before each label, so
    // every label is drawn with this one Paint.
    val textPaint = remember(items) {
        Paint().apply {
            textAlign = Paint.Align.CENTER
            // Paint.textSize is in pixels, so the label's 15 dp are converted with the density.
            textSize = with(density) { 15.dp.toPx() }
        }
    }

    // More items get a taller chart: three items, for example, give 240 dp.
    val chartHeight = when {
        items.isEmpty() -> 200.dp
        items.size <= 2 -> 220.dp
        items.size <= 4 -> 240.dp
        else -> 260.dp
    }

    // Staggered grow-in, rerun when items or sweeps change. The first slice tweens to its sweep
    // over 350 ms, and each later slice gets 80 ms tweens whose delays grow by 70 ms per index.
    LaunchedEffect(items, sweeps) {
        if (sweeps.isNotEmpty()) {
            animatedFractions.forEachIndexed { i, anim ->
                if (i == 0) {
                    launch {
                        anim.animateTo(
                            targetValue = sweeps[i].toFloat(),
                            animationSpec = tween(350, easing = FastOutSlowInEasing)
                        )
                    }
                } else {
                    // Tween toward the previous slice's sweep, delayed 200 ms plus 70 ms for each
                    // index past 1.
                    launch {
                        anim.animateTo(
                            targetValue = sweeps[i - 1].toFloat(),
                            animationSpec = tween(
                                durationMillis = 80,
                                delayMillis = 200 + (i - 1) * 70,
                                easing = FastOutSlowInEasing
                            )
                        )
                    }
                    // Tween to this slice's own sweep, 80 ms after the one above and on the same
                    // Animatable; for i = 3 the delay is 280 + 140 = 420 ms.
                    launch {
                        anim.animateTo(
                            targetValue = sweeps[i].toFloat(),
                            animationSpec = tween(
                                durationMillis = 80,
                                delayMillis = 280 + (i - 1) * 70,
                                easing = FastOutSlowInEasing
                            )
                        )
                    }
                }
            }
        }
    }

    val theme = MaterialTheme.colorScheme

    val specialColor = theme.onSurface
    val defaultColor = theme.onSurfaceVariant

    // The DonutArcCanvas object itself serves as the draw lambda, because it implements a function
    // from DrawScope to Unit.
    val drawChart: DrawScope.() -> Unit = with(theme) {
        DonutArcCanvas(
            usages = items,
            sweeps = sweeps,
            animatedFractions = fractionStates,
            total = total,
            textPaint = textPaint,
            specialColor = specialColor,
            defaultColor = defaultColor
        )
    }

    Box(
        modifier = modifier
            .height(chartHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // pointerInput restarts its handler when items changes, and the handler receives the same
        // finalAngles and offsets that position the icons.
        Canvas(
            modifier = Modifier
                .padding(end = 24.dp, bottom = 8.dp)
                .fillMaxWidth()
                .height(chartHeight)
                .pointerInput(items, DonutChartTapHandler(items, onItemClick, finalAngles, animatedOffsets)),
            onDraw = drawChart
        )
        // Summed as Double for the label only. Above 1000 it shows whole thousands, truncated, so
        // 2500 shows "2K"; exactly 1000 still shows "1000".
        val calcTotal = items.sumOf { it.amount.toDouble() }
        // Total label placed at the box's bottom centre, then nudged 24 dp left and 4 dp up.
        Row(
            Modifier
                .wrapContentSize()
                .offset((-24).dp, (-4).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sizing from sp makes the icon follow the user's font scale: 10 sp converted to dp,
            // times 1.2.
            Icon(
                imageVector = InventoryIcon2.Wallet,
                contentDescription = "Wallet Icon",
                modifier = Modifier.size(with(density) { 10.sp.toDp() } * 1.2f),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = if (calcTotal > 1000) {
                    "${(calcTotal / 1000).toInt()}K"
                } else {
                    calcTotal.toInt().toString()
                },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset((-22).dp, (12).dp)
        ) {
            // One label icon per item, each offset from the overlay's top-left corner by its angle
            // and animated offset.
            items.forEachIndexed { i, cat ->
                val isSelected = i == popIndex
                // Normalised into the range 0 to 360. finalAngles run from -90 + 360/n up to 270,
                // and adding 360 before the modulo keeps the result non-negative.
                val angle = (finalAngles[i % finalAngles.size] + 360f) % 360f
                val angleRad = angle * (PI / 180f)
                // Radius of the icon circle, applied as dp: at angle 90 the icon moves 90 dp down
                // from its base.
                val distance = 90f
                // The animated offset is in pixels and is converted to dp below before it is
                // added.
                val animatedOffset = animatedOffsets[i].value
                val touchSize = 18.dp
                fun parsePxValue(value: String): Float = value
                    .replace("px", "")
                    .replace("sp", "")
                    .replace("dp", "")
                    .replace("f", "")
                    .trim()
                    .toFloatOrNull() ?: 0f
                val touchOffsetX =
                    parsePxValue(touchSize.toString()) / 2f
                val touchOffsetY =
                    parsePxValue(touchSize.toString()) / 2f

                // Each coordinate adds the circle position, the animated offset and a fixed shift
                // of -0.9 or +1.95 touch sizes, about -16 dp on x and +35 dp on y for 18 dp.
                val finalX =
                    (distance * cos(angleRad) - touchOffsetX).dp + with(density) { animatedOffset.x.toDp() } - touchSize * 0.9f
                val finalY =
                    (distance * sin(angleRad) - touchOffsetY).dp + with(density) { animatedOffset.y.toDp() } + touchSize * 1.95f

                // With popIndex at -1, no icon gets the selected tint until the caller passes a
                // different selectedIndex.
                IconButton(
                    onClick = {
                        onItemClick(cat)
                        popIndex = -1
                    },
                    modifier = Modifier
                        .offset(finalX, finalY)
                        .size(touchSize)
                ) {
                    // Special items are tinted onSurface whether or not they are selected.
                    Icon(
                        Icons.AutoMirrored.Rounded.Label,
                        contentDescription = cat.name,
                        tint = if (isSelected) (
                            if (cat.isSpecial) MaterialTheme.colorScheme.onSurface
                            else MaterialTheme.colorScheme.onSurfaceVariant
                        ) else if (cat.isSpecial) (
                            MaterialTheme.colorScheme.onSurface
                        ) else (
                            MaterialTheme.colorScheme.primaryContainer
                        ),
                        modifier = Modifier.size(with(density) { 10.sp.toDp() } * 1.5f)
                    )
                }
            }
        }
    }
}
