/*
 * Converts an IslandPayload to and from a schema number, a Gson JSON string and a Bundle of named
 * bitmaps. Encode returns the triple that decode takes apart again, with unknown schemas rejected.
 */
package com.qualario.island.sdk

import android.graphics.Bitmap
import android.os.Bundle
import com.google.gson.Gson

object IslandCodec {
    private val gson = Gson()

    fun decode(schema: Int, json: String, assets: Bundle?): DecodedPayload? {
        // Only schema versions up to 1 are understood
        if (schema > 1) return null
        // Both a parse exception and a null result from Gson make decode return null.
        val payload = try {
            gson.fromJson(json, IslandPayload::class.java)
        } catch (e: Exception) {
            null
        } ?: return null
        val bitmaps = mutableMapOf<String, Bitmap>()
        assets?.let { bundle ->
            bundle.classLoader = Bitmap::class.java.classLoader
            for (key in bundle.keySet()) {
                // Entries that are not bitmaps are skipped, so mixed bundles decode without error.
                val bitmap = bundle.get(key) as? Bitmap
                if (bitmap != null) bitmaps[key] = bitmap
            }
        }
        return DecodedPayload(payload, bitmaps)
    }

    fun encode(
        payload: IslandPayload,
        assets: Map<String, Bitmap> = emptyMap(),
    ): Triple<Int, String, Bundle> {
        val bundle = Bundle()
        assets.forEach { (key, bitmap) -> bundle.putParcelable(key, bitmap) }
        return Triple(
            payload.schema,
            gson.toJson(payload, IslandPayload::class.java),
            bundle,
        )
    }
}
