/*
 * Shows one selectable card per LeftoverChoice entry, each previewing the budget that choice would
 * give. SPREAD adds the leftover's per-day share to today's remaining amount and to the daily
 * budget; any other choice adds the whole amount to today's remaining amount only. A single
 * animated progress value per card drives its corner morph, container color, content color and
 * secondary text color together. Tapping a card plays a haptic tick and reports the choice through
 * onSelect.
 */
package coil.util

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.domain.model.SymbolPosition
import com.branerio.app.minus.presentation.ui.theme.colorButton
import com.branerio.app.minus.presentation.ui.theme.colorOnButton
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem
import com.branerio.app.minus.presentation.ui.theme.component.MorphCornerShape
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.numpad.BUTTON_GAP
import com.branerio.app.minus.presentation.ui.theme.component.toShape
import com.branerio.app.minus.presentation.ui.theme.titleLargeCondensed
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Selection is hoisted: the highlight moves only when the caller passes the reported choice back
 * in as selected.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun LeftoverChoiceList(
    amount: BigDecimal,
    remainingToday: BigDecimal,
    dailyBudget: BigDecimal,
    workingPeriodDays: Int,
    currencyCode: String,
    selected: LeftoverChoice,
    onSelect: (LeftoverChoice) -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    // This formatter is used only for the SPREAD card's daily-budget line, and it is rebuilt when
    // the currency code changes.
    val currencyFormat = remember(currencyCode) { currencyCode.symbolOnlyCurrencyFormat() }
    // The preview's symbol is appended apart, in its own style, so its number goes without one.
    val amountFormat = remember { DecimalFormat("#,##0.##") }
    // An unknown currency code gives an empty symbol, so the preview shows the bare number.
    val currencySymbol =
        remember(currencyCode) { SupportedCurrency.findByCode(currencyCode)?.symbol ?: "" }
    // An unknown code compares null with END and gives false, so the empty symbol goes on the
    // left.
    val isRightSymbol =
        remember(currencyCode) {
            SupportedCurrency.findByCode(currencyCode)?.symbolPosition ==
                    SymbolPosition.END
        }
    val trimmedSymbol = currencySymbol.trim()
    // A symbol longer than 2 characters, or a code longer than 3, is shown trimmed.
    val isLongSymbol = currencySymbol.length > 2 || currencyCode.length > 3
    val titleStyle = MaterialTheme.typography.titleLargeEmphasized
    // The symbol span uses the condensed style, while the number uses titleStyle from the
    // enclosing Text.
    val symbolStyle = MaterialTheme.typography.titleLargeCondensed.toSpanStyle()

    // The leftover is split evenly per working day and rounded half-up to two decimals. Days are
    // floored at 1 to avoid dividing by zero, so 100 over 3 days gives 33.33 per day.
    val distributionPerDay =
        amount.divide(
            BigDecimal(workingPeriodDays.coerceAtLeast(1)),
            2,
            RoundingMode.HALF_UP,
        )

    Column(
        modifier = modifier.fillMaxSize().padding(BUTTON_GAP.dp).selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // Enum order decides which entry comes first and gets the TOP shape.
        LeftoverChoice.entries.forEachIndexed { index, choice ->
            val isSelected = choice == selected
            // Index 0 is TOP, and every later entry, however many there are, is BOTTOM.
            val position =
                when (index) {
                    0 -> PaddedListItemPosition.TOP
                    else -> PaddedListItemPosition.BOTTOM
                }

            // Animation progress: 0 = unselected (full corners), 1 = selected (rounded corners)
            val animationProgress by
                animateFloatAsState(
                    targetValue = if (isSelected) 1f else 0f,
                    label = "leftoverChoice",
                )

            val colors = MaterialTheme.colorScheme

            // Calculate preview budget values for each choice
            val previewValue = if (choice == LeftoverChoice.SPREAD) distributionPerDay else amount
            // For example, with 20 remaining today, an amount of 100 and 3 days, SPREAD previews
            // 20 + 33.33 = 53.33, while any other choice previews 20 + 100 = 120.
            val previewBudget = remainingToday.add(previewValue)
            // Only SPREAD raises the daily budget, here by the same per-day share.
            val previewDailyBudget =
                if (choice == LeftoverChoice.SPREAD) dailyBudget.add(distributionPerDay)
                else dailyBudget

            // MorphCornerShape: list-aware position + selection-aware animation
            val cornerShape =
                MorphCornerShape(
                    position.toShape(),
                    MaterialTheme.shapes.extraLarge as RoundedCornerShape,
                    animationProgress,
                )

            // These colors use the same animationProgress as the corner shape, so color and shape
            // change in step.
            val containerColor = lerp(colorButton, colors.secondaryContainer, animationProgress)
            val contentColor = lerp(colorOnButton, colors.onSecondaryContainer, animationProgress)

            // The click lambda is remembered per view, callback and choice, so it keeps the same
            // identity across recompositions.
            CustomPaddedListItem(
                onClick =
                    remember(view, onSelect, choice) {
                        {
                            // The haptic tick plays before onSelect runs.
                            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                            onSelect(choice)
                        }
                    },
                position = position,
                modifier =
                    Modifier.weight(1f)
                        .testTag("leftover_choice_${choice.name.lowercase()}")
                        .semantics(mergeDescendants = true) { this.selected = isSelected },
                containerColor = containerColor,
                contentColor = contentColor,
                shape = cornerShape,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // SPREAD gets the distribute label; every other choice gets the tomorrow
                    // label.
                    Text(
                        text =
                            if (choice == LeftoverChoice.SPREAD) {
                                stringResource(R.string.leftover_dialog_option_distribute)
                            } else {
                                stringResource(R.string.leftover_dialog_option_tomorrow)
                            },
                        style = MaterialTheme.typography.labelLarge,
                    )

                    val symbol = if (isLongSymbol) trimmedSymbol else currencySymbol
                    Text(
                        text =
                            buildAnnotatedString {
                                // The symbol goes before or after the number according to the
                                // currency's symbolPosition.
                                if (!isRightSymbol) {
                                    withStyle(symbolStyle) { append(symbol) }
                                }
                                // The "#,##0.##" pattern drops trailing zero decimals, so 53.30
                                // shows as 53.3 and 120.00 as 120.
                                append(amountFormat.format(previewBudget))
                                if (isRightSymbol) {
                                    withStyle(symbolStyle) { append(symbol) }
                                }
                            },
                        style = titleStyle,
                    )

                    // The daily-budget preview appears only for SPREAD, since it is the only
                    // choice that changes the daily budget.
                    if (choice == LeftoverChoice.SPREAD) {
                        // This line's color fades from onSurfaceVariant to onSecondaryContainer
                        // with the selection progress, matching the card's content color.
                        Text(
                            text =
                                stringResource(
                                    R.string.leftover_preview_budget,
                                    currencyFormat.format(previewDailyBudget),
                                ),
                            style = MaterialTheme.typography.bodySmall,
                            color =
                                lerp(
                                    colors.onSurfaceVariant,
                                    colors.onSecondaryContainer,
                                    animationProgress,
                                ),
                        )
                    }
                }
            }
        }
    }
}
