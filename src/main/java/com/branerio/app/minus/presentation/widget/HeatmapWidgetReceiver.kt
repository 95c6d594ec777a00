/*
 * Binds HeatmapWidget to this receiver, so Glance sends this widget's update broadcasts here.
 */
package com.branerio.app.minus.presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class HeatmapWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = HeatmapWidget()
}
