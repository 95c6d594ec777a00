/*
 * Passes the pill widget's system broadcasts to BudgetPillWidget; updateBudgetPillWidget finds the
 * placed pills by this receiver's class.
 */
package com.branerio.app.minus.presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The budget pill widget's receiver. */
class BudgetPillWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = BudgetPillWidget()
}
