/*
 * Optional actions for tap, long press, expanded tap and open, where null means unset.
 */
package com.qualario.island.sdk

data class IslandInteractionsPayload(
    val onTap: IslandAction? = null,
    val onLongPress: IslandAction? = null,
    val onExpandedTap: IslandAction? = null,
    val onOpen: IslandAction? = null,
)
