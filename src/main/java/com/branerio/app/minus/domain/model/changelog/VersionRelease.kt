/*
 * Serializable release record grouping its changelog items; no field has a default, so decoding
 * requires all four.
 */
package com.branerio.app.minus.domain.model.changelog

import kotlinx.serialization.Serializable

@Serializable
data class VersionRelease(
    val versionCode: Int,
    val versionName: String,
    val releaseDate: String,
    val items: List<ChangelogItem>
)
