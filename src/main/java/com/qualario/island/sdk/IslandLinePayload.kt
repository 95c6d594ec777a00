package com.qualario.island.sdk

/** Optional secondary line of an island item. */
data class IslandLinePayload(
    val start: String = "",
    val end: String = "",
    val iconId: String? = null,
    val tone: String = "accent",
)
