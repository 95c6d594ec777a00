/*
 * By classId, composes either the budget-setup navigation handler (0) or, for any other id, the
 * midnight rollover dialog host, each with the given controller.
 */
package com.branerio.app.minus.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class NavGraphContent(
    private val activity: MainActivity,
    private val controller: NavHostController,
    private val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> activity.HandleBudgetSetupNavigation(controller)
            else -> activity.MidnightRolloverDialogHost(controller)
        }
    }
}
