/*
 * Renders the body of one navigation destination, chosen by the integer passed in at construction.
 * Each branch gets a Hilt-provided ViewModel where needed and collects its state flow with
 * lifecycle awareness. It passes that state down to a screen composable, together with method
 * references that send user actions back to the same ViewModel. Back actions call popBackStack on
 * the shared NavHostController, and onward actions push string routes, so the settings, feature
 * lab and sync screens form a chain of nested destinations.
 */
package com.branerio.app.minus.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryScreen
import com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryViewModel
import com.branerio.app.minus.presentation.ui.settings.SettingsScreen
import com.branerio.app.minus.presentation.ui.settings.SettingsViewModel
import com.branerio.app.minus.presentation.ui.settings.appearance.AppearanceOptionsScreen
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportScreen
import com.branerio.app.minus.presentation.ui.settings.features.CsvSyncGuideScreen
import com.branerio.app.minus.presentation.ui.settings.features.FeatureLabScreen
import com.branerio.app.minus.presentation.ui.settings.features.NotificationScanScreen
import com.branerio.app.minus.presentation.ui.settings.features.NotificationScanViewModel
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsScreen
import logcat.LogPriority
import logcat.logcat

/**
 * Content of a destination in the app's navigation graph; [screenId] selects which screen is shown.
 */
class AppNavGraphKtExternalSyntheticLambda10(
    private val navController: NavHostController,
    private val screenId: Int,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    /**
     * The scope and back stack entry arguments are ignored; the branch depends only on screenId,
     * so one instance always shows the same screen.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any id other than 0 to 6, negatives included, falls through to the CSV sync guide
        // branch.
        when (screenId) {
            0 -> {
                val settingsViewModel = hiltViewModel<SettingsViewModel>()
                // Collection pauses while the lifecycle is below STARTED, and each new emission
                // recomposes this branch with the fresh state.
                val settingsUiStateValue = settingsViewModel.uiState.collectAsStateWithLifecycle().value
                // The arguments are positional, so their order must match the screen's parameter
                // order; the last lambda is the back action.
                AppearanceOptionsScreen(
                    settingsUiStateValue,
                    settingsViewModel::onThemeChange,
                    settingsViewModel::onTypographyChange,
                    settingsViewModel::onContrastChange,
                    settingsViewModel::onColorSchemeChange,
                    settingsViewModel::onLanguageChange,
                    settingsViewModel::onMaterialYouToggle,
                    settingsViewModel::onRoundedFontToggle,
                    settingsViewModel::onAmoledToggle,
                    { navController.popBackStack() },
                )
            }
            1 -> {
                // This runs on every recomposition of the branch, not once per navigation, so
                // repeated log lines are expected.
                logcat("JORDAN:AppNavGraph", LogPriority.DEBUG) { "Navigating to Changelog" }
                val changelogHistoryViewModel = hiltViewModel<ChangelogHistoryViewModel>()
                val releases = changelogHistoryViewModel.releases.collectAsStateWithLifecycle().value
                ChangelogHistoryScreen(releases, { navController.popBackStack() })
            }
            2 -> {
                BugReportScreen({ navController.popBackStack() }, null)
            }
            3 -> {
                SubscriptionsScreen({ navController.popBackStack() }, null)
            }
            4 -> {
                logcat("JORDAN:AppNavGraph", LogPriority.DEBUG) { "Navigating to Settings" }
                // Acts as a hub: the four navigate lambdas push the "appearance", "feature_lab",
                // "bug_report" and "changelog" routes, and those strings must match routes
                // registered in the graph or navigate throws.
                SettingsScreen(
                    { navController.popBackStack() },
                    { navController.navigate("appearance") },
                    { navController.navigate("feature_lab") },
                    { navController.navigate("bug_report") },
                    { navController.navigate("changelog") },
                    null,
                )
            }
            5 -> {
                val settingsViewModel = hiltViewModel<SettingsViewModel>()
                val settingsUiStateValue = settingsViewModel.uiState.collectAsStateWithLifecycle().value
                // Two callbacks push further routes, notification scan and the CSV sync guide, so
                // the back stack grows a level past this screen; the last lambda pops it.
                FeatureLabScreen(
                    settingsUiStateValue,
                    settingsViewModel::onCreditQuickToggleFeatureToggle,
                    settingsViewModel::onShowPastTransactionsToggle,
                    settingsViewModel::onCategoryPickerDirectPopupFeatureToggle,
                    settingsViewModel::onCategoryGridModeToggle,
                    settingsViewModel::onExtraNoteToggle,
                    settingsViewModel::onReserveUpcomingChargesToggle,
                    settingsViewModel::onNewCategoryTagToggle,
                    { navController.navigate("notification_scan") },
                    { navController.navigate("csv_sync_guide") },
                    { navController.popBackStack() },
                )
            }
            6 -> {
                val notificationScanViewModel = hiltViewModel<NotificationScanViewModel>()
                val state = notificationScanViewModel.uiState.collectAsStateWithLifecycle()
                val lifecycleOwner = LocalLifecycleOwner.current
                // Re-check the notification access state whenever the screen comes back to the foreground.
                LaunchedEffect(lifecycleOwner) {
                    // The block starts each time the owner reaches RESUMED and is cancelled when
                    // it drops below. The access status is therefore refreshed on first display
                    // and again after returning, for example, from the settings opened by
                    // openAccessSettings. Keying the effect on lifecycleOwner restarts this loop
                    // if the owner changes.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        notificationScanViewModel.refreshAccessStatus()
                    }
                }
                val uiState = state.value
                NotificationScanScreen(
                    uiState,
                    notificationScanViewModel::onEnabledToggle,
                    notificationScanViewModel::onAppToggle,
                    notificationScanViewModel::onQueryChange,
                    notificationScanViewModel::openAccessSettings,
                    { navController.popBackStack() },
                )
            }
            else -> {
                val settingsViewModel = hiltViewModel<SettingsViewModel>()
                val state = settingsViewModel.uiState.collectAsStateWithLifecycle()
                // Only these two fields are read here, but both reads go through state.value, so
                // any change to the settings state recomposes this branch.
                val syncFolderName = state.value.syncFolderName
                val syncStatus = state.value.syncStatus
                // onSyncFolderResult receives the screen's folder pick result and updates the same
                // state this branch reads.
                CsvSyncGuideScreen(
                    syncFolderName,
                    syncStatus,
                    settingsViewModel::onSyncFolderResult,
                    { navController.popBackStack() },
                )
            }
        }
    }
}
