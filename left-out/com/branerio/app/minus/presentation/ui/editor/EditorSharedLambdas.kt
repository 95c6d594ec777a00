/*
 * Holds many small one-argument callbacks for the editor screens in one function type, chosen by
 * an integer selector. Depending on the selector, a callback computes a slide offset from an
 * integer, sets a semantics property, builds a Compose content transition, draws a corner-bracket
 * frame in a draw scope, returns a currency code or reads text out of a regex match. The argument
 * is cast to the type each case expects, so a wrong argument type fails with a ClassCastException.
 * Many selectors are no-ops that return Unit.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntSize
import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.presentation.ui.editor.note.EditableNoteTagLambdas
import com.branerio.app.minus.presentation.ui.editor.receipt.FrameArmLength
import com.branerio.app.minus.presentation.ui.editor.receipt.FrameCornerRadius
import com.branerio.app.minus.presentation.ui.editor.receipt.FrameStrokeWidth
import com.branerio.app.minus.presentation.ui.history.COLLAPSE_OVERSCROLL
import kotlin.math.min

/**
 * Single-argument lambdas shared by the editor screens; [classId] selects the behaviour.
 */
class EditorSharedLambdas(@JvmField val classId: Int) : (Any?) -> Any? {

    /**
     * Needed for the unchecked cast of the EditableNoteTagLambdas instance to a
     * size-animation-spec factory in case 12.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Offset cases negate before dividing, and Int division truncates toward zero: for o = 10,
        // case 0 gives -2 and case 7 gives -3; for o = 7, case 0 gives -1.
        return when (classId) {
            0 -> -(o as Int) / 4
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.role = Role.RadioButton
                Unit
            }
            5 -> Unit
            6 -> Unit
            7 -> -(o as Int) / 3
            8 -> (o as Int) / 3
            9 -> Unit
            10 -> Unit
            11 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.role = Role.RadioButton
                Unit
            }
            12 -> {
                val transform: ContentTransform =
                    fadeIn(tween(180)) togetherWith fadeOut(tween(180))
                // clip = false lets content draw outside the bounds while the size animates. How
                // the size is animated is left to EditableNoteTagLambdas(0).
                transform using SizeTransform(
                    clip = false,
                    sizeAnimationSpec = EditableNoteTagLambdas(0)
                        as (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>
                )
            }
            13 -> {
                // Draws one rounded corner bracket and mirrors it into all four corners of the frame.
                with(o as DrawScope) {
                    // The frame is a square of 72% of the shorter side, centred in the draw area:
                    // on a 400 by 600 area it is 288 wide, so left = 200 - 144 = 56 and top = 300
                    // - 144 = 156.
                    val frameSize = min(size.width, size.height) * 0.72f
                    val halfFrame = frameSize / 2.0f
                    val left = center.x - halfFrame
                    val top = center.y - halfFrame
                    val armLength = FrameArmLength.toPx()
                    val cornerRadius = FrameCornerRadius.toPx()
                    val path = Path()
                    // The path runs up the left arm, turns through a 90-degree arc from the
                    // 180-degree point to the top of the circle, then runs right along the top
                    // arm. This gives one top-left bracket.
                    path.moveTo(left, top + armLength)
                    path.lineTo(left, top + cornerRadius)
                    val diameter = cornerRadius * 2
                    path.arcTo(Rect(left, top, left + diameter, top + diameter), 180.0f, 90.0f, false)
                    path.lineTo(left + armLength, top)
                    val stroke = Stroke(width = FrameStrokeWidth.toPx(), cap = StrokeCap.Round)
                    // Scaling by -1 about the centre mirrors the top-left bracket onto the right,
                    // bottom and bottom-right corners. Four strokes of the same path make the full
                    // frame.
                    for ((scaleX, scaleY) in listOf(1.0f to 1.0f, -1.0f to 1.0f, 1.0f to -1.0f, -1.0f to -1.0f)) {
                        scale(scaleX, scaleY, center) {
                            drawPath(path, Color.White, style = stroke)
                        }
                    }
                }
                Unit
            }
            14 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Polite asks accessibility services to announce content changes without
                // interrupting current speech.
                receiver.liveRegion = LiveRegionMode.Polite
                Unit
            }
            // The incoming content fades in over 180 ms and the outgoing content fades out over a
            // shorter 120 ms.
            15 -> fadeIn(tween(180)) togetherWith fadeOut(tween(120))
            16 -> (o as Int) / 3
            17 -> -(o as Int) / 3
            18 -> -(o as Int) / 3
            19 -> (o as Int) / 3
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> (o as SupportedCurrency).code
            26 -> Unit
            27 -> {
                COLLAPSE_OVERSCROLL
                Unit
            }
            28 -> fadeIn(tween(200)) togetherWith fadeOut(tween(200))
            else -> {
                // Uses the first capture group, falling back to the second when it is empty.
                val result = o as MatchResult
                // groupValues holds an empty string for a group that did not take part in the
                // match, which triggers the fallback. The regex needs at least two groups, or
                // index 2 throws. For groups "" and " abc " the result is "abc".
                val first = result.groupValues[1]
                (if (first.isEmpty()) result.groupValues[2] else first).trim()
            }
        }
    }
}
