/*
 * Builds the budget settings sheet: an optional pair of current figures above a form that edits
 * the BudgetSettings fields it shows and hands an updated copy to the caller on Save.
 * EditBudgetContent keeps its draft values in remembered state keyed on its inputs, so a new
 * currentSettings, selectedPeriod or currencyCode reloads the draft and drops unsaved edits. Dates
 * and view period come back from the onboarding FinishDateSelector dialog, and currency comes from
 * CurrencyDialog. Split mode and leftover strategy are chosen in the generic OptionGroup rows. The
 * resource functions at the top turn each enum value into its label or description string.
 */
package com.branerio.app.minus.presentation.ui.editor.sheets

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SupportedCurrency
import com.branerio.app.minus.presentation.ui.onboarding.FinishDateSelector
import com.branerio.app.minus.presentation.ui.onboarding.availablePeriodsFor
import com.branerio.app.minus.presentation.ui.theme.bodySmallCondensed
import com.branerio.app.minus.presentation.ui.theme.labelMediumCondensed
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter
import com.branerio.app.minus.presentation.util.font.format.symbolOnlyCurrencyFormat
import java.math.BigDecimal
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Test tag of the total budget field. */
const val BUDGET_TOTAL_FIELD_TAG = "BudgetPeriodSheet.Total"

/** Label of a split mode. */
@StringRes
fun labelRes(mode: BudgetSplitMode): Int = when (mode) {
    // Each when here names every enum entry with no else branch, so a new BudgetSplitMode entry
    // stops compilation until it has both a label and a description.
    BudgetSplitMode.STATIC -> R.string.split_mode_static
    BudgetSplitMode.DYNAMIC -> R.string.split_mode_dynamic
    BudgetSplitMode.CARRY_OVER -> R.string.split_mode_carry_over
    BudgetSplitMode.ASK_ME -> R.string.split_mode_ask_me
}

/**
 * This is the text shown under each split mode's label in the split-mode OptionGroup, so it has to
 * cover the same entries as labelRes.
 */
@StringRes
private fun descriptionRes(mode: BudgetSplitMode): Int = when (mode) {
    BudgetSplitMode.STATIC -> R.string.split_mode_static_desc
    BudgetSplitMode.DYNAMIC -> R.string.split_mode_dynamic_desc
    BudgetSplitMode.CARRY_OVER -> R.string.split_mode_carry_over_desc
    BudgetSplitMode.ASK_ME -> R.string.split_mode_ask_me_desc
}

/**
 * SPLIT_EQUALLY and ADD_TO_FIRST_DAY reuse the leftover dialog's option strings, so rewording
 * those strings also changes this sheet.
 */
@StringRes
private fun strategyLabelRes(strategy: RemainingBudgetStrategy): Int = when (strategy) {
    RemainingBudgetStrategy.ASK_ALWAYS -> R.string.remaining_budget_ask_always
    RemainingBudgetStrategy.SPLIT_EQUALLY -> R.string.leftover_dialog_option_distribute
    RemainingBudgetStrategy.ADD_TO_FIRST_DAY -> R.string.leftover_dialog_option_tomorrow
}

/** Name of a view period, by ordinal: daily, weekly, biweekly, monthly. */
@StringRes
private fun periodNameRes(period: BudgetPeriod): Int = when (period) {
    BudgetPeriod.DAILY -> R.string.budget_period_daily
    BudgetPeriod.WEEKLY -> R.string.budget_period_weekly
    BudgetPeriod.BIWEEKLY -> R.string.budget_period_biweekly
    BudgetPeriod.MONTHLY -> R.string.budget_period_monthly
}

/**
 * The budget period ("wallet") sheet: the figures of the current budget when there is one, then
 * [EditBudgetContent], which sets the budget up or edits it. [onPeriodSelected] hears each view
 * period picked; [onConfirm] gets the new settings; [onFinish] ends the period early.
 * [onEdit], [pendingCount] and [onOpenFormula] are the caller's; this sheet edits in place and
 * offers no formula, so it does not use them.
 */
@Composable
fun BudgetPeriodSheet(
    budgetSettings: BudgetSettings?,
    budgetState: BudgetState?,
    selectedPeriod: BudgetPeriod,
    currencyCode: String,
    onPeriodSelected: (BudgetPeriod) -> Unit,
    onConfirm: (BudgetSettings) -> Unit,
    onEdit: () -> Unit = {},
    onFinish: () -> Unit = {},
    isPeriodEditable: Boolean = true,
    pendingCount: Int = 0,
    onOpenFormula: ((String) -> Unit)? = null,
) {
    // The figures and the form scroll together as one column. The currency list scrolls on its own
    // inside its dialog.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The figures show only when both settings and state exist, so a sheet opened before any
        // budget is set up starts straight at the form.
        if (budgetSettings != null && budgetState != null) {
            // The formatter is rebuilt only when currencyCode changes, not on every recomposition.
            val format = remember(currencyCode) { currencyCode.symbolOnlyCurrencyFormat() }
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                Figure(stringResource(R.string.budget), format.format(budgetState.totalBudget))
                Figure(stringResource(R.string.total_spent), format.format(budgetState.totalSpentInPeriod))
            }
        }
        // With no budget state, daysRemaining is passed as 0, which hides the form's days-left
        // line and its "End this period" button.
        EditBudgetContent(
            currentSettings = budgetSettings,
            onConfirm = onConfirm,
            onFinish = onFinish,
            daysRemaining = budgetState?.daysRemaining ?: 0,
            currencyCode = currencyCode,
            selectedPeriod = selectedPeriod,
            onPeriodSelected = onPeriodSelected,
            isPeriodEditable = isPeriodEditable,
        )
    }
}

/**
 * Puts a small muted label over a large amount; the caller passes the amount already formatted.
 */
@Composable
private fun Figure(label: String, amount: String) {
    Column {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(amount, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The budget form: total, dates (picked with the onboarding [FinishDateSelector], which also picks
 * the view period), view period, currency, split mode and what happens to money left, then "Save".
 * Without [currentSettings] the dates must be picked first. "End this period" ([onFinish]) shows
 * for a budget with [daysRemaining] left. Fields not on the form keep the values of
 * [currentSettings].
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun EditBudgetContent(
    currentSettings: BudgetSettings?,
    onConfirm: (BudgetSettings) -> Unit,
    onFinish: () -> Unit,
    daysRemaining: Int,
    currencyCode: String = currentSettings?.currencyCode ?: BudgetSettings.DEFAULT.currencyCode,
    selectedPeriod: BudgetPeriod = currentSettings?.period ?: BudgetPeriod.DAILY,
    onPeriodSelected: (BudgetPeriod) -> Unit = {},
    isPeriodEditable: Boolean = true,
) {
    // A saved total of 1500.00 strips to 1.5E+3 and prints as "1500", so the field shows neither
    // trailing zeros nor exponent notation. With no settings the field starts empty.
    var totalText by remember(currentSettings) {
        mutableStateOf(currentSettings?.totalBudget?.stripTrailingZeros()?.toPlainString().orEmpty())
    }
    // A new budget starts today with no end date, and Save stays disabled until dates are picked.
    var startDate by remember(currentSettings) { mutableStateOf(currentSettings?.startDate ?: LocalDate.now()) }
    var endDate by remember(currentSettings) { mutableStateOf(currentSettings?.endDate) }
    // Keyed on selectedPeriod, so when the caller changes that value, for example in answer to
    // onPeriodSelected, the draft period follows it.
    var period by remember(selectedPeriod) { mutableStateOf(selectedPeriod) }
    // Keyed on currencyCode, so a new code from the caller replaces a currency picked in the
    // dialog but not yet saved.
    var currency by remember(currencyCode) { mutableStateOf(currencyCode) }
    var splitMode by remember(currentSettings) { mutableStateOf(currentSettings?.splitMode ?: BudgetSplitMode.DYNAMIC) }
    var strategy by remember(currentSettings) {
        mutableStateOf(currentSettings?.remainingBudgetStrategy ?: RemainingBudgetStrategy.ASK_ALWAYS)
    }
    // The dialog flags have no keys, so they survive a reload of the draft values.
    var showDates by remember { mutableStateOf(false) }
    var showCurrencies by remember { mutableStateOf(false) }

    // Commas are read as decimal points, so "12,5" is 12.5.
    val total = totalText.replace(',', '.').toBigDecimalOrNull()
    // Both ends count: the 1st to the 7th is 7 days.
    val days = endDate?.let { ChronoUnit.DAYS.between(startDate, it).toInt() + 1 }
    // Picking a period updates the draft and tells the caller right away, before Save. The caller
    // hears the choice even if the form is never saved.
    val selectPeriod = { p: BudgetPeriod ->
        period = p
        onPeriodSelected(p)
    }
    // The formatter is built once for this composition and then called as a function on each date.
    val dateFormat = remember { localizedFormatter("dd MMM yyyy") }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The raw text is kept as typed and parsed into total on every recomposition. An entry
        // such as "12.5.3" parses to null, which disables Save.
        OutlinedTextField(
            value = totalText,
            onValueChange = { totalText = it },
            label = { Text(stringResource(R.string.budget)) },
            suffix = { Text(SupportedCurrency.findByCode(currency)?.symbol ?: currency) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(BUDGET_TOTAL_FIELD_TAG),
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Without an end date the range line shows the no-ending-date string, even though
                // a start date is always set.
                Text(
                    text = endDate?.let { "${dateFormat(startDate)} – ${dateFormat(it)}" }
                        ?: stringResource(R.string.no_ending_date),
                    style = MaterialTheme.typography.titleSmallEmphasized,
                )
                // This uses the same condition as the "End this period" button: an existing budget
                // with days left.
                if (currentSettings != null && daysRemaining > 0) {
                    Text(
                        pluralStringResource(R.plurals.analytics_days_left, daysRemaining, daysRemaining),
                        style = MaterialTheme.typography.bodySmallCondensed,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            // Only this button follows isPeriodEditable; the period chips below stay clickable
            // either way.
            TextButton(onClick = { showDates = true }, enabled = isPeriodEditable) {
                Icon(Icons.Filled.CalendarToday, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.change_date))
            }
        }

        // The views that fit the period: a week needs at least 7 days, and so on.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            (days?.takeIf { it > 0 }?.let(::availablePeriodsFor) ?: BudgetPeriod.entries).forEach { p ->
                FilterChip(
                    selected = p == period,
                    onClick = { selectPeriod(p) },
                    label = {
                        Text(
                            stringResource(periodNameRes(p)),
                            maxLines = 1,
                            style = if (p == period) {
                                MaterialTheme.typography.labelMediumEmphasized
                            } else {
                                MaterialTheme.typography.labelMediumCondensed
                            },
                        )
                    },
                )
            }
        }

        // Tapping anywhere on the row opens the currency dialog. The value reads "symbol code", or
        // just the code when SupportedCurrency has no entry for it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable { showCurrencies = true }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.select_currency), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(
                listOfNotNull(SupportedCurrency.findByCode(currency)?.symbol, currency).joinToString(" "),
                style = MaterialTheme.typography.titleMediumEmphasized,
            )
        }

        // The options are all BudgetSplitMode entries in declaration order. The selected row is
        // found by equality with the draft splitMode, and the test tags come from
        // budgetSplitModeOptionTag.
        OptionGroup(
            title = stringResource(R.string.budget_split_mode_title),
            options = BudgetSplitMode.entries,
            selected = splitMode,
            tagOf = ::budgetSplitModeOptionTag,
            onSelect = { splitMode = it },
            labelOf = { stringResource(labelRes(it)) },
            descriptionOf = { stringResource(descriptionRes(it)) },
        )
        // Tags use the enum name, as in "BudgetPeriodSheet.Strategy.ASK_ALWAYS". descriptionOf
        // returns null, so each strategy row shows only its label.
        OptionGroup(
            title = stringResource(R.string.remaining_budget_strategy_title),
            options = RemainingBudgetStrategy.entries,
            selected = strategy,
            tagOf = { "BudgetPeriodSheet.Strategy.${it.name}" },
            onSelect = { strategy = it },
            labelOf = { stringResource(strategyLabelRes(it)) },
            descriptionOf = { null },
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // onFinish is called directly, with no confirmation step here, and the draft is left
            // as it is.
            if (currentSettings != null && daysRemaining > 0) {
                TextButton(onClick = onFinish) {
                    Text(
                        stringResource(R.string.finalize_period),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMediumEmphasized,
                    )
                }
            }
            // The spacer pushes Save to the end of the row whether or not the finish button is
            // shown.
            Spacer(Modifier.weight(1f))
            // Fields the form does not edit come from the saved settings, or from
            // BudgetSettings.DEFAULT for a new budget.
            val base = currentSettings ?: BudgetSettings.DEFAULT
            // Save needs a total above zero, a positive day count, and either an end date or
            // existing settings. A start on the 1st with an end on the 30th gives 30 days. An end
            // on the 5th with a start on the 10th gives -4, which disables Save; base.daysInPeriod
            // is used only while no end date is set. For a negative count the period chips also
            // fall back to every BudgetPeriod entry. The ZERO fallback for total never reaches
            // onConfirm, because the button is disabled while total is null.
            Button(
                enabled = total != null && total > BigDecimal.ZERO && (days ?: base.daysInPeriod) > 0 &&
                    (endDate != null || currentSettings != null),
                onClick = {
                    onConfirm(
                        base.copy(
                            totalBudget = total ?: BigDecimal.ZERO,
                            period = period,
                            startDate = startDate,
                            endDate = endDate,
                            currencyCode = currency,
                            daysInPeriod = days ?: base.daysInPeriod,
                            splitMode = splitMode,
                            remainingBudgetStrategy = strategy,
                        )
                    )
                },
            ) {
                Text(stringResource(R.string.save))
            }
        }
    }

    // usePlatformDefaultWidth = false lets the onboarding selector span the full window instead of
    // the platform's default dialog width.
    if (showDates) {
        Dialog(
            onDismissRequest = { showDates = false },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // The selector gets the parsed total as its weeklyBudget, or zero while the field is
            // empty or cannot be parsed.
            FinishDateSelector(
                weeklyBudget = total ?: BigDecimal.ZERO,
                currency = currency,
                onBackPressed = { showDates = false },
                onApply = { start, finish, p ->
                    if (start != null && finish != null) {
                        // Dates change only when both ends come back. A returned period is still
                        // applied through selectPeriod without dates, so the caller hears it
                        // either way.
                        startDate = start
                        endDate = finish
                    }
                    p?.let(selectPeriod)
                    showDates = false
                },
            )
        }
    }
    if (showCurrencies) {
        CurrencyDialog(currency, onDismiss = { showCurrencies = false }) {
            // A picked code changes only the draft; nothing is sent until Save.
            currency = it
            showCurrencies = false
        }
    }
}

/** Selectable rows, each with a label and an optional description; the selected one is tinted. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun <T> OptionGroup(
    title: String,
    options: List<T>,
    selected: T,
    tagOf: (T) -> String,
    onSelect: (T) -> Unit,
    labelOf: @Composable (T) -> String,
    descriptionOf: @Composable (T) -> String?,
) {
    // Each option in the list gets its own row, in the order given, under the title.
    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
        Text(title, Modifier.padding(bottom = 5.dp), style = MaterialTheme.typography.titleSmallEmphasized)
        options.forEach { option ->
            val isSelected = option == selected
            // Surface with selected and onClick makes the whole row a selectable target. The
            // selected row gets the secondary container colors, and the others get surface
            // container colors.
            Surface(
                selected = isSelected,
                onClick = { onSelect(option) },
                shape = MaterialTheme.shapes.large,
                color = if (isSelected) {
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceContainer
                },
                contentColor = if (isSelected) {
                    MaterialTheme.colorScheme.onSecondaryContainer
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tagOf(option)),
            ) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Text(labelOf(option), style = MaterialTheme.typography.bodyLargeEmphasized)
                    // A null description leaves out the second line entirely instead of showing an
                    // empty one.
                    descriptionOf(option)?.let {
                        Text(
                            it,
                            color = if (isSelected) {
                                MaterialTheme.colorScheme.onSecondaryContainer
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            style = MaterialTheme.typography.bodySmallCondensed,
                        )
                    }
                }
            }
        }
    }
}

/** The supported currencies, searchable by code or name; a tap picks one. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun CurrencyDialog(currentCode: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    // The query is remembered inside the dialog, and closing the dialog removes it from
    // composition, so each opening starts with an empty search.
    var query by remember { mutableStateOf("") }
    // The first configured locale names the currencies in the user's language.
    val locale = LocalConfiguration.current.locales[0]
    // The filter runs on every recomposition and ignores case and surrounding spaces. An empty or
    // blank query matches every currency, because every string contains "". Typing "eu" keeps each
    // currency whose code or localized name contains "eu".
    val shown = SupportedCurrency.ALL.filter {
        it.code.contains(query.trim(), ignoreCase = true) || it.displayName(locale).contains(query.trim(), ignoreCase = true)
    }
    // The only button cancels; a currency is chosen by tapping its row.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.select_currency), style = MaterialTheme.typography.titleLargeEmphasized) },
        text = {
            Column {
                // The clear icon appears only while the query has text. Tapping it empties the
                // query, so the full list shows again.
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    placeholder = { Text(stringResource(R.string.search_currency), style = MaterialTheme.typography.bodyMedium) },
                    leadingIcon = { Icon(Icons.Filled.Search, null, tint = MaterialTheme.colorScheme.onSurfaceVariant) },
                    trailingIcon = {
                        if (query.isNotEmpty()) {
                            IconButton(onClick = { query = "" }) {
                                Icon(Icons.Filled.Clear, stringResource(R.string.clear), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                            }
                        }
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The list is capped at 360 dp tall, so the search field stays in view and the
                // rest of the list scrolls beneath it.
                LazyColumn(Modifier.heightIn(max = 360.dp)) {
                    // Items are keyed by code, so the codes in SupportedCurrency.ALL must be
                    // distinct; Compose rejects duplicate keys in a lazy list.
                    items(shown, key = { it.code }) { currency ->
                        val isCurrent = currency.code == currentCode
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .clickable { onSelect(currency.code) }
                                .padding(vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                currency.symbol,
                                Modifier.width(60.dp),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleMediumEmphasized,
                            )
                            Column(Modifier.weight(1f).padding(start = 8.dp)) {
                                // The current currency stands out by a bold code in the primary
                                // color, plus the check icon at the end of its row.
                                Text(
                                    currency.code,
                                    color = if (isCurrent) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                    fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                                    style = MaterialTheme.typography.bodyMediumEmphasized,
                                )
                                Text(
                                    currency.displayName(locale),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmallCondensed,
                                )
                            }
                            if (isCurrent) {
                                Icon(
                                    Icons.Rounded.Check,
                                    stringResource(R.string.currency_selected),
                                    Modifier.size(20.dp),
                                    tint = MaterialTheme.colorScheme.primary,
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}
