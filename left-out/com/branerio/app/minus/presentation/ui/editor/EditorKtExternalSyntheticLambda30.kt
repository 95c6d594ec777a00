/*
 * Renders one of three Material toggle buttons bound to a budget editor state, picking the variant
 * from classId at construction. Every variant reads its checked value from BudgetUiState, builds a
 * full-height modifier with a remembered semantics block, and tags the modifier for the tutorial
 * when a TutorialBoxState is given. All variants use the same tertiary-based colour set. Each
 * variant wraps the view and onToggle pair in a click handler that is remembered until either
 * input changes. The composer passes p0 and p1 as the Composer and its changed-flags mask, and the
 * call returns Unit.
 */
package com.branerio.app.minus.presentation.ui.editor

import android.view.View
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.`BadgeKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.ToggleButtonColors
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsModifierKt
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxStateKt
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Holds everything the three variants need; budgetState supplies the checked value, view and
 * onToggle feed the click handler, and tutorialState may be null, in which case no tutorial
 * marking is applied.
 */
class EditorKtExternalSyntheticLambda30(
    private val budgetState: BudgetUiState,
    private val view: View,
    private val onToggle: Function1<Any?, Any?>,
    private val tutorialState: TutorialBoxState?,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Acts as a composable body: p0 must be a Composer and p1 an Int mask, otherwise the casts
     * throw ClassCastException.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?
    ): Any? {
        val unit = Unit
        // Compose returns this sentinel from rememberedValue on first composition, when no value
        // has been stored in the slot yet.
        val empty = Composer.Companion.Empty
        val companion = Modifier.Companion
        // 0: standalone recurrent toggle, 1: leading credit toggle, otherwise: trailing recurrent toggle
        val classId = this.classId
        // Dispatch is fixed per instance because classId never changes after construction.
        if(classId != 0) {
            if(classId != 1) {
                val composer = p0 as Composer
                val intValue = p1 as Int
                // The first argument is false only when the mask's low two bits equal 2; for
                // example 6 and 3 is 2, giving false, while 7 and 3 is 3, giving true.
                if(!(composer as GapComposer).shouldExecute(
                        (intValue and 3) != 2,
                        (intValue and 1)
                    )
                ) {
                    // Skipping keeps the UI emitted by the previous composition for this group.
                    composer.skipToGroupEnd()
                } else {
                    val isRecurrentEnabled = budgetState.isRecurrentEnabled
                    // Trailing connected shapes suit a button that sits at the end of a button
                    // group, matching the leading shapes used by the credit variant.
                    val shapes: ToggleButtonShapes = ButtonGroupDefaults.connectedTrailingButtonShapes(composer)
                    // A fraction of 1.0 makes the toggle take the whole height its parent offers,
                    // so it stays level with its neighbours.
                    val modifier = companion.fillMaxHeight(1.0f)
                    // Remembered slots are read by position, so this read and the later
                    // onCheckedChange read must stay in the same order on every composition.
                    var semanticsBlock = composer.rememberedValue()
                    if(semanticsBlock === empty) {
                        semanticsBlock = EditorKtExternalSyntheticLambda0(28)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // Passing false means the semantics are not merged with those of child nodes.
                    var semantics = SemanticsModifierKt.semantics(
                        modifier,
                        false,
                        semanticsBlock as Function1<Any?, Unit>
                    )
                    // Tutorial marking wraps the semantics modifier rather than replacing it, and
                    // this variant passes 4 to markForTutorial.
                    if(tutorialState != null) {
                        semantics = TutorialBoxStateKt.markForTutorial(semantics, tutorialState, 4)
                    }
                    val f = ToggleButtonDefaults.MinHeight
                    val local = MaterialThemeKt._localMaterialTheme
                    // Color.copy takes alpha first, so this is tertiaryContainer drawn at 65
                    // percent opacity.
                    val withOpacity = Color.`copy_wmQWz5c$default`(
                        0.65f,
                        (composer.consume(local) as MaterialTheme.Values).colorScheme.tertiaryContainer
                    )
                    val tertiary = (composer.consume(local) as MaterialTheme.Values).colorScheme.tertiary
                    // Tertiary is passed twice, once through the local and once read inline, and
                    // both reads resolve to the same theme value.
                    val colors: ToggleButtonColors = ToggleButtonDefaults.toggleButtonColors_5tl4gsc(
                        withOpacity,
                        (composer.consume(local) as MaterialTheme.Values).colorScheme.tertiary,
                        tertiary,
                        (composer.consume(local) as MaterialTheme.Values).colorScheme.onTertiary,
                        composer,
                        12
                    )
                    // The non-short-circuit or runs both checks on every pass, so each one always
                    // consumes its own slot in the composer.
                    val changedInstance = composer.changedInstance(view) or composer.changed(onToggle)
                    var onCheckedChange = composer.rememberedValue()
                    // The handler is rebuilt when view or onToggle changes, so it never keeps an
                    // earlier view or callback.
                    if(changedInstance || onCheckedChange === empty) {
                        // Selector 3 sets this handler apart from the other two variants, which
                        // pass 2 and 1.
                        onCheckedChange = EditorKtExternalSyntheticLambda27(view, onToggle, 3)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // The content lambda is remembered under a fixed key, so its identity holds
                    // across recompositions.
                    CardKt.ToggleButton(
                        isRecurrentEnabled,
                        onCheckedChange as Function1<Boolean, Unit>,
                        semantics,
                        false,
                        shapes,
                        colors,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            1277814514,
                            composer,
                            EditorKtExternalSyntheticLambda67(0)
                        ),
                        composer,
                        0,
                        968
                    )
                }
            } else {
                val composer3 = p0 as Composer
                val intValue3 = p1 as Int
                if(!(composer3 as GapComposer).shouldExecute(
                        (intValue3 and 3) != 2,
                        intValue3 and 1
                    )
                ) {
                    composer3.skipToGroupEnd()
                } else {
                    // The credit variant reads isCreditEnabled, while the other two variants read
                    // isRecurrentEnabled.
                    val isCreditEnabled = budgetState.isCreditEnabled
                    // Leading connected shapes place this button at the start of the group.
                    val shapes: ToggleButtonShapes = ButtonGroupDefaults.connectedLeadingButtonShapes(composer3)
                    val modifier2 = companion.fillMaxHeight(1.0f)
                    var semanticsBlock2 = composer3.rememberedValue()
                    if(semanticsBlock2 === empty) {
                        semanticsBlock2 = EditorKtExternalSyntheticLambda0(27)
                        composer3.updateRememberedValue(semanticsBlock2)
                    }
                    var semantics2 = SemanticsModifierKt.semantics(
                        modifier2,
                        false,
                        semanticsBlock2 as Function1<Any?, Unit>
                    )
                    if(tutorialState != null) {
                        // The credit toggle passes 8 to markForTutorial, while both recurrent
                        // variants pass 4.
                        semantics2 = TutorialBoxStateKt.markForTutorial(semantics2, tutorialState, 8)
                    }
                    val f3 = ToggleButtonDefaults.MinHeight
                    val theme3 = MaterialThemeKt._localMaterialTheme
                    val withOpacity3 = Color.`copy_wmQWz5c$default`(
                        0.65f,
                        (composer3.consume(theme3) as MaterialTheme.Values).colorScheme.tertiaryContainer
                    )
                    val tertiary3 = (composer3.consume(theme3) as MaterialTheme.Values).colorScheme.tertiary
                    val colors3: ToggleButtonColors = ToggleButtonDefaults.toggleButtonColors_5tl4gsc(
                        withOpacity3,
                        (composer3.consume(theme3) as MaterialTheme.Values).colorScheme.tertiary,
                        tertiary3,
                        (composer3.consume(theme3) as MaterialTheme.Values).colorScheme.onTertiary,
                        composer3,
                        12
                    )
                    val changedInstance3 = composer3.changedInstance(view) or composer3.changed(onToggle)
                    var onCheckedChange3 = composer3.rememberedValue()
                    if(changedInstance3 || onCheckedChange3 === empty) {
                        // Selector 2 goes to the shared handler class for the credit toggle.
                        onCheckedChange3 = EditorKtExternalSyntheticLambda27(view, onToggle, 2)
                        composer3.updateRememberedValue(onCheckedChange3)
                    }
                    CardKt.ToggleButton(
                        isCreditEnabled,
                        onCheckedChange3 as Function1<Boolean, Unit>,
                        semantics2,
                        false,
                        shapes,
                        colors3,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -2115737911,
                            composer3,
                            `BadgeKt$$ExternalSyntheticLambda2`(29)
                        ),
                        composer3,
                        0,
                        968
                    )
                }
            }
        } else {
            val composer4 = p0 as Composer
            val intValue4 = p1 as Int
            // Uses the same skip rule as the other branches, based on the low two bits of the
            // mask.
            if(!(composer4 as GapComposer).shouldExecute((intValue4 and 3) != 2, (intValue4 and 1))
            ) {
                composer4.skipToGroupEnd()
            } else {
                val isRecurrentEnabled3 = budgetState.isRecurrentEnabled
                val f4 = ToggleButtonDefaults.MinHeight
                val theme4 = MaterialThemeKt._localMaterialTheme
                // A standalone toggle takes its shapes from the theme's shape set rather than from
                // the connected button-group shapes.
                val defaultToggleButtonShapes: ToggleButtonShapes =
                    ToggleButtonDefaults.`getDefaultToggleButtonShapes$material3`(
                        (composer4.consume(theme4) as MaterialTheme.Values).shapes
                    )
                val modifier3 = companion.fillMaxHeight(1.0f)
                var value = composer4.rememberedValue()
                if(value === empty) {
                    value = EditorKtExternalSyntheticLambda0(19)
                    composer4.updateRememberedValue(value)
                }
                val semantics3 = SemanticsModifierKt.semantics(
                    modifier3,
                    false,
                    value as Function1<Any?, Unit>
                )
                // This variant picks the modifier with an if-expression instead of reassigning a
                // var, with the same result.
                val markForTutorial2 = if(tutorialState != null) {
                    TutorialBoxStateKt.markForTutorial(semantics3, tutorialState, 4)
                }
                else {
                    semantics3
                }
                val withOpacity4 = Color.`copy_wmQWz5c$default`(
                    0.65f,
                    (composer4.consume(theme4) as MaterialTheme.Values).colorScheme.tertiaryContainer
                )
                val tertiary4 = (composer4.consume(theme4) as MaterialTheme.Values).colorScheme.tertiary
                val colors4: ToggleButtonColors = ToggleButtonDefaults.toggleButtonColors_5tl4gsc(
                    withOpacity4,
                    (composer4.consume(theme4) as MaterialTheme.Values).colorScheme.tertiary,
                    tertiary4,
                    (composer4.consume(theme4) as MaterialTheme.Values).colorScheme.onTertiary,
                    composer4,
                    12
                )
                val changedInstance = composer4.changedInstance(view) or composer4.changed(
                    onToggle
                )
                var value2 = composer4.rememberedValue()
                if(changedInstance || value2 === empty) {
                    // Selector 1 goes to the shared handler class for the standalone recurrent
                    // toggle.
                    value2 = EditorKtExternalSyntheticLambda27(
                        view,
                        onToggle,
                        1
                    )
                    composer4.updateRememberedValue(value2)
                }
                // Unlike the other two branches, this one gets its shapes from MaterialTheme, so
                // it follows theme shape changes.
                CardKt.ToggleButton(
                    isRecurrentEnabled3,
                    value2 as Function1<Boolean, Unit>,
                    markForTutorial2,
                    false,
                    defaultToggleButtonShapes,
                    colors4,
                    null,
                    null,
                    Expect_jvmKt.rememberComposableLambda(
                        -1984174811,
                        composer4,
                        `BadgeKt$$ExternalSyntheticLambda2`(
                            28
                        )
                    ),
                    composer4,
                    0,
                    968
                )
            }
        }
        // Every branch ends here, whether it skipped or emitted its button.
        return unit
    }
}
