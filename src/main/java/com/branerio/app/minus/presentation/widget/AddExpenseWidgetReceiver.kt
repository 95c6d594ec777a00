/*
 * Registers AddExpenseWidget, built with argument 0, as the widget this Glance receiver serves.
 */
package com.branerio.app.minus.presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class AddExpenseWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AddExpenseWidget(0)
}
