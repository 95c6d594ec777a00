package com.branerio.app.minus.data.csv

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The sync guide's trigger: `adb shell am broadcast -p PACKAGE` (a broadcast to the app's package)
 * starts a folder sync ([syncNow]).
 */
class CsvSyncTriggerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = syncNow(context)
}
