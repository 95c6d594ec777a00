/*
 * Hosts Compose content in a SurfaceControlViewHost whose surface package another window can
 * embed. Setup picks the display, builds a display context, gives the ComposeView a hand-made
 * lifecycle and saved-state owner, sizes the view, resumes the lifecycle, then exposes the
 * package. Touches are forwarded to the view, and release tears the pieces down in reverse.
 */
package com.qualario.island.sdk.compose

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.MotionEvent
import android.view.SurfaceControlViewHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.qualario.island.sdk.SurfaceRequest

class IslandSurface(context: Context, request: SurfaceRequest, content: @Composable () -> Unit) {
    val surfacePackage: SurfaceControlViewHost.SurfacePackage
    private val host: SurfaceControlViewHost
    private val view: ComposeView
    private val owner: SurfaceOwner = SurfaceOwner()

    init {
        // If the requested display id finds no display, the default display is used instead.
        val display = context.getSystemService(DisplayManager::class.java)!!
            .getDisplay(request.displayId)
            ?: context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)

        val hostContext = context.createDisplayContext(display)
        host = SurfaceControlViewHost(hostContext, display, request.hostToken)

        view = ComposeView(hostContext).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            // There is no activity here, so SurfaceOwner supplies the lifecycle and saved-state
            // owners that ComposeView looks up in its view tree.
            setViewTreeLifecycleOwner(owner)
            setViewTreeSavedStateRegistryOwner(owner)
            setContent(content)
        }
        host.setView(view, request.widthPx, request.heightPx)
        owner.start()
        // The !! throws if the host returns no package after setView.
        surfacePackage = host.surfacePackage!!
    }

    fun dispatchTouch(event: MotionEvent) {
        view.dispatchTouchEvent(event)
    }

    fun release() {
        // The lifecycle is destroyed and the composition disposed before the host surface is
        // released.
        owner.stop()
        view.disposeComposition()
        host.release()
    }

    fun resize(widthPx: Int, heightPx: Int) {
        host.relayout(widthPx, heightPx)
    }

    class SurfaceOwner : LifecycleOwner, SavedStateRegistryOwner {
        private val registry = LifecycleRegistry(this)
        private val controller = SavedStateRegistryController.create(this)

        init {
            controller.performAttach()
            // Restoring with null means no earlier state is carried over; the registry is usable
            // only after this call.
            controller.performRestore(null)
        }

        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry: SavedStateRegistry get() = controller.savedStateRegistry

        /**
         * Setting the state straight to RESUMED makes LifecycleRegistry dispatch the intermediate
         * events too.
         */
        fun start() { registry.currentState = Lifecycle.State.RESUMED }
        fun stop() { registry.currentState = Lifecycle.State.DESTROYED }
    }
}
