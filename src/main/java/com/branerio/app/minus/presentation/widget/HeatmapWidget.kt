package com.branerio.app.minus.presentation.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

class HeatmapWidget : GlanceAppWidget() {
    /**
     * Glance calls this to build the content for the placed widget identified by id.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
        }
    }
}
