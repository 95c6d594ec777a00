/*
 * Draws savings pockets as a stack of rounded segments that read as one card, optionally headed by
 * a summary of money added and withdrawn in the period. SavingsPocketsCard holds one nullable
 * PocketDialog; each row's buttons set it, and the `when` after the column shows the matching
 * dialog. Each dialog confirms by calling the outer callback first and then clearing the state, so
 * only one dialog is open at a time. segmentShape gives large corners only to the first and last
 * segment, using each segment's index and the total count worked out in SavingsPocketsCard.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Savings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.calculator.PocketPeriodFlow
import com.branerio.app.minus.domain.calculator.SavingsPocketStatus
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.presentation.ui.theme.bodyMediumCondensed
import com.branerio.app.minus.presentation.ui.theme.combineColors
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/** Savings pockets, displayed as one segmented card. */
@Composable
fun SavingsPocketsCard(
    pockets: List<SavingsPocketStatus>,
    currencyCode: String,
    editable: Boolean,
    onCreatePocket: (name: String, target: BigDecimal?) -> Unit,
    onDeposit: (pocketId: Long?, amount: BigDecimal) -> Unit,
    onWithdraw: (pocketId: Long?, amount: BigDecimal) -> Unit,
    onDelete: (pocketId: Long?) -> Unit,
    modifier: Modifier = Modifier,
    /** When provided, a "this period" flow summary (added/withdrawn) is shown at the top. */
    flow: PocketPeriodFlow? = null,
) {
    // Kept with remember rather than rememberSaveable, so an open dialog is not restored after the
    // activity is recreated; null means no dialog is shown.
    var dialog by remember { mutableStateOf<PocketDialog?>(null) }
    val view = LocalView.current
    // Counts the segments that get a shape: the pockets, or one empty-state segment when there are
    // none, plus the "new pocket" segment when editable. For example, 2 pockets and editable gives
    // 3 (indexes 0..2); no pockets and not editable gives 1, so the empty state gets all outer
    // corners.
    val segmentCount = pockets.size.coerceAtLeast(1) + (if (editable) 1 else 0)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        // The summary is not counted in segmentCount, so it never changes which segment gets the
        // outer corners.
        flow?.let { PocketPeriodSummary(it, currencyCode) }
        // The empty state takes index 0, the slot the first pocket would use.
        if (pockets.isEmpty()) PocketsEmptyState(segmentShape(0, segmentCount))
        // A row's list index is its segment index. The lambdas store this composition's status in
        // the dialog, so an opened dialog keeps that snapshot, including the balance used as the
        // withdraw limit.
        pockets.forEachIndexed { index, status ->
            PocketRow(
                status = status,
                currencyCode = currencyCode,
                editable = editable,
                shape = segmentShape(index, segmentCount),
                onDeposit = { dialog = PocketDialog.Deposit(status) },
                onWithdraw = { dialog = PocketDialog.Withdraw(status) },
                onDelete = { dialog = PocketDialog.Delete(status) },
            )
        }
        // With no pockets and editable, segmentCount is 2, so this segment takes index 1 below the
        // empty state.
        if (editable) {
            NewPocketSegment(
                shape = segmentShape(segmentCount - 1, segmentCount),
                onClick = {
                    view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                    dialog = PocketDialog.Create
                },
            )
        }
    }

    // Binding `current` lets the data-class branches read `status` without a cast. Every branch
    // clears the dialog on dismiss. Deposit passes no maximum, while Withdraw limits the amount to
    // the balance stored when the dialog opened. Delete asks for confirmation before calling
    // onDelete with the pocket id.
    when (val current = dialog) {
        null -> Unit
        // Create is a data object, so it is matched by equality rather than by type.
        PocketDialog.Create -> NewPocketDialog(
            onDismiss = { dialog = null },
            onCreate = { name, target ->
                onCreatePocket(name, target)
                dialog = null
            },
        )
        is PocketDialog.Deposit -> PocketAmountDialog(
            titleText = stringResource(
                R.string.pockets_add_money_title,
                pocketDisplayName(current.status.pocket),
            ),
            maxAmount = null,
            currencyCode = currencyCode,
            onDismiss = { dialog = null },
            onConfirm = { amount ->
                onDeposit(current.status.pocket.id, amount)
                dialog = null
            },
        )
        is PocketDialog.Withdraw -> PocketAmountDialog(
            titleText = stringResource(
                R.string.pockets_take_out_title,
                pocketDisplayName(current.status.pocket),
            ),
            maxAmount = current.status.balance,
            currencyCode = currencyCode,
            onDismiss = { dialog = null },
            onConfirm = { amount ->
                onWithdraw(current.status.pocket.id, amount)
                dialog = null
            },
        )
        is PocketDialog.Delete -> AlertDialog(
            onDismissRequest = { dialog = null },
            title = {
                Text(stringResource(R.string.pockets_delete_title, pocketDisplayName(current.status.pocket)))
            },
            text = { Text(stringResource(R.string.pockets_delete_message)) },
            confirmButton = {
                TextButton(onClick = { onDelete(current.status.pocket.id); dialog = null }) {
                    // Confirming calls onDelete before clearing the dialog, so the id is read from
                    // the current snapshot.
                    Text(stringResource(R.string.pockets_delete_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { dialog = null }) {
                    // Cancel only clears the dialog state and leaves the pocket untouched.
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }
}

/** Summary of what was added to and withdrawn from pockets in the period. */
@Composable
private fun PocketPeriodSummary(flow: PocketPeriodFlow, currencyCode: String) {
    // Both amounts are formatted up front because the chosen string may need either one or both.
    val added = formatCurrencySymbolOnly(flow.added, currencyCode)
    val withdrawn = formatCurrencySymbolOnly(flow.withdrawn, currencyCode)
    // The choice depends on which amounts are positive. Both positive gives the combined text, and
    // only withdrawn positive gives the withdrawn text. Anything else, including both zero, falls
    // back to the "added" text, so added 0 and withdrawn 0 still reads as zero added.
    val description = when {
        flow.added.signum() > 0 && flow.withdrawn.signum() > 0 ->
            stringResource(R.string.pockets_period_added_and_withdrawn, added, withdrawn)
        flow.withdrawn.signum() > 0 ->
            stringResource(R.string.pockets_period_withdrawn, withdrawn)
        else -> stringResource(R.string.pockets_period_added, added)
    }
    // The bottom padding is larger than the top to separate the summary from the first segment
    // below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title and description are centred to match the column's horizontal alignment.
        Text(
            text = stringResource(R.string.pockets_period_title),
            style = MaterialTheme.typography.titleMediumEmphasized,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMediumCondensed,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Placeholder segment for an empty list, with a plain avatar, the pockets title and a hint. Its
 * shape comes from the caller so it fits the segment stack.
 */
@Composable
private fun PocketsEmptyState(shape: RoundedCornerShape) {
    Surface(
        shape = shape,
        color = segmentColor(),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PocketAvatar(highlighted = false)
            Spacer(Modifier.width(12.dp))
            // The weight gives the texts the width left beside the avatar, so the single-line
            // ellipsis can take effect.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.pockets_title),
                    style = MaterialTheme.typography.titleSmallEmphasized,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
                Text(
                    text = stringResource(R.string.pockets_empty_hint),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
            }
        }
    }
}

@Composable
private fun PocketRow(
    status: SavingsPocketStatus,
    currencyCode: String,
    editable: Boolean,
    shape: RoundedCornerShape,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onDelete: () -> Unit,
) {
    // The status pairs the stored pocket with its computed balance. The row reads its name and
    // target from the pocket and its money from the balance.
    val pocket = status.pocket
    val balance = status.balance
    // A null, zero or negative target counts as no target, which hides both the target line and
    // the progress bar. This also means the division below never has a zero divisor.
    val target = pocket.target?.takeIf { it.signum() > 0 }
    // Zero and negative balances both count as empty. An empty balance is shown in the muted
    // colour and disables taking money out.
    val empty = balance.signum() <= 0

    Surface(shape = shape, color = segmentColor()) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Main content row
            Row(verticalAlignment = Alignment.CenterVertically) {
                // An unnamed pocket gets the highlighted avatar and, through pocketDisplayName,
                // the generic goal name.
                PocketAvatar(highlighted = pocket.name.isBlank())
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = pocketDisplayName(pocket),
                        style = MaterialTheme.typography.titleSmallEmphasized,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                    )
                    // The target line shows a target date only when one is set, formatted as month
                    // and year.
                    if (target != null) {
                        val by = pocket.targetDate
                        Text(
                            text = if (by != null) stringResource(
                                R.string.pockets_of_target_by,
                                formatCurrencySymbolOnly(target, currencyCode),
                                localizedFormatter("MMM yyyy")(by),
                                ) else stringResource(R.string.pockets_of_target, formatCurrencySymbolOnly(target, currencyCode)),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                        )
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The balance is shown even when it is zero or negative; only its colour changes.
                Text(
                    text = formatCurrencySymbolOnly(balance, currencyCode),
                    style = MaterialTheme.typography.titleMediumEmphasized,
                    color = if (empty) MaterialTheme.colorScheme.onSurfaceVariant
                        else MaterialTheme.colorScheme.primary,
                )
            }
            if (target != null) {
                Spacer(Modifier.height(12.dp))
                // The division uses four decimal places rounded half up and is then clamped to
                // 0..1. For example, balance 250 and target 1000 gives 0.25, shown as 25%. Balance
                // 1500 gives 1.5, clamped to 1, and a negative balance is clamped to 0.
                val progress = balance
                    .divide(target, 4, RoundingMode.HALF_UP)
                    .toFloat()
                    .coerceIn(0f, 1f)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LinearWavyProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.weight(1f),
                        trackColor = MaterialTheme.colorScheme.surfaceContainerHighest,
                    )
                    Spacer(Modifier.width(12.dp))
                    // The percent format follows the default locale and receives the same clamped
                    // value as the indicator, so the label never goes above 100%.
                    Text(
                        text = NumberFormat.getPercentInstance().format(progress),
                        style = MaterialTheme.typography.labelMediumEmphasized,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
            }
            // Action buttons appear only in editable mode. The left button is either Remove or
            // Take out, and the right one is always Add.
            if (editable) {
                Spacer(Modifier.height(12.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // An empty named pocket can be removed; otherwise money can be taken out
                    if (empty && pocket.name.isNotBlank()) {
                        // Remove is offered only for an empty pocket with a name. An unnamed empty
                        // pocket instead shows a disabled Take out, so it can never be removed
                        // from here.
                        OutlinedButton(
                            modifier = Modifier.weight(1f),
                            onClick = onDelete,
                            shapes = ButtonDefaults.shapes(),
                            enabled = true,
                            colors = ButtonDefaults.outlinedButtonColors(
                                contentColor = MaterialTheme.colorScheme.error,
                            ),
                            border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.5f)),
                        ) {
                            Text(
                                stringResource(R.string.pockets_remove),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                            )
                        }
                    } else {
                        // Take out is disabled while the balance is zero or negative. The withdraw
                        // dialog also limits the amount to that balance.
                        OutlinedButton(
                            modifier = Modifier.weight(1f),
                            onClick = onWithdraw,
                            shapes = ButtonDefaults.shapes(),
                            enabled = !empty,
                        ) {
                            Text(
                                stringResource(R.string.pockets_take_out),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                            )
                        }
                    }
                    // Adding money is always possible, whatever the balance or target.
                    FilledTonalButton(
                        modifier = Modifier.weight(1f),
                        onClick = onDeposit,
                        shapes = ButtonDefaults.shapes(),
                        enabled = true,
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Add,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            stringResource(R.string.pockets_add_amount_short),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The whole surface is the click target. Haptic feedback and opening the create dialog are done by
 * the caller's onClick.
 */
@Composable
private fun NewPocketSegment(shape: RoundedCornerShape, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = segmentColor(),
        contentColor = MaterialTheme.colorScheme.primary,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The highlighted avatar marks this segment as an action, like the one used for
            // unnamed pockets.
            PocketAvatar(highlighted = true)
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(R.string.pockets_new_title),
                style = MaterialTheme.typography.titleSmallEmphasized,
            )
        }
    }
}

/** Dialog asking for the name and an optional positive target of a new pocket. */
@Composable
private fun NewPocketDialog(onDismiss: () -> Unit, onCreate: (String, BigDecimal?) -> Unit) {
    // Both texts use rememberSaveable, so typed input survives recreation for as long as this
    // dialog stays in the composition.
    var name by rememberSaveable { mutableStateOf("") }
    var targetText by rememberSaveable { mutableStateOf("") }
    // Recomputed only when the text changes. A comma becomes a dot, so "12,50" parses as 12.50.
    // Text that does not parse, such as "1,2.3", gives null, and so do zero and negative values.
    val target = remember(targetText) {
        targetText.replace(',', '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
    }
    // A blank target is allowed; a filled one has to be a valid positive amount
    val canCreate = name.isNotBlank() && (targetText.isBlank() || target != null)

    // The name is passed exactly as typed, without trimming. canCreate needs a non-blank name, and
    // either no target text or a target that parses to a positive value.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onCreate(name, target) }, enabled = canCreate) {
                Text(stringResource(R.string.pockets_create))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.pockets_new_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    label = { Text(stringResource(R.string.pockets_name_hint)) },
                    singleLine = true,
                )
                // Edits rejected by isAmountInput are dropped and the field keeps its previous
                // text. The error shows when the text is non-blank but gives no positive amount,
                // for example "0".
                OutlinedTextField(
                    value = targetText,
                    onValueChange = { if (isAmountInput(it)) targetText = it },
                    label = { Text(stringResource(R.string.pockets_target_hint)) },
                    isError = targetText.isNotBlank() && target == null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            }
        },
    )
}

/** Dialog asking for a positive amount, limited to [maxAmount] when one is given. */
@Composable
private fun PocketAmountDialog(
    titleText: String,
    maxAmount: BigDecimal?,
    currencyCode: String,
    onDismiss: () -> Unit,
    onConfirm: (BigDecimal) -> Unit,
) {
    // Starts empty each time the dialog enters composition, so Deposit and Withdraw do not share a
    // typed amount.
    var amountText by rememberSaveable { mutableStateOf("") }
    // Parsed like the new-pocket target, with the comma treated as a dot. Text that does not
    // parse, zero and negative values all give null.
    val amount = remember(amountText) {
        amountText.replace(',', '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
    }
    // The limit is inclusive and compared numerically. With a maximum of 50, "50" and "50.00" are
    // accepted but "50.01" is not; a null maximum means no upper limit.
    val canConfirm = amount != null && (maxAmount == null || amount <= maxAmount)

    // Confirm is enabled only when canConfirm is true, and it still passes only a non-null amount.
    // The field is flagged as an error for any non-blank text that cannot be confirmed, including
    // amounts over the maximum.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { amount?.let(onConfirm) }, enabled = canConfirm) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = { Text(titleText) },
        text = {
            OutlinedTextField(
                value = amountText,
                onValueChange = { if (isAmountInput(it)) amountText = it },
                isError = amountText.isNotBlank() && !canConfirm,
                supportingText = maxAmount?.let { max ->
                    {
                        // The available amount is shown only when a maximum is given, that is, for
                        // withdrawals.
                        Text(
                            stringResource(
                                R.string.pockets_available,
                                formatCurrencySymbolOnly(max, currencyCode),
                            )
                        )
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
        },
    )
}

/**
 * A highlighted avatar uses the primary container colour on a cookie shape, and a plain one uses
 * the secondary container colour on a circle. Its icon tint is switched the same way.
 */
@Composable
private fun PocketAvatar(highlighted: Boolean) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                color = if (highlighted) MaterialTheme.colorScheme.primaryContainer
                    else MaterialTheme.colorScheme.secondaryContainer,
                shape = if (highlighted) MaterialShapes.Cookie9Sided.toShape() else CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Outlined.Savings,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (highlighted) MaterialTheme.colorScheme.onPrimaryContainer
                else MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}


/**
 * Describes which dialog SavingsPocketsCard shows. The variants that act on a pocket carry its
 * status as it was when the dialog opened.
 */
private sealed interface PocketDialog {
    data object Create : PocketDialog
    data class Deposit(val status: SavingsPocketStatus) : PocketDialog
    data class Withdraw(val status: SavingsPocketStatus) : PocketDialog
    data class Delete(val status: SavingsPocketStatus) : PocketDialog
}

/**
 * Every segment uses this colour so the separate surfaces look like one card. It blends the
 * surface and surfaceVariant colours through combineColors with a factor of 0.3.
 */
@Composable
internal fun segmentColor() =
    combineColors(0.3f, MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.surfaceVariant)

/**
 * Names that are empty or only whitespace fall back to a generic string resource. The same rule
 * decides the highlighted avatar in PocketRow.
 */
@Composable
internal fun pocketDisplayName(pocket: SavingsPocket): String =
    if (pocket.name.isBlank()) stringResource(R.string.pockets_goal_name) else pocket.name

/**
 * Allows at most 12 characters, made up only of digits, dots and commas. The empty string passes
 * so the field can be cleared, and it only filters characters; parsing decides whether the text is
 * a valid amount.
 */
private fun isAmountInput(value: String): Boolean =
    value.length <= 12 && value.all { it.isDigit() || it == '.' || it == ',' }

/**
 * Radius used for the outer corners of the stack, at the top of the first segment and the bottom
 * of the last one.
 */
private val SegmentOuterRadius = 22.dp

/**
 * Radius used for the corners where two segments meet.
 */
private val SegmentInnerRadius = 6.dp

/**
 * The top corners are outer only at index 0, and the bottom corners only at index count - 1. With
 * count 3, index 1 gets 6 dp on all corners; with count 1, the only segment gets 22 dp on all four
 * corners.
 */
internal fun segmentShape(index: Int, count: Int): RoundedCornerShape =
    RoundedCornerShape(
        topStart = if (index == 0) SegmentOuterRadius else SegmentInnerRadius,
        topEnd = if (index == 0) SegmentOuterRadius else SegmentInnerRadius,
        bottomStart = if (index == count - 1) SegmentOuterRadius else SegmentInnerRadius,
        bottomEnd = if (index == count - 1) SegmentOuterRadius else SegmentInnerRadius,
    )
