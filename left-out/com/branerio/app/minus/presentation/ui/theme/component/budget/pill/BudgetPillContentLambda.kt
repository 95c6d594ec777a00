/*
 * Builds the pill-shaped budget card inside a composition. It keeps a press animation, a
 * long-press flag and an interaction source across runs, then stacks size, scale, pointer-input
 * and semantics modifiers onto the caller's modifier before handing everything to a Material3
 * Card. The constructor values feed those pieces, and the two invoke arguments decide whether the
 * body runs or is skipped. When a formula callback and a budget state are present and this is not
 * a preview, an action built from a BudgetFormulaRequest goes to the press effect and the
 * semantics block. Remembered slots are read in a fixed order, so steps cannot be reordered or
 * made conditional.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget.pill

import android.view.View
import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardKt
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda18`
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.HandlerCompat
import coil.`RealImageLoader$executeMain$result$1`
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.presentation.ui.editor.`EditorKt$$ExternalSyntheticLambda8`
import com.branerio.app.minus.presentation.ui.onboarding.periodLabel
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaRequest
import java.math.BigDecimal
import kotlin.text.`Regex$$ExternalSyntheticLambda0`

/**
 * Captures every value the card body needs once, at construction. The same cardWidthState,
 * tipState and heightState objects go to the pointer handler and the semantics block, and
 * cardWidthState also goes to the card content, so all of them work on one set of state.
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
class BudgetPillContentLambda(
    val budgetState: BudgetState?,
    val isPreview: Boolean,
    val settings: BudgetSettings?,
    val period: BudgetPeriod?,
    val splitMode: BudgetSplitMode?,
    val currencyText: String?,
    val amount: BigDecimal?,
    val view: View?,
    val fallbackPeriod: BudgetPeriod?,
    val isPressedFlag: Boolean,
    val isEnabledFlag: Boolean,
    val onTap: (() -> Unit)?,
    val onHold: (() -> Unit)?,
    val cardWidthState: ParcelableSnapshotMutableIntState,
    val tipState: MutableState<*>,
    val heightState: ParcelableSnapshotMutableIntState,
    val containerColorState: State<Color>,
    val contentColorState: State<Color>,
    val elevation: Long,
    val faceState: State<*>,
    val titleText: String?,
    val isSelected: Boolean,
    val subtitleText: String?,
    val isCompact: Boolean,
    val face: PillFace?,
    val labelText: String?,
    val badgeState: State<*>,
    val annotated: AnnotatedString?,
    val contentDescription: String?,
) : (Modifier, ((BudgetFormulaRequest) -> Unit)?, Composer?, Int) -> Unit {
    /**
     * flags carries change bits from the caller. Mask 6 covers sharedBoundsModifier and mask 0x30
     * covers function; where a field is zero, the body works the bits out from the composer.
     */
    override fun invoke(
        sharedBoundsModifier: Modifier,
        function: ((BudgetFormulaRequest) -> Unit)?,
        composer: Composer?,
        flags: Int,
    ) {
        // Precondition: the composer must be a GapComposer, because a null or any other
        // implementation makes this cast throw.
        val composer1 = composer as GapComposer
        // Worked example: flags 0 gives i = 4 if the modifier is seen as changed, or i = 2 if it
        // is the same.
        var i =
            if ((flags and 6) == 0) {
                (if (composer1.changed(sharedBoundsModifier)) 4 else 2) or flags
            } else {
                flags
            }
        if ((flags and 0x30) == 0) {
            // Adds 32 for a different function instance or 16 for the same one. With flags 0 and
            // nothing changed, i ends at 2 or 16 = 18.
            i = i or if (composer1.changedInstance(function)) 32 else 16
        }
        // The body is skipped only when i masked with 0x93 equals exactly 146, meaning bit 0 is
        // clear and bits 1, 4 and 7 are set. For i = 18 the masked value is 18, so the body runs;
        // bit 7 can only arrive through flags.
        val shouldRun = (i and 0x93) != 146
        if (composer1.shouldExecute(shouldRun, i and 1)) {
            val empty = `Composer$Companion`.Empty
            // Each rememberedValue call reads the next positional slot, so every later read must
            // happen in the same order on every run. The press animation starts at 1.0f and is
            // created only when its slot is empty.
            var pressAnimValue = composer1.rememberedValue()
            if (pressAnimValue === empty) {
                pressAnimValue = ArcSplineKt.`Animatable$default`(1.0f)
                composer1.updateRememberedValue(pressAnimValue)
            }
            val pressAnim = pressAnimValue as Animatable<*, *>
            val sourceValue = composer1.rememberedValue()
            // The same interaction source is handed to Card below, and isPressedState is derived
            // from it.
            val interactionSource =
                (if (sourceValue === empty) `IntIntPair$$ExternalSyntheticOutline0`.m(composer1) else sourceValue)
                    as MutableInteractionSourceImpl
            val isPressedState = HandlerCompat.collectIsPressedAsState(interactionSource, composer, 6)
            // The long-press flag starts false. Both the press effect and the click handler
            // capture it, which is how the two share state.
            var longPressValue = composer1.rememberedValue()
            if (longPressValue === empty) {
                longPressValue = Stack.`mutableStateOf$default`(false)
                composer1.updateRememberedValue(longPressValue)
            }
            val longPressState = longPressValue as MutableState<*>

            val holdHint = HandlerCompat.stringResource(R.string.budget_formula_tip_tap_card, composer)
            val showBudgetFormula: (() -> Unit)?
            if (function != null && budgetState != null && !isPreview) {
                // Each branch opens its own replace group with its own key, so the branches'
                // differing slot counts do not shift the slots read after the if.
                composer1.startReplaceGroup(-722152555)
                // A null amount is sent as zero instead of dropping the request.
                val requestAmount = amount ?: BigDecimal.ZERO
                val formulaRequest =
                    BudgetFormulaRequest(
                        budgetState,
                        settings,
                        period,
                        splitMode,
                        currencyText,
                        requestAmount,
                        holdHint,
                    )
                // (i and 0x70) == 32 holds when the function bits say changed; for example, i = 34
                // gives 32. Using `or` rather than `||` means changedInstance runs every time,
                // which keeps the slot reads steady.
                val requestChanged = ((i and 0x70) == 32) or composer1.changedInstance(formulaRequest)
                var formulaAction = composer1.rememberedValue()
                if (requestChanged || formulaAction === empty) {
                    formulaAction = `Regex$$ExternalSyntheticLambda0`(14, function, formulaRequest)
                    composer1.updateRememberedValue(formulaAction)
                }
                showBudgetFormula = formulaAction as () -> Unit
                composer1.end(false)
            } else {
                composer1.startReplaceGroup(-721809850)
                composer1.end(false)
                showBudgetFormula = null
            }
            // The press effect and the semantics block receive this wrapper rather than the raw
            // lambda, and the wrapper is one of their rebuild keys.
            val latestShowBudgetFormula = Stack.rememberUpdatedState(showBudgetFormula, composer)
            val isPressed = isPressedState.value as Boolean

            // The non-short-circuit `or` makes every changed check run on each pass, since each
            // check reads the composer's stored values in order.
            val effectChanged =
                composer1.changed(isPressedState) or composer1.changed(latestShowBudgetFormula) or
                    composer1.changedInstance(pressAnim)
            val effectKeysChanged = effectChanged or composer1.changedInstance(view)
            // The press effect is rebuilt when any of the four keys changes, including the view
            // instance; otherwise the same object is reused.
            var pressEffect = composer1.rememberedValue()
            if (effectKeysChanged || pressEffect === empty) {
                pressEffect =
                    `RealImageLoader$executeMain$result$1`(
                        pressAnim,
                        view,
                        isPressedState,
                        latestShowBudgetFormula,
                        longPressState,
                        null,
                        18,
                    )
                composer1.updateRememberedValue(pressEffect)
            }
            // The effect is keyed on the current isPressed value, so it restarts whenever the
            // pressed state flips.
            Stack.LaunchedEffect(composer, isPressed, pressEffect as Function2<*, *, *>)

            val statHint = HandlerCompat.stringResource(R.string.budget_formula_hold_hint, composer)
            // If period is DAILY, the label comes from fallbackPeriod; for any other period,
            // including null, the DAILY label is used.
            val periodLabel =
                periodLabel(if (period == BudgetPeriod.DAILY) fallbackPeriod else BudgetPeriod.DAILY, composer)
            // The card fills the available height with a minimum of 50, and sharedBoundsModifier
            // is appended after those size constraints in the chain.
            val sizedModifier =
                SizeKt.`heightIn_VpY3zN4$default`(
                    SizeKt.fillMaxHeight(`Modifier$Companion`.`$$INSTANCE`, 1.0f),
                    50f,
                    0.0f,
                    2,
                ).then(sharedBoundsModifier)

            // pressAnim is the same remembered instance across runs, so this graphics-layer block
            // is normally built only once.
            val scaleChanged = composer1.changedInstance(pressAnim)
            var scaleBlock = composer1.rememberedValue()
            if (scaleChanged || scaleBlock === empty) {
                scaleBlock = `EditorKt$$ExternalSyntheticLambda8`(pressAnim, 3)
                composer1.updateRememberedValue(scaleBlock)
            }
            val scaledModifier = BrushKt.graphicsLayer(sizedModifier, scaleBlock as Function1<*, *>)

            // isPressedFlag keys both the handler and pointerInput, so a new flag value restarts
            // pointer handling with a fresh handler holding the three shared states.
            val flagChanged = composer1.changed(isPressedFlag)
            var pointerHandler = composer1.rememberedValue()
            if (flagChanged || pointerHandler === empty) {
                pointerHandler =
                    `BudgetPillKt$BudgetPill$6$1$3$1`(isPressedFlag, cardWidthState, tipState, heightState)
                composer1.updateRememberedValue(pointerHandler)
            }
            val pointerModifier =
                SuspendingPointerInputFilterKt.pointerInput(
                    scaledModifier,
                    isPressedFlag,
                    pointerHandler as PointerInputEventHandler,
                )

            // The rebuild keys are statHint, isPressedFlag, periodLabel and the formula wrapper;
            // the three state holders captured by the block are not keys.
            val semanticsChanged =
                composer1.changed(latestShowBudgetFormula) or composer1.changed(statHint) or
                    composer1.changed(isPressedFlag) or composer1.changed(periodLabel)
            var semanticsBlock = composer1.rememberedValue()
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock =
                    `SheetDefaultsKt$$ExternalSyntheticLambda18`(
                        statHint,
                        isPressedFlag,
                        periodLabel,
                        latestShowBudgetFormula,
                        cardWidthState,
                        tipState,
                        heightState,
                    )
                composer1.updateRememberedValue(semanticsBlock)
            }
            val semantics =
                SemanticsModifierKt.semantics(pointerModifier, false, semanticsBlock as Function1<*, *>)

            // CircleShape rounds both ends fully, which gives the pill outline.
            val shape: RoundedCornerShape = RoundedCornerShapeKt.CircleShape
            // Both colour states are read here, so a change in either one recomposes this body;
            // each colour's packed bits are passed as a Long.
            val colors: CardColors =
                CardKt.cardColors_ro_MJ88(
                    containerColorState.value.value.toLong(),
                    contentColorState.value.value.toLong(),
                    composer,
                    0,
                    12,
                )

            // The click handler is rebuilt when the enabled flag or either callback changes. It
            // also holds longPressState, which it shares with the press effect.
            val clickChanged =
                composer1.changed(isEnabledFlag) or composer1.changed(onTap) or composer1.changed(onHold)
            var onClick = composer1.rememberedValue()
            if (clickChanged || onClick === empty) {
                onClick = `SheetDefaultsKt$$ExternalSyntheticLambda3`(isEnabledFlag, onTap, onHold, longPressState, 4)
                composer1.updateRememberedValue(onClick)
            }

            // The card receives the click handler, the full modifier chain, the pill shape and the
            // shared interaction source. Its content lambda is remembered under a fixed key and
            // captures the display fields plus budgetState and cardWidthState.
            CardKt.Card(
                onClick as Function0<*>,
                semantics,
                false,
                shape,
                colors,
                null,
                interactionSource,
                Expect_jvmKt.rememberComposableLambda(
                    -1728564933,
                    composer,
                    `BudgetPillKt$$ExternalSyntheticLambda6`(
                        isEnabledFlag,
                        elevation,
                        faceState,
                        titleText,
                        isSelected,
                        subtitleText,
                        isCompact,
                        face,
                        isPreview,
                        labelText,
                        badgeState,
                        annotated,
                        contentDescription,
                        cardWidthState,
                        budgetState,
                    ),
                ),
                composer,
                113246208,
                100,
            )
        } else {
            // Nothing relevant changed, so the previous output for this group is kept and the body
            // does not run.
            composer1.skipToGroupEnd()
        }
    }
}
