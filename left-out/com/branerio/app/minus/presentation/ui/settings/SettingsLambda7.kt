/*
 * Fills the Settings LazyColumn from captured state and callbacks when Compose invokes it with a
 * LazyListScope. It adds an optional header and then six sections in a fixed order, each wrapped
 * in a composable lambda built from another Settings function object. Each section receives only
 * the captured values it needs, and all six share the same View. Only the last section has a key,
 * so the other items are identified by their position in the list.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.branerio.app.minus.domain.model.SavingsPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * Configures LazyColumn content for the Settings screen.
 *
 * Captures UI state and callbacks and adds an optional header item followed by
 * the settings sections; the last one is keyed "settings_app_info_section".
 */
class SettingsLambda7(
    private val showHeader: Boolean,
    private val onAction: () -> Unit,
    private val view: View,
    private val onConfirm: () -> Unit,
    private val dialogState: MutableState<Boolean>,
    private val onToggle: () -> Unit,
    private val onSelect: () -> Unit,
    private val items: List<String>,
    private val onItemSelected: (String) -> Unit,
    private val enabled: Boolean,
    private val selectedState: MutableState<Boolean>,
    private val savingsPreferences: SavingsPreferences,
    private val currentValue: String,
    private val onValueChange: (String) -> Unit,
    private val textState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val showDivider: Boolean,
    private val onClose: () -> Unit,
    private val onReset: () -> Unit,
    private val loading: Boolean,
    private val loadingState: MutableState<Boolean>,
    private val context: Context,
    private val titleRes: Int,
    private val summaryRes: Int,
    private val pendingState: MutableState<Boolean>,
    private val iconRes: Int,
    private val labelRes: Int,
    private val onBackup: () -> Unit,
    private val onRestore: () -> Unit,
    private val onExport: () -> Unit,
    private val onImport: () -> Unit,
    private val scope: CoroutineScope,
    private val metadataCopiedMessage: String,
    private val snackbarHostState: SnackbarHostState,
) : (LazyListScope) -> Unit {

    /**
     * The casts are unchecked: each SettingsLambda instance is treated as a composable
     * LazyItemScope content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        listScope: LazyListScope,
    ) {
        // The flag is read once and used for both the header and the first section, so they cannot
        // disagree within one build of the list.
        val showHeader = showHeader
        // Without the header, every unkeyed section moves up one index, so any item state tied to
        // position shifts with it.
        if (showHeader) {
            listScope.item { SettingsHeader() }
        }
        // Each composableLambdaInstance gets its own fixed integer key and tracking enabled, so
        // Compose can match the lambda across recompositions. Changing or reusing a key would
        // break that matching.
        listScope.item(
            content = composableLambdaInstance(
                413375706,
                true,
                SettingsLambda14(
                    onAction,
                    view,
                    showHeader,
                    onConfirm,
                    dialogState,
                    0,
                ),
            ) as (@Composable LazyItemScope.() -> Unit),
        )
        // SettingsLambda15 is built twice, here with onToggle and onSelect and id 0, and again
        // later with the backup and restore callbacks and id 1.
        listScope.item(
            content = composableLambdaInstance(
                -2079504125,
                true,
                SettingsLambda15(
                    onToggle,
                    view,
                    onSelect,
                    0,
                ),
            ) as (@Composable LazyItemScope.() -> Unit),
        )
        // The largest section gets the item list and selection callback, the enabled flag, the
        // savings preferences and the current text value, plus the mutable selection, text and
        // error states it reads and writes.
        listScope.item(
            content = composableLambdaInstance(
                1224912034,
                true,
                SettingsLambda16(
                    view,
                    items,
                    onItemSelected,
                    enabled,
                    selectedState,
                    savingsPreferences,
                    currentValue,
                    onValueChange,
                    textState,
                    errorState,
                    0,
                ),
            ) as (@Composable LazyItemScope.() -> Unit),
        )
        // Receives the divider and loading flags, the loading and pending states, the Context and
        // four Int resource values, along with the close and reset callbacks.
        listScope.item(
            content = composableLambdaInstance(
                234360897,
                true,
                SettingsLambda17(
                    showDivider,
                    onClose,
                    view,
                    onReset,
                    loading,
                    loadingState,
                    context,
                    titleRes,
                    summaryRes,
                    pendingState,
                    iconRes,
                    labelRes,
                    0,
                ),
            ) as (@Composable LazyItemScope.() -> Unit),
        )
        // Same class as the second section; the id 1 and the backup and restore callbacks are what
        // set it apart.
        listScope.item(
            content = composableLambdaInstance(
                -756190240,
                true,
                SettingsLambda15(
                    onBackup,
                    view,
                    onRestore,
                    1,
                ),
            ) as (@Composable LazyItemScope.() -> Unit),
        )
        // The explicit String key keeps this item identifiable even when the header appears or
        // disappears. It is the only section given the coroutine scope, the snackbar host state
        // and the metadata-copied message.
        listScope.item(
            key = "settings_app_info_section",
            content = composableLambdaInstance(
                -1746741377,
                true,
                SettingsLambda19(
                    onExport,
                    view,
                    context,
                    onImport,
                    scope,
                    metadataCopiedMessage,
                    snackbarHostState,
                    0,
                ),
            ) as (@Composable LazyItemScope.() -> Unit),
        )
    }
}
