/*
 * Pairs an IslandActionType string with an optional target, defaulting to no action.
 */
package com.qualario.island.sdk

data class IslandAction(
    val type: String = IslandActionType.NONE,
    val target: String? = null,
)
