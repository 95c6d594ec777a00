/*
 * Draws a row of connected toggle buttons inside a flow row, one button per (value, label) pair.
 * The button whose value equals selectedValue is checked, and taps are reported through
 * onValueChange. Each button takes an equal width by weight and a color from the theme's
 * surfaceVariant. It takes a leading, middle or trailing shape according to its position. switch
 * chooses one of three sets of group keys, click handlers and label lambdas, so one class serves
 * three option lists: 0 and 1 pick their own sets, and any other value takes the third.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.material3.`AlertDialogKt$$ExternalSyntheticLambda13`
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.`SnackbarKt$$ExternalSyntheticLambda4`
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.material3.ToggleButtonShapes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.editor.category.EditableCategoryTagLambda16

/**
 * options holds (value, label) pairs. The first part is compared with selectedValue and handed to
 * onValueChange. The second part is the text shown on the button.
 */
class AppearanceOptionsScreenLambda12(
    val options: List<Pair<String, String>>,
    val selectedValue: String,
    val onValueChange: (String) -> Unit,
    val switch: Int
) : Function3<FlowRowScopeInstance, Composer, Int, Unit> {
    override fun invoke(flowRowScope: FlowRowScopeInstance, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the two low scope bits of changed unset, this asks the composer
        // whether flowRowScope changed and records 4 for changed or 2 for unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as GapComposer).changed(flowRowScope)) 4 else 2
        }
        val composer1 = composer as GapComposer
        // (dirty and 0x13) equals 18 only when the scope is recorded as unchanged (2), bit 16 is
        // set and bit 1 is clear. For example, dirty = 18 makes the first argument false, so the
        // composer may skip, while dirty = 20 runs the body.
        if (composer1.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // One connected toggle button per option; the switch only selects group keys and labels
            options.forEachIndexed { index, pair ->
                val component1 = pair.component1()
                val component2 = pair.component2()
                // This is plain string equality. If no option's value matches selectedValue, no
                // button is checked, and if two options share a value, both are checked.
                val isSelected = selectedValue == component1
                // A weight of 1 with fill gives every button in the row an equal share of the
                // width.
                val modifier2 = with(flowRowScope) { Modifier.weight(1.0f, fill = true) }
                // Only the first color is chosen here, taken from the current MaterialTheme's
                // surfaceVariant. The zero values are left for the library to resolve.
                val toggleButtonColors = ToggleButtonDefaults.toggleButtonColors(
                    (composer1.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.surfaceVariant,
                    0L,
                    0L,
                    0L,
                    composer,
                    62
                )
                // Index 0 is tested first, so a list with a single option gets only the leading
                // shape and never the trailing one.
                val buttonShapes: ToggleButtonShapes = when {
                    index == 0 -> {
                        // Each position branch wraps its shape lookup in its own replace group,
                        // keyed per switch value, so the composer can tell the positions apart
                        // when a button moves from one position to another.
                        composer1.startReplaceGroup(
                            when (switch) {
                                0 -> 1002234863
                                1 -> 682574766
                                else -> 1169879007
                            }
                        )
                        val shapes = ButtonGroupDefaults.connectedLeadingButtonShapes(composer)
                        // This closes the group opened just above. Every startReplaceGroup here
                        // must be paired with an end(false).
                        composer1.end(false)
                        shapes
                    }

                    index == options.lastIndex -> {
                        composer1.startReplaceGroup(
                            when (switch) {
                                0 -> 1002238064
                                1 -> 682577967
                                else -> 1169882112
                            }
                        )
                        val shapes = ButtonGroupDefaults.connectedTrailingButtonShapes(composer)
                        composer1.end(false)
                        shapes
                    }

                    else -> {
                        composer1.startReplaceGroup(
                            when (switch) {
                                0 -> 1002240750
                                1 -> 682580525
                                else -> 1169884670
                            }
                        )
                        // The middle shapes take no composer argument, unlike the leading and
                        // trailing shapes.
                        val shapes = ButtonGroupDefaults.connectedMiddleButtonShapes()
                        composer1.end(false)
                        shapes
                    }
                }
                // The click handler is rebuilt only when the callback or this option's value has
                // changed. Otherwise the remembered handler is reused across recompositions.
                val handlerChanged = composer1.changed(onValueChange) or composer1.changed(component1)
                var handler = composer1.rememberedValue()
                // Composer.Empty means nothing has been remembered at this slot yet, as on the
                // first composition.
                if (handlerChanged || handler == Composer.Empty) {
                    // Each handler captures onValueChange and this option's value. Only the third
                    // argument differs by switch.
                    handler = when (switch) {
                        0 -> EditableCategoryTagLambda16(onValueChange, component1, 3)
                        1 -> EditableCategoryTagLambda16(onValueChange, component1, 1)
                        else -> EditableCategoryTagLambda16(onValueChange, component1, 2)
                    }
                    composer1.updateRememberedValue(handler)
                }
                // The button content is a remembered composable lambda with its own key for each
                // switch value. Switch 0 and 1 pass only the label, while the third branch also
                // passes the value.
                @Suppress("UNCHECKED_CAST")
                CardKt.ToggleButton(
                    isSelected,
                    handler as (Boolean) -> Unit,
                    modifier2,
                    false,
                    buttonShapes,
                    toggleButtonColors,
                    null,
                    null,
                    Expect_jvmKt.rememberComposableLambda(
                        when (switch) {
                            0 -> -907612621
                            1 -> 1340590258
                            else -> -940217633
                        },
                        composer,
                        when (switch) {
                            0 -> `SnackbarKt$$ExternalSyntheticLambda4`(component2, 15)
                            1 -> `SnackbarKt$$ExternalSyntheticLambda4`(component2, 14)
                            else -> `AlertDialogKt$$ExternalSyntheticLambda13`(15, component1, component2)
                        }
                    ),
                    composer,
                    0,
                    968
                )
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the composer keeps the buttons
            // it drew before.
            composer1.skipToGroupEnd()
        }
    }
}
