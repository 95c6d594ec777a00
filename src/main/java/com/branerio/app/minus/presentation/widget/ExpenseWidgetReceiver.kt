/*
 * Binds ExpenseWidget to the platform's app widget broadcasts so the system can create and update
 * it.
 */
package com.branerio.app.minus.presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class ExpenseWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ExpenseWidget()
}
