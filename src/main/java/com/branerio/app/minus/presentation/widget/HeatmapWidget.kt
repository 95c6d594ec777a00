/*
 * Renders four months of per-day values as a widget, taking everything from the widget's Glance
 * preferences state. Each month's start date is read as an epoch-day long, and its day values come
 * from the days helper under a per-month key prefix. Both lists are handed to HeatmapContent for
 * layout. Nothing is computed or fetched here, so the values must be written to the preferences
 * elsewhere.
 */
package com.branerio.app.minus.presentation.widget

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import java.time.LocalDate

class HeatmapWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            GlanceTheme {
                // Reading the state inside provideContent makes the content recompose whenever
                // these preferences are updated.
                val preferences = currentState<Preferences>()
                // The first day of each of the four months; a month not stored yet falls back to its default.
                val months = (0 until 4).map { index ->
                    preferences[longPreferencesKey("heatmap_month_start_$index")]?.let(LocalDate::ofEpochDay) ?: defaultMonthStart(index)
                }
                // Days 1 to 31 of each month, whatever its length.
                val monthDays = (0 until 4).map { index -> preferences.days("heatmap", "${index}_") }
                // A tap opens the app.
                Box(
                    modifier = GlanceModifier.fillMaxSize().widgetBackground(GlanceTheme.colors.surface)
                        .clickable(actionRunCallback<AverageSpendWidgetActionCallback>()).padding(8.dp)
                ) {
                    HeatmapContent(months, monthDays, GlanceModifier.fillMaxSize())
                }
            }
        }
    }
}
