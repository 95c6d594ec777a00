package com.qualario.island.sdk

import android.os.Bundle
import android.os.IBinder

/**
 * Immutable payload the host sends a provider when it wants a live
 * expanded-state surface for one state: which display it belongs to, how big
 * it is, and the host viewer's token. Carried as a Bundle.
 */
data class SurfaceRequest(
    val hostToken: android.os.IBinder,
    val displayId: Int,
    val widthPx: Int,
    val heightPx: Int,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putBinder(KEY_TOKEN, hostToken)
        putInt(KEY_DISPLAY, displayId)
        putInt(KEY_WIDTH, widthPx)
        putInt(KEY_HEIGHT, heightPx)
    }

    companion object {
        /** Bundle key the provider's returned [android.view.SurfaceControlViewHost.SurfacePackage] rides under. */
        const val RESULT_PACKAGE = "package"

        /**
         * These private keys are shared by toBundle and fromBundle, so the two must stay in step.
         */
        private const val KEY_TOKEN = "token"
        private const val KEY_DISPLAY = "display"
        private const val KEY_WIDTH = "width"
        private const val KEY_HEIGHT = "height"

        fun fromBundle(bundle: Bundle): SurfaceRequest? {
            // A request without a token is unusable, so this returns null. Missing ints are not
            // checked: getInt yields 0 for them.
            val token = bundle.getBinder(KEY_TOKEN) ?: return null
            return SurfaceRequest(
                hostToken = token,
                displayId = bundle.getInt(KEY_DISPLAY),
                widthPx = bundle.getInt(KEY_WIDTH),
                heightPx = bundle.getInt(KEY_HEIGHT),
            )
        }
    }
}
