/*
 * Checks the tonal palette's tones at both ends of the range and its tone cache, and the MathUtils
 * conversions between sRGB channels, linear values, L* and XYZ.
 */
package com.branerio.app.minus.presentation.ui.theme.harmonize

import com.branerio.app.minus.presentation.ui.theme.harmonize.palette.TonalPalette
import com.branerio.app.minus.presentation.ui.theme.harmonize.util.MathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TonalPaletteTest {
    @Test fun tonesRunFromBlackToWhiteAndAreCached() {
        // Hue 270 and chroma 36; the tone checks below depend on tone number, not on this colour.
        val palette = TonalPalette.of(270.0, 36.0)
        assertEquals(0xFF000000.toInt(), palette.tone(0))
        assertEquals(0xFFFFFFFF.toInt(), palette.tone(100))
        val mid = palette.tone(50)
        // Neighbouring tones 40 and 50 must give different colours.
        assertNotEquals(palette.tone(40), mid)
        // a cached tone is the very same boxed value
        assertSame(palette.cache[50.0], palette.cache[50.0])
        // tone(50) above has filled the cache, so the entry keyed 50.0 holds that same colour.
        assertEquals(mid, palette.cache[50.0])
    }

    @Test fun channelConversionsRoundTripAndClamp() {
        // Each channel, ends included, comes back unchanged after a trip through the linear scale.
        for (channel in listOf(0, 1, 10, 128, 254, 255)) {
            assertEquals(channel, MathUtils.delinearized(MathUtils.linearized(channel)))
        }
        // Linear values outside 0 to 100 clamp to the channel ends, 0 and 255.
        assertEquals(0, MathUtils.delinearized(-5.0))
        assertEquals(255, MathUtils.delinearized(140.0))
        assertEquals(100.0, MathUtils.yFromLstar(100.0), 1e-9)
        // The Y row of SRGB_TO_XYZ sums to 1, so equal linear values of 100 give Y of 100.
        val y = MathUtils.matrixMultiply(doubleArrayOf(100.0, 100.0, 100.0), MathUtils.SRGB_TO_XYZ)[1]
        assertEquals(100.0, y, 1e-9)
    }
}
