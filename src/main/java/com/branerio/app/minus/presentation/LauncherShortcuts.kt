package com.branerio.app.minus.presentation

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/** A launcher shortcut to publish: its id, its label, and the action it opens the app with. */
data class LauncherShortcutSource(val id: String, val label: String, val action: String)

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
