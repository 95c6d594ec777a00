package com.branerio.app.minus.navigation

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.branerio.app.minus.domain.shortcut.LauncherShortcut
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsScreen
import com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryScreen
import com.branerio.app.minus.presentation.ui.changelog.ChangelogHistoryViewModel
import com.branerio.app.minus.presentation.ui.home.MainScreen
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingScreen
import com.branerio.app.minus.presentation.ui.settings.SettingsScreen
import com.branerio.app.minus.presentation.ui.settings.SettingsViewModel
import com.branerio.app.minus.presentation.ui.settings.appearance.AppearanceOptionsScreen
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportScreen
import com.branerio.app.minus.presentation.ui.settings.features.CsvSyncGuideScreen
import com.branerio.app.minus.presentation.ui.settings.features.FeatureLabScreen
import com.branerio.app.minus.presentation.ui.settings.features.NotificationScanScreen
import com.branerio.app.minus.presentation.ui.settings.features.NotificationScanViewModel
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsScreen
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Page transitions run this long, in milliseconds. */
private const val PAGE_DURATION = 350

/** Whether the running transition is a pop; the enter transitions set it, the exits read it. */
class PopDirection {
    var isPop: Boolean = false
}

/** The timing that page slides, fades and the back gesture's settle share. */
fun <T> pageSpec(durationMillis: Int): TweenSpec<T> = tween(durationMillis, easing = FastOutSlowInEasing)

/** The initial or target offset of a page slide: a part of the full width, chosen by [classId]. */
class SlideOffsetLambda(private val classId: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if (classId == 0) fullWidth else fullWidth / 4
}

/** Adds [route] to the graph with the app's page transitions. */
fun screen(
    builder: NavGraphBuilder,
    route: String,
    popDirection: PopDirection,
    animated: Boolean,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    builder.composable(
        route = route,
        arguments = arguments,
        enterTransition = EnterTransitionLambda(popDirection, animated, PAGE_DURATION),
        exitTransition = ExitTransitionLambda(PAGE_DURATION, 0, animated),
        popEnterTransition = AppNavGraphLambda5(popDirection, animated, PAGE_DURATION, PAGE_DURATION),
        popExitTransition = ExitTransitionLambda(PAGE_DURATION, 1, animated),
        content = content,
    )
}

/**
 * The app's navigation graph, starting at [initialRoute]. Finishing onboarding runs
 * [onCheckMidnight] (which asks for a budget when there is none) and moves on to the main route.
 */
@Composable
fun AppNavGraph(
    owner: ActivityResultRegistryOwner,
    initialRoute: String,
    onCheckMidnight: () -> Unit,
    onRequestNotificationPermission: () -> Unit,
    navController: NavHostController,
    pendingShortcut: LauncherShortcut?,
    onConsumeShortcut: () -> Unit,
) {
    val popDirection = remember { PopDirection() }
    NavHost(navController = navController, startDestination = initialRoute) {
        screen(this, "onboarding", popDirection, true) {
            OnboardingScreen(null) {
                onCheckMidnight()
                navController.navigate("main") { popUpTo("onboarding") { inclusive = true } }
            }
        }
        val walletArgs = listOf(
            navArgument("openWallet") { type = NavType.BoolType; defaultValue = false },
            navArgument("forceWalletSetup") { type = NavType.BoolType; defaultValue = false },
        )
        screen(this, MAIN_ROUTE, popDirection, true, walletArgs) { entry ->
            val openWallet = entry.arguments?.getBoolean("openWallet") ?: false
            val forceWalletSetup = entry.arguments?.getBoolean("forceWalletSetup") ?: false
            LaunchedEffect(entry.id) { clearWalletArgs(openWallet, forceWalletSetup, entry) }
            MainScreen(
                onOpenBudget = {
                    navController.navigate("main?openWallet=true&forceWalletSetup=false") { launchSingleTop = true }
                },
                onOpenHistory = { navController.navigate("analytics") { launchSingleTop = true } },
                showWelcome = openWallet,
                onRequestNotificationPermission = onRequestNotificationPermission,
                shortcut = pendingShortcut ?: LauncherShortcut.None,
                onShortcutHandled = onConsumeShortcut,
                onNavigateToSettings = { navController.navigate("settings") },
            )
        }
        // The settings routes: the hub, its sub-screens and the CSV sync guide.
        screen(this, "settings", popDirection, true) {
            SettingsScreen(
                { navController.popBackStack() },
                { navController.navigate("appearance") },
                { navController.navigate("feature_lab") },
                { navController.navigate("bug_report") },
                { navController.navigate("changelog") },
            )
        }
        screen(this, "changelog", popDirection, true) {
            val changelogHistoryViewModel = hiltViewModel<ChangelogHistoryViewModel>()
            val releases = changelogHistoryViewModel.releases.collectAsStateWithLifecycle().value
            ChangelogHistoryScreen(releases, { navController.popBackStack() })
        }
        screen(this, "bug_report", popDirection, true) {
            BugReportScreen({ navController.popBackStack() }, null)
        }
        screen(this, "feature_lab", popDirection, true) {
            val settingsViewModel = hiltViewModel<SettingsViewModel>()
            val settingsUiStateValue = settingsViewModel.uiState.collectAsStateWithLifecycle().value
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
        screen(this, "notification_scan", popDirection, true) {
            val notificationScanViewModel = hiltViewModel<NotificationScanViewModel>()
            val state = notificationScanViewModel.uiState.collectAsStateWithLifecycle()
            val lifecycleOwner = LocalLifecycleOwner.current
            // Checks the listener access again each time the screen resumes, as after the system's
            // listener settings.
            LaunchedEffect(lifecycleOwner) {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    notificationScanViewModel.refreshAccessStatus()
                }
            }
            NotificationScanScreen(
                state.value,
                notificationScanViewModel::onEnabledToggle,
                notificationScanViewModel::onAppToggle,
                notificationScanViewModel::onQueryChange,
                notificationScanViewModel::openAccessSettings,
                { navController.popBackStack() },
            )
        }
        screen(this, "csv_sync_guide", popDirection, true) {
            val settingsViewModel = hiltViewModel<SettingsViewModel>()
            val state = settingsViewModel.uiState.collectAsStateWithLifecycle()
            CsvSyncGuideScreen(
                state.value.syncFolderName,
                state.value.syncStatus,
                settingsViewModel::onSyncFolderResult,
                { navController.popBackStack() },
            )
        }
        screen(this, "appearance", popDirection, true) {
            val settingsViewModel = hiltViewModel<SettingsViewModel>()
            val settingsUiStateValue = settingsViewModel.uiState.collectAsStateWithLifecycle().value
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
        // Leaving analytics goes back to main: with the budget sheet open (a new period), or as it was.
        val toMain = { route: String -> navController.navigate(route) { popUpTo("analytics") { inclusive = true } } }
        screen(this, "analytics", popDirection, true) {
            AnalyticsScreen(
                owner,
                { toMain("main?openWallet=true&forceWalletSetup=false") },
                { if (!navController.popBackStack()) toMain("main") },
                { toMain("main?openWallet=true&forceWalletSetup=true") },
                initialRoute == "analytics",
                { navController.navigate("subscriptions") },
            )
        }
        // The recurring charges' calendar.
        screen(this, "subscriptions", popDirection, true) {
            SubscriptionsScreen({ navController.popBackStack() })
        }
    }
}

/** The main route with its two optional arguments. */
const val MAIN_ROUTE = "main?openWallet={openWallet}&forceWalletSetup={forceWalletSetup}"
