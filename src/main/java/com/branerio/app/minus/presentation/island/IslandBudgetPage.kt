/*
 * Renders a tappable budget summary fitted inside a host island's outline, which HostInfo
 * describes, and applies the host's theme and accent. IslandBudgetPage reads an
 * IslandBudgetSnapshot and derives a clamped, animated progress value, a status-tinted amount
 * color and an optional footer line. It then stacks a headline card, a stats card and, only when a
 * footer exists, a footer card, separated by small gaps. The corner constants make that stack read
 * as one rounded group. IslandStat draws a value over a label, and every amount on the page goes
 * through islandMoney.
 */
package com.branerio.app.minus.presentation.island

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.EventRepeat
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil.util.combineColors
import coil.util.harmonizeWithColor
import coil.util.withTone

import com.qualario.island.sdk.HostInfo
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.LocalBudgetStatusColors
import com.branerio.app.minus.presentation.ui.theme.MinusTheme
import com.branerio.app.minus.presentation.widget.exceededLabelRes
import com.branerio.app.minus.presentation.widget.periodLabelRes

import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly

import java.math.BigDecimal

/**
 * Radius for the top of the first card and the bottom of whichever card ends the group.
 */
val GroupOuterCorner = 28.dp
/**
 * Radius where two neighbouring cards meet, so adjacent edges look nearly joined.
 */
val GroupInnerCorner = 6.dp
/**
 * Gap between stacked cards; the camera spacer subtracts it because spacedBy also inserts it after
 * that spacer.
 */
val GroupGap = 2.dp

/**
 * Without HostInfo, every pixel size falls back to 0, the theme to dark and the accent to white.
 * The caller's modifier is applied after the width and height setup but before clipping and the
 * click handler.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun IslandBudgetPage(
    snapshot: IslandBudgetSnapshot,
    info: HostInfo?,
    onOpen: () -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Inset that keeps the content inside the island's expanded outline
    val outset = with(density) { ((info?.outsetPx ?: 0) + (info?.expandedPaddingPx ?: 0)).toDp() }
    // The card tint is derived from this host accent, so each card background follows the host's
    // color.
    val accent = info?.let { Color(it.accent) } ?: Color.White

    MinusTheme(info?.darkTheme ?: true) {
        // The bar is full whenever either over flag is set; otherwise spendProgress is clamped,
        // e.g. 1.3 becomes 1 and -0.2 becomes 0.
        val progress = if (!snapshot.isOverBudget && !snapshot.isOverSplit) {
            snapshot.spendProgress.coerceIn(0f, 1f)
        } else {
            1f
        }
        // Color(ULong) treats the number as Compose's packed color value, so these status values
        // must already be stored in that form.
        val good = Color(LocalBudgetStatusColors.current.good.toULong())
        val notGood = Color(LocalBudgetStatusColors.current.notGood.toULong())
        val bad = Color(LocalBudgetStatusColors.current.bad.toULong())
        val primary = MaterialTheme.colorScheme.primary
        // Keyed on every input, so combineColors and harmonizeWithColor rerun only when progress
        // or one of the theme colors changes.
        val statusColor = remember(progress, good, notGood, bad, primary) {
            harmonizeWithColor(2f, combineColors(progress, listOf(good, notGood, bad)), primary)
        }
        // The amount text and the bar both use this tone; the track is the same color at 28%
        // alpha.
        val amountColor = remember(statusColor) { statusColor.withTone(70.0) }
        val trackColor = amountColor.copy(alpha = 0.28f)
        val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
        val inspectionMode = LocalInspectionMode.current
        // Previews don't run effects, so they start at the final value
        val animatedProgress = remember { Animatable(if (inspectionMode) progress else 0f) }
        // Keyed on progress, so a new value cancels any running animation and animates from
        // wherever the bar currently is.
        LaunchedEffect(progress) {
            animatedProgress.animateTo(progress, ProgressIndicatorDefaults.ProgressAnimationSpec)
        }

        val nextCharge = snapshot.nextCharge
        // A next charge takes priority over owed credit; credit appears only when strictly
        // positive, so zero or negative owed gives no footer and no footer card.
        val footer: Pair<ImageVector, String>? = if (nextCharge != null) {
            // Both empty and whitespace-only names fall back to the placeholder string.
            val name = if (nextCharge.name.isBlank()) {
                stringResource(R.string.island_charge_unnamed)
            } else {
                nextCharge.name
            }
            val amount = islandMoney(snapshot.currency, nextCharge.amount)
            // Only a charge dated on the snapshot date uses the today text; any other date uses
            // the tomorrow text.
            val textRes = if (nextCharge.date == snapshot.date) {
                R.string.island_charge_today
            } else {
                R.string.island_charge_tomorrow
            }
            Icons.Default.EventRepeat to stringResource(textRes, name, amount)
        } else if (snapshot.creditOwed.signum() == 1) {
            Icons.Default.CreditCard to stringResource(
                R.string.island_credit_owed,
                islandMoney(snapshot.currency, snapshot.creditOwed),
            )
        } else {
            null
        }

        // Without host info this is 0, so the clip is square.
        val cornerRadius = with(density) { (info?.cornerPx ?: 0).toDp() }
        // Merged semantics make the whole page one button for accessibility, announced with the
        // open-app click label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Top, unbounded = true)
                .then(modifier)
                .clip(RoundedCornerShape(cornerRadius))
                .clickable(
                    onClickLabel = stringResource(R.string.quick_add_open_app),
                    role = Role.Button,
                    onClick = onOpen,
                )
                .semantics(mergeDescendants = true) {},
        ) {
            // No top padding here; the spacer below sets the top offset instead.
            Column(
                modifier = Modifier.padding(start = outset, end = outset, bottom = outset),
                verticalArrangement = Arrangement.spacedBy(GroupGap),
            ) {
                // Keeps the cards below the camera cutout
                Spacer(
                    Modifier.height(with(density) { (info?.cameraClearancePx ?: 0).toDp() } - GroupGap)
                )
                // Shared by the headline and stats cards; the footer card uses a fainter 0.08
                // tint.
                val colors = CardDefaults.cardColors(
                    containerColor = accent.copy(alpha = 0.14f),
                    contentColor = MaterialTheme.colorScheme.onSurface,
                )
                // The headline card has large top corners and small bottom corners, opening the
                // group.
                Card(
                    shape = RoundedCornerShape(GroupOuterCorner, GroupOuterCorner, GroupInnerCorner, GroupInnerCorner),
                    colors = colors,
                ) {
                    Column(Modifier.fillMaxWidth().padding(20.dp)) {
                        // Over budget is checked first, so it wins when both flags are set.
                        val labelRes = when {
                            snapshot.isOverBudget -> R.string.budget_pill_over_budget
                            snapshot.isOverSplit -> exceededLabelRes(snapshot.viewPeriod)
                            else -> periodLabelRes(snapshot.viewPeriod)
                        }
                        Text(
                            text = stringResource(labelRes),
                            color = onSurfaceVariant,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        // Over budget shows periodLeft. Over split shows the negated overspend,
                        // e.g. spent 120 of 100 shows -20. If over split is set but spent does not
                        // exceed budget, takeIf yields null and splitRemaining is shown instead,
                        // as in the normal case.
                        val shownAmount = if (snapshot.isOverBudget) {
                            snapshot.periodLeft
                        } else {
                            val overspend = if (snapshot.isOverSplit) {
                                snapshot.splitSpent.subtract(snapshot.splitBudget).takeIf { it.signum() == 1 }
                            } else {
                                null
                            }
                            overspend?.negate() ?: snapshot.splitRemaining
                        }
                        Text(
                            text = islandMoney(snapshot.currency, shownAmount),
                            color = amountColor,
                            style = MaterialTheme.typography.displaySmallEmphasized,
                        )
                        Spacer(Modifier.height(12.dp))
                        // The lambda reads the animated value each time the bar draws, so frames
                        // update without recomposing the card.
                        LinearWavyProgressIndicator(
                            progress = { animatedProgress.value },
                            modifier = Modifier.fillMaxWidth(),
                            color = amountColor,
                            trackColor = trackColor,
                        )
                        Spacer(Modifier.height(8.dp))
                        // Spent and budget are the split figures, the same pair that the overspend
                        // above is computed from.
                        Text(
                            text = stringResource(
                                R.string.island_page_spent_of,
                                islandMoney(snapshot.currency, snapshot.splitSpent),
                                islandMoney(snapshot.currency, snapshot.splitBudget),
                            ),
                            color = onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // With no footer, the stats card closes the group with large bottom corners.
                val statsBottomCorner = if (footer == null) GroupOuterCorner else GroupInnerCorner
                Card(
                    shape = RoundedCornerShape(GroupInnerCorner, GroupInnerCorner, statsBottomCorner, statsBottomCorner),
                    colors = colors,
                ) {
                    Column(Modifier.fillMaxWidth().padding(20.dp)) {
                        // Remaining for the whole period, labelled with the plain period label
                        // even when the headline shows an exceeded label.
                        IslandStat(
                            value = islandMoney(snapshot.currency, snapshot.periodLeft),
                            label = stringResource(periodLabelRes(snapshot.viewPeriod)),
                        )
                    }
                }
                // The footer card is large at the bottom because it is always the last card in the
                // group.
                if (footer != null) {
                    val (icon, text) = footer
                    Card(
                        shape = RoundedCornerShape(GroupInnerCorner, GroupInnerCorner, GroupOuterCorner, GroupOuterCorner),
                        colors = CardDefaults.cardColors(
                            containerColor = accent.copy(alpha = 0.08f),
                            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        ),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // No description because the text beside it carries the meaning, and
                            // the parent merges it into one node.
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = MaterialTheme.colorScheme.tertiary,
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(text = text, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a value above a smaller label in the variant color; the alignment applies to both lines.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun IslandStat(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
        Text(text = value, style = MaterialTheme.typography.titleLargeEmphasized)
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** Formats [value] with the currency symbol only; negative amounts get a leading minus sign. */
fun islandMoney(currency: String, value: BigDecimal): String {
    // The formatter only receives non-negative values, e.g. -12.50 is formatted as 12.50 and then
    // prefixed with the U+2212 minus sign.
    if (value < BigDecimal.ZERO) {
        return "\u2212" + formatCurrencySymbolOnly(value.negate(), currency, -1, 0)
    }
    // Zero and positive amounts are formatted unchanged.
    return formatCurrencySymbolOnly(value, currency, -1, 0)
}
