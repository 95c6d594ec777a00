package com.branerio.app.minus.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

class NavGraphContent(
    private val activity: MainActivity,
    private val controller: NavHostController,
    changed: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed flags are ignored. Both branches pass updateChangedFlags(1) instead.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        when (classId) {
            // Any classId other than 0 shows the midnight rollover dialog host.
            0 -> activity.HandleBudgetSetupNavigation(controller, composer, updateChangedFlags(1))
            else -> activity.MidnightRolloverDialogHost(controller, composer, updateChangedFlags(1))
        }
    }
}
