package com.branerio.app.minus.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.branerio.app.minus.R
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.ThemeMode
import com.branerio.app.minus.domain.model.TypographyMode
import com.branerio.app.minus.domain.shortcut.LauncherShortcut
import com.branerio.app.minus.domain.time.MidnightTransitionData
import com.branerio.app.minus.domain.time.MidnightTransitionManager
import com.branerio.app.minus.navigation.MAIN_ROUTE
import com.branerio.app.minus.presentation.notification.NotificationScheduler
import com.branerio.app.minus.presentation.permission.PermissionHandler
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import com.branerio.app.minus.presentation.ui.theme.ThemeManager
import com.branerio.app.minus.presentation.ui.theme.component.RolloverDialogContent
import com.branerio.app.minus.presentation.util.CensorManager
import com.branerio.app.minus.presentation.util.LocalCensorMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Global Compose state, so every composition that reads these values recomposes when they change.
 */
var appTheme by mutableStateOf(ThemeMode.SYSTEM)
var appTypography by mutableStateOf(TypographyMode.EXPRESSIVE)
/**
 * The receiver is not used, so all Context instances share this single value.
 */
var Context.isRoundedFontEnabled: Boolean by mutableStateOf(true)
var isAmoledEnabled by mutableStateOf(false)
var appColorScheme by mutableStateOf(AppColorScheme.BRAND)
var appContrast by mutableStateOf(ContrastMode.NORMAL)
var dynamicColorEnabled by mutableStateOf(false)

val LocalWindowSize = compositionLocalOf { WindowSizeClass.Compact }
/**
 * Reading this without a provider throws.
 */
val LocalWindowInsets = compositionLocalOf<WindowInsets> { error("No default") }

/**
 * The app's one activity: it keeps the splash up until the settings store has loaded, applies the
 * user's theme, asks for the notification permission, and shows the navigation graph starting at
 * onboarding (until it is completed) or the main route.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    lateinit var settingsRepository: SettingsRepository
    lateinit var midnightTransitionManager: MidnightTransitionManager
    lateinit var themeManager: ThemeManager
    lateinit var permissionHandler: PermissionHandler
    lateinit var notificationScheduler: NotificationScheduler
    lateinit var censorManager: CensorManager

    val onboardingComplete = mutableStateOf(false)
    val earlyFinishPending = mutableStateOf(false)
    val isReady = mutableStateOf(false)
    val isDone = mutableStateOf(false)
    val dataStoreLoaded = mutableStateOf(false)
    val pendingShortcut = MutableStateFlow<LauncherShortcut?>(null)
    lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(SplashGate(SystemClock.uptimeMillis() + SPLASH_MIN_MILLIS, this))
        splashScreen.setOnExitAnimationListener(StartupCallbacks(this))
        requestNotificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), StartupCallbacks(this))
        handleIntent(intent)
        lifecycleScope.launch { publishShortcuts(launcherShortcuts().map { it.first }) }
        lifecycleScope.launch {
            settingsRepository.observeSettings().collect { settings ->
                applySettingsState(settings)
                dataStoreLoaded.value = true
                markDone()
            }
        }
        setContent {
            if (!dataStoreLoaded.value) return@setContent
            // The start route is chosen once, from the settings as first loaded.
            val route = remember { if (onboardingComplete.value) MAIN_ROUTE else "onboarding" }
            val darkTheme = when (appTheme) {
                ThemeMode.SYSTEM -> isSystemInDarkTheme()
                ThemeMode.LIGHT -> false
                ThemeMode.DARK -> true
            }
            MinusTheme(darkTheme, isAmoledEnabled, appTypography, isRoundedFontEnabled, appColorScheme, appContrast, dynamicColorEnabled) {
                val censored by censorManager.isCensored.collectAsState()
                CompositionLocalProvider(LocalWindowInsets provides WindowInsets.safeDrawing, LocalCensorMode provides censored) {
                    remember(route) { AppContent(this, this, route) }()
                }
            }
            LaunchedEffect(Unit) { markReady() }
        }
    }

    /** Each start checks whether the period has ended meanwhile (the dialog then asks about its leftover). */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch { OnStartJob(this@MainActivity, 0)(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A set-aside from the savings reminder ("pocketId|amount") is staged for the budget screen; a
     * launcher shortcut's or the tile's action becomes the shortcut the main screen acts on.
     */
    private fun handleIntent(intent: Intent?) {
        launcherShortcuts().firstOrNull { it.first.action == intent?.action }?.let { pendingShortcut.value = it.second }
        if (intent?.action == "$packageName.action.SAVINGS_SET_ASIDE") {
            val pending = intent.getStringExtra("pending_set_aside") ?: return
            lifecycleScope.launch { stageSetAside(this, pending) }
        }
    }

    /** Settles the ended period's leftover with [strategy] and opens analytics when the data asks for it. */
    fun resolveAndMaybeNavigate(data: MidnightTransitionData, controller: NavHostController, strategy: RemainingBudgetStrategy?) {
        lifecycleScope.launch {
            midnightTransitionManager.midnightPeriodChecker.resolveUnresolvedSurplus(strategy)
            if (data.routeToAnalytics && controller.graph.findNode("analytics") != null) {
                controller.navigate("analytics")
            }
        }
    }

    /**
     * The period-end dialog: what was left, and where it should go (a strategy, none, or a savings
     * pocket); closing it otherwise leaves the leftover unresolved, for the budget pill's banner.
     */
    @Composable
    fun MidnightRolloverDialogHost(controller: NavHostController) {
        val checker = midnightTransitionManager.midnightPeriodChecker
        val show by checker.shouldShowTransitionDialog.collectAsStateWithLifecycle()
        val data by checker.midnightTransitionData.collectAsStateWithLifecycle()
        val transition = data
        if (!show || transition == null) return
        val pockets by remember(checker) { checker.budgetRepository.getSavingsPockets() }.collectAsStateWithLifecycle(emptyList())
        RolloverDialogContent(
            transition.previousPeriodRemainingAmount,
            transition.currencyCode,
            null,
            null,
            MidnightResolveAction(this, transition, controller, 0),
            MidnightResolveAction(this, transition, controller, 1),
            MidnightResolveAction(this, transition, controller, 2),
            ActivityActions(this, 2),
            pockets,
        ) { pocket -> lifecycleScope.launch { checker.sweepSurplusToPocket(pocket, pocket.name) } }
    }

    /** Once onboarding is done, a missing budget sends the user to the main route's budget setup. */
    @Composable
    fun HandleBudgetSetupNavigation(controller: NavHostController) {
        val checker = midnightTransitionManager.midnightPeriodChecker
        val needsBudgetSetup by checker.needsBudgetSetup.collectAsStateWithLifecycle()
        val onboarded = onboardingComplete.value
        LaunchedEffect(needsBudgetSetup, onboarded) {
            if (needsBudgetSetup && onboarded) {
                checker._needsBudgetSetup.value = false
                controller.navigate("main?openWallet=true&forceWalletSetup=true") {
                    popUpTo(controller.graph.id) { inclusive = true }
                }
            }
        }
    }

    companion object {
        /** The quick-settings tile opens the app with this action to start a new entry. */
        const val ACTION_NEW_TRANSACTION_NEW_PERIOD = "com.branerio.app.minus.action.NEW_TRANSACTION_NEW_PERIOD"

        /** The splash stays at least this long, in milliseconds. */
        private const val SPLASH_MIN_MILLIS = 300L
    }
}
