/*
 * Serializable changelog entry; media is optional when decoding and defaults to null.
 */
package com.branerio.app.minus.domain.model.changelog

import kotlinx.serialization.Serializable

@Serializable
data class ChangelogItem(
    val title: String,
    val type: ReleaseType,
    val media: String? = null
)
