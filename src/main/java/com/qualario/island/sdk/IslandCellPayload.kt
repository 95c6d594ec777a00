/*
 * Data for one cell, identified by a string key, with tone defaulting to accent.
 */
package com.qualario.island.sdk

data class IslandCellPayload(
    val key: String = "",
    val iconId: String? = null,
    val text: String? = null,
    val tone: String = "accent",
    val soloOnly: Boolean = false,
)
