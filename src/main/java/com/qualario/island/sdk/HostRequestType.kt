package com.qualario.island.sdk

/**
 * The stable wire names of requests sent to a host.
 */
object HostRequestType {
    /**
     * These strings are sent as-is, so renaming one changes the wire value itself.
     */
    const val EXPAND = "expand"
    const val COLLAPSE = "collapse"
    const val PEEK = "peek"
    const val DISMISS = "dismiss"
    const val RESIZE = "resize"
    const val OPEN_APP = "open_app"
    const val TEXT_INPUT = "text_input"
    const val KEEP_ALIVE = "keep_alive"

    /** The requested height, in px. */
    const val ARG_HEIGHT_PX = "height_px"
    /** An optional target. */
    const val ARG_TARGET = "target"
    /**
     * Like the other ARG_ names, this is an argument key rather than a request type.
     */
    const val ARG_STICKY = "sticky"
    const val ARG_ACTIVE = "active"
    /** An optional duration, in ms. */
    const val ARG_DURATION_MS = "duration_ms"
}
