package com.branerio.app.minus.presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The average-spend widget: the AddExpenseWidget kind other than 0. */
class AverageSpendWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = AddExpenseWidget(1)
}
