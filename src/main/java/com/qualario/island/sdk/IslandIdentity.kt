/*
 * Reads another package's signing certificates and label through PackageManager. It turns each
 * certificate into a SHA-256 hex fingerprint and can shorten one for display. Lookup failures fall
 * back to null for fingerprints or to the package name for labels.
 */
package com.qualario.island.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

object IslandIdentity {
    fun fingerprint(context: Context, packageName: String): String? =
        try {
            val pm = context.packageManager
            // On P and later signers come from signingInfo, while older releases read the
            // deprecated signatures field.
            @Suppress("DEPRECATION")
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES,
                ).signingInfo?.apkContentsSigners
            } else {
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            }
            // Each signer becomes 64 lowercase hex characters and signers are joined by commas; an
            // empty or missing list gives null.
            signatures
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(",") { signature ->
                    MessageDigest.getInstance("SHA-256")
                        .digest(signature.toByteArray())
                        .joinToString("") { byte -> "%02x".format(byte) }
                }
        } catch (e: Exception) {
            null
        }

    fun label(context: Context, packageName: String): String =
        try {
            val pm = context.packageManager
            pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
        } catch (e: Exception) {
            packageName
        }

    /**
     * Uses only the first fingerprint and its first 8 byte pairs, so "0a1b2c3d4e5f6071…" becomes
     * "0A:1B:2C:3D:4E:5F:60:71".
     */
    fun shortFingerprint(fingerprint: String): String =
        fingerprint.substringBefore(',').chunked(2).take(8).joinToString(":").uppercase()
}
