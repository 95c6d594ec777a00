package com.qualario.island.sdk

import android.graphics.Bitmap

/** A decoded [payload] together with its decoded [assets] by ID. */
class DecodedPayload(
    val payload: IslandPayload,
    val assets: Map<String, Bitmap>,
)
