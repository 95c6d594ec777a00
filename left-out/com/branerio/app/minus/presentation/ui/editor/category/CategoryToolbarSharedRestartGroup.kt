/*
 * One (Composer, Int) -> Unit class serves two re-run calls, chosen by variant: 0 re-runs
 * CommentEditor and 1 re-runs LeftoverChoiceList. Each public constructor packs its arguments into
 * the same untyped fields, and invoke casts them back according to variant. The primary
 * constructor is private, so the field contents always match the variant.
 */
package com.branerio.app.minus.presentation.ui.editor.category

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import coil.util._Bitmaps
import com.branerio.app.minus.domain.model.LeftoverChoice
import java.math.BigDecimal

class CategoryToolbarSharedRestartGroup private constructor(
    val variant: Int,
    val modifier: Modifier,
    val primaryValue: Any,
    val onChange: Function1<*, *>,
    val secondaryValue: Any,
    val text: String,
    val tertiaryValue: Any,
    val selection: Any,
    val intValue: Int,
    val secondIntValue: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 0 stores value, onDone, visualTransformation and suggestions in the shared slots. It
     * puts changedFlags in intValue and defaultFlags in secondIntValue.
     */
    constructor(
        modifier: Modifier,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        onDone: () -> Unit,
        text: String,
        visualTransformation: VisualTransformation,
        suggestions: List<String>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, value, onValueChange, onDone, text, visualTransformation, suggestions, changedFlags, defaultFlags)

    /**
     * Variant 1 stores the three amounts, the choice and the count in the shared slots. Here
     * changedFlags goes to secondIntValue, not intValue.
     */
    constructor(
        amount: BigDecimal,
        secondAmount: BigDecimal,
        thirdAmount: BigDecimal,
        count: Int,
        text: String,
        choice: LeftoverChoice,
        onChoice: (LeftoverChoice) -> Unit,
        modifier: Modifier,
        changedFlags: Int
    ) : this(1, modifier, amount, onChoice, secondAmount, text, thirdAmount, choice, count, changedFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val value = primaryValue as TextFieldValue
                val onDone = secondaryValue as () -> Unit
                val visualTransformation = tertiaryValue as VisualTransformation
                val suggestions = selection as List<String>
                // Bit 0 is set on this variant's changed flags, which live in intValue.
                val updateChangedFlags = Stack.updateChangedFlags(intValue or 1)
                PocketTagKt.CommentEditor(
                    modifier, value, onChange as (TextFieldValue) -> Unit, onDone, text, visualTransformation,
                    suggestions, composer, updateChangedFlags, secondIntValue
                )
            }
            else -> {
                // Any variant other than 0 lands here, and only 1 is ever built. Its changed flags
                // live in secondIntValue, with count in intValue.
                val amount = primaryValue as BigDecimal
                val secondAmount = secondaryValue as BigDecimal
                val thirdAmount = tertiaryValue as BigDecimal
                val choice = selection as LeftoverChoice
                val updateChangedFlags = Stack.updateChangedFlags(secondIntValue or 1)
                _Bitmaps.LeftoverChoiceList(
                    amount, secondAmount, thirdAmount, intValue, text, choice,
                    onChange as (LeftoverChoice) -> Unit, modifier, composer, updateChangedFlags
                )
            }
        }
    }
}
