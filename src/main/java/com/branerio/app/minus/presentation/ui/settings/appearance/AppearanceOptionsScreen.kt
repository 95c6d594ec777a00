/*
 * Lays out the appearance settings page from one SettingsUiState snapshot and holds no state of
 * its own: every change goes back out through the callbacks it was given. The back button calls
 * onBack. The list reads each current value from state and passes it, with the matching callback,
 * to the section composables of MockDisplay.kt. The theme mode is resolved to light or dark here,
 * because the colour swatches need it before they are drawn.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.presentation.ui.settings.SettingsUiState
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.SettingsToggleItem

/**
 * The appearance options, in this order: a sample of the budget display, the theme group (theme,
 * contrast, colour scheme), dynamic colour and AMOLED, the font group (type scale, rounded font)
 * and the language. Each choice goes straight to its callback, which stores it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceOptionsScreen(
    state: SettingsUiState,
    onThemeChange: (String) -> Unit,
    onTypographyChange: (String) -> Unit,
    onContrastChange: (String) -> Unit,
    onColorSchemeChange: (AppColorScheme) -> Unit,
    onLanguageChange: (String) -> Unit,
    onMaterialYouToggle: () -> Unit,
    onRoundedFontToggle: () -> Unit,
    onAmoledToggle: () -> Unit,
    onBack: () -> Unit,
) {
    // Only "LIGHT" and "DARK" force a mode; "SYSTEM" or any other value follows the device, so the
    // swatches are drawn in the mode the page itself is likely shown in. For example, "SYSTEM" on
    // a device in dark mode gives true.
    val isDark = when (state.currentTheme) {
        "LIGHT" -> false
        "DARK" -> true
        else -> isSystemInDarkTheme()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_appearance_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { paddingValues ->
        LazyColumn(Modifier.fillMaxSize().padding(paddingValues).testTag("AppearanceOptionsScreen")) {
            // The sample comes first and reads currentTypography, so it redraws with the new type
            // scale as soon as the stored choice changes.
            item { MockBudgetDisplay(state.currentTypography) }
            item {
                PaddedListGroup(stringResource(R.string.settings_theme_title)) {
                    CustomPaddedListItem(null, PaddedListItemPosition.SINGLE) {
                        // Theme, contrast and colour scheme share one list item; isDark is passed
                        // only to the swatches.
                        Column {
                            ThemeSection(state.currentTheme, onThemeChange)
                            ContrastSection(state.currentContrast, onContrastChange)
                            ColorSchemeSection(state.currentColorScheme, isDark, onColorSchemeChange)
                        }
                    }
                }
            }
            item {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    // These two toggles sit outside any PaddedListGroup, so they carry their own
                    // 16dp side padding and are given the TOP and BOTTOM positions of one pair.
                    SettingsToggleItem(null, "Dynamic colour", null, state.isMaterialYouEnabled, onMaterialYouToggle, position = PaddedListItemPosition.TOP)
                    SettingsToggleItem(null, "AMOLED black", null, state.isAmoledEnabled, onAmoledToggle, position = PaddedListItemPosition.BOTTOM)
                }
            }
            item {
                PaddedListGroup(stringResource(R.string.settings_typography_title)) {
                    // The type scale buttons take the TOP position and the rounded-font toggle
                    // takes BOTTOM, so the two are laid out as one group.
                    CustomPaddedListItem(null, PaddedListItemPosition.TOP) {
                        TypographySection(state.currentTypography, onTypographyChange)
                    }
                    SettingsToggleItem(null, "Rounded font", null, state.isRoundedFontEnabled, onRoundedFontToggle, position = PaddedListItemPosition.BOTTOM)
                }
            }
            item {
                PaddedListGroup(stringResource(R.string.settings_section_language)) {
                    CustomPaddedListItem(null, PaddedListItemPosition.SINGLE) {
                        // The keys here are "system" or a lower-case language tag, unlike the
                        // upper-case theme keys.
                        LanguageSection(state.currentLanguage, onLanguageChange)
                    }
                }
            }
        }
    }
}
