/*
 * A single class serves six callback interfaces, and the int given to the constructor selects the
 * behaviour of transform and invoke. In transform, id 1 gives a bounce curve and every other id
 * returns its input. In invoke, ids 9 to 14 pick a transfer curve and any other id returns its
 * input. align flips a sign by layout direction, cancel does nothing, and shouldPause and
 * shouldKeepOnScreen always answer false.
 */
package androidx.compose.foundation;

import androidx.collection.IntIntPair$$ExternalSyntheticOutline0;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.Arrangement$SpacingAlignmentCalculator;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.splashscreen.SplashScreen$KeepOnScreenCondition;

public final class MarqueeSpacing$Companion$$ExternalSyntheticLambda0 implements Easing, Arrangement$SpacingAlignmentCalculator, CancellationHandle, DoubleFunction, ShouldPauseCallback, SplashScreen$KeepOnScreenCondition {
    /**
     * Only transform and invoke read this selector; align, cancel, shouldPause and
     * shouldKeepOnScreen act the same for every value.
     */
    public final /* synthetic */ int $r8$classId;

    public MarqueeSpacing$Companion$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override // androidx.compose.animation.core.Easing
    public float transform(float f) {
        switch (this.$r8$classId) {
            case 1:
                // Bounce easing, piecewise parabolas
                float result;
                // The input splits into four segments at these breakpoints. For example, f=0.5
                // lands in the second segment: shifted is -0.04545, the curve is 7.5625*0.002066,
                // about 0.015625, and adding 0.75 gives 0.765625.
                if (f < 0.36363637f) {
                    result = 7.5625f * f * f;
                } else {
                    float curve;
                    float offset;
                    if (f < 0.72727275f) {
                        float shifted = f - 0.54545456f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.75f;
                    } else if (f < 0.90909094f) {
                        float shifted = f - 0.8181818f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.9375f;
                    } else {
                        // At f=1, shifted is 0.04545 and the curve is 0.015625, and adding
                        // 0.984375 gives exactly 1. f=0 gives 0 through the first branch, so both
                        // ends are fixed.
                        float shifted = f - 0.95454544f;
                        curve = 7.5625f * shifted * shifted;
                        offset = 0.984375f;
                    }
                    result = curve + offset;
                }
                return result;
            // Any id other than 1 returns f unchanged, which makes it linear easing.
            default:
                return f;
        }
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public int align(int i, LayoutDirection layoutDirection) {
        float f = -1.0f;
        // Ltr keeps -1; any other direction, null included, gives (-1)*(-1.0f), which is 1.
        if (layoutDirection != LayoutDirection.Ltr) {
            f = (-1) * (-1.0f);
        }
        // The call receives 1, the sign and half of i as a float. For example, i=10 in Ltr passes
        // -1 and 5.0f, and an odd i keeps its fraction, so 7 passes 3.5f.
        return IntIntPair$$ExternalSyntheticOutline0.m(1, f, i / 2.0f);
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public void cancel() {
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        switch (this.$r8$classId) {
            case 9:
                // The curve is applied to the magnitude and copySign restores the sign, so a
                // negative input mirrors its positive one.
                double abs = d < 0.0d ? -d : d;
                // At or above the threshold a power curve with exponent 0.41667 is used, shifted
                // and scaled; below it the value is only divided by a constant.
                if (abs >= 0.0031308049535603718d) {
                    abs = (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    abs /= 0.07739938080495357d;
                }
                return Math.copySign(abs, d);
            case 10:
                double abs2 = d < 0.0d ? -d : d;
                // These are the same constants as case 9, used the other way round: this branch
                // multiplies where case 9 divides and raises to 2.4 where case 9 raises to
                // 0.41667.
                if (abs2 >= 0.04045d) {
                    abs2 = Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d);
                } else {
                    abs2 *= 0.07739938080495357d;
                }
                return Math.copySign(abs2, d);
            case 11:
                float[] fArr = ColorSpaces.SrgbPrimaries;
                // Cases 11 to 14 delegate to ColorSpaces: 11 and 12 use the Bt2020 HLG parameters
                // and 13 and 14 the Bt2020 PQ parameters.
                return ColorSpaces.transferHlgOetf$ui_graphics(ColorSpaces.Bt2020HlgTransferParameters, d);
            case 12:
                float[] fArr2 = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferHlgEotf$ui_graphics(ColorSpaces.Bt2020HlgTransferParameters, d);
            case 13:
                float[] fArr3 = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferSt2048Oetf$ui_graphics(ColorSpaces.Bt2020PqTransferParameters, d);
            case 14:
                float[] fArr4 = ColorSpaces.SrgbPrimaries;
                return ColorSpaces.transferSt2048Eotf$ui_graphics(ColorSpaces.Bt2020PqTransferParameters, d);
            // Ids outside 9 to 14 return d unchanged.
            default:
                return d;
        }
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        // Always false, so callers of this callback never pause.
        return false;
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        // Always false, so this condition never holds the splash screen on screen.
        return false;
    }
}
