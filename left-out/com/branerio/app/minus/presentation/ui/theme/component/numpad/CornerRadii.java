/*
 * Value type for four corner radii in Dp, kept as raw floats. Equality, hashing and the string
 * form each cover all four corners.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad;

import androidx.camera.camera2.internal.CaptureSession$State$EnumUnboxingLocalUtility;
import androidx.collection.IntIntPair$$ExternalSyntheticOutline0;
import androidx.compose.ui.unit.Dp;

public final class CornerRadii {
    public final float bottomEnd;
    public final float bottomStart;
    public final float topEnd;
    public final float topStart;

    /**
     * Parameters run topStart, topEnd, bottomStart, bottomEnd, while the fields are declared
     * bottom-first, so callers must follow this order.
     */
    public CornerRadii(float topStart, float topEnd, float bottomStart, float bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadii)) {
            return false;
        }
        CornerRadii cornerRadii = (CornerRadii) obj;
        // Two instances are equal only when all four corners match under Dp.equals_impl0, checked
        // top-start first.
        return Dp.equals_impl0(this.topStart, cornerRadii.topStart) && Dp.equals_impl0(this.topEnd, cornerRadii.topEnd) && Dp.equals_impl0(this.bottomStart, cornerRadii.bottomStart) && Dp.equals_impl0(this.bottomEnd, cornerRadii.bottomEnd);
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(topStart) times 31. It then folds in topEnd and bottomStart
        // through the helper with factor 31 and adds Float.hashCode(bottomEnd) at the end, so
        // equal radii always hash alike.
        return Float.hashCode(this.bottomEnd) + IntIntPair$$ExternalSyntheticOutline0.m(this.bottomStart, IntIntPair$$ExternalSyntheticOutline0.m(this.topEnd, Float.hashCode(this.topStart) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String dpString = Dp.toString_impl(this.topStart);
        String dpString2 = Dp.toString_impl(this.topEnd);
        String dpString3 = Dp.toString_impl(this.bottomStart);
        String dpString4 = Dp.toString_impl(this.bottomEnd);
        // The builder starts with both top corners and the bottomStart label, and the rest is
        // appended below. Example: all corners 8 dp give CornerRadii(topStart=8.0.dp,
        // topEnd=8.0.dp, bottomStart=8.0.dp, bottomEnd=8.0.dp).
        StringBuilder builder = CaptureSession$State$EnumUnboxingLocalUtility.m("CornerRadii(topStart=", dpString, ", topEnd=", dpString2, ", bottomStart=");
        builder.append(dpString3);
        builder.append(", bottomEnd=");
        builder.append(dpString4);
        builder.append(")");
        return builder.toString();
    }
}
