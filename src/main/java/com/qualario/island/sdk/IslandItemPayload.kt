package com.qualario.island.sdk

/** One claim on the host Dynamic Island. */
data class IslandItemPayload(
    val key: String = "",
    val compact: List<IslandCellPayload> = emptyList(),
    val priority: Int = 100,
    val priorityOverride: Int? = null,
    val placement: String = IslandPlacement.DYNAMIC,
    val compactVisible: Boolean = true,
    val line: IslandLinePayload? = null,
    val expanded: IslandExpandedPayload? = null,
    val accent: Int? = null,
    val dismissible: Boolean = false,
    val interactions: IslandInteractionsPayload = IslandInteractionsPayload(),
)
