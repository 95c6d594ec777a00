/*
 * Draws one upcoming recurrent transaction inside an animated header, either as a full expanded
 * panel or as a compact one-line summary. The caller's AnimatedContent supplies the target state.
 * When that state is expanded, the transaction and callbacks go to ExpenseItemExpandedContent.
 * Otherwise a row is built with a title, an optional credit badge, a subtitle shown as a status
 * badge or as faded text, and a signed amount. The title and amount join shared-element
 * transitions keyed by the transaction id, but only when both transition scopes are present.
 */
package com.branerio.app.minus.presentation.ui.theme.component.expense

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import com.branerio.app.minus.presentation.util.censor
import java.math.BigDecimal
import java.text.NumberFormat

@OptIn(ExperimentalSharedTransitionApi::class)
class UpcomingRecurrentItemRowLambda3(
    private val transaction: Transaction,
    private val format: NumberFormat,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onMarkPaidClick: () -> Unit,
    private val onSkipClick: () -> Unit,
    private val onDetailsClick: () -> Unit,
    private val sharedTransitionScope: SharedTransitionScope?,
    private val animatedVisibilityScope: AnimatedVisibilityScope?,
    private val categoryId: Int?,
    private val recurrenceIndex: Long,
    private val subtitle: String,
    private val baseAlpha: Float
) {
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        targetExpanded: Boolean
    ) {
        val amount = transaction.amount
        val id = transaction.id
        // A credit transaction gets an italic title and the tooltip badge, and it also affects
        // whether the subtitle can become a status badge.
        val showCreditBadge = transaction.isCredit
        // Negative amounts are shown as income, with a leading plus sign
        val isIncome = amount < BigDecimal.ZERO
        val sharedScope = sharedTransitionScope
        val animScope = animatedVisibilityScope

        if (targetExpanded) {
            // The expanded panel gets the callbacks, the shared scopes and categoryId.
            // recurrenceIndex, subtitle and baseAlpha are used only by the collapsed row.
            ExpenseItemExpandedContent(
                transaction,
                format,
                onEditClick,
                onDeleteClick,
                onMarkPaidClick,
                false,
                Modifier.fillMaxWidth(),
                onSkipClick,
                onDetailsClick,
                sharedScope,
                animScope,
                categoryId,
            )
        } else {
            // A recurrence index of zero is the only case that can show the subtitle as a badge;
            // any other index, such as 3, always gets the plain faded subtitle.
            val isSimpleRecurring = recurrenceIndex == 0L
            // This is false only for a credit transaction that has a category, such as a credit
            // with categoryId 7. A credit with no category, or any non-credit transaction, keeps
            // the chip.
            val showMerchantChip = !showCreditBadge || categoryId == null

            // Only an empty comment falls back; a comment made of spaces is shown as it is. The
            // fallback label follows the sign, so an empty comment on an amount of -20 uses the
            // unnamed-income string.
            val titleText = transaction.comment.ifEmpty {
                stringResource(
                    if (isIncome) R.string.expense_item_unnamed_income
                    else R.string.expense_item_unnamed_expense
                )
            }
            val titleColor = MaterialTheme.colorScheme.onSurface
            val titleTextStyle = MaterialTheme.typography.titleMediumCondensed.copy(
                fontStyle = if (showCreditBadge) FontStyle.Italic else FontStyle.Normal,
            )
            // Both scopes must be non-null for the title to join the transition. The key pairs the
            // title with any element that uses the same key, and it is unique per transaction id,
            // for example comment_42.
            val titleModifier = if (sharedScope != null && animScope != null) {
                with(sharedScope) {
                    Modifier.sharedElement(
                        rememberSharedContentState(key = "comment_" + id),
                        animatedVisibilityScope = animScope,
                    )
                }
            } else {
                Modifier
            }

            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weighted so it takes the width left after the amount text. The amount is
                // measured first and so is never squeezed.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // A weight with fill set to false lets the title be narrower than its
                        // share but caps it at the space the badge leaves. A long title then
                        // ellipsizes on one line instead of pushing the badge off.
                        Text(
                            text = titleText,
                            color = titleColor,
                            style = titleTextStyle,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier
                                .weight(1f, false)
                                .then(titleModifier),
                        )

                        if (showCreditBadge) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Surface(
                                shape = RoundedCornerShape(4.dp),
                                color = MaterialTheme.colorScheme.tertiaryContainer,
                            ) {
                                // The tooltip explains the credit tag, opens from its own
                                // remembered state, and sits 4 dp from the badge.
                                TooltipBox(
                                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(
                                        spacingBetweenTooltipAndAnchor = 4.dp,
                                    ),
                                    tooltip = {
                                        PlainTooltip {
                                            Text(
                                                text = stringResource(R.string.expense_credit_tag_desc),
                                            )
                                        }
                                    },
                                    state = rememberTooltipState(),
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center,
                                    ) {
                                        Spacer(Modifier.width(8.dp))
                                    }
                                }
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(2.dp))

                    // An expense with recurrence index 0 shows the subtitle as a badge in the
                    // budget status notGood color. A credit with a category at index 0, or any
                    // non-zero index, falls through to plain text.
                    if (isSimpleRecurring && showMerchantChip) {
                        StatusBadge(
                            subtitle,
                            LocalBudgetStatusColors.current.notGood,
                            null,
                        )
                    } else {
                        val supportingTextStyle = MaterialTheme.typography.bodySmall
                        // Scales the caller's alpha, so a baseAlpha of 1.0 gives 0.6 and a
                        // baseAlpha of 0.5 gives 0.3.
                        val supportingTextColor =
                            MaterialTheme.colorScheme.onSurface.copy(alpha = baseAlpha * 0.6f)
                        Text(
                            text = subtitle,
                            color = supportingTextColor,
                            style = supportingTextStyle,
                        )
                    }
                }

                // Income amounts lose their minus and gain a plus: -12.50 is formatted as 12.50
                // with + in front. A positive 12.50 is formatted as given, with no sign added.
                val formattedAmount = if (isIncome) {
                    "+" + format.format(amount.abs())
                } else {
                    format.format(amount)
                }

                val amountAppearance = MaterialTheme.typography.titleSmallEmphasized
                val amountColor = MaterialTheme.colorScheme.onSurface
                // Uses the same both-scopes rule as the title, under the key amount_ plus the id,
                // so the title and amount animate as separate elements.
                val amountModifier = if (sharedScope != null && animScope != null) {
                    with(sharedScope) {
                        Modifier.sharedElement(
                            rememberSharedContentState(key = "amount_" + id),
                            animatedVisibilityScope = animScope,
                        )
                    }
                } else {
                    Modifier
                }
                Text(
                    text = formattedAmount,
                    color = amountColor,
                    style = amountAppearance,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .censor()
                        .then(amountModifier),
                )
            }
        }
    }
}
