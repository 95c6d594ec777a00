/*
 * Gives a caller typed commands against an IIslandHost. Publish encodes the payload through
 * IslandCodec and forwards the schema, JSON and asset Bundle. Snapshot hands the bitmap straight
 * to the host. Every other command goes through send as an item key, an action string and an
 * argument Bundle.
 */
package com.qualario.island.sdk

import android.graphics.Bitmap
import android.os.Bundle

/**
 * Only code in the same module can build a handle around a host.
 */
class IslandHostHandle internal constructor(
    private val host: IIslandHost,
) {
    fun publish(payload: IslandPayload, assets: Map<String, Bitmap> = emptyMap()) {
        val (schema, json, bundle) = IslandCodec.encode(payload, assets)
        host.publish(schema, json, bundle)
    }

    fun snapshot(itemKey: String, bitmap: Bitmap) {
        host.snapshot(itemKey, bitmap)
    }

    /**
     * Both extras are always sent, so the defaults 0 and false reach the host too.
     */
    fun peek(itemKey: String, durationMs: Long = 0L, sticky: Boolean = false) {
        send(itemKey, "peek", Bundle().apply {
            putLong("duration_ms", durationMs)
            putBoolean("sticky", sticky)
        })
    }

    fun expand(itemKey: String, sticky: Boolean = false) {
        send(itemKey, "expand", Bundle().apply {
            putBoolean("sticky", sticky)
        })
    }

    fun collapse(itemKey: String) {
        // Collapse and openApp reuse IslandActionType strings, while the other commands pass
        // literals.
        send(itemKey, IslandActionType.COLLAPSE)
    }

    fun dismiss(itemKey: String) {
        send(itemKey, "dismiss")
    }

    fun openApp(itemKey: String) {
        send(itemKey, IslandActionType.OPEN_APP)
    }

    fun setTextInput(itemKey: String, active: Boolean) {
        send(itemKey, "text_input", Bundle().apply {
            putBoolean("active", active)
        })
    }

    fun resize(itemKey: String, heightPx: Int) {
        send(itemKey, "resize", Bundle().apply {
            putInt("height_px", heightPx)
        })
    }

    fun keepAlive(itemKey: String) {
        send(itemKey, "keep_alive")
    }

    /**
     * Commands without arguments send an empty Bundle, never null.
     */
    private fun send(itemKey: String, action: String, args: Bundle = Bundle()) {
        host.request(itemKey, action, args)
    }
}
