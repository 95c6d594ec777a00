/*
 * Supplies the composable content slots of the home, history and settings screens through one
 * Function3, with the integer classId choosing which body runs. Every body except one receives a
 * receiver or argument, the composer and change flags, and checks those flags to decide whether to
 * draw again or skip to the end of its group. The bodies draw button labels, tutorial tooltips, a
 * snackbar, a skeleton, cards and settings rows. Settings rows share one layout: a leading icon, a
 * 16-wide spacer, a weighted column node opened with startReusableNode and closed with end(true),
 * and sometimes a trailing chevron. Several rows build their vector icon on first use, store it in
 * a static field, and read it back from there on later compositions. One branch takes two dates
 * and a period instead of composer arguments.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.camera.core.AspectRatio
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values` as ThemeValues
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`SnackbarHostState$SnackbarDataImpl` as SnackbarDataImpl
import androidx.compose.material3.SnackbarKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.`Alignment$Companion` as AlignmentCompanion
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.`Modifier$Companion` as ModifierCompanion
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.`ImageVector$Builder` as ImageVectorBuilder
import androidx.compose.ui.node.`ComposeUiNode$Companion` as ComposeUiNodeCompanion
import androidx.core.os.BundleCompat
import androidx.core.os.BundleKt
import androidx.core.os.HandlerCompat
import androidx.glance.BackgroundKt
import androidx.glance.GlanceThemeKt
import androidx.work.`NetworkType$EnumUnboxingLocalUtility` as EnumUnboxingLocalUtility
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.presentation.ui.history.sections.SectionUtilsKt
import com.branerio.app.minus.presentation.ui.settings.SettingsKt
import com.branerio.app.minus.presentation.ui.settings.widgets.WidgetGallerySheetKt
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxKt
import java.time.LocalDate
import kotlin.jvm.functions.Function3
import kotlin.math.MathKt
import okhttp3.`Headers$Builder` as PathBuilder

/**
 * Composable lambda bodies of the home, history and settings screens behind one
 * Function3; [classId] selects the body that runs.
 */
class MainScreenLambda(val classId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on classId to one content body. Every path returns Unit, either inside its own
     * branch or through a private helper that also returns Unit, so the result carries no data.
     * The modifier companion read below is taken once per call and used by every branch in this
     * method that builds a modifier, whether that is padding, a fixed width or a row weight.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The modifier companion starts every modifier chain built in the branches below.
        val companion = ModifierCompanion.`$$INSTANCE`
        // Each branch casts p1..p3 to the types its content slot passes. If a classId is paired
        // with the wrong call site, the cast throws before anything is drawn.
        when (this.classId) {
            // Home tutorial slot. p1 is the current step index and p3 the caller's change flags.
            // dirty is a var because the step comparison below may add 2 or 4 to it before the
            // skip check reads it. Step 0 passes 6 as the tooltip's last argument, while steps
            // 1..8 pass 0.
            0 -> {
                val step: Int = p1 as Int
                val composer: Composer = p2 as Composer
                var dirty: Int = p3 as Int
                // Bits 1–2 hold what the caller already knows about the first argument. When both
                // are zero, the composer compares the argument with its last value and records 4
                // if it changed or 2 if not. Example: flags 16 with an unchanged step become 18.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as GapComposer).changed(step)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                // The body runs unless the flags masked with 0x13 equal 18. That value needs the
                // argument marked unchanged (2), bit 16 set and bit 0 clear. Example: 18 & 0x13 =
                // 18 may skip, but 20 & 0x13 = 16 runs.
                if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Steps 0..8 map, in this order, to the numpad, budget pill, settings,
                    // comment, recurrent, analytics, privacy, calc and credit toggle resources, so
                    // renumbering a case changes which tooltip a given step shows. Example: step 3
                    // shows the comment title and description inside group 4487803. When the step
                    // moves to 4, that group is replaced by the one keyed 4495423.
                    when (step) {
                        0 -> {
                            // Each step opens a replace group with its own key. Switching from one
                            // step to another therefore replaces the previous tooltip's group
                            // instead of reusing its slots. Every startReplaceGroup here is closed
                            // by the end(false) in the same branch.
                            gapComposer.startReplaceGroup(4465999)
                            // Step 0 passes null for the title, so only the numpad description is
                            // given to the tooltip.
                            TutorialBoxKt.TutorialTooltip(
                                null,
                                HandlerCompat.stringResource(R.string.tutorial_numpad_description, composer),
                                null,
                                composer,
                                6
                            )
                            // end(false) closes a plain group, unlike the end(true) calls further
                            // down that close layout nodes opened by startReusableNode. Dropping
                            // it would leave the replace group open and shift the slots of
                            // everything composed after it.
                            gapComposer.end(false)
                        }
                        // From step 1 on, each case passes a title as well as a description. Only
                        // the resource pair and the group key change from case to case, so a new
                        // step needs a new case with a fresh key and its own start and end pair.
                        1 -> {
                            gapComposer.startReplaceGroup(4479939)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_budget_pill_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_budget_pill_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        2 -> {
                            gapComposer.startReplaceGroup(4472253)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_settings_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_settings_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        3 -> {
                            gapComposer.startReplaceGroup(4487803)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_comment_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_comment_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        4 -> {
                            gapComposer.startReplaceGroup(4495423)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_recurrent_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_recurrent_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        5 -> {
                            gapComposer.startReplaceGroup(4503167)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_analytics_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_analytics_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        6 -> {
                            gapComposer.startReplaceGroup(4510907)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_privacy_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_privacy_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        7 -> {
                            gapComposer.startReplaceGroup(4518517)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_calc_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_calc_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        8 -> {
                            gapComposer.startReplaceGroup(4525959)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_credit_toggle_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_credit_toggle_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        else -> {
                            // Steps outside 0..8 draw a plain Text in place of a tooltip, still
                            // inside its own keyed group.
                            gapComposer.startReplaceGroup(4533846)
                            TextKt.Text_Nvy7gAk(
                                "", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142
                            )
                            gapComposer.end(false)
                        }
                    }
                } else {
                    // When skipping, the composer must still move past this group so sibling
                    // content keeps its slot positions. Leaving this out would misalign every
                    // group after it.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Button-label slot. Branches 1–5, 10, 12–15, 27 and 28 all receive a RowScope, the
            // composer and flags. None of them compares the scope, so only bits 0 and 4 of the
            // flags decide whether the label is drawn again.
            1 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                // These slots receive no argument of their own besides the flags, so the check
                // masks with 0x11 against 16. Flags 16 may skip, while 17 (bit 0 set) always runs
                // the body.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only the text is supplied. The other arguments are the same values every
                    // plain label in this class passes, with a null style slot. Branch 10 is the
                    // one label that fills the style slot from the theme.
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.accept, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Label for resetting the history filter. It uses the same skip rule and Text
            // arguments as branch 1 and differs only in the string resource.
            2 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.history_filter_reset, composer), null,
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Label for clearing the chosen dates in the history filter. It is built the same way
            // as the reset label above.
            3 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.history_filter_clear_dates, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Apply label drawn with the plain Text arguments. Branch 10 draws the same apply
            // resource with labelMediumEmphasized, so the two apply labels can look different even
            // though they read the same text.
            4 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.apply, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Branches 5, 12 and 14 draw the cancel resource with identical arguments. Because
            // each has its own classId, changing one of them leaves the others untouched.
            5 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Lazy list item slot. The receiver is a LazyItemScopeImpl. As with the button labels,
            // only the flags decide whether the skeleton is composed again. The padding call gives
            // the skeleton 8 of vertical padding and passes 0 for the horizontal value.
            6 -> {
                val scope: LazyItemScopeImpl = p1 as LazyItemScopeImpl
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This is a placeholder shown in a lazy list item while history search content
                    // is not yet drawn.
                    SectionUtilsKt.HistorySearchSkeleton(
                        OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, 8f, 1),
                        composer,
                        6
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // History tutorial slot. It handles the flags the same way as branch 0, but its index
            // runs 0..3 and maps, in this order, to the budget, recurrent, transaction and
            // past-period resource pairs.
            7 -> {
                val stepIndex: Int = p1 as Int
                val composer: Composer = p2 as Composer
                var dirty: Int = p3 as Int
                if ((dirty and 6) == 0) {
                    // The step index goes through the same change check as the home tutorial step
                    // above.
                    dirty = dirty or (if ((composer as GapComposer).changed(stepIndex)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // Example: index 2 opens group -1761058155 and shows the transaction tooltip,
                    // and moving to index 3 swaps in group -1761050251. Every case here passes
                    // both a title and a description, unlike step 0 of the home tutorial.
                    when (stepIndex) {
                        0 -> {
                            // The history tutorial uses its own set of group keys, one per step
                            // 0..3.
                            gapComposer.startReplaceGroup(-1761073525)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_history_budget_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_history_budget_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        1 -> {
                            gapComposer.startReplaceGroup(-1761065935)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_history_recurrent_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_history_recurrent_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        2 -> {
                            gapComposer.startReplaceGroup(-1761058155)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_history_transaction_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_history_transaction_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        3 -> {
                            gapComposer.startReplaceGroup(-1761050251)
                            TutorialBoxKt.TutorialTooltip(
                                HandlerCompat.stringResource(R.string.tutorial_history_past_period_title, composer),
                                HandlerCompat.stringResource(R.string.tutorial_history_past_period_description, composer),
                                null,
                                composer,
                                0
                            )
                            gapComposer.end(false)
                        }
                        else -> {
                            // Steps outside 0..3 open and close an empty group. Nothing is drawn,
                            // but the group sequence stays balanced.
                            gapComposer.startReplaceGroup(-1761042471)
                            gapComposer.end(false)
                        }
                    }
                } else {
                    // Skipping keeps whichever tooltip group was recorded on the last run, because
                    // the index was not marked changed.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Snackbar slot. p1 is the snackbar data handed to this content. Here the argument
            // check matters: a different data object sets 4 in the flags, which forces the
            // Snackbar to be composed again with it.
            8 -> {
                val data: SnackbarDataImpl = p1 as SnackbarDataImpl
                val composer: Composer = p2 as Composer
                var dirty: Int = p3 as Int
                if ((dirty and 6) == 0) {
                    // The snackbar data is compared like any other argument, so a new data
                    // instance sets 4 and the same one sets 2.
                    dirty = dirty or (if ((composer as GapComposer).changed(data)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The container color is the theme's tertiaryContainer. "dirty and 0xe"
                    // forwards bits 1–3 of the flags, which carry the result of the data
                    // comparison made above.
                    SnackbarKt.Snackbar_sDKtq54(
                        data, null, null, 0L, 0L,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as ThemeValues).colorScheme.tertiaryContainer,
                        0L, 0L, composer, dirty and 0xe, 446
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Icon slot inside a BoxScope. It draws the icon from MathKt.getSettings() and uses
            // the same flags-only skip check as the label slots.
            9 -> {
                val scope: BoxScope = p1 as BoxScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The settings title doubles as the icon's content description, which is the
                    // label accessibility services read.
                    IconKt.Icon_ww6aTOc(
                        MathKt.getSettings(),
                        HandlerCompat.stringResource(R.string.settings_title, composer), null, 0L, composer, 0,
                        12
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Second apply label, styled from the theme. Because it reads the theme local during
            // composition, a theme change recomposes this label with the new typography.
            10 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.apply, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    // Unlike the other button labels in this class, this Apply label takes
                    // labelMediumEmphasized from the theme.
                    TextKt.Text_Nvy7gAk(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(local) as ThemeValues).typography.labelMediumEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // p1 and p2 are LocalDate values and p3 is a BudgetPeriod. There is no composer here,
            // so this branch runs no skip check and adds nothing to the composition. It joins the
            // three values through their toString output into one line.
            11 -> {
                val startDate: LocalDate = p1 as LocalDate
                val endDate: LocalDate = p2 as LocalDate
                val period: BudgetPeriod = p3 as BudgetPeriod
                kotlin.io.println("Apply: start=" + startDate + ", end=" + endDate + ", period=" + period)
                return Unit
            }
            12 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Label for the quick_add_open_app resource, drawn with the plain Text arguments and
            // the flags-only skip check.
            13 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.quick_add_open_app, composer), null,
                        0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.cancel, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Save label, the only save text in this class. It shares the flags-only skip check
            // with the other labels.
            15 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.save, composer), null, 0L, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Lazy list item that frames a settings card. The card's content lambda comes from
            // SettingsKt, so this branch decides only the card's width, padding, shape, colors and
            // border.
            16 -> {
                val scope: LazyItemScopeImpl = p1 as LazyItemScopeImpl
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The card fills the width, with 16 horizontal and 8 vertical padding.
                    val modifier = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 16f, 8f)
                    val local = MaterialThemeKt._localMaterialTheme
                    // The shape and the border color are read from the same theme local. Switching
                    // themes therefore restyles the card's corners and outline in the same
                    // recomposition.
                    val shape = (gapComposer.consume(local) as ThemeValues).shapes.large
                    // The border is 1 wide, in outlineVariant at alpha 0.5.
                    val border = ImageKt.BorderStroke_cXLIe8U(
                        1f,
                        Color.`copy_wmQWz5c$default`(
                            0.5f,
                            (gapComposer.consume(local) as ThemeValues).colorScheme.outlineVariant
                        )
                    )
                    // The card's container color is transparent, so only the half-opacity border
                    // outlines it. Its inner content comes from the lambda held in SettingsKt;
                    // this branch supplies only the frame.
                    CardKt.OutlinedCard(
                        modifier, shape,
                        CardKt.outlinedCardColors_ro_MJ88(Color.Transparent, 0L, composer, 6, 14), null, border,
                        SettingsKt.`lambda$1712158827`, composer, 196614
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Appearance settings row. The row scope is compared, so a new scope marks the slot
            // changed. That matters because the weight call below is made on this scope.
            17 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                var dirty: Int = p3 as Int
                if ((dirty and 6) == 0) {
                    // The row scope is the only argument that can change. Its comparison fills
                    // bits 1–2 the same way the step argument does in the tutorial branch.
                    dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // A row places its children in the order they are emitted, so the calls from
                    // here down fix what the user sees, in order: leading icon, spacer, text
                    // column, then chevron.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(
                        androidx.glance.ImageKt.getPalette(), null, false, null,
                        composer, 0, 14
                    )
                    // Example with sizes chosen for illustration: in a 360-wide row with a 40-wide
                    // leading icon and a 24-wide chevron, the weighted column gets 360 − 40 − 16 −
                    // 24 = 280. A longer title wraps inside those 280 instead of pushing the
                    // chevron out of the row.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                    // The weight of 1 with fill set to true gives the text column all the width
                    // left after the icon and the 16-wide spacer. That pushes anything drawn after
                    // the column to the row's end.
                    val modifier = scope.weight(companion, 1.0f, true)
                    // Top arrangement with Start alignment stacks the title directly over the
                    // subtitle, with no gap, both at the column's start edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
                    // The key hash, the current locals and the materialized modifier are all
                    // captured before startReusableNode. The setters that follow install them on
                    // the node opened there.
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    gapComposer.startReusableNode()
                    // While inserting, a new layout node is created; on recomposition, the node
                    // already at this position is reused. Either way, the setters below apply to
                    // that node, and the end(true) after the texts closes it.
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    // These updates must come after createNode or useNode, because they target the
                    // node just opened. They install the column's measure policy, locals, key hash
                    // and modifier.
                    Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    // The title uses bodyMediumEmphasized in onSurface; the subtitle below uses
                    // bodySmall in onSurfaceVariant. Every settings row here follows this pairing.
                    val text = HandlerCompat.stringResource(R.string.settings_appearance_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    // Reading the theme local inside composition ties this row to the theme, so a
                    // theme change recomposes it with the new style and colors.
                    val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
                    TextKt.Text_Nvy7gAk(
                        text, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    // The subtitle resolves its own resource and style after the title's Text,
                    // reusing the theme local already taken above.
                    val text2 = HandlerCompat.stringResource(R.string.settings_appearance_subtitle, composer)
                    val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
                    TextKt.Text_Nvy7gAk(
                        text2, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
                    )
                    // This closes the column node. The chevron drawn after it is a sibling in the
                    // row, not a child of the column.
                    gapComposer.end(true)
                    // The chevron has a null content description, so accessibility services do not
                    // announce it separately and the row's texts carry the meaning. Its tint
                    // matches the subtitle's onSurfaceVariant.
                    IconKt.Icon_ww6aTOc(
                        GlanceThemeKt.getKeyboardArrowRight(), null, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant,
                        composer, 48, 4
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Widgets settings row. It builds the widgets icon vector on demand, then follows the
            // same icon, spacer and weighted column layout as the appearance row.
            18 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                var dirty: Int = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The icon vector is built once and cached
                    var widgetsIcon: ImageVector? = HandlerCompat._widgets
                    // Only a null field starts the builder. Once the vector is stored, later
                    // compositions take it straight from HandlerCompat._widgets and skip every
                    // path call below.
                    if (widgetsIcon == null) {
                        // All four sizes are 24, so one path unit equals one unit of the icon's
                        // default size.
                        val imageVectorBuilder = ImageVectorBuilder(
                            "Filled.Widgets", 24.0f, 24.0f, 24.0f,
                            24.0f, 0L, 0, false, 96
                        )
                        // Every cached vector in this class is filled with
                        // SolidColor(Color.Black). Any other color on screen comes from how the
                        // vector is drawn, not from this value.
                        val defaultColor = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder(2, false)
                        // The first square starts at (13,13) and moves down 8 and right 8, so it
                        // covers 13..21 on both axes.
                        pathBuilder.moveTo(13.0f, 13.0f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.horizontalLineToRelative(8.0f)
                        pathBuilder.verticalLineToRelative(-8.0f)
                        pathBuilder.horizontalLineToRelative(-8.0f)
                        pathBuilder.close()
                        // The second square spans x 3..11 and y 13..21. The absolute lineTo(3,13)
                        // reaches the same corner a relative step would.
                        pathBuilder.moveTo(3.0f, 21.0f)
                        pathBuilder.horizontalLineToRelative(8.0f)
                        pathBuilder.verticalLineToRelative(-8.0f)
                        pathBuilder.lineTo(3.0f, 13.0f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.close()
                        // The third square spans x 3..11 and y 3..11.
                        pathBuilder.moveTo(3.0f, 3.0f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.horizontalLineToRelative(8.0f)
                        pathBuilder.lineTo(11.0f, 3.0f)
                        pathBuilder.lineTo(3.0f, 3.0f)
                        pathBuilder.close()
                        // This is a diamond with corners (16.66,1.69), (11,7.34), (16.66,13) and
                        // (22.32,7.34). The final relative step of -5.66,-5.65 returns to the
                        // start: 22.32 − 5.66 = 16.66 and 7.34 − 5.65 = 1.69.
                        pathBuilder.moveTo(16.66f, 1.69f)
                        pathBuilder.lineTo(11.0f, 7.34f)
                        pathBuilder.lineTo(16.66f, 13.0f)
                        pathBuilder.lineToRelative(5.66f, -5.66f)
                        pathBuilder.lineToRelative(-5.66f, -5.65f)
                        pathBuilder.close()
                        // All four shapes go into one path, so they share the single black fill.
                        ImageVectorBuilder.`addPath_oIyEayM$default`(imageVectorBuilder, pathBuilder.namesAndValues, defaultColor)
                        // build turns the collected path, name and sizes into an ImageVector. The
                        // store on the next line means this work happens only while the field is
                        // still null.
                        widgetsIcon = imageVectorBuilder.build()
                        HandlerCompat._widgets = widgetsIcon
                    }
                    // This row is laid out as leading icon, 16-wide spacer, then weighted text
                    // column. Unlike the appearance row, it draws no trailing chevron.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(widgetsIcon, null, false, null, composer, 0, 14)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                    // With nothing emitted after the column in this row, the weighted column
                    // reaches the row's end edge.
                    val modifier = scope.weight(companion, 1.0f, true)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    val text = HandlerCompat.stringResource(R.string.settings_widgets_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
                    TextKt.Text_Nvy7gAk(
                        text, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    val text3 = HandlerCompat.stringResource(R.string.settings_widgets_subtitle, composer)
                    val style3 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
                    TextKt.Text_Nvy7gAk(
                        text3, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, style3, composer, 0, 0, 131066
                    )
                    // Closes the column node opened above. This is the last call in the row.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Settings rows and dialog slots for classIds 19–28 live in the private helpers below;
            // each helper expects the same argument types as the inline branches.
            19 -> return featureLabItem(p1, p2, p3)
            20 -> return resetTutorialItem(p1, p2, p3)
            21 -> return backupItem(p1, p2, p3)
            22 -> return importCsvItem(p1, p2, p3)
            // Changelog settings row. Its layout and node setup match the appearance row. Only the
            // icon, the title resource and a subtitle built from a format argument differ.
            23 -> {
                val scope: RowScope = p1 as RowScope
                val composer: Composer = p2 as Composer
                var dirty: Int = p3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
                }
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The leading icon comes from AspectRatio.getAutoAwesome() and is read
                    // directly, with no cache field in this class.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(
                        AspectRatio.getAutoAwesome(), null, false, null,
                        composer, 0, 14
                    )
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                    val modifier = scope.weight(companion, 1.0f, true)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
                    val text = HandlerCompat.stringResource(R.string.changelog_settings_item_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
                    TextKt.Text_Nvy7gAk(
                        text, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                    )
                    // The subtitle's format argument is a literal here, not a value read at
                    // runtime.
                    val text2 = HandlerCompat.stringResource(
                        R.string.changelog_settings_item_subtitle,
                        arrayOf<Any>("2.1.1"), composer
                    )
                    val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
                    TextKt.Text_Nvy7gAk(
                        text2, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
                    )
                    // Closes the column before the chevron. If the chevron moved above this call,
                    // it would become a child of the column, stacked under the subtitle instead of
                    // placed beside it.
                    gapComposer.end(true)
                    // The trailing chevron comes after end(true), so it sits after the weighted
                    // column, tinted onSurfaceVariant.
                    IconKt.Icon_ww6aTOc(
                        GlanceThemeKt.getKeyboardArrowRight(), null, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant,
                        composer, 48, 4
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Of these helpers, 24 and 25 are settings rows with chevrons, 26 is column-scoped
            // sheet content, and 27 and 28 are the time picker's button labels.
            24 -> return aboutItem(p1, p2, p3)
            25 -> return bugReportItem(p1, p2, p3)
            26 -> return widgetGalleryContent(p1, p2, p3)
            27 -> return timePickerCancel(p1, p2, p3)
            28 -> return timePickerConfirm(p1, p2, p3)
            else -> {
                // The card body is a column padded 12 horizontally and 14 vertically. It holds a
                // header row (eye icon, 8-wide spacer, label) followed by the body text.
                val cardScope: ColumnScopeInstance = p1 as ColumnScopeInstance
                // Any classId not matched above lands here, including negative values and anything
                // above 28. For such a caller, the cast of p1 to ColumnScopeInstance above fails
                // if it passes another receiver.
                val composer: Composer = p2 as Composer
                val changed: Int = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier2 = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f), 12f, 14f)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val modifier3 = FrameRateKt.materializeModifier(composer, modifier2)
                    val constructor = ComposeUiNodeCompanion.Constructor
                    // This branch opens two nodes: the outer column here and the header row below.
                    // Each startReusableNode is followed by its create-or-use choice and its
                    // setters before any child is emitted, and each node is closed by its own
                    // end(true).
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    // The setter references are held in locals because the header row below
                    // installs the same setters on its own node.
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    Stack.set_impl(composer, measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    Stack.set_impl(composer, localMap, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    Stack.set_impl(composer, keyHash, setKeyHash)
                    val deactivatedAssertion = ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, deactivatedAssertion)
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    Stack.set_impl(composer, modifier3, setModifier)
                    val vertical = AlignmentCompanion.CenterVertically
                    // The header row centers the icon and the label vertically.
                    val measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                    // The row reads its key hash and composition locals again at its own position,
                    // after the column node has been opened, instead of reusing the column's
                    // values.
                    val keyHash2 = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap2 = gapComposer.currentCompositionLocalScope()
                    // The row's modifier is the bare companion, so the row has no padding or width
                    // of its own. It is only as wide as the icon, spacer and label inside it.
                    val modifier4 = FrameRateKt.materializeModifier(composer, companion)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, measurePolicy2, setMeasurePolicy)
                    Stack.set_impl(composer, localMap2, setLocals)
                    // This single call receives the same key-hash setter and deactivation
                    // assertion that the outer column applies in two separate calls.
                    EnumUnboxingLocalUtility.m(keyHash2, composer, setKeyHash, composer, deactivatedAssertion)
                    Stack.set_impl(composer, modifier4, setModifier)
                    // The icon and the label both use the outline color, so the header reads as
                    // one muted line above the onSurface body text.
                    val removeRedEye = MathKt.getRemoveRedEye()
                    val local = MaterialThemeKt._localMaterialTheme
                    val outline = (gapComposer.consume(local) as ThemeValues).colorScheme.outline
                    // The icon is 20 in size and tinted with outline, the same color the label
                    // uses.
                    IconKt.Icon_ww6aTOc(
                        removeRedEye, null, SizeKt.size_3ABfNKs(companion, 20f), outline, composer,
                        432, 0
                    )
                    // An 8-wide gap separates the 20-wide eye icon from the label, half the 16
                    // used between icon and text in the settings rows.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8f))
                    val label = HandlerCompat.stringResource(R.string.censor_mode_card_label, composer)
                    // getBodySmallCondensed takes its style from the current typography. The body
                    // below calls it again, so the label and the body share one style and differ
                    // only in color and top padding.
                    val labelStyle = TypeKt.getBodySmallCondensed((gapComposer.consume(local) as ThemeValues).typography)
                    TextKt.Text_Nvy7gAk(
                        label, null,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.outline, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066
                    )
                    // This closes the header row. The body text after it belongs to the outer
                    // column.
                    gapComposer.end(true)
                    val body = HandlerCompat.stringResource(R.string.censor_mode_card_body, composer)
                    // The only padding is 4 at the top, which sets the body slightly apart from
                    // the header row above it.
                    val modifier5 = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val bodyStyle = TypeKt.getBodySmallCondensed((gapComposer.consume(local) as ThemeValues).typography)
                    TextKt.Text_Nvy7gAk(
                        body, modifier5,
                        (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064
                    )
                    // This closes the outer column. The two end(true) calls must stay in this
                    // order, inner row first, to match the two startReusableNode calls.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Settings row for CSV import. It shows a cached publish icon, then a title and subtitle in a
     * weighted column, with no trailing chevron. It expects a RowScope, the composer and the
     * change flags.
     */
    private fun importCsvItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // CSV import row. It follows the same flag rules and column layout as the widgets row in
        // invoke, with the publish vector cached in BundleCompat._publish.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        var dirty: Int = p3 as Int
        // This uses the same flag handling as the rows in invoke: the row scope decides bits 1–2
        // when the caller left them empty.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The icon vector is built once and cached
            var vector: ImageVector? = BundleCompat._publish
            if (vector == null) {
                val builder = ImageVectorBuilder("Rounded.Publish", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                // The first shape is a rounded bar spanning x 5..19 and y 4..6. It goes from (5,5)
                // to (6,6), right 12 to (18,6), around to (18,4), then back through (6,4).
                val pathBuilder = EnumUnboxingLocalUtility.m(5.0f, 5.0f)
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder.horizontalLineToRelative(12.0f)
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                // reflectiveCurveToRelative mirrors the previous curve's second control point.
                // Example: from (19,5), the relative end of -1,-1 lands on (18,4), rounding the
                // bar's right end to match the curve just drawn.
                pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder.lineTo(6.0f, 4.0f)
                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                pathBuilder.close()
                // The second shape is an upward arrow. Its stem covers x 9..15 and y 14..20, and
                // its head rises to the tip near (12,7.4).
                pathBuilder.moveTo(7.41f, 14.0f)
                pathBuilder.lineTo(9.0f, 14.0f)
                pathBuilder.verticalLineToRelative(5.0f)
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder.horizontalLineToRelative(4.0f)
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder.verticalLineToRelative(-5.0f)
                pathBuilder.horizontalLineToRelative(1.59f)
                // From (16.59,14), this curve ends 0.71 to the right and 1.71 up, at (17.3,12.29).
                // The line after it climbs to (12.71,7.7), next to the arrow's tip.
                pathBuilder.curveToRelative(0.89f, 0.0f, 1.34f, -1.08f, 0.71f, -1.71f)
                pathBuilder.lineTo(12.71f, 7.7f)
                pathBuilder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                pathBuilder.lineToRelative(-4.59f, 4.59f)
                // The head's left side comes down to (6.71,12.29), and this curve closes the gap
                // to the start: 6.71 + 0.7 = 7.41 and 12.29 + 1.71 = 14.
                pathBuilder.curveToRelative(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
                pathBuilder.close()
                // Both shapes share one path and one black fill.
                ImageVectorBuilder.`addPath_oIyEayM$default`(builder, pathBuilder.namesAndValues, color)
                vector = builder.build()
                BundleCompat._publish = vector
            }
            // The vector is non-null here, because it was either read from the cache or built and
            // stored just above.
            StatCardKt.SettingsLeadingIcon_xqIIw2o(vector, null, false, null, composer, 0, 14)
            val companion = ModifierCompanion.`$$INSTANCE`
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
            // The weight gives the text column the rest of the row's width. Nothing is emitted
            // after it, so the column reaches the row's end edge.
            val modifier = scope.weight(companion, 1.0f, true)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
            val keyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
            val text = HandlerCompat.stringResource(R.string.settings_import_csv_title, composer)
            val local = MaterialThemeKt._localMaterialTheme
            val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
            TextKt.Text_Nvy7gAk(
                text, null, (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val text2 = HandlerCompat.stringResource(R.string.settings_import_csv_subtitle, composer)
            val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
            TextKt.Text_Nvy7gAk(
                text2, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null,
                null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
            )
            // Closes the column node and ends the row. Compare featureLabItem, which emits a
            // chevron after this point.
            gapComposer.end(true)
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Settings row for the feature lab. It shows a cached flask icon, title and subtitle, and ends
     * with a chevron.
     */
    private fun featureLabItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // Feature lab row. It uses BackgroundKt._science as the cache for its flask vector and
        // otherwise follows the appearance row, chevron included.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        var dirty: Int = p3 as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The icon vector is built once and cached
            var vector: ImageVector? = BackgroundKt._science
            if (vector == null) {
                val builder = ImageVectorBuilder("Rounded.Science", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                val pathBuilder = PathBuilder(2, false)
                // The outline is a single closed flask shape, with its neck between x 9 and 15 and
                // its base along y 21.
                pathBuilder.moveTo(20.54f, 17.73f)
                pathBuilder.lineTo(15.0f, 11.0f)
                // verticalLineTo and horizontalLineTo take absolute coordinates, unlike the
                // Relative calls. From (15,11), verticalLineTo(5) runs straight up to (15,5), the
                // top of the flask's right wall.
                pathBuilder.verticalLineTo(5.0f)
                pathBuilder.horizontalLineToRelative(1.0f)
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder.horizontalLineTo(8.0f)
                pathBuilder.curveTo(7.45f, 3.0f, 7.0f, 3.45f, 7.0f, 4.0f)
                pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder.horizontalLineToRelative(1.0f)
                pathBuilder.verticalLineToRelative(6.0f)
                // From (9,11), this relative step lands on (3.46,17.73), the mirror image of the
                // start point (20.54,17.73) about x 12, since 3.46 + 20.54 = 24.
                pathBuilder.lineToRelative(-5.54f, 6.73f)
                pathBuilder.curveTo(3.14f, 18.12f, 3.0f, 18.56f, 3.0f, 19.0f)
                pathBuilder.curveToRelative(0.01f, 1.03f, 0.82f, 2.0f, 2.0f, 2.0f)
                pathBuilder.horizontalLineTo(19.0f)
                pathBuilder.curveToRelative(1.19f, 0.0f, 2.0f, -0.97f, 2.0f, -2.0f)
                // This curve ends on (20.54,17.73), the point the path started from, so close
                // joins two points that already coincide.
                pathBuilder.curveTo(21.0f, 18.56f, 20.86f, 18.12f, 20.54f, 17.73f)
                pathBuilder.close()
                ImageVectorBuilder.`addPath_oIyEayM$default`(builder, pathBuilder.namesAndValues, color)
                vector = builder.build()
                BackgroundKt._science = vector
            }
            StatCardKt.SettingsLeadingIcon_xqIIw2o(vector, null, false, null, composer, 0, 14)
            val companion = ModifierCompanion.`$$INSTANCE`
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
            val modifier = scope.weight(companion, 1.0f, true)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
            val keyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
            val text = HandlerCompat.stringResource(R.string.settings_feature_lab_title, composer)
            val local = MaterialThemeKt._localMaterialTheme
            val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
            TextKt.Text_Nvy7gAk(
                text, null, (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val text2 = HandlerCompat.stringResource(R.string.settings_feature_lab_subtitle, composer)
            val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
            TextKt.Text_Nvy7gAk(
                text2, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null,
                null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
            )
            gapComposer.end(true)
            // The chevron follows end(true), so it sits beside the column at the row's end, tinted
            // onSurfaceVariant like the subtitle.
            IconKt.Icon_ww6aTOc(
                GlanceThemeKt.getKeyboardArrowRight(), null, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, composer, 48, 4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Settings row for resetting the tutorial. It shows a cached bulb icon, title and subtitle,
     * with no trailing chevron.
     */
    private fun resetTutorialItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // Reset tutorial row, with its vector cached in HandlerCompat._tipsAndUpdates.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        var dirty: Int = p3 as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The icon vector is built once and cached
            var vector: ImageVector? = HandlerCompat._tipsAndUpdates
            if (vector == null) {
                val builder = ImageVectorBuilder(
                    "Rounded.TipsAndUpdates", 24.0f, 24.0f, 24.0f,
                    24.0f, 0L, 0, false, 96
                )
                val color = SolidColor(Color.Black)
                val pathBuilder = PathBuilder(2, false)
                // The first shape is the small rounded tip. It runs from (7,20) right to (11,20),
                // curves down to (9,22) and comes back up to (7,20), spanning x 7..11 and y
                // 20..22.
                pathBuilder.moveTo(7.0f, 20.0f)
                pathBuilder.horizontalLineToRelative(4.0f)
                pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                pathBuilder.reflectiveCurveTo(7.0f, 21.1f, 7.0f, 20.0f)
                pathBuilder.close()
                // The second shape is a band from x 5 to 13, between y 17 and 19, with both ends
                // rounded by a curve and its reflection.
                pathBuilder.moveTo(5.0f, 18.0f)
                pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                pathBuilder.horizontalLineToRelative(6.0f)
                pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                pathBuilder.horizontalLineTo(6.0f)
                pathBuilder.curveTo(5.45f, 17.0f, 5.0f, 17.45f, 5.0f, 18.0f)
                pathBuilder.close()
                // The bulb body spans x 1.5..16.5, with its top at y 2. The two shapes before it
                // are the stem bands below the bulb.
                pathBuilder.moveTo(16.5f, 9.5f)
                pathBuilder.curveToRelative(0.0f, 3.82f, -2.66f, 5.86f, -3.77f, 6.5f)
                // The relative curve above ended at (12.73,16). This line runs left to (5.27,16),
                // the flat underside of the bulb, centered on x 9 since 12.73 − 9 = 9 − 5.27 =
                // 3.73.
                pathBuilder.horizontalLineTo(5.27f)
                pathBuilder.curveTo(4.16f, 15.36f, 1.5f, 13.32f, 1.5f, 9.5f)
                pathBuilder.curveTo(1.5f, 5.36f, 4.86f, 2.0f, 9.0f, 2.0f)
                pathBuilder.reflectiveCurveTo(16.5f, 5.36f, 16.5f, 9.5f)
                pathBuilder.close()
                // This four-pointed sparkle is centered on (22,8), with its points at x 20 and 24
                // and y 6 and 10.
                pathBuilder.moveTo(21.37f, 7.37f)
                pathBuilder.lineTo(20.0f, 8.0f)
                pathBuilder.lineToRelative(1.37f, 0.63f)
                pathBuilder.lineTo(22.0f, 10.0f)
                pathBuilder.lineToRelative(0.63f, -1.37f)
                pathBuilder.lineTo(24.0f, 8.0f)
                pathBuilder.lineToRelative(-1.37f, -0.63f)
                pathBuilder.lineTo(22.0f, 6.0f)
                pathBuilder.lineTo(21.37f, 7.37f)
                pathBuilder.close()
                // The second sparkle is centered on (19,3), reaching x 16..22 and y 0..6.
                pathBuilder.moveTo(19.0f, 6.0f)
                pathBuilder.lineToRelative(0.94f, -2.06f)
                pathBuilder.lineTo(22.0f, 3.0f)
                pathBuilder.lineToRelative(-2.06f, -0.94f)
                pathBuilder.lineTo(19.0f, 0.0f)
                pathBuilder.lineToRelative(-0.94f, 2.06f)
                pathBuilder.lineTo(16.0f, 3.0f)
                pathBuilder.lineToRelative(2.06f, 0.94f)
                pathBuilder.lineTo(19.0f, 6.0f)
                pathBuilder.close()
                ImageVectorBuilder.`addPath_oIyEayM$default`(builder, pathBuilder.namesAndValues, color)
                vector = builder.build()
                HandlerCompat._tipsAndUpdates = vector
            }
            // SettingsLeadingIcon receives the built or cached vector. From here on, the row
            // matches backupItem except for its strings.
            StatCardKt.SettingsLeadingIcon_xqIIw2o(vector, null, false, null, composer, 0, 14)
            val companion = ModifierCompanion.`$$INSTANCE`
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
            val modifier = scope.weight(companion, 1.0f, true)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
            val keyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
            val text = HandlerCompat.stringResource(R.string.settings_reset_tutorial_title, composer)
            val local = MaterialThemeKt._localMaterialTheme
            val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
            TextKt.Text_Nvy7gAk(
                text, null, (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val text2 = HandlerCompat.stringResource(R.string.settings_reset_tutorial_subtitle, composer)
            val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
            TextKt.Text_Nvy7gAk(
                text2, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null,
                null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
            )
            // Closes the text column. No chevron follows in this row.
            gapComposer.end(true)
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Settings row for backup. It shows a cached cloud icon, title and subtitle, with no trailing
     * chevron.
     */
    private fun backupItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // Backup row, with its cloud vector cached in HandlerCompat._backup.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        var dirty: Int = p3 as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The icon vector is built once and cached
            var vector: ImageVector? = HandlerCompat._backup
            if (vector == null) {
                val builder = ImageVectorBuilder("Rounded.Backup", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val color = SolidColor(Color.Black)
                // The cloud outline starts at (19,11) and spans x 1..23 and y 4..20.
                val pathBuilder = EnumUnboxingLocalUtility.m(19.0f, 11.0f)
                pathBuilder.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f)
                pathBuilder.curveTo(8.78f, 4.0f, 6.07f, 6.18f, 5.26f, 9.15f)
                pathBuilder.curveTo(2.82f, 9.71f, 1.0f, 11.89f, 1.0f, 14.5f)
                pathBuilder.curveTo(1.0f, 17.54f, 3.46f, 20.0f, 6.5f, 20.0f)
                // This curve is flat: its control points and its end all sit on y 20, so from
                // (6.5,20) it forms the straight bottom edge to (18.5,20).
                pathBuilder.curveToRelative(1.76f, 0.0f, 10.25f, 0.0f, 12.0f, 0.0f)
                pathBuilder.lineToRelative(0.0f, 0.0f)
                pathBuilder.curveToRelative(2.49f, -0.01f, 4.5f, -2.03f, 4.5f, -4.52f)
                pathBuilder.curveTo(23.0f, 13.15f, 21.25f, 11.26f, 19.0f, 11.0f)
                pathBuilder.close()
                // The upward arrow inside the cloud has its stem at x 11..13 with its base near y
                // 16. Its head is the triangle drawn through (9.21,13) and (14.79,13), using the
                // cloud's same fill.
                pathBuilder.moveTo(13.0f, 13.0f)
                pathBuilder.verticalLineToRelative(2.0f)
                pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                pathBuilder.horizontalLineToRelative(0.0f)
                pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                pathBuilder.verticalLineToRelative(-2.0f)
                pathBuilder.horizontalLineTo(9.21f)
                pathBuilder.curveToRelative(-0.45f, 0.0f, -0.67f, -0.54f, -0.35f, -0.85f)
                // The two 2.79 diagonal steps are equal and opposite, so the head is symmetric. It
                // rises from (8.86,12.15) to (11.65,9.36), crosses the rounded tip, and falls from
                // (12.36,9.36) to (15.15,12.15).
                pathBuilder.lineToRelative(2.79f, -2.79f)
                pathBuilder.curveToRelative(0.2f, -0.2f, 0.51f, -0.2f, 0.71f, 0.0f)
                pathBuilder.lineToRelative(2.79f, 2.79f)
                pathBuilder.curveToRelative(0.31f, 0.31f, 0.09f, 0.85f, -0.35f, 0.85f)
                pathBuilder.horizontalLineTo(13.0f)
                pathBuilder.close()
                ImageVectorBuilder.`addPath_oIyEayM$default`(builder, pathBuilder.namesAndValues, color)
                vector = builder.build()
                HandlerCompat._backup = vector
            }
            StatCardKt.SettingsLeadingIcon_xqIIw2o(vector, null, false, null, composer, 0, 14)
            val companion = ModifierCompanion.`$$INSTANCE`
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
            val modifier = scope.weight(companion, 1.0f, true)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
            val keyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
            val text = HandlerCompat.stringResource(R.string.settings_backup_title, composer)
            val local = MaterialThemeKt._localMaterialTheme
            val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
            TextKt.Text_Nvy7gAk(
                text, null, (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val text2 = HandlerCompat.stringResource(R.string.settings_backup_subtitle, composer)
            val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
            TextKt.Text_Nvy7gAk(
                text2, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null,
                null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
            )
            // Closes the column node, which is the row's last child.
            gapComposer.end(true)
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Settings row for the about screen. It uses the question-mark icon, a title and subtitle, and
     * ends with a chevron.
     */
    private fun aboutItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // About row. Its icon comes from BundleKt.getQuestionMark() with no cache field in this
        // class, and a chevron follows the text column.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        var dirty: Int = p3 as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            StatCardKt.SettingsLeadingIcon_xqIIw2o(BundleKt.getQuestionMark(), null, false, null, composer, 0, 14)
            val companion = ModifierCompanion.`$$INSTANCE`
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
            val modifier = scope.weight(companion, 1.0f, true)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
            val keyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
            val text = HandlerCompat.stringResource(R.string.settings_about_title, composer)
            val local = MaterialThemeKt._localMaterialTheme
            val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
            TextKt.Text_Nvy7gAk(
                text, null, (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val text2 = HandlerCompat.stringResource(R.string.settings_about_subtitle, composer)
            val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
            TextKt.Text_Nvy7gAk(
                text2, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null,
                null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
            )
            // The chevron is emitted after end(true), so it is placed beside the column rather
            // than under the subtitle.
            gapComposer.end(true)
            IconKt.Icon_ww6aTOc(
                GlanceThemeKt.getKeyboardArrowRight(), null, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, composer, 48, 4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Settings row for bug reports. It uses the bug icon, a title and subtitle, and ends with a
     * chevron.
     */
    private fun bugReportItem(p1: Any?, p2: Any?, p3: Any?): Any {
        // Bug report row. It is built like the about row, but uses BackgroundKt.getBugReport() as
        // its icon and the bug report strings.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        var dirty: Int = p3 as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(scope)) 4 else 2)
        }
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            StatCardKt.SettingsLeadingIcon_xqIIw2o(BackgroundKt.getBugReport(), null, false, null, composer, 0, 14)
            val companion = ModifierCompanion.`$$INSTANCE`
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
            val modifier = scope.weight(companion, 1.0f, true)
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer, 0)
            val keyHash = gapComposer.compositeKeyHashCode.hashCode()
            val localMap = gapComposer.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier)
            val constructor = ComposeUiNodeCompanion.Constructor
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
            Stack.set_impl(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNodeCompanion.SetModifier)
            val text = HandlerCompat.stringResource(R.string.settings_bug_report_title, composer)
            val local = MaterialThemeKt._localMaterialTheme
            val style = (gapComposer.consume(local) as ThemeValues).typography.bodyMediumEmphasized
            TextKt.Text_Nvy7gAk(
                text, null, (gapComposer.consume(local) as ThemeValues).colorScheme.onSurface, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
            )
            val text2 = HandlerCompat.stringResource(R.string.settings_bug_report_subtitle, composer)
            val style2 = (gapComposer.consume(local) as ThemeValues).typography.bodySmall
            TextKt.Text_Nvy7gAk(
                text2, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, 0L, null, null,
                null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066
            )
            gapComposer.end(true)
            IconKt.Icon_ww6aTOc(
                GlanceThemeKt.getKeyboardArrowRight(), null, null,
                (gapComposer.consume(local) as ThemeValues).colorScheme.onSurfaceVariant, composer, 48, 4
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Bottom-sheet content. The whole body is WidgetGallerySheet, drawn with its default modifier.
     */
    private fun widgetGalleryContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // Sheet content slot. The column-scope receiver is cast, but only the flags decide whether
        // WidgetGallerySheet is composed again.
        val sheetScope: ColumnScopeInstance = p1 as ColumnScopeInstance
        val composer: Composer = p2 as Composer
        val changed: Int = p3 as Int
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // WidgetGallerySheet receives flags of 0, so it makes its own comparisons rather than
            // taking any from this slot.
            WidgetGallerySheetKt.WidgetGallerySheet(null, composer, 0)
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Label for the time picker's dismiss button.
     */
    private fun timePickerCancel(p1: Any?, p2: Any?, p3: Any?): Any {
        // Dismiss label with its own settings_time_picker_cancel resource, separate from the
        // cancel string of branches 5, 12 and 14, so the two wordings can differ.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        val changed: Int = p3 as Int
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            TextKt.Text_Nvy7gAk(
                HandlerCompat.stringResource(R.string.settings_time_picker_cancel, composer), null, 0L,
                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Label for the time picker's confirm button.
     */
    private fun timePickerConfirm(p1: Any?, p2: Any?, p3: Any?): Any {
        // Confirm label with its own settings_time_picker_confirm resource. Its skip check and
        // Text arguments match timePickerCancel.
        val scope: RowScope = p1 as RowScope
        val composer: Composer = p2 as Composer
        val changed: Int = p3 as Int
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            TextKt.Text_Nvy7gAk(
                HandlerCompat.stringResource(R.string.settings_time_picker_confirm, composer), null, 0L,
                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }
}
