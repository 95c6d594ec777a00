package com.qualario.island.sdk

/**
 * The fixed constants of the Island provider contract: the service action a
 * provider binds under, the contract [VERSION], the manifest <meta-data> keys
 * a provider publishes, and the signing [TRUSTED_HOST_FINGERPRINTS] of the
 * hosts it accepts.
 */
object IslandSchema {
    /** Package of the default host. */
    const val DEFAULT_HOST_PACKAGE = "com.qualario.essentials"

    /** SHA-256 fingerprints of the APK signing certificates the
     *  host trusts, keyed by host package. */
    val TRUSTED_HOST_FINGERPRINTS: Map<String, Set<String>> = mapOf(
        DEFAULT_HOST_PACKAGE to setOf(
            "85aa83a986206e5ba82d2f765c27cb1d14eb754b2150476fa4282aa15a0a1cea",
            "d12baa8855dd7c54044d720d6692ce4a1d1d958a0ca9648be100335b8def4a58",
            "cdee67de78f75fdb9d93e559922451a4b4c81b3e1d464da966e2a1a9258d472e",
        ),
    )

    /** The service action a provider service is bound under. */
    const val SERVICE_ACTION = "com.qualario.island.PROVIDER"

    /** Contract version this SDK speaks. */
    const val VERSION = 1

    // Provider manifest <meta-data> keys: what a provider publishes for the host.
    const val META_LABEL = "com.qualario.island.provider.label"
    /**
     * These strings are matched exactly against a provider's manifest <meta-data> names. Renaming
     * one stops the host reading values already published under the old name.
     */
    const val META_DESCRIPTION = "com.qualario.island.provider.description"
    const val META_SETTINGS_ACTIVITY = "com.qualario.island.provider.settings"

    /** The placement priority a provider publishes for the host. */
    const val META_PRIORITY = "com.qualario.island.provider.priority"

    /** The host packages accepted: derived from [TRUSTED_HOST_FINGERPRINTS],
     *  so the allowlist is not maintained separately. */
    val ALLOWED_HOSTS: Set<String> = TRUSTED_HOST_FINGERPRINTS.keys

}
