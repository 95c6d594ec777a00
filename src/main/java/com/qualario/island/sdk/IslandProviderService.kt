package com.qualario.island.sdk

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.SurfaceControlViewHost

/**
 * Base class for app-island providers. The host binds this service; override [onRequestSurface] to
 * supply an embedded surface and use [IslandHostHandle] to talk to the attached host.
 */
abstract class IslandProviderService : Service() {

    /** The connected host, or null before attach. */
    var host: IslandHostHandle? = null
        private set

    /** The attached host's info, or null before attach. */
    var hostInfo: HostInfo? = null
        private set

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onUnbind(intent: Intent?): Boolean {
        host = null; hostInfo = null
        onHostDetached()
        // Returning false means onRebind is never called for later binds.
        return false // fully detached once unbound
    }

    private val binder = object : IIslandProvider.Stub() {
        override fun getSchemaVersion(): Int = 1

        override fun isHostAuthorized(): Boolean = isCallerAllowed()

        override fun attach(host: IIslandHost, hostInfo: Bundle) {
            // Calls from a host without a grant are dropped silently, so host and hostInfo stay
            // null.
            if (!isCallerAllowed()) return
            val info = HostInfo.fromBundle(hostInfo)
            val handle = IslandHostHandle(host)
            this@IslandProviderService.host = handle
            this@IslandProviderService.hostInfo = info
            onHostAttached(handle, info)
        }

        override fun onHostInfoChanged(hostInfo: Bundle) {
            if (!isCallerAllowed()) return
            val info = HostInfo.fromBundle(hostInfo)
            this@IslandProviderService.hostInfo = info
            this@IslandProviderService.onHostInfoChanged(info)
        }

        override fun detach() {
            if (!isCallerAllowed()) return
            this@IslandProviderService.host = null
            this@IslandProviderService.hostInfo = null
            onHostDetached()
        }

        override fun requestSurface(itemKey: String, request: Bundle, callback: ISurfaceCallback) {
            if (!isCallerAllowed()) return
            val req = SurfaceRequest.fromBundle(request)
            if (req == null) {
                // The request could not be parsed. Reply with an empty bundle so the host still
                // gets an answer.
                callback.onSurface(Bundle()) // empty bundle = no surface
                return
            }
            onRequestSurface(itemKey, req) { pkg ->
                val result = Bundle()
                result.putParcelable("package", pkg)
                callback.onSurface(result)
            }
        }

        override fun resizeSurface(itemKey: String, widthPx: Int, heightPx: Int) {
            if (!isCallerAllowed()) return
            onResizeSurface(itemKey, widthPx, heightPx)
        }

        override fun releaseSurface(itemKey: String) {
            if (!isCallerAllowed()) return
            onReleaseSurface(itemKey)
        }

        override fun onAction(itemKey: String, actionId: String) {
            if (!isCallerAllowed()) return
            this@IslandProviderService.onAction(itemKey, actionId)
        }

        override fun onSurfaceTouch(itemKey: String, event: MotionEvent) {
            if (!isCallerAllowed()) {
                // The event is recycled here because a rejected event never reaches the subclass.
                event.recycle()
                return
            }
            this@IslandProviderService.onSurfaceTouch(itemKey, event)
        }

        // --- Host grant: only an ALLOWED_HOSTS caller may (re)grant or revoke, and revoke tears
        // down until re-grant. ---

        override fun grantHost(): Boolean {
            // Only ALLOWED_HOSTS membership is checked here, not the grant store, so a host can
            // ask before it holds a grant.
            val domain = callerHost() ?: return false
            // The subclass veto runs first, so a refused host never reaches the fingerprint check.
            if (!onHostGrantRequested(domain)) return false
            // A host whose fingerprint can't be read is refused before anything is stored.
            val fingerprint = IslandIdentity.fingerprint(this@IslandProviderService, domain) ?: return false
            // A domain with no trusted fingerprints gets an empty set, so its grant is always
            // refused.
            if (fingerprint !in IslandSchema.TRUSTED_HOST_FINGERPRINTS[domain].orEmpty()) return false
            HostGrantStore(this@IslandProviderService).grant(domain, fingerprint)
            return true
        }

        override fun revokeHost() {
            // Revoking needs only an allowed caller, not a current grant, and it also clears the
            // local host state.
            val domain = callerHost() ?: return
            HostGrantStore(this@IslandProviderService).revoke(domain)
            host = null
            hostInfo = null
            onHostDetached()
        }
    }

    /** The allowed host's package behind this binder call, or null if the caller isn't allowed. */
    private fun callerHost(): String? =
        packageManager.getPackagesForUid(Binder.getCallingUid())
            ?.firstOrNull { it in IslandSchema.ALLOWED_HOSTS }

    /** True only if the binder caller is an allowed host that the grant store authorizes. */
    private fun isCallerAllowed(): Boolean {
        val callerPackages = packageManager.getPackagesForUid(Binder.getCallingUid()) ?: return false
        val store = HostGrantStore(this)
        // Several packages can share one uid; any single one that is allowed and granted is
        // enough.
        return callerPackages.any { it in IslandSchema.ALLOWED_HOSTS && store.isAuthorized(it) }
    }

    // ---- lifecycle ----

    open fun onHostAttached(host: IslandHostHandle, info: HostInfo) {}
    /** Called when an allowed host asks for a grant; return false to refuse it. */
    open fun onHostGrantRequested(hostPackage: String): Boolean = true
    /** Called when the attached host's info changes. */
    open fun onHostInfoChanged(info: HostInfo) {}
    open fun onHostDetached() {}

    // ---- surfaces — override to supply view content as an EMBEDDED surface ----

    /** Provide an embedder-rendered island view for [itemKey]. [deliver] with null to decline. */
    open fun onRequestSurface(
        itemKey: String,
        request: SurfaceRequest,
        deliver: (SurfaceControlViewHost.SurfacePackage?) -> Unit,
    ) {
        // By default the request is declined, so the host receives a bundle whose "package" entry
        // is null.
        deliver(null)
    }

    open fun onResizeSurface(itemKey: String, widthPx: Int, heightPx: Int) {}

    open fun onReleaseSurface(itemKey: String) {}

    // ---- authorised interaction ----

    /** A host-rendered action was triggered. */
    open fun onAction(itemKey: String, actionId: String) {}

    /** Touch on an embedded surface; the default recycles the event. */
    open fun onSurfaceTouch(itemKey: String, event: MotionEvent) {
        event.recycle()
    }
}
