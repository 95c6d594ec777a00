/*
 * Each instance runs one of eighteen branches of the invoke below, chosen by the integer it was
 * built with. Sixteen branches are composable content: most draw a localized label, a section
 * header, a tutorial tooltip or a themed widget box. One forwards a text field's inner content and
 * one emits nothing. Branch 10 is a layout measure block. Arguments are cast to the types the
 * chosen branch expects, so a caller passing other types gets a ClassCastException. Most
 * composable branches ask shouldExecute before emitting and call skipToGroupEnd otherwise. Branch
 * 10 returns its measure result and all other branches return Unit.
 */
package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.core.os.HandlerCompat
import androidx.glance.BackgroundKt
import androidx.glance.CompositionLocalsKt
import androidx.glance.color.CustomColorProviders
import androidx.glance.layout.RowScopeImplInstance
import coil.compose.`ContentPainterNode$$ExternalSyntheticLambda0`
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxKt
import com.branerio.app.minus.presentation.widget.WidgetCommonKt
import kotlin.math.roundToInt
import kotlin.reflect.TypesJVMKt

/**
 * Shared three-argument lambda; [classId] selects which content block runs.
 */
class ShapeKtExternalSyntheticLambda0(private val classId: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments are positional and untyped. Label branches ignore first and take the
     * Composer in second and the changed Int in third. Branch 6 takes the inner text field in
     * first, branch 16 an Int step, and branch 17 and the else branch a row scope. Branch 10 takes
     * a MeasureScope, a Measurable and Constraints.
     */
    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // The dispatch runs again on every call, but classId is fixed, so one instance always runs
        // the same branch.
        return when (this.classId) {
            1 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                // The first shouldExecute argument is false only when bit 4 of changed is set and
                // bit 0 is clear. changed 16 masks to 16 and gives false, 17 masks to 17 and gives
                // true, and 0 gives true. Bit 0 alone is passed as the flags argument.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label style is read from the MaterialTheme composition local each time
                    // this runs, so a theme change restyles the text.
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.subscriptions_skip_this_cycle, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps what this group
                    // composed before instead of emitting it again.
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            // Branches 2 and 3 keep branch 1's skip logic and style. They differ from it in the
            // string resource and in the extra Text arguments and masks they pass.
            2 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.subscriptions_item_mark_paid_short, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 24960, 110590
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.subscriptions_item_skip_short, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 24960, 110590
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Branches 4 and 5 emit a SectionHeader with a localized title and a null
                    // second argument. Only the string resource differs between them.
                    DueTodayCardKt.SectionHeader(
                        HandlerCompat.stringResource(R.string.subscriptions_due_soon_header, composer),
                        null, composer, 0
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    DueTodayCardKt.SectionHeader(
                        HandlerCompat.stringResource(R.string.subscriptions_upcoming_header, composer),
                        null, composer, 0
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                // Text field decoration box that only renders the inner text field.
                @Suppress("UNCHECKED_CAST")
                val innerTextField = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var changed = third as Int
                val gapComposer = composer as GapComposer
                // (changed and 6) == 0 means the caller supplied no state for innerTextField, so
                // it is compared by instance: a different instance adds 4 and the same instance
                // adds 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (gapComposer.changedInstance(innerTextField)) 4 else 2
                }
                // Bit 1 counts here as well. changed 16 with the same instance becomes 18, masks
                // to 18 and skips. With a new instance it becomes 20, masks to 16 and runs.
                if (gapComposer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Masking with 0xe forwards only bits 1 to 3, so bit 0 and any higher bits of
                    // this call are not passed to the inner text field.
                    innerTextField.invoke(composer, changed and 0xe)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                // Branches 7 and 9 use labelMediumEmphasized, while the other plain labels use
                // labelSmallEmphasized.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.cancel, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelMediumEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                // Empty column content.
                val gapComposer = second as GapComposer
                val changed = third as Int
                // Nothing is emitted on either path; the check only lets the empty group be
                // skipped.
                if (!gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.mark_all_as_paid, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelMediumEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                // Constraints is a value class, so its packed value is unwrapped and read through
                // the static _impl accessors. A bounded maxWidth of 400 becomes 260, and 333
                // becomes 216 because 216.45 rounds down. The minimum width is forced to 0 so the
                // scaled maximum never falls below it, and both height bounds are kept.
                val constraints = (third as Constraints).value
                // Limits a bounded width to 65% of the available maximum.
                val placeable = measurable.measure_BRTryo0(
                    ConstraintsKt.Constraints(
                        0,
                        if (Constraints.getHasBoundedWidth_impl(constraints)) {
                            (Constraints.getMaxWidth_impl(constraints) * 0.65f).roundToInt()
                        } else {
                            // An unbounded maximum width passes through unscaled, so the child may
                            // be as wide as it likes.
                            Constraints.getMaxWidth_impl(constraints)
                        },
                        Constraints.getMinHeight_impl(constraints),
                        Constraints.getMaxHeight_impl(constraints)
                    )
                )
                // The layout takes exactly the child's measured size, and the placement block
                // built from the placeable and 22 places it. The measure result returned by layout
                // is this branch's return value.
                scope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    `ContentPainterNode$$ExternalSyntheticLambda0`(placeable, 22)
                )
            }

            11 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                // Branches 11 to 14 are single-line action labels in labelSmallEmphasized. Branch
                // 12 repeats branch 1 exactly, so both classIds render the same skip-this-cycle
                // text.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.mark_as_paid, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.subscriptions_skip_this_cycle, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.edit, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TextKt.Text_Nvy7gAk(
                        HandlerCompat.stringResource(R.string.delete, composer),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelSmallEmphasized,
                        composer, 0, 0, 131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val composer = second as Composer
                val changed = third as Int
                val gapComposer = composer as GapComposer
                // Unlike the other labels, this one sets an explicit color, colorScheme.primary,
                // and uses labelLarge. The theme local is consumed twice, once for the style and
                // once for the color.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = HandlerCompat.stringResource(R.string.skip_tutorial, composer)
                    val labelLarge = (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelLarge
                    TextKt.Text_Nvy7gAk(
                        text, null,
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).colorScheme.primary,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        labelLarge, composer, 0, 0, 131066
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val step = first as Int
                val composer = second as Composer
                var changed = third as Int
                val gapComposer = composer as GapComposer
                // The step is compared by value: a different step adds 4 and an equal step adds 2.
                // The 0x13 check then skips only when bits 1 and 4 are set and bit 0 is clear.
                if ((changed and 6) == 0) {
                    changed = changed or if (gapComposer.changed(step)) 4 else 2
                }
                if (gapComposer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Title and description are literal strings built from the step, not string
                    // resources, so step 3 shows "Tutorial step 3".
                    TutorialBoxKt.TutorialTooltip(
                        "Tutorial step $step",
                        "This is a description for the tutorial step $step.",
                        null, composer, 0
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val rowScope = first as RowScopeImplInstance
                val composer = second as Composer
                // Branch 17 and the else branch build the same full-height, weighted Box filled
                // with onSurfaceVariant from LocalColors. They differ only in the content lambda
                // taken from WidgetCommonKt, and neither checks shouldExecute before emitting.
                val modifier = TypesJVMKt.fillMaxHeight(rowScope.defaultWeight())
                BackgroundKt.Box(
                    BackgroundKt.background(
                        modifier,
                        ((composer as GapComposer).consume(CompositionLocalsKt.LocalColors) as CustomColorProviders).onSurfaceVariant
                    ),
                    null,
                    WidgetCommonKt.`_lambda$_1192082817`,
                    composer, 384, 2
                )
                Unit
            }

            else -> {
                // This branch is reached for classId 0 and every value not matched above, so an
                // unexpected id yields this box rather than an error.
                val rowScope = first as RowScopeImplInstance
                val composer = second as Composer
                val modifier = TypesJVMKt.fillMaxHeight(rowScope.defaultWeight())
                BackgroundKt.Box(
                    BackgroundKt.background(
                        modifier,
                        ((composer as GapComposer).consume(CompositionLocalsKt.LocalColors) as CustomColorProviders).onSurfaceVariant
                    ),
                    null,
                    WidgetCommonKt.`_lambda$_286482817`,
                    composer, 384, 2
                )
                Unit
            }
        }
    }
}
