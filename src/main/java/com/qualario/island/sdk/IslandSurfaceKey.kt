package com.qualario.island.sdk

/** Surface registry key namespaces. Brief and in-island surfaces for one
 *  provider+card live under distinct keys. */
object IslandSurfaceKey {
    /** Brief-owned surface key for [cardKey]. */
    fun brief(cardKey: String): String = "$BRIEF_PREFIX$cardKey"

    /** Whether [surfaceKey] is a brief-owned surface (vs in-island state key). */
    fun isBrief(surfaceKey: String): Boolean = surfaceKey.startsWith(BRIEF_PREFIX)

    /** Card key for a brief-owned surface key; other keys are returned unchanged. */
    fun briefCard(surfaceKey: String): String =
        surfaceKey.removePrefix(BRIEF_PREFIX)

    /**
     * All three functions rely on this prefix: brief("x") is "brief.x", and briefCard strips it
     * back to "x". Any key starting "brief." counts as brief-owned.
     */
    private const val BRIEF_PREFIX = "brief."
}
