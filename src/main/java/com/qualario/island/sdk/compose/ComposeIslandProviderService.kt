package com.qualario.island.sdk.compose

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceControlViewHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.qualario.island.sdk.HostInfo
import com.qualario.island.sdk.IslandHostHandle
import com.qualario.island.sdk.IslandProviderService
import com.qualario.island.sdk.SurfaceRequest

/**
 * Provider service that serves its expanded state as a live Compose surface:
 * subclasses implement [ExpandedContent] — ordinary Compose — and the SDK
 * hosts it in an [IslandSurface] and delivers its surface package to the host.
 *
 * Keys for which [hasExpandedContent] returns false get no surface.
 */
abstract class ComposeIslandProviderService : IslandProviderService() {
    private val main = Handler(Looper.getMainLooper())
    /**
     * Only touched on the main thread, because every callback posts to main and onDestroy runs
     * there.
     */
    private val surfaces = HashMap<String, IslandSurface>()
    /** Live host info for providers that render a faithful preview of
     *  the state. Null until attach. */
    val hostInfoState = mutableStateOf<HostInfo?>(null)

    override fun onHostAttached(host: IslandHostHandle, info: HostInfo) {
        // Set before the subclass callback so onAttached already sees this info through
        // hostInfoState.
        hostInfoState.value = info
        onAttached(host, info)
    }

    override fun onHostInfoChanged(info: HostInfo) {
        hostInfoState.value = info
        onInfoChanged(info)
    }

    open fun onAttached(host: IslandHostHandle, info: HostInfo) {}
    open fun onInfoChanged(info: HostInfo) {}

    /** The live expanded-state content for [itemKey]. */
    @Composable
    abstract fun ExpandedContent(itemKey: String)

    /** Whether [itemKey] has a live expanded surface. */
    open fun hasExpandedContent(itemKey: String): Boolean = true

    override fun onRequestSurface(
        itemKey: String,
        request: SurfaceRequest,
        deliver: (SurfaceControlViewHost.SurfacePackage?) -> Unit,
    ) {
        // SurfaceControlViewHost needs API 30 (R), so older devices always get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            deliver(null)
            return
        }
        main.post {
            // A repeat request for the same key releases the old surface first, even when no new
            // surface is made.
            surfaces.remove(itemKey)?.release()
            if (!hasExpandedContent(itemKey)) {
                deliver(null)
                return@post
            }
            val surface =
                IslandSurface(this, request) { ExpandedContent(itemKey) }
            surfaces[itemKey] = surface
            deliver(surface.surfacePackage)
        }
    }

    override fun onResizeSurface(itemKey: String, widthPx: Int, heightPx: Int) {
        main.post { surfaces[itemKey]?.resize(widthPx, heightPx) }
    }

    override fun onReleaseSurface(itemKey: String) {
        main.post { surfaces.remove(itemKey)?.release() }
    }

    override fun onSurfaceTouch(itemKey: String, event: MotionEvent) {
        main.post {
            surfaces[itemKey]?.dispatchTouch(event)
            // The event is recycled after dispatch, and also when no surface exists for the key,
            // so it must not be used later.
            event.recycle()
        }
    }

    override fun onHostDetached() {
        main.post {
            surfaces.values.forEach(IslandSurface::release)
            surfaces.clear()
        }
    }

    override fun onDestroy() {
        // Drop queued posts first so no pending request builds a surface after this cleanup.
        main.removeCallbacksAndMessages(null)
        surfaces.values.forEach(IslandSurface::release)
        surfaces.clear()
        super.onDestroy()
    }
}
