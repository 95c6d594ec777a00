package com.qualario.island.sdk

/**
 * Declarative island + brief descriptor. The host renders it; the provider never draws island
 * pixels directly (except embedded surfaces).
 */
data class IslandPayload(
    val schema: Int = 1,
    val items: List<IslandItemPayload> = emptyList(),
    val briefCards: List<BriefCardPayload> = emptyList(),
)
