/*
 * String constants for IslandItemPayload.placement, which defaults to DYNAMIC.
 */
package com.qualario.island.sdk

object IslandPlacement {
    const val DYNAMIC = "dynamic"
    const val PINNED = "pinned"
}
