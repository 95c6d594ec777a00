package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.markForTutorial
import java.text.DecimalFormatSymbols
import kotlin.math.abs

/** The gap around each numpad key, in dp. */
const val BUTTON_GAP = 3f

/** The operators of calculation mode, as NumpadController takes them. */
private const val OPERATORS = "+-×÷"

/** A swipe this far (px) switches calculation mode. */
private const val SWIPE_DISTANCE = 110f

/** What the numpad reads of the entry being typed: the input and whether calculation mode is on. */
data class EditorState(val numpadInput: String = "", val isCalculation: Boolean = false)

/**
 * The amount keypad. Digit rows 7-8-9, 4-5-6, 1-2-3, then the decimal key, 0 and "000" (in
 * calculation mode "=" instead of "000", and [calcContent] above the digits); on the right the
 * backspace key (a long press clears) and the big apply key showing [icon]. Keys tick, apply and
 * clear buzz. When [enableCalculationMode], a left swipe of 110 px turns calculation mode on and a
 * right one turns it off while the input holds no operator; [onProgress] gets the swipe's distance
 * (px), 0 when it ends. The parameters follow NumpadContentLambda9's order; [onPercent],
 * [onMemory], [showPanel], [onShowPanelChanged], [onSwipe], [onLongPress], [flag1], [flag2],
 * [flag3] and [tutorialState] are not read.
 */
@Composable
fun Numpad(
    modifier: Modifier,
    editorState: EditorState,
    onDigit: (Int) -> Unit,
    onTripleZero: () -> Unit,
    onEquals: () -> Unit,
    enableCalculationMode: Boolean,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
    onDecimal: () -> Unit,
    onApply: () -> Unit,
    onPercent: () -> Unit = {},
    onMemory: () -> Unit = {},
    showPanel: Boolean = false,
    onShowPanelChanged: (Boolean) -> Unit = {},
    onSwipe: (Boolean) -> Unit = {},
    onProgress: (Float) -> Unit = {},
    onLongPress: () -> Unit = {},
    digitModifier: Modifier = Modifier,
    applyModifier: Modifier = Modifier,
    onCalculationModeChange: (Boolean) -> Unit,
    buttonGap: Float = BUTTON_GAP,
    flag1: Boolean = false,
    flag2: Boolean = false,
    flag3: Boolean = false,
    calcContent: (@Composable ColumnScope.() -> Unit)?,
    icon: ImageVector,
    tutorialState: TutorialBoxState,
) {
    val haptic = LocalHapticFeedback.current
    val gap = Modifier.padding(buttonGap.dp)
    val decimalSeparator = remember { DecimalFormatSymbols.getInstance().decimalSeparator.toString() }
    val isCalculation = editorState.isCalculation
    // A leading + or - is the entry's sign, not an operator.
    val hasOperators = editorState.numpadInput.drop(1).any { it in OPERATORS }
    val reportProgress by rememberUpdatedState(onProgress)
    val changeMode by rememberUpdatedState(onCalculationModeChange)
    // Each key runs its action, then NumpadLambda15 ticks (classId 0, 3, 4) or buzzes (classId 1).
    Column(
        modifier.fillMaxSize().pointerInput(enableCalculationMode, isCalculation, hasOperators) {
            if (!enableCalculationMode) return@pointerInput
            var offset = 0f
            detectHorizontalDragGestures(
                onDragStart = { offset = 0f },
                onDragEnd = { reportProgress(0f) },
                onDragCancel = { reportProgress(0f) },
            ) { change, delta ->
                change.consume()
                val before = offset
                offset += delta
                reportProgress(abs(offset))
                val switchOn = !isCalculation && before > -SWIPE_DISTANCE && offset <= -SWIPE_DISTANCE
                val switchOff = isCalculation && !hasOperators && before < SWIPE_DISTANCE && offset >= SWIPE_DISTANCE
                if (switchOn || switchOff) {
                    haptic.performHapticFeedback(HapticFeedbackType.VirtualKey)
                    changeMode(!isCalculation)
                }
            }
        },
    ) {
        if (isCalculation && calcContent != null) Column(Modifier.weight(1f), content = calcContent)
        Row(Modifier.weight(4f)) {
            Column(Modifier.weight(3f)) {
                for (first in listOf(7, 4, 1)) {
                    Row(Modifier.weight(1f)) {
                        for (digit in first..first + 2) {
                            NumpadButton(
                                Modifier.weight(1f).then(gap).then(if (digit == 5) digitModifier else Modifier),
                                NumpadButtonType.DEFAULT, "$digit", onClick = NumpadLambda15({ onDigit(digit) }, haptic, 0),
                            )
                        }
                    }
                }
                Row(Modifier.weight(1f)) {
                    NumpadButton(Modifier.weight(1f).then(gap), NumpadButtonType.OPERATOR, decimalSeparator, onClick = NumpadLambda15(onDecimal, haptic, 3))
                    NumpadButton(Modifier.weight(1f).then(gap), NumpadButtonType.DEFAULT, "0", onClick = NumpadLambda15({ onDigit(0) }, haptic, 0))
                    if (isCalculation) {
                        NumpadButton(Modifier.weight(1f).then(gap), NumpadButtonType.OPERATOR, "=", onClick = NumpadLambda15(onEquals, haptic, 4))
                    } else {
                        NumpadButton(Modifier.weight(1f).then(gap), NumpadButtonType.DEFAULT, "000", onClick = NumpadLambda15(onTripleZero, haptic, 0))
                    }
                }
            }
            Column(Modifier.weight(1f)) {
                NumpadButton(
                    Modifier.weight(1f).then(gap).testTag("numpad_backspace"), NumpadButtonType.TERTIARY,
                    icon = Icons.AutoMirrored.Filled.Backspace, onClick = NumpadLambda15(onBackspace, haptic, 0),
                    onLongClick = NumpadLambda15(onClear, haptic, 1),
                )
                NumpadButton(
                    Modifier.weight(3f).then(gap).testTag("numpad_apply").then(applyModifier), NumpadButtonType.PRIMARY,
                    icon = icon, onClick = NumpadLambda15(onApply, haptic, 1),
                )
            }
        }
    }
}

/**
 * The operator keys of calculation mode, + - × ÷, each sending its character; the row is the
 * target of the calculator's tutorial step (7).
 */
@Composable
fun OperatorRow(gap: Float, tutorialState: TutorialBoxState, onOperator: (Char) -> Unit) {
    val haptic = LocalHapticFeedback.current
    Row(Modifier.fillMaxSize().markForTutorial(tutorialState, 7)) {
        for (operator in OPERATORS) {
            NumpadButton(
                Modifier.weight(1f).padding(gap.dp), NumpadButtonType.OPERATOR, operator.toString(),
                onClick = NumpadKeyPressAction(onOperator, operator, haptic, 0),
            )
        }
    }
}
