package com.branerio.app.minus.presentation.widget

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.branerio.app.minus.presentation.MainActivity
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseActivity

/** Opens the quick-add sheet (QuickExpenseActivity) over the home screen. */
private fun Context.startQuickExpense() =
    startActivity(Intent(this, QuickExpenseActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** Opens the app on its main screen. */
private fun Context.openApp() =
    startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** The add-expense widget's tap. */
class AddExpenseActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) =
        context.startQuickExpense()
}

/** The expense summary widget's tap and its plus button. */
class OpenAddExpenseSheetCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) =
        context.startQuickExpense()
}

/** The average-spend widget's tap opens the app. */
class AverageSpendWidgetActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) =
        context.openApp()
}

/** The budget pill widget's tap opens the app, whose pill gives the details. */
class BudgetPillDetailsAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) =
        context.openApp()
}
