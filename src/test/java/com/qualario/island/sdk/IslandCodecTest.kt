/*
 * Tests IslandCodec round trips: encode yields a schema number, JSON text and an asset container,
 * and decode rebuilds an equal payload plus bitmaps keyed by id. Decode returns null for schema 2
 * and for unusable JSON.
 */
package com.qualario.island.sdk

import android.graphics.Bitmap
import android.os.Bundle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class IslandCodecTest {
    @Test fun payloadAndBitmapsSurviveEncodeThenDecode() {
        val payload = IslandPayload(
            items = listOf(
                IslandItemPayload(
                    key = "budget",
                    compact = listOf(IslandCellPayload(key = "left", text = "12.50", tone = "positive")),
                    priority = 40,
                    line = IslandLinePayload(start = "Today", end = "12.50"),
                    accent = 0xFF6750A4.toInt(),
                ),
            ),
            briefCards = listOf(BriefCardPayload(key = "brief", title = "On track", iconId = "icon", pageHeightDp = 96)),
        )
        val icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Destructuring needs encode to return three parts, and the asset key "icon" matches the
        // card's iconId.
        val (schema, json, assets) = IslandCodec.encode(payload, mapOf("icon" to icon))

        val decoded = IslandCodec.decode(schema, json, assets)!!
        assertEquals(payload, decoded.payload)
        assertEquals(setOf("icon"), decoded.assets.keys)
        // A width of 4 shows the decoded bitmap keeps the source size.
        assertEquals(4, decoded.assets.getValue("icon").width)
    }

    @Test fun rejectsNewerSchemaAndBrokenJsonAndSkipsNonBitmapAssets() {
        val json = IslandCodec.encode(IslandPayload()).second
        assertNull(IslandCodec.decode(2, json, null))
        assertNull(IslandCodec.decode(1, "{not json", null))
        // A JSON null literal parses but still decodes to null rather than an empty payload.
        assertNull(IslandCodec.decode(1, "null", null))

        val assets = Bundle().apply { putString("label", "text") }
        val decoded = IslandCodec.decode(1, json, assets)!!
        // The string entry is dropped without failing the decode.
        assertTrue(decoded.assets.isEmpty())
        assertEquals(IslandPayload(), decoded.payload)
    }
}
