/*
 * Three editor pieces built with Jetpack Compose: a dialog for a credit card cutoff day, a dialog
 * for setting up a recurring or one-time expense, and a row that shows a planned amount changing
 * from one value to another. Each dialog keeps its own input in remembered state and reports
 * results only through its callbacks. The dialogs never close themselves, so the caller must hide
 * them from onConfirm or onDismiss. The expense dialog can open a nested date picker, and that
 * picker writes back into the same state the main dialog reads.
 */
package com.branerio.app.minus.presentation.ui.editor.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.RecurrentFrequency
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.util.formatCurrencySymbolOnly
import com.branerio.app.minus.presentation.util.font.format.localizedFormatter

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale

import logcat.logcat

@Composable
fun CreditCutoffDayDialog(
	currentDay: Int,
	onDismiss: () -> Unit,
	onConfirm: (Int) -> Unit
) {
	// Keying remember on currentDay resets the text when the caller passes a different day. The
	// log line runs only when this block recomputes: on first composition or when the key changes.
	var dayText by remember(currentDay) {
		logcat(tag = "CreditCutoffDayDialog") { "Opening dialog with initialDay=$currentDay" }
		mutableStateOf(currentDay.toString())
	}
	// Text that is empty or not a number, such as "" or "3a", becomes null. That keeps isValid
	// false, which disables OK and marks the field as an error.
	val day = dayText.toIntOrNull()
	// A cutoff day has to be a valid day of a month
	val isValid = day != null && day in 1..31
	// This is a composition local, so it must be read here during composition rather than inside
	// the onDone lambda.
	val focusManager = LocalFocusManager.current

	AlertDialog(
		onDismissRequest = { onDismiss() },
		confirmButton = {
			TextButton(
				onClick = { day?.let(onConfirm) },
				enabled = isValid
			) {
				Text(stringResource(android.R.string.ok))
			}
		},
		dismissButton = {
			TextButton(onClick = onDismiss) {
				Text(stringResource(android.R.string.cancel))
			}
		},
		title = {
			Text("Credit card cutoff day")
		},
		text = {
			OutlinedTextField(
				value = dayText,
				onValueChange = { dayText = it },
				singleLine = true,
				isError = !isValid,
				keyboardOptions = KeyboardOptions(
					keyboardType = KeyboardType.Number,
					imeAction = ImeAction.Done
				),
				keyboardActions = KeyboardActions(
					onDone = {
						if (isValid) {
							logcat(tag = "CreditCutoffDayDialog") { "Confirmed via keyboard Done action: $day" }
							// isValid is only true when day is non-null, so the !! cannot throw.
							// Clearing focus afterwards dismisses the keyboard.
							onConfirm(day!!)
							focusManager.clearFocus()
						}
					}
				)
			)
		}
	)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecurrentExpenseDialog(
	budgetSettings: BudgetSettings?,
	onDismiss: () -> Unit,
	onConfirm: (RecurrentFrequency, Int, LocalDate, Map<String, Any?>?) -> Unit,
	pendingData: Map<String, Any?>?,
	modifier: Modifier = Modifier,
	budgetState: BudgetState? = null,
	amount: BigDecimal? = null,
	today: LocalDate = LocalDate.now(),
	initialFrequency: RecurrentFrequency = RecurrentFrequency.MONTHLY
) {
	// Without settings, the period is taken to end 30 days after today. A period end 30 days out
	// then gives defaultEndDate three months beyond it.
	val periodEndDate = budgetSettings?.periodEndDate ?: today.plusDays(30)

	var selectedFrequency by remember { mutableStateOf(initialFrequency) }
	var dayOfMonth by remember {
		// The day is capped at 28 so it exists in every month, so a 31st becomes 28. Smaller days
		// pass through unchanged.
		mutableIntStateOf(CalendarSystem.current().dayOfMonth(today).coerceIn(1, 28))
	}
	var showDatePicker by remember { mutableStateOf(false) }
	val defaultEndDate = remember(periodEndDate) { periodEndDate.plusMonths(3) }
	// This remember has no key, so endDate keeps its first default even if periodEndDate changes
	// later.
	var endDate by remember { mutableStateOf(defaultEndDate) }
	var onceDate by remember { mutableStateOf(today.plusDays(1)) }
	val isOnce = selectedFrequency == RecurrentFrequency.ONCE

	if (showDatePicker) {
		// The one picker edits onceDate when ONCE is selected and endDate otherwise. Only dates
		// from today up to 12 months ahead can be chosen.
		val maxDate = today.plusMonths(12)
		// DatePicker works in UTC epoch millis, so the date is converted at UTC midnight.
		// Converting back with UTC then yields the same LocalDate.
		val datePickerState = rememberDatePickerState(
			initialSelectedDateMillis = (if (isOnce) onceDate else endDate)
				.atStartOfDay(ZoneOffset.UTC)
				.toInstant()
				.toEpochMilli(),
			selectableDates = object : SelectableDates {
				override fun isSelectableDate(utcTimeMillis: Long): Boolean {
					val date = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
					return !date.isBefore(today) && !date.isAfter(maxDate)
				}
			}
		)
		DatePickerDialog(
			onDismissRequest = { showDatePicker = false },
			confirmButton = {
				TextButton(
					onClick = {
						datePickerState.selectedDateMillis?.let { millis ->
							val picked = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
							// selectedDateMillis can be null. In that case no date changes, but
							// the picker still closes.
							if (isOnce) onceDate = picked else endDate = picked
						}
						showDatePicker = false
					}
				) {
					Text(stringResource(android.R.string.ok))
				}
			},
			dismissButton = {
				TextButton(onClick = { showDatePicker = false }) {
					Text(stringResource(android.R.string.cancel))
				}
			}
		) {
			DatePicker(state = datePickerState)
		}
	}

	val dateFormatter = remember { localizedFormatter("dd MMM yyyy", Locale.getDefault()) }

	AlertDialog(
		onDismissRequest = onDismiss,
		confirmButton = {
			TextButton(
				onClick = {
					onConfirm(
						selectedFrequency,
						dayOfMonth,
						if (isOnce) onceDate else endDate,
						pendingData
					)
				}
			) {
				Text(stringResource(android.R.string.ok))
			}
		},
		modifier = modifier,
		dismissButton = {
			TextButton(onClick = onDismiss) {
				Text(stringResource(android.R.string.cancel))
			}
		},
		title = {
			Text(if (isOnce) "One-time expense" else "Recurrent expense")
		},
		text = {
			Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
				Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
					// There is one chip per enum entry, labelled with its raw name.
					RecurrentFrequency.entries.forEach { frequency ->
						FilterChip(
							selected = selectedFrequency == frequency,
							onClick = { selectedFrequency = frequency },
							label = { Text(frequency.name) }
						)
					}
				}
				if (!isOnce) {
					Text(
						text = dayOfMonth.toString(),
						style = MaterialTheme.typography.titleSmall
					)
					// With 26 steps between 1 and 28, the slider snaps to 28 whole-number
					// positions. toInt truncates any in-between value reported during a drag.
					Slider(
						value = dayOfMonth.toFloat(),
						onValueChange = { dayOfMonth = it.toInt() },
						valueRange = 1f..28f,
						steps = 26
					)
				}
				// The button shows whichever date is currently active, and tapping it opens the
				// picker above.
				TextButton(onClick = { showDatePicker = true }) {
					Text(dateFormatter(if (isOnce) onceDate else endDate))
				}
			}
		}
	)
}

/**
 * Shows the previous and remaining amounts with an arrow between them, both formatted with the
 * currency symbol for the given currency code.
 */
@Composable
fun PlannedAmountChange(
	previous: BigDecimal,
	remaining: BigDecimal,
	currency: String
) {
	val formattedPrevious = formatCurrencySymbolOnly(previous, currency)
	val formattedRemaining = formatCurrencySymbolOnly(remaining, currency)

	// The array is spread into the vararg format arguments, giving the previous amount first and
	// the remaining amount second.
	val rowContentDescription = stringResource(
		R.string.planned_preview_changes_to,
		*arrayOf(formattedPrevious, formattedRemaining)
	)

	// clearAndSetSemantics replaces the children's semantics, so a screen reader announces one
	// sentence instead of two bare amounts and an icon.
	Row(
		modifier = Modifier.clearAndSetSemantics { contentDescription = rowContentDescription },
		horizontalArrangement = Arrangement.spacedBy(6.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = formattedPrevious,
			style = MaterialTheme.typography.titleSmall
		)
		// The arrow is decorative, since the row's description already conveys the change, so it
		// has no content description.
		Icon(
			imageVector = Icons.AutoMirrored.Filled.ArrowForward,
			modifier = Modifier.size(16.dp),
			contentDescription = null
		)
		Text(
			text = formattedRemaining,
			style = MaterialTheme.typography.titleSmall
		)
	}
}
