/*
 * Implements a Compose content lambda whose integer classId picks one of thirty fixed bodies:
 * icons and texts for the settings, onboarding, home, analytics and CSV screens. invoke switches
 * on classId. Branches 0 and 2 pass control straight to another composable. Every other branch
 * casts the composer to GapComposer, asks shouldExecute from the change flags whether to run, and
 * either emits its content or calls skipToGroupEnd. Branches 7 and 9 build sample budget data and
 * keep their callbacks in remembered slots before calling larger screen composables. Branch 20
 * builds a language vector once and stores it in HandlerCompat._language so later runs reuse it.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.camera.core.AspectRatio
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.AppBarKtLambda1
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.`ImageVector$Builder`
import androidx.compose.ui.text.TextStyle
import androidx.core.os.BundleCompat
import androidx.core.os.HandlerCompat
import androidx.glance.GlanceThemeKt
import androidx.glance.text.TextKt
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.EditorKtLambda40
import com.branerio.app.minus.presentation.ui.history.sections.SectionUtilsKt
import com.branerio.app.minus.presentation.ui.home.ComposableSingletonsMainScreenKtLambda0
import com.branerio.app.minus.presentation.ui.home.MainScreenActions
import com.branerio.app.minus.presentation.ui.home.MainScreenContentKt
import com.branerio.app.minus.presentation.ui.home.MainScreenKt
import com.branerio.app.minus.presentation.ui.home.MainScreenUiState
import com.branerio.app.minus.presentation.ui.onboarding.FinishDateSelectorKt
import com.branerio.app.minus.presentation.ui.settings.SettingsKtLambda6
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import com.branerio.app.minus.presentation.util.CensorUtilsKt

import java.math.BigDecimal
import java.time.LocalDate

// Each classId selects one composable body; `changed` carries the Compose change flags.
class MockDisplayLambda(val classId: Int) : Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor drops its first argument and keeps only classId, so
     * MockDisplayLambda(7, 5) behaves exactly like MockDisplayLambda(5).
     */
    constructor(unused: Int, classId: Int) : this(classId)

    /**
     * Runs the body that classId picks against the given composer. Every branch except 0 and 2
     * uses changed to decide whether it may skip, so the caller must pass the change flags it
     * received from the composition for skipping to work.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Sentinel that rememberedValue returns for a slot that has never been written. Branches 7
        // and 9 compare against it so that each callback is created only on the first composition
        // and reused afterwards.
        val empty = Composer.Empty
        // Values 0 through 28 have their own branches. Any other value, negatives included,
        // reaches the else branch, which shows the feature lab title.
        when (classId) {
            // Hands off to MockBody. Like branch 2, it ignores the incoming changed value and
            // passes updateChangedFlags(1) instead, so this branch makes no skip check of its own.
            0 ->
                MockDisplayKt.MockBody(Stack.updateChangedFlags(1), composer)

            1 -> {
                // The cast throws ClassCastException if the composer is not a GapComposer. Every
                // branch from 1 onward relies on that type for shouldExecute, consume and the
                // remembered-value calls.
                val gapComposer = composer as GapComposer
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives (2 and 3) = 2, so shouldExecute gets false and bit 0
                // = 0; changed = 3 gives true and 1. When shouldExecute returns false, the branch
                // emits nothing new.
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Search icon with no content description and no modifier.
                    IconKt.Icon_ww6aTOc(GlanceThemeKt.getSearch(), null, null, 0L, composer, 48, 12)
                } else {
                    // Tells the composer to move past the rest of this group, so the content
                    // emitted last time stays in place.
                    gapComposer.skipToGroupEnd()
                }
            }

            // Hands off to RotatingSearchPlaceholder, with updateChangedFlags(1) in place of the
            // caller's flags, the same pattern as branch 0.
            2 ->
                SectionUtilsKt.RotatingSearchPlaceholder(Stack.updateChangedFlags(1), composer)

            3 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the search icon, this bar chart icon gets the analytics title as its
                    // content description, read through stringResource during composition.
                    IconKt.Icon_ww6aTOc(
                        TextKt.getBarChart(),
                        HandlerCompat.stringResource(R.string.analytics_title, composer),
                        null, 0L, composer, 0, 12,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            4 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the analytics title string and the composer are supplied; the other
                    // arguments are null, zero or false, so no style is chosen here.
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.analytics_title, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            5 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the current LocalCensorMode value, and the cast throws if the provided
                    // value is not a Boolean. The value is captured in the EditorKtLambda40
                    // instance handed to BadgedBox below.
                    val censorMode = gapComposer.consume(CensorUtilsKt.LocalCensorMode) as Boolean
                    // BadgedBox gets two lambdas: the censor-aware one, wrapped by
                    // rememberComposableLambda under a fixed key, and a prebuilt lambda from
                    // MainScreenKt.
                    BadgeKt.BadgedBox(
                        Expect_jvmKt.rememberComposableLambda(
                            -1024525119,
                            composer,
                            EditorKtLambda40(4, censorMode),
                        ),
                        null,
                        MainScreenKt.`lambda$1171698175`,
                        composer,
                        390,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            6 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Settings title text with no explicit style, the same call shape as branch 4.
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.settings_title, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            7 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Sample home screen. The budget values below are rebuilt each time this
                    // branch runs, while the six callbacks come from remembered slots.
                    val screenState = MainScreenUiState()
                    BudgetUiState.INITIAL
                    BudgetSettings.DEFAULT
                    // A daily budget of 500.00 USD starting from LocalDate.now(). Because the date
                    // is read each time the branch runs, the dates shown follow the device clock.
                    val settings = BudgetSettings(
                        BigDecimal("500.00"), BudgetPeriod.DAILY, LocalDate.now(), null, "USD", 0, false,
                        false, null, null, null, 8168,
                    )
                    // The first two amounts add up to the third: 110.00 + 12.50 = 122.50. The
                    // later 500.00 matches the settings amount, and the last 12.50 repeats the
                    // second amount.
                    val budgetState = BudgetState(
                        BigDecimal("110.00"),
                        BigDecimal("12.50"),
                        BigDecimal("122.50"),
                        15,
                        0.1f,
                        BigDecimal("500.00"),
                        BigDecimal("12.50"),
                    )
                    // Combines the settings and budget state above with the text "12" and the
                    // remaining fixed arguments.
                    val budgetUiState = BudgetUiState(settings, budgetState, "12", false, null, -207)
                    // rememberedValue reads the next slot in order, so the six reads below must
                    // stay in this sequence. Reordering or inserting one would hand a stored
                    // object to the wrong parameter on recomposition and break the casts further
                    // down.
                    var firstCallback = gapComposer.rememberedValue()
                    if (firstCallback == empty) {
                        // Created only when the slot is still empty, then stored, so later
                        // recompositions pass the same instance into MainScreenActions.
                        firstCallback = SettingsKtLambda6(13)
                        gapComposer.updateRememberedValue(firstCallback)
                    }
                    var secondCallback = gapComposer.rememberedValue()
                    if (secondCallback == empty) {
                        secondCallback = SettingsKtLambda6(14)
                        gapComposer.updateRememberedValue(secondCallback)
                    }
                    var firstClick = gapComposer.rememberedValue()
                    if (firstClick == empty) {
                        // Each of the three click slots gets its own AppBarKtLambda1(2) instance,
                        // even though all three are built with the same argument.
                        firstClick = AppBarKtLambda1(2)
                        gapComposer.updateRememberedValue(firstClick)
                    }
                    var secondClick = gapComposer.rememberedValue()
                    if (secondClick == empty) {
                        secondClick = AppBarKtLambda1(2)
                        gapComposer.updateRememberedValue(secondClick)
                    }
                    var thirdClick = gapComposer.rememberedValue()
                    if (thirdClick == empty) {
                        thirdClick = AppBarKtLambda1(2)
                        gapComposer.updateRememberedValue(thirdClick)
                    }
                    var thirdCallback = gapComposer.rememberedValue()
                    if (thirdCallback == empty) {
                        // The last callback slot holds SettingsKtLambda6(12), after the instances
                        // built with 13 and 14 for the first two.
                        thirdCallback = SettingsKtLambda6(12)
                        gapComposer.updateRememberedValue(thirdCallback)
                    }
                    // The casts are unchecked, so a slot holding an object of another type fails
                    // only when that action is invoked. MainScreenActions receives the six
                    // callbacks in slot order, followed by five nulls.
                    @Suppress("UNCHECKED_CAST")
                    MainScreenContentKt.MainScreenContent(
                        screenState,
                        budgetUiState,
                        MainScreenActions(
                            firstCallback as (Any?) -> Unit,
                            secondCallback as (Any?) -> Unit,
                            firstClick as () -> Unit,
                            secondClick as () -> Unit,
                            thirdClick as () -> Unit,
                            thirdCallback as (Any?) -> Unit,
                            null, null, null, null, null, 4032,
                        ),
                        false,
                        null,
                        composer,
                        3072,
                        16,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            // Close icon whose content description is the close string resource.
            8 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconKt.Icon_ww6aTOc(
                        AspectRatio.getClose(),
                        HandlerCompat.stringResource(R.string.close, composer),
                        null, 0L, composer, 0, 12,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            9 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Onboarding finish date selector fed a fixed amount of 5000 in USD.
                    val amount = BigDecimal("5000")
                    // Two remembered slots, read in this order: first the select callback, then
                    // the content lambda. Each is created once, on the first composition.
                    var onSelect = gapComposer.rememberedValue()
                    if (onSelect == empty) {
                        onSelect = AppBarKtLambda1(2)
                        gapComposer.updateRememberedValue(onSelect)
                    }
                    var content = gapComposer.rememberedValue()
                    if (content == empty) {
                        content = ComposableSingletonsMainScreenKtLambda0(11)
                        gapComposer.updateRememberedValue(content)
                    }
                    // FinishDateSelector receives the slot contents through unchecked casts: a
                    // no-argument callback and a three-argument lambda.
                    @Suppress("UNCHECKED_CAST")
                    FinishDateSelectorKt.FinishDateSelector(
                        amount,
                        "USD",
                        onSelect as () -> Unit,
                        content as (Any?, Any?, Any?) -> Unit,
                        composer,
                        28032,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            // Text for the onboarding set budget button.
            10 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.onboarding_set_budget_button, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            // Text for a failed quick add save.
            11 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.quick_add_save_failed, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            // Label text for the quick add amount.
            12 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.quick_add_amount_label, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            13 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Check icon held to an 18 dp square by the size modifier, with no content
                    // description.
                    IconKt.Icon_ww6aTOc(
                        BundleCompat.`getCheck$1`(),
                        null,
                        SizeKt.size_3ABfNKs(Modifier, 18.0f),
                        0L, composer, 432, 8,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            14 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = HandlerCompat.stringResource(R.string.settings_title, composer)
                    // Reads the MaterialTheme values from the composition, so the title uses the
                    // active theme's titleLargeEmphasized style.
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            15 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // SettingsLeadingIcon wrapping the speed vector, with the remaining arguments
                    // null or false.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(BundleCompat.getSpeed(), null, false, null, composer, 0, 14)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            16 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Back arrow icon without a content description; branches 18 and 22 emit the
                    // same icon.
                    IconKt.Icon_ww6aTOc(AspectRatio.getArrowBack(), null, null, 0L, composer, 48, 12)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            17 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Appearance section title, styled like the settings title in branch 14.
                    val title = HandlerCompat.stringResource(R.string.settings_section_appearance, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            18 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    IconKt.Icon_ww6aTOc(AspectRatio.getArrowBack(), null, null, 0L, composer, 48, 12)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            19 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Disclaimer text for the language setting, in bodySmall recolored to
                    // onSurfaceVariant.
                    val disclaimer = HandlerCompat.stringResource(R.string.settings_language_disclaimer, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        disclaimer, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.`copy_p1EtxEg$default`(
                            (gapComposer.consume(local) as `MaterialTheme$Values`).typography.bodySmall,
                            (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.onSurfaceVariant,
                            0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214,
                        ),
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            20 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Filled.Language icon, built on first use and cached.
                    var languageIcon = HandlerCompat._language
                    if (languageIcon == null) {
                        // Declares a 24 by 24 default size and a 24 by 24 viewport, so the path
                        // coordinates below are in the same units as the icon.
                        val builder = `ImageVector$Builder`(
                            "Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                        )
                        // Solid black fill for the single path built below.
                        val fill = SolidColor(Color.Black)
                        // Starts at (11.99, 2). The next four segments pass through (2, 12),
                        // (11.99, 22) and (22, 12) and return to the start, an outline about 10
                        // units from the centre (12, 12).
                        val path = `NetworkType$EnumUnboxingLocalUtility`.m(11.99f, 2.0f)
                        path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                        path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                        path.close()
                        // Each moveTo after a close starts a separate closed sub-path inside the
                        // outline. All of them go into one path with the same fill.
                        path.moveTo(18.92f, 8.0f)
                        // Relative commands offset from the current point: from (18.92, 8), a
                        // horizontal step of -2.95 lands at (15.97, 8).
                        path.horizontalLineToRelative(-2.95f)
                        path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                        path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                        path.close()
                        path.moveTo(12.0f, 4.04f)
                        path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                        path.horizontalLineToRelative(-3.82f)
                        path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                        path.close()
                        // This sub-path starts at (4.26, 14), rises to x = 4.26 at y = 10 and
                        // later returns to the start with lineTo before closing.
                        path.moveTo(4.26f, 14.0f)
                        path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                        path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
                        path.horizontalLineToRelative(3.38f)
                        path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                        path.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
                        path.lineTo(4.26f, 14.0f)
                        path.close()
                        path.moveTo(5.08f, 16.0f)
                        path.horizontalLineToRelative(2.95f)
                        path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                        path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                        path.close()
                        path.moveTo(8.03f, 8.0f)
                        path.lineTo(5.08f, 8.0f)
                        path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                        path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                        path.close()
                        path.moveTo(12.0f, 19.96f)
                        path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                        path.horizontalLineToRelative(3.82f)
                        path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                        path.close()
                        // From (14.34, 14), lineTo reaches (9.66, 14). Two curves then climb to
                        // (9.66, 10), where horizontalLineToRelative(4.68) brings x back to 14.34.
                        path.moveTo(14.34f, 14.0f)
                        path.lineTo(9.66f, 14.0f)
                        path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                        path.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
                        path.horizontalLineToRelative(4.68f)
                        path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                        path.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
                        path.close()
                        path.moveTo(14.59f, 19.56f)
                        path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                        path.horizontalLineToRelative(2.95f)
                        path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                        path.close()
                        path.moveTo(16.36f, 14.0f)
                        path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                        path.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
                        path.horizontalLineToRelative(3.38f)
                        path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                        path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
                        path.horizontalLineToRelative(-3.38f)
                        path.close()
                        // Hands the accumulated path nodes and the fill to the builder. build then
                        // produces the vector that is cached just after.
                        `ImageVector$Builder`.`addPath_oIyEayM$default`(builder, path.namesAndValues, fill)
                        languageIcon = builder.build()
                        HandlerCompat._language = languageIcon
                    }
                    // Shown through the same SettingsLeadingIcon call as branch 15, using either
                    // the newly built vector or the cached one.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(languageIcon, null, false, null, composer, 0, 14)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            21 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Bug report title in titleLargeEmphasized.
                    val title = HandlerCompat.stringResource(R.string.bug_report_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            22 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Back arrow icon identical to branches 16 and 18.
                    IconKt.Icon_ww6aTOc(AspectRatio.getArrowBack(), null, null, 0L, composer, 48, 12)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            23 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Close icon that takes colorScheme.primary from the current MaterialTheme as
                    // its color argument and has no content description.
                    IconKt.Icon_ww6aTOc(
                        AspectRatio.getClose(),
                        null,
                        null,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`)
                            .colorScheme.primary,
                        composer,
                        48,
                        4,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            24 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title shown when a CSV import cannot be read.
                    val title = HandlerCompat.stringResource(R.string.csv_import_unreadable_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            25 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The body text for an unreadable CSV import uses bodyMedium, unlike the
                    // titles around it, which use titleLargeEmphasized.
                    val body = HandlerCompat.stringResource(R.string.csv_import_unreadable_body, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        body, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.bodyMedium,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            26 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title for the CSV import preview.
                    val title = HandlerCompat.stringResource(R.string.csv_import_preview_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            27 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title for the CSV sync guide.
                    val title = HandlerCompat.stringResource(R.string.csv_sync_guide_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            28 -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branches 16, 18 and 22, this back arrow carries the back string as
                    // its content description.
                    IconKt.Icon_ww6aTOc(
                        AspectRatio.getArrowBack(),
                        HandlerCompat.stringResource(R.string.back, composer),
                        null, 0L, composer, 0, 12,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }

            else -> {
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Fallback for every classId outside 0 to 28: the feature lab title in
                    // titleLargeEmphasized.
                    val title = HandlerCompat.stringResource(R.string.settings_feature_lab_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(
                        title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.titleLargeEmphasized,
                        composer, 0, 0, 131070,
                    )
                } else {
                    // Skips the fallback body when shouldExecute returns false, as every guarded
                    // branch above does.
                    gapComposer.skipToGroupEnd()
                }
            }
        }
    }
}
