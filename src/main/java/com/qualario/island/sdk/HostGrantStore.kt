/*
 * Stores host package name to fingerprint in private SharedPreferences; isAuthorized passes only
 * when the stored fingerprint equals the one IslandIdentity computes for that package now.
 */
package com.qualario.island.sdk

import android.content.Context
import android.content.SharedPreferences

/**
 * On-device grants for host packages, stored as package name to fingerprint.
 */
class HostGrantStore(context: Context) {
    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun grant(packageName: String, fingerprint: String) {
        prefs.edit().putString(packageName, fingerprint).apply()
    }

    fun revoke(packageName: String) {
        prefs.edit().remove(packageName).apply()
    }

    /**
     * Entries whose value is not a String are dropped.
     */
    fun granted(): Map<String, String> =
        prefs.all.mapNotNull { (packageName, value) ->
            (value as? String)?.let { packageName to it }
        }.toMap()

    fun isAuthorized(packageName: String): Boolean {
        // A package that was never granted, or was revoked, returns false before any fingerprint
        // is computed.
        val storedFingerprint = prefs.getString(packageName, null) ?: return false
        return IslandIdentity.fingerprint(appContext, packageName) == storedFingerprint
    }

    private companion object {
        @Deprecated("Do not use.")
        const val PREFS = "island_host_grants"
    }
}
