package com.qualario.island.sdk

/**
 * A brief card: a headline, optional smaller body text, an optional icon and an optional
 * trailing status icon/text.
 */
data class BriefCardPayload(
    val key: String = "",
    val title: String = "",
    val subtitle: String? = null,
    val iconId: String? = null,
    val tone: String = "accent",
    val trailingIconId: String? = null,
    val trailingText: String? = null,
    val trailingTone: String = "accent",
    /** Optional fixed page height (dp). */
    val pageHeightDp: Int? = null,
)
