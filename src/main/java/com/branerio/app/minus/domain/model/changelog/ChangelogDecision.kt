package com.branerio.app.minus.domain.model.changelog

/**
 * Sealed, so a when over a decision must handle both Show and Skip.
 */
sealed class ChangelogDecision {
    /** Show the changelog for the given release */
    data class Show(val release: VersionRelease) : ChangelogDecision()

    /** Do not show the changelog */
    data object Skip : ChangelogDecision()
}
