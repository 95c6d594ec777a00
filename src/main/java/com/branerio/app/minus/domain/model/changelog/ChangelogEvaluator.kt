package com.branerio.app.minus.domain.model.changelog

import com.branerio.app.minus.data.repository.ChangelogRepository
import com.branerio.app.minus.data.repository.LAST_SEEN_VERSION_CODE
import com.branerio.app.minus.data.repository.SettingsRepository

/**
 * Decides whether the notes of a release are shown: only once, for a release newer than the last
 * one seen, and only when there are notes for it. The first run records the version and shows
 * nothing.
 */
class ChangelogEvaluator(
    private val changelogRepository: ChangelogRepository,
    private val settingsRepository: SettingsRepository,
) {
    suspend fun evaluate(versionCode: Int): ChangelogDecision {
        val lastSeen = settingsRepository.getLastSeenVersionCode()
        if (lastSeen != null && lastSeen >= versionCode) return ChangelogDecision.Skip
        settingsRepository.setLastSeenVersionCode(versionCode.toLong())
        if (lastSeen == null) return ChangelogDecision.Skip
        val release = changelogRepository.releases.firstOrNull { it.versionCode == versionCode }
        return if (release != null && release.items.isNotEmpty()) ChangelogDecision.Show(release) else ChangelogDecision.Skip
    }
}
