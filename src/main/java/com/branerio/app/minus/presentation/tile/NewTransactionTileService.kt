/*
 * Quick Settings tile that launches MainActivity with the new-transaction action on tap, unlocking
 * a locked device first, and shows itself as inactive with the app name as subtitle.
 */
package com.branerio.app.minus.presentation.tile

import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.branerio.app.minus.presentation.MainActivity
import com.branerio.app.minus.R

/**
 * Quick Settings Tile that opens the transaction editor
 * when tapped from the notification shade.
 */
class NewTransactionTileService : TileService() {

    @Suppress("DEPRECATION")
    override fun onClick() {
        super.onClick()
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            action = MainActivity.ACTION_NEW_TRANSACTION_NEW_PERIOD
            // NEW_TASK is required when starting from a service; SINGLE_TOP reuses the activity if
            // it is already on top.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // The launch waits until the user unlocks.
        if (isLocked) {
            unlockAndRun {
                startActivityAndCollapse(launchIntent)
            }
        } else {
            startActivityAndCollapse(launchIntent)
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        qsTile?.run {
            state = Tile.STATE_INACTIVE
            // Tile subtitle exists only from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                subtitle = getString(R.string.app_name)
            }
            updateTile()
        }
    }
}
