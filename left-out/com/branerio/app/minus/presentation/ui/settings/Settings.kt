/*
 * Builds the settings screen and wires it to its view model. SettingsScreen collects the view
 * model's UI state and import dialog state. It also listens to one-shot flows for import requests,
 * messages and navigation, and refreshes notification status whenever the screen resumes. It
 * passes values and callbacks into Settings, which keeps no settings data of its own. Settings
 * remembers only which dialog, picker or sheet is open and the text typed into the category sheet,
 * and each dialog reports the user's choice through a callback before closing itself.
 * formatNotificationTime turns an hour and minute into display text that follows the device's
 * 12h/24h choice.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.PeriodMappingMode
import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.presentation.ui.settings.csv.CsvImportPreviewDialog
import java.math.BigDecimal
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

/** Time picker dialog that follows the system 12h/24h setting. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationTimePickerDialog(
    hour: Int,
    minute: Int,
    onDismiss: () -> Unit,
    onConfirm: (Int, Int) -> Unit,
) {
    // The picker state is remembered, so the hour and minute passed in only seed it when the
    // dialog first appears. Later changes to those parameters do not move the picker while it is
    // open.
    val state =
        rememberTimePickerState(
            initialHour = hour,
            initialMinute = minute,
            is24Hour = DateFormat.is24HourFormat(LocalContext.current as Context)
        )

    // Tapping outside the dialog or pressing back calls onDismiss, so nothing is confirmed.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = MaterialTheme.shapes.extraLarge,
            tonalElevation = 6.dp,
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TimePicker(state = state)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onDismiss) { Text("Cancel") }
                    // state.hour is always on the 0–23 scale, even when the picker shows AM/PM.
                    // For example, choosing 8:30 PM sends (20, 30).
                    TextButton(onClick = { onConfirm(state.hour, state.minute) }) { Text("OK") }
                }
            }
        }
    }
}

/** Settings screen UI; receives state via parameters. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun Settings(
    modifier: Modifier = Modifier,
    // Censor mode
    isCensored: Boolean = false,
    // Notifications
    notificationHour: Int,
    notificationMinute: Int,
    recurrentNotificationHour: Int,
    recurrentNotificationMinute: Int,
    exactAlarmEnabled: Boolean,
    notificationPermissionGranted: Boolean,
    // Censor mode callback
    onCensorModeToggle: () -> Unit = {},
    // Appearance
    onNavigateToAppearance: () -> Unit = {},
    // Notification callbacks
    onNotificationTimeChange: (hour: Int, minute: Int) -> Unit,
    onRecurrentNotificationTimeChange: (hour: Int, minute: Int) -> Unit,
    onOpenExactAlarmSettings: () -> Unit,
    onOpenNotificationSettings: () -> Unit,
    // Period mapping mode
    periodMappingMode: PeriodMappingMode,
    onPeriodMappingModeChange: (PeriodMappingMode) -> Unit,
    // Savings preferences
    savingsPreferences: SavingsPreferences = SavingsPreferences.DEFAULT,
    onSavingsPreferencesChange: (SavingsPreferences) -> Unit = {},
    savingsReminderEnabled: Boolean = false,
    // Budget alerts
    categories: List<String> = emptyList(),
    currencyCode: String = "USD",
    onSetCategoryLimit: (String, BigDecimal?, CategoryLimitUnit) -> Unit,
    // Savings reminder callback
    onSavingsReminderToggle: (Boolean) -> Unit,
    // Data
    onExportCsv: () -> Unit = {},
    onImportCsv: () -> Unit = {},
    // Tutorial
    onResetTutorial: () -> Unit = {},
    // Bug report
    onBugReportClick: () -> Unit = {},
    // About
    onNavigateToLicenses: () -> Unit = {},
    onNavigateToAbout: () -> Unit,
    // Navigation
    onNavigateBack: () -> Unit = {},
) {
    // Bottom sheet and dialog states (UI-only state, no ViewModel needed)
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Each flag controls whether one dialog is composed below the list. Setting a flag to false
    // removes that dialog from composition.
    var showNotificationPicker by remember { mutableStateOf(false) }
    var showRecurrentPicker by remember { mutableStateOf(false) }
    var showExactAlarmDialog by remember { mutableStateOf(false) }
    var showCategoryDialog by remember { mutableStateOf(false) }
    var showSavingsDialog by remember { mutableStateOf(false) }
    // Always set together with showCategoryDialog. The category sheet is only shown when both the
    // flag is true and this value is non-null.
    var selectedCategory by remember { mutableStateOf<String?>(null) }

    // These lambdas are remembered so the clickable rows receive the same instance on every
    // recomposition.
    val openNotificationPicker: () -> Unit = remember { { showNotificationPicker = true } }
    val openRecurrentPicker: () -> Unit = remember { { showRecurrentPicker = true } }

    // Top app bar scroll behavior
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Used to format times, read the package info for the version line, and reach the clipboard
    // service.
    val context = LocalContext.current
    val view = LocalView.current

    // Snackbar feedback for copying version metadata
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Resolved here because stringResource can only be called during composition, not inside the
    // long-press callback that shows the snackbar.
    val copiedMessage = stringResource(R.string.settings_version_metadata_copied)

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text("Settings") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        val versionMetadata =
            remember(context) {
                // versionName can be null, and orEmpty turns that into "". The line then reads
                // like "1.4 (API 34, Maker Model)". Because it is keyed on context, it is computed
                // once per context rather than on every recomposition.
                val versionName =
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
                "$versionName (API ${Build.VERSION.SDK_INT}, ${Build.MANUFACTURER} ${Build.MODEL})"
            }

        // The Scaffold's nestedScroll connection receives this column's scroll, which lets the
        // large top bar collapse as the list moves.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
        ) {
            // Privacy and appearance
            ListItem(
                headlineContent = { Text("Censor amounts") },
                trailingContent = {
                    Switch(checked = isCensored, onCheckedChange = { onCensorModeToggle() })
                },
                modifier = Modifier.clickable(onClick = onCensorModeToggle),
            )
            // The Switch above ignores its new value and just calls the toggle. The shown state
            // only changes once isCensored comes back changed from the caller.
            ListItem(
                headlineContent = { Text("Appearance") },
                modifier = Modifier.clickable(onClick = onNavigateToAppearance),
            )
            HorizontalDivider()

            // Notifications
            if (!notificationPermissionGranted) {
                // Shown only while permission is missing. SettingsScreen refreshes the status on
                // resume, so the row disappears after the user grants permission in system
                // settings and returns.
                ListItem(
                    headlineContent = { Text("Allow notifications") },
                    modifier = Modifier.clickable(onClick = onOpenNotificationSettings),
                )
            }
            // The time text is reformatted on every recomposition, so it follows a change to the
            // device's 12h/24h setting.
            ListItem(
                headlineContent = { Text("Daily reminder") },
                supportingContent = {
                    Text(formatNotificationTime(context, notificationHour, notificationMinute))
                },
                modifier = Modifier.clickable(onClick = openNotificationPicker),
            )
            ListItem(
                headlineContent = { Text("Recurring reminder") },
                supportingContent = {
                    Text(
                        formatNotificationTime(
                            context,
                            recurrentNotificationHour,
                            recurrentNotificationMinute,
                        )
                    )
                },
                modifier = Modifier.clickable(onClick = openRecurrentPicker),
            )
            // The switch never flips itself. Tapping either the switch or the row only opens the
            // explanation dialog, and checked always reflects exactAlarmEnabled.
            ListItem(
                headlineContent = { Text("Exact alarms") },
                trailingContent = {
                    Switch(
                        checked = exactAlarmEnabled,
                        onCheckedChange = { showExactAlarmDialog = true },
                    )
                },
                modifier = Modifier.clickable { showExactAlarmDialog = true },
            )
            HorizontalDivider()

            // Savings
            ListItem(
                headlineContent = { Text("Savings") },
                modifier = Modifier.clickable { showSavingsDialog = true },
            )
            HorizontalDivider()

            // Budget alerts
            categories.forEach { category ->
                ListItem(
                    headlineContent = { Text(category) },
                    modifier =
                        Modifier.clickable {
                            // The category is recorded before the flag is set, in the same click,
                            // so the sheet composes with a non-null category.
                            selectedCategory = category
                            showCategoryDialog = true
                        },
                )
            }
            HorizontalDivider()

            // Data
            ListItem(
                headlineContent = { Text("Export CSV") },
                modifier = Modifier.clickable(onClick = onExportCsv),
            )
            // In SettingsScreen this ends in the view model emitting an import request, which
            // opens the system document picker.
            ListItem(
                headlineContent = { Text("Import CSV") },
                modifier = Modifier.clickable(onClick = onImportCsv),
            )
            ListItem(
                headlineContent = { Text("Reset tutorial") },
                modifier = Modifier.clickable(onClick = onResetTutorial),
            )
            HorizontalDivider()

            // About
            ListItem(
                headlineContent = { Text("Report a bug") },
                modifier = Modifier.clickable(onClick = onBugReportClick),
            )
            ListItem(
                headlineContent = { Text("Licenses") },
                modifier = Modifier.clickable(onClick = onNavigateToLicenses),
            )
            // A tap navigates to About. A long press gives haptic feedback, copies the version
            // line as plain text and shows a snackbar; if no clipboard service is returned, the
            // copy is skipped.
            ListItem(
                headlineContent = { Text("About") },
                supportingContent = { Text(versionMetadata) },
                modifier =
                    Modifier.combinedClickable(
                        onClick = onNavigateToAbout,
                        // Long press copies the version metadata to the clipboard
                        onLongClick = {
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            context
                                .getSystemService(ClipboardManager::class.java)
                                ?.setPrimaryClip(ClipData.newPlainText("version", versionMetadata))
                            scope.launch { snackbarHostState.showSnackbar(copiedMessage) }
                        },
                    ),
            )
        }

        // The picker is seeded with the current daily time. Confirming reports the new time and
        // then closes it; dismissing closes it without any callback.
        if (showNotificationPicker) {
            NotificationTimePickerDialog(
                hour = notificationHour,
                minute = notificationMinute,
                onDismiss = { showNotificationPicker = false },
                onConfirm = { hour, minute ->
                    onNotificationTimeChange(hour, minute)
                    showNotificationPicker = false
                },
            )
        }

        // Works the same as the daily picker but reads and reports the recurring reminder time.
        if (showRecurrentPicker) {
            NotificationTimePickerDialog(
                hour = recurrentNotificationHour,
                minute = recurrentNotificationMinute,
                onDismiss = { showRecurrentPicker = false },
                onConfirm = { hour, minute ->
                    onRecurrentNotificationTimeChange(hour, minute)
                    showRecurrentPicker = false
                },
            )
        }

        // Confirming closes the dialog first and then hands off to the system settings callback.
        // Cancel and outside taps only close it.
        if (showExactAlarmDialog) {
            AlertDialog(
                onDismissRequest = { showExactAlarmDialog = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            showExactAlarmDialog = false
                            onOpenExactAlarmSettings()
                        }
                    ) { Text("Open settings") }
                },
                dismissButton = {
                    TextButton(onClick = { showExactAlarmDialog = false }) { Text("Cancel") }
                },
                title = { Text("Exact alarms") },
                text = { Text("Exact alarms let reminders fire at the chosen time.") },
            )
        }

        // The switch passes its new value straight to onSavingsReminderToggle. Its checked state
        // comes from savingsReminderEnabled, and OK only closes the dialog.
        if (showSavingsDialog) {
            AlertDialog(
                onDismissRequest = { showSavingsDialog = false },
                confirmButton = {
                    TextButton(onClick = { showSavingsDialog = false }) { Text("OK") }
                },
                title = { Text("Savings") },
                text = {
                    ListItem(
                        headlineContent = { Text("Savings reminder") },
                        trailingContent = {
                            Switch(
                                checked = savingsReminderEnabled,
                                onCheckedChange = onSavingsReminderToggle,
                            )
                        },
                    )
                },
            )
        }

        // Copied to a local val because a delegated var cannot be smart-cast. This lets category
        // be used as a non-null String inside the sheet.
        val category = selectedCategory
        if (showCategoryDialog && category != null) {
            // This state lives only while the sheet is in composition. Closing the sheet drops it,
            // so reopening starts with empty text and the first CategoryLimitUnit entry.
            var amountText by remember(category) { mutableStateOf("") }
            var limitUnit by remember(category) { mutableStateOf(CategoryLimitUnit.entries.first()) }

            // Swiping the sheet away or tapping outside clears both the flag and the category
            // without calling onSetCategoryLimit.
            ModalBottomSheet(
                onDismissRequest = {
                    showCategoryDialog = false
                    selectedCategory = null
                },
                sheetState = sheetState,
            ) {
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(category, style = MaterialTheme.typography.titleLarge)
                    // The text is stored exactly as typed. The decimal keyboard is only a hint and
                    // does not limit which characters reach amountText.
                    OutlinedTextField(
                        value = amountText,
                        onValueChange = { amountText = it },
                        label = { Text(currencyCode) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    )
                    Row {
                        CategoryLimitUnit.entries.forEach { option ->
                            FilterChip(
                                selected = option == limitUnit,
                                onClick = { limitUnit = option },
                                label = { Text(option.name) },
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Remove sends a null amount with the currently selected unit, then closes
                        // the sheet.
                        TextButton(
                            onClick = {
                                onSetCategoryLimit(category, null, limitUnit)
                                showCategoryDialog = false
                                selectedCategory = null
                            }
                        ) { Text("Remove") }
                        // toBigDecimalOrNull turns "12.50" into 12.50, while "" or "12,5" give
                        // null. An empty or unparsable entry therefore reaches the callback as the
                        // same null that Remove sends.
                        TextButton(
                            onClick = {
                                onSetCategoryLimit(category, amountText.toBigDecimalOrNull(), limitUnit)
                                showCategoryDialog = false
                                selectedCategory = null
                            }
                        ) { Text("Save") }
                    }
                }
            }
        }
    }
}

/**
 * Entry-point composable. Injects SettingsViewModel and delegates to the Settings composable with
 * state collected via collectAsStateWithLifecycle.
 */
@Composable
fun SettingsScreen(
    onNavigateToBugReport: () -> Unit,
    onNavigateToLicenses: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToAppearance: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Both flows are collected only while the lifecycle is at least STARTED, and the values shown
    // are the latest collected ones.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val importDialog by viewModel.importDialog.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // ========== CSV Import — Activity Result API ==========
    val importLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.OpenDocument(),
            onResult = { uri -> uri?.let { viewModel.onCsvFileSelected(it) } },
        )

    // Keyed on Unit, so it starts once and runs until the composable leaves. collect suspends
    // indefinitely, so the import collector is placed in its own launch; without that, the
    // messages collector below would never start.
    LaunchedEffect(Unit) {
        launch {
            viewModel.importRequests.collect {
                // Each import request opens the system document picker limited to text MIME types.
                // A chosen Uri goes to onCsvFileSelected, and a cancelled pick returns null and is
                // ignored.
                importLauncher.launch(arrayOf("text/*"))
            }
        }
        // Every message the view model emits is shown as a short toast.
        viewModel.messages.collect { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // Refresh permission state when returning from system settings
    DisposableEffect(lifecycleOwner) {
        // Refreshes on each ON_RESUME so that permission or exact-alarm changes made in system
        // settings appear when the user comes back.
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refreshNotificationStatus()
                }
            }
        // Keyed on lifecycleOwner, so if the owner changes the observer is removed from the old
        // lifecycle and added to the new one.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops refresh calls after this screen has left
            // composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Navigation events emitted by the ViewModel
    LaunchedEffect(Unit) {
        // Uses the same concurrency pattern as above, so both navigation flows are collected at
        // once. The back arrow goes through viewModel.onBack, and the caller's onNavigateBack runs
        // only when navigateBack emits.
        launch { viewModel.navigateToBugReport.collect { onNavigateToBugReport() } }
        viewModel.navigateBack.collect { onNavigateBack() }
    }

    // CSV Import Preview Dialog
    CsvImportPreviewDialog(
        dialog = importDialog,
        onConfirm = viewModel::onConfirmImport,
        onDismiss = viewModel::onDismissImport,
    )

    // Every value is read from the latest uiState, so any change the view model makes to that
    // state recomposes Settings with the new values.
    Settings(
        isCensored = uiState.isCensored,
        notificationHour = uiState.notificationHour,
        notificationMinute = uiState.notificationMinute,
        recurrentNotificationHour = uiState.recurrentNotificationHour,
        recurrentNotificationMinute = uiState.recurrentNotificationMinute,
        exactAlarmEnabled = uiState.exactAlarmEnabled,
        notificationPermissionGranted = uiState.notificationPermissionGranted,
        onCensorModeToggle = viewModel::onCensorModeToggle,
        onNavigateToAppearance = onNavigateToAppearance,
        onNotificationTimeChange = viewModel::onNotificationTimeChange,
        onRecurrentNotificationTimeChange = viewModel::onRecurrentNotificationTimeChange,
        onOpenExactAlarmSettings = viewModel::onOpenExactAlarmSettings,
        onOpenNotificationSettings = { viewModel.onOpenNotificationSettings() },
        periodMappingMode = uiState.periodMappingMode,
        onPeriodMappingModeChange = viewModel::onPeriodMappingModeChange,
        savingsPreferences = uiState.savingsPreferences,
        onSavingsPreferencesChange = viewModel::onSavingsPreferencesChange,
        savingsReminderEnabled = uiState.savingsReminderEnabled,
        categories = uiState.categories,
        currencyCode = uiState.currencyCode,
        onSetCategoryLimit = viewModel::onSetCategoryLimit,
        onSavingsReminderToggle = viewModel::onSavingsReminderToggle,
        onExportCsv = viewModel::onExportCsv,
        onImportCsv = viewModel::onImportCsv,
        onResetTutorial = viewModel::onResetTutorial,
        onBugReportClick = viewModel::onBugReportClick,
        onNavigateToLicenses = onNavigateToLicenses,
        onNavigateToAbout = onNavigateToAbout,
        onNavigateBack = viewModel::onBack,
    )
}

/** Formats notification time using system locale via Android DateFormat. 12h → "8:30 AM", 24h → "08:30". */
fun formatNotificationTime(
    context: Context,
    hour: Int,
    minute: Int,
): String {
    // Read on every call, so a change to the system 12h/24h setting is picked up the next time the
    // text is formatted.
    val is24Hour = DateFormat.is24HourFormat(context)
    val pattern = if (is24Hour) "HH:mm" else "h:mm a"
    // LocalTime.of throws a DateTimeException if hour is outside 0–23 or minute is outside 0–59.
    val time = LocalTime.of(hour, minute)
    // For (20, 30), the result is "20:30" in 24h mode and "8:30 PM" in 12h mode. The AM/PM text
    // follows the default locale.
    return time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))
}
