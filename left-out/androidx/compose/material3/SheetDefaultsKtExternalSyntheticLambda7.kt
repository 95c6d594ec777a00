/*
 * Supplies one-argument callbacks that read a SheetState. classId picks whether the callback
 * returns the positional threshold or sets a graphics layer's vertical scale from how far the
 * sheet's offset lies below its minimum anchor. The two layer branches are inverses: one stretches
 * the layer by (height + overshoot) / height and the other shrinks it by the reciprocal. Used
 * together on a sheet and its content, the content keeps its drawn size. Both pin the transform
 * origin to the top centre.
 */
package androidx.compose.material3

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.work.impl.model.WorkSpecDao_Impl

class `SheetDefaultsKt$$ExternalSyntheticLambda7`(
    @JvmField val state: SheetState,
    @JvmField val classId: Int,
) : (Any?) -> Any? {

    /**
     * Every branch except classId 0 returns Unit after it changes the layer scope.
     */
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val f = p1 as Float
                // The argument is ignored; the result is whatever the sheet's positionalThreshold
                // produces, converted to Float.
                val position = state.positionalThreshold.invoke()
                return (position as Number).toFloat()
            }

            1 -> {
                val drawWithCache = p1 as ReusableGraphicsLayerScope
                val anchoredDraggableState: WorkSpecDao_Impl = state.anchoredDraggableState
                val offset = (anchoredDraggableState.__preparedStmtOfResetWorkSpecRunAttemptCount as ParcelableSnapshotMutableFloatState).floatValue
                // If minPosition is NaN, offset >= NaN is false and f becomes NaN, but NaN > 0 is
                // also false, so scaleY falls back to 1.
                val valueOrNaN = anchoredDraggableState.anchors.minPosition()
                // How far the sheet has been dragged past its minimum anchor
                val f = if (offset >= valueOrNaN) {
                    0.0f
                } else {
                    valueOrNaN - offset
                }
                val isSpecified = f > 0.0f
                // The low 32 bits of the packed size hold the height as float bits. For example,
                // height 400, minimum anchor 100 and offset 90 give f = 10 and scaleY = 410 / 400
                // = 1.025.
                val scaleY = if (isSpecified) {
                    (java.lang.Float.intBitsToFloat((drawWithCache.size and 0xffffffffL).toInt()) + f) / java.lang.Float.intBitsToFloat((drawWithCache.size and 0xffffffffL).toInt())
                } else {
                    1.0f
                }
                drawWithCache.scaleY = scaleY
                // With the origin at the top centre, the top edge stays fixed and the stretch
                // grows downward.
                drawWithCache.transformOrigin = BrushKt.TransformOrigin(0.5f, 0.0f)
            }

            else -> {
                val drawWithCache = p1 as ReusableGraphicsLayerScope
                val anchoredDraggableState: WorkSpecDao_Impl = state.anchoredDraggableState
                val offset = (anchoredDraggableState.__preparedStmtOfResetWorkSpecRunAttemptCount as ParcelableSnapshotMutableFloatState).floatValue
                val valueOrNaN = anchoredDraggableState.anchors.minPosition()
                val f = if (offset >= valueOrNaN) {
                    0.0f
                } else {
                    valueOrNaN - offset
                }
                val isSpecified = f > 0.0f
                // Inverse of the stretch, so the content keeps its size
                val scaleY = if (isSpecified) {
                    // With the same numbers as the stretch branch, this gives 400 / 410 ≈ 0.976,
                    // which cancels the 1.025 applied to the enclosing layer.
                    1 / ((java.lang.Float.intBitsToFloat((drawWithCache.size and 0xffffffffL).toInt()) + f) / java.lang.Float.intBitsToFloat((drawWithCache.size and 0xffffffffL).toInt()))
                } else {
                    1.0f
                }
                drawWithCache.scaleY = scaleY
                drawWithCache.transformOrigin = BrushKt.TransformOrigin(0.5f, 0.0f)
            }
        }

        return Unit
    }
}
