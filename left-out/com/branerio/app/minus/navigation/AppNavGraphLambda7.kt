/*
 * Registers the app's screen routes on a NavGraphBuilder when the NavHost calls it with the
 * builder as receiver. Every route gets the same captured PopDirection and animation flag. Its
 * content is a ComposableLambdaImpl wrapping a lambda class that holds the NavHostController and
 * any extra inputs. Only the main route declares arguments, and its route string must name them.
 */
package com.branerio.app.minus.navigation

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.branerio.app.minus.domain.shortcut.LauncherShortcut
import okio.Okio

// Builds the NavHost graph with every app screen.
class AppNavGraphLambda7(
    val popDirection: PopDirection,
    val animated: Boolean,
    val onboardingCallback: () -> Unit,
    val navController: NavHostController,
    val analyticsValue: String,
    val registryOwner: ActivityResultRegistryOwner,
    val mainCallback: () -> Unit,
    val launcherShortcut: LauncherShortcut,
    val mainSecondaryCallback: () -> Unit
) : (Any?) -> Any? {

    /**
     * Gets its NavGraphBuilder as an untyped receiver; any other receiver type makes the cast
     * throw.
     */
    override fun invoke(receiver: Any?): Any? {
        val builder = receiver as NavGraphBuilder
        val controller = navController
        val direction = popDirection
        val enabled = animated
        // The third ComposableLambdaImpl argument is a fixed key; each route uses a different one.
        Okio.screen(builder, "onboarding", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda9(0, onboardingCallback, controller), true, -284806294))
        Okio.screen(builder, "analytics", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda13(analyticsValue, registryOwner, controller, 0), true, -1843611167))
        // Several routes share AppNavGraphLambda10, and its id selects the screen. Subscriptions
        // through csv_sync_guide use 3 to 7, and appearance, changelog and bug_report use 0 to 2.
        // Changing an id puts another screen's content on that route.
        Okio.screen(builder, "subscriptions", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 3), true, -1667282910))
        // The names given to navArgument must match the {openWallet} and {forceWalletSetup}
        // placeholders in the main route below.
        val argumentOf = listOf(navArgument("openWallet", BackMotionKtLambda2(14)), navArgument("forceWalletSetup", BackMotionKtLambda2(15)))
        // Only this route passes an argument list; it also takes the shortcut and both main
        // callbacks.
        Okio.screen(builder, "main?openWallet={openWallet}&forceWalletSetup={forceWalletSetup}", direction, enabled, argumentOf, ComposableLambdaImpl(AppNavGraphLambda17(controller, mainCallback, launcherShortcut, mainSecondaryCallback), true, -1490954653))
        Okio.screen(builder, "settings", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 4), true, -1314626396))
        Okio.screen(builder, "feature_lab", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 5), true, -1138298139))
        Okio.screen(builder, "notification_scan", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 6), true, -961969882))
        Okio.screen(builder, "csv_sync_guide", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 7), true, -785641625))
        Okio.screen(builder, "appearance", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 0), true, -609313368))
        Okio.screen(builder, "changelog", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 1), true, -432985111))
        Okio.screen(builder, "bug_report", direction, enabled, content = ComposableLambdaImpl(AppNavGraphLambda10(controller, 2), true, -709600897))
        // Registration happens only through the builder; the return value carries no result.
        return Unit
    }
}
