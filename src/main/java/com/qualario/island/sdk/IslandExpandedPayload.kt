/*
 * Expanded-view sizing, with height in dp defaulting to zero and scrolling off.
 */
package com.qualario.island.sdk

data class IslandExpandedPayload(
    val heightDp: Int = 0,
    val scrollable: Boolean = false,
)
