/*
 * Receives the days countdown widget's broadcasts for DaysCountdownWidget;
 * updateDaysCountdownWidget finds the placed widgets by this class.
 */
package com.branerio.app.minus.presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class DaysCountdownWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = DaysCountdownWidget()
}
