/*
 * Supplies the top app bar for several settings screens, choosing one by classId, and wires each
 * bar to the onNavigateBack callback and the scroll behavior. Ids 0, 1 and 4 build a
 * MediumTopAppBar directly, with a back icon and surface and onSurface colors taken from the
 * current MaterialTheme. Ids 3, 5, 7 and 9 call a screen's own top bar composable after a skip
 * check and pass 0 as its changed value. Ids 2, 6 and 8, and every id outside 0 to 9, call the
 * same composables with no skip check and pass Stack.updateChangedFlags(1). Three constructors
 * fill the same three fields, each taking its arguments in a different order.
 */
package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ExitUntilCollapsedScrollBehavior
import androidx.compose.material3.`ExposedDropdownMenu_androidKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import com.branerio.app.minus.presentation.ui.changelog.ChangelogGateKt
import com.branerio.app.minus.presentation.ui.settings.appearance.MockDisplayKt
import com.branerio.app.minus.presentation.ui.settings.bugreport.BugReportFormKt
import com.branerio.app.minus.presentation.ui.settings.features.FeatureLabScreenKt
import kotlin.jvm.functions.Function2

/**
 * Top bar bodies of the settings screens, selected by [classId].
 * Odd ids without a skip check recompose a top bar with forced changed flags.
 */
class `SettingsKt$$ExternalSyntheticLambda2` : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke; any value below 0 or above 9 falls through to the
     * NotificationScanTopBar branch without a skip check.
     */
    @JvmField val classId: Int
    /**
     * Passed unchanged to every bar this class draws, whether the bar is built directly or through
     * a screen's top bar composable.
     */
    @JvmField val scrollBehavior: ExitUntilCollapsedScrollBehavior
    /**
     * In ids 0, 1 and 4 it goes into the navigation icon lambda. In every other id it is the first
     * argument to the screen's top bar composable.
     */
    @JvmField val onNavigateBack: () -> Unit

    /**
     * Takes scrollBehavior first; the types of the first two parameters pick this overload over
     * the one that takes onNavigateBack first.
     */
    constructor(scrollBehavior: ExitUntilCollapsedScrollBehavior, onNavigateBack: () -> Unit, classId: Int) {
        this.classId = classId
        this.scrollBehavior = scrollBehavior
        this.onNavigateBack = onNavigateBack
    }

    /**
     * composerArg must be a Composer in every branch. changedArg is cast to Int only in the
     * branches that check for skipping; the branches using updateChangedFlags never read it.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Local copies of the fields. Branches that call screen top bars pass behavior, while ids
        // 0, 1 and 4 read scrollBehavior directly.
        val id = classId
        val behavior = scrollBehavior
        val unit = Unit
        val function = onNavigateBack
        when (id) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Worked example: changed = 2 gives 2 and 3 = 2, so shouldRun is false; changed =
                // 3 gives 3, so shouldRun is true.
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    // The back icon lambda holds onNavigateBack and trailing id 10. It is
                    // remembered under a fixed key so the same instance survives recomposition.
                    val navigationIcon: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                        -1203277879, composer,
                        `ExposedDropdownMenu_androidKt$$ExternalSyntheticLambda0`(function, 10, 0.toByte())
                    )
                    val contentPadding: PaddingValuesImpl = TopAppBarDefaults.ContentPadding
                    val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                    // consume reads the MaterialTheme values from the composition local twice,
                    // once for the surface color and once for the onSurface color.
                    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors_5tl4gsc(
                        (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.surface,
                        (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.onSurface, composer
                    )
                    // The title is a static lambda from SettingsKt; colors and scrollBehavior come
                    // from the steps above.
                    AppBarKt.MediumTopAppBar_oKE7A98(
                        SettingsKt.`lambda$1051475211`, null, navigationIcon, null, 0.0f, 0.0f,
                        null, colors, scrollBehavior, composer, 390
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            // Same layout as id 0, but the title comes from ChangelogGateKt, the back icon lambda
            // uses trailing id 3, and the colors are built inline in the call.
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    val title: ComposableLambdaImpl = ChangelogGateKt.`lambda$672047835`
                    val navigationIcon: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                        -1323254887, composer,
                        `ExposedDropdownMenu_androidKt$$ExternalSyntheticLambda0`(function, 3, 0.toByte())
                    )
                    val contentPadding: PaddingValuesImpl = TopAppBarDefaults.ContentPadding
                    val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                    AppBarKt.MediumTopAppBar_oKE7A98(
                        title, null, navigationIcon, null, 0.0f, 0.0f, null,
                        TopAppBarDefaults.topAppBarColors_5tl4gsc(
                            (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.surface,
                            (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.onSurface, composer
                        ), scrollBehavior,
                        composer, 390
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            // No skip check: AppearanceTopBar is always called, and changedArg is ignored in
            // favour of Stack.updateChangedFlags(1).
            2 -> {
                val composer = composerArg as Composer
                MockDisplayKt.AppearanceTopBar(function, behavior, composer, Stack.updateChangedFlags(1))
                return unit
            }
            // Counterpart of id 2 that checks for skipping first: AppearanceTopBar runs only when
            // shouldExecute allows it, with 0 as the changed value.
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                // 1 and changed equals changed and 1, since the operand order of and does not
                // change the result.
                val skipBit = 1 and changed
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    MockDisplayKt.AppearanceTopBar(function, behavior, composer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            // Same layout as id 0, but the title comes from BugReportFormKt and the back icon
            // lambda uses trailing id 12.
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    val navigationIcon: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                        -1686784440, composer,
                        `ExposedDropdownMenu_androidKt$$ExternalSyntheticLambda0`(function, 12, 0.toByte())
                    )
                    val contentPadding: PaddingValuesImpl = TopAppBarDefaults.ContentPadding
                    val local: StaticProvidableCompositionLocal = MaterialThemeKt._localMaterialTheme
                    val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors_5tl4gsc(
                        (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.surface,
                        (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.onSurface, composer
                    )
                    AppBarKt.MediumTopAppBar_oKE7A98(
                        BugReportFormKt.`_lambda$_1451510902`, null, navigationIcon, null, 0.0f,
                        0.0f, null, colors, scrollBehavior, composer, 390
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            // Checked variant of CsvSyncGuideTopBar; id 6 is the variant that always runs.
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = 1 and changed
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    FeatureLabScreenKt.CsvSyncGuideTopBar(function, behavior, composer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            // Always runs CsvSyncGuideTopBar with updateChangedFlags(1), whatever changedArg
            // holds.
            6 -> {
                val composer = composerArg as Composer
                FeatureLabScreenKt.CsvSyncGuideTopBar(function, behavior, composer, Stack.updateChangedFlags(1))
                return unit
            }
            // Checked variant of FeatureLabTopBar; id 8 is the variant that always runs.
            7 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = 1 and changed
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    FeatureLabScreenKt.FeatureLabTopBar(function, behavior, composer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            // Always runs FeatureLabTopBar with updateChangedFlags(1), whatever changedArg holds.
            8 -> {
                val composer = composerArg as Composer
                FeatureLabScreenKt.FeatureLabTopBar(function, behavior, composer, Stack.updateChangedFlags(1))
                return unit
            }
            // Checked variant of NotificationScanTopBar; the else branch is the variant that
            // always runs.
            9 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                val shouldRun = (changed and 3) != 2
                val skipBit = 1 and changed
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, skipBit)) {
                    FeatureLabScreenKt.NotificationScanTopBar(function, behavior, composer, 0)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Reached by every id outside 0 to 9, so an unexpected classId still draws a
                // NotificationScanTopBar rather than failing.
                val composer = composerArg as Composer
                FeatureLabScreenKt.NotificationScanTopBar(function, behavior, composer, Stack.updateChangedFlags(1))
                return unit
            }
        }
    }

    /**
     * Takes onNavigateBack first; it fills the same fields as the first constructor, with only the
     * argument order differing.
     */
    constructor(onNavigateBack: () -> Unit, scrollBehavior: ExitUntilCollapsedScrollBehavior, classId: Int) {
        this.classId = classId
        this.onNavigateBack = onNavigateBack
        this.scrollBehavior = scrollBehavior
    }

    /**
     * Takes a fourth Int before classId and stores only onNavigateBack, scrollBehavior and
     * classId, so an instance built here acts the same as one built by the other constructors.
     */
    constructor(
        onNavigateBack: () -> Unit, scrollBehavior: ExitUntilCollapsedScrollBehavior, unused: Int,
        classId: Int
    ) {
        this.classId = classId
        this.onNavigateBack = onNavigateBack
        this.scrollBehavior = scrollBehavior
    }
}
