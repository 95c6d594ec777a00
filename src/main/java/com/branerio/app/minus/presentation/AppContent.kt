/*
 * Builds the activity's Compose root. Inside a themed Surface it creates one navigation
 * controller, observes the pending shortcut, and hands the graph the start route plus three
 * ActivityActions callbacks (ids 0, 3 and 1). The same controller then goes to the midnight dialog
 * host and the budget-setup navigation handler, so all three act on one back stack.
 */
package com.branerio.app.minus.presentation

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.branerio.app.minus.navigation.AppNavGraph

class AppContent(
    private val activity: MainActivity,
    private val owner: ActivityResultRegistryOwner,
    private val route: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            color = MaterialTheme.colorScheme.background
        ) {
            val controller = rememberNavController()
            // Collection pauses while the lifecycle is below STARTED; each change recomposes this
            // block, including the return to null after the shortcut is consumed.
            val pending = activity.pendingShortcut.collectAsStateWithLifecycle().value
            val onCheckMidnight = remember(activity) { ActivityActions(activity, 0) }
            val onRequestNotificationPermission = remember(activity) { ActivityActions(activity, 3) }
            val onConsumeShortcut = remember(activity) { ActivityActions(activity, 1) }
            AppNavGraph(
                owner = owner,
                initialRoute = route,
                onCheckMidnight = onCheckMidnight,
                onRequestNotificationPermission = onRequestNotificationPermission,
                navController = controller,
                pendingShortcut = pending,
                onConsumeShortcut = onConsumeShortcut
            )
            // Both hosts are composed after the nav graph and share its controller.
            activity.MidnightRolloverDialogHost(controller)
            activity.HandleBudgetSetupNavigation(controller)
        }
    }
}
