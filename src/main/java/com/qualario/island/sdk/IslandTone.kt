package com.qualario.island.sdk

/**
 * Tone values a provider can declare for its content.
 */
object IslandTone {
    /**
     * Providers declare tone with these exact lowercase strings.
     */
    const val ALERT = "alert"
    const val ACCENT = "accent"
    const val NONE = "none"
}
