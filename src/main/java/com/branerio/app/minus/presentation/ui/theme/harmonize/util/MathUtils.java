/*
 * Converts between sRGB channel values (0–255) and linear values on a 0–100 scale, turns L* into
 * relative luminance Y on that scale, and multiplies a three-entry vector by a 3×3 matrix; every
 * method is static and keeps no state.
 */
package com.branerio.app.minus.presentation.ui.theme.harmonize.util;

public abstract class MathUtils {
    public static final double[] WHITE_POINT_D65 = {95.047d, 100.0d, 108.883d};
    public static final double[][] SRGB_TO_XYZ = {new double[]{0.41233895d, 0.35762064d, 0.18051042d}, new double[]{0.2126d, 0.7152d, 0.0722d}, new double[]{0.01932141d, 0.11916382d, 0.95034478d}};
    public static final double[][] XYZ_TO_SRGB = {new double[]{3.2413774792388685d, -1.5376652402851851d, -0.49885366846268053d}, new double[]{-0.9691452513005321d, 1.8758853451067872d, 0.04156585616912061d}, new double[]{0.05562093689691305d, -0.20395524564742123d, 1.0571799111220335d}};

    /**
     * Inverse of linearized: divides by 100, applies the sRGB curve (0.41666… is 1/2.4), then
     * rounds and clamps to 0–255, so out-of-range input saturates; delinearized(100) gives d = 1,
     * 1.055 − 0.055 = 1.0, then 255.
     */
    public static int delinearized(double linear) {
        double d = linear / 100.0d;
        double value;
        if (d <= 0.0031308d) {
            value = 12.92d * d;
        } else {
            value = 1.055d * Math.pow(d, 0.4166666666666667d) - 0.055d;
        }
        int round = (int) Math.round(value * 255.0d);
        if (round < 0) {
            return 0;
        }
        return round > 255 ? 255 : round;
    }

    public static double linearized(int rgb) {
        double value = rgb / 255.0d;
        double linear;
        if (value <= 0.040449936d) {
            linear = value / 12.92d;
        } else {
            linear = Math.pow((value + 0.055d) / 1.055d, 2.4d);
        }
        return linear * 100.0d;
    }

    /**
     * lstar 100 gives (116/116)³ × 100 = 100.
     */
    public static double yFromLstar(double lstar) {
        return 100.0d * (lstar > 8.0d ? Math.pow((lstar + 16.0d) / 116.0d, 3.0d) : lstar / 903.2962962962963d);
    }

    /**
     * Each output entry is one matrix row dotted with rgb.
     */
    public static double[] matrixMultiply(double[] rgb, double[][] matrix) {
        double r = rgb[0];
        double g = rgb[1];
        double b = rgb[2];
        double x = (r * matrix[0][0]) + (g * matrix[0][1]) + (b * matrix[0][2]);
        double y = (r * matrix[1][0]) + (g * matrix[1][1]) + (b * matrix[1][2]);
        double z = (r * matrix[2][0]) + (g * matrix[2][1]) + (b * matrix[2][2]);
        return new double[]{x, y, z};
    }
}
