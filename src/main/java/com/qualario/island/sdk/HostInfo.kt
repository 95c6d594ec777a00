/*
 * Moves a host's display state and pixel metrics across a Bundle boundary. toBundle writes every
 * constructor field under its own private key. fromBundle reads each key back with a fallback
 * equal to that field's constructor default, so a bundle missing entries still yields a complete
 * HostInfo. A toBundle/fromBundle round trip gives back an equal value.
 */
package com.qualario.island.sdk

import android.graphics.Color
import android.os.Bundle

/**
 * A snapshot of the host's state and metrics, carried in a [Bundle].
 */
data class HostInfo(
    val hostPackage: String,
    val hostSchema: Int = 1,
    val accent: Int = Color.WHITE,
    val darkTheme: Boolean = true,
    val density: Float = 1f,
    val fontScale: Float = 1f,
    val expandedWidthPx: Int = 0,
    val expandedPaddingPx: Int = 0,
    val cameraClearancePx: Int = 0,
    val outsetPx: Int = 0,
    val compactHeightPx: Int = 0,
    val cameraSlotWidthPx: Int = 0,
    /** The host's corner radius, in px. */
    val cornerPx: Int = 0,
    /** Whether the host's power-save mode is on. */
    val powerSave: Boolean = false,
) {
    /**
     * Each put uses the type of its field, and fromBundle must read the key with that same type. A
     * Bundle getter that finds a value of another type returns its default instead.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_PACKAGE, hostPackage)
        putInt(KEY_SCHEMA, hostSchema)
        putInt(KEY_ACCENT, accent)
        putBoolean(KEY_DARK, darkTheme)
        putFloat(KEY_DENSITY, density)
        putFloat(KEY_FONT_SCALE, fontScale)
        putInt(KEY_WIDTH, expandedWidthPx)
        putInt(KEY_PADDING, expandedPaddingPx)
        putInt(KEY_CAMERA, cameraClearancePx)
        putInt(KEY_OUTSET, outsetPx)
        putInt(KEY_COMPACT_HEIGHT, compactHeightPx)
        putInt(KEY_CAMERA_SLOT, cameraSlotWidthPx)
        putInt(KEY_CORNER, cornerPx)
        putBoolean(KEY_POWER_SAVE, powerSave)
    }

    /**
     * The key strings are private, so only toBundle and fromBundle agree on the format. Changing
     * one string makes bundles written with the previous string read back as defaults for that
     * field.
     */
    companion object {
        private const val KEY_PACKAGE = "package"
        private const val KEY_SCHEMA = "schema"
        private const val KEY_ACCENT = "accent"
        private const val KEY_DARK = "dark"
        private const val KEY_DENSITY = "density"
        private const val KEY_FONT_SCALE = "font_scale"
        private const val KEY_WIDTH = "width"
        private const val KEY_PADDING = "padding"
        private const val KEY_CAMERA = "camera"
        private const val KEY_OUTSET = "outset"
        private const val KEY_COMPACT_HEIGHT = "compact_height"
        private const val KEY_CAMERA_SLOT = "camera_slot"
        private const val KEY_CORNER = "corner"
        private const val KEY_POWER_SAVE = "power_save"

        /**
         * Example: an empty Bundle gives hostPackage "" through orEmpty, hostSchema 1, accent
         * Color.WHITE, darkTheme true, density and fontScale 1f, every px metric 0 and powerSave
         * false.
         */
        fun fromBundle(bundle: Bundle): HostInfo = HostInfo(
            hostPackage = bundle.getString(KEY_PACKAGE).orEmpty(),
            hostSchema = bundle.getInt(KEY_SCHEMA, 1),
            accent = bundle.getInt(KEY_ACCENT, Color.WHITE),
            darkTheme = bundle.getBoolean(KEY_DARK, true),
            density = bundle.getFloat(KEY_DENSITY, 1f),
            fontScale = bundle.getFloat(KEY_FONT_SCALE, 1f),
            expandedWidthPx = bundle.getInt(KEY_WIDTH, 0),
            expandedPaddingPx = bundle.getInt(KEY_PADDING, 0),
            cameraClearancePx = bundle.getInt(KEY_CAMERA, 0),
            outsetPx = bundle.getInt(KEY_OUTSET, 0),
            compactHeightPx = bundle.getInt(KEY_COMPACT_HEIGHT, 0),
            cameraSlotWidthPx = bundle.getInt(KEY_CAMERA_SLOT, 0),
            cornerPx = bundle.getInt(KEY_CORNER, 0),
            powerSave = bundle.getBoolean(KEY_POWER_SAVE, false),
        )
    }
}
