package com.branerio.app.minus.presentation

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.shortcut.LauncherShortcut

/** A launcher shortcut to publish: its id, its label, and the action it opens the app with. */
data class LauncherShortcutSource(val id: String, val label: String, val action: String)

/**
 * The app's launcher shortcuts, each with what the main screen does when the app is opened by it:
 * "Add expense" (the quick settings tile's action) and "Scan receipt".
 */
fun Context.launcherShortcuts(): List<Pair<LauncherShortcutSource, LauncherShortcut>> = listOf(
    LauncherShortcutSource("add_expense", getString(R.string.widget_add_expense_label), MainActivity.ACTION_NEW_TRANSACTION_NEW_PERIOD) to
        LauncherShortcut.NewTransaction,
    LauncherShortcutSource("scan_receipt", getString(R.string.receipt_scan), "$packageName.action.SCAN_RECEIPT") to
        LauncherShortcut.ScanReceipt,
)

/** Replaces the app's dynamic launcher shortcuts with [sources], each opening [MainActivity]. */
fun publishLauncherShortcuts(context: Context, sources: List<LauncherShortcutSource>) {
    val shortcuts = sources.map { source ->
        ShortcutInfoCompat.Builder(context, source.id)
            .setShortLabel(source.label)
            .setIntent(Intent(context, MainActivity::class.java).setAction(source.action))
            .build()
    }
    ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
}
