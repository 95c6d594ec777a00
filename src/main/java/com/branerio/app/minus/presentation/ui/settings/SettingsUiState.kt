package com.branerio.app.minus.presentation.ui.settings

import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.SavingsPreferences

/**
 * What the settings, appearance and feature lab screens show. The appearance choices are the
 * stored names (`ThemeMode`, `TypographyMode`, `ContrastMode` entries; the language is a language
 * tag, or "system").
 */
data class SettingsUiState(
    val currentTheme: String = "SYSTEM",
    val currentTypography: String = "EXPRESSIVE",
    val currentColorScheme: AppColorScheme = AppColorScheme.BRAND,
    val currentContrast: String = "NORMAL",
    val currentLanguage: String = "system",
    val isRoundedFontEnabled: Boolean = false,
    val isAmoledEnabled: Boolean = false,
    val isMaterialYouEnabled: Boolean = false,
    val isCensored: Boolean = false,
    val isCreditQuickToggleEnabled: Boolean = false,
    val showPastTransactions: Boolean = false,
    val isCategoryPickerDirectPopupEnabled: Boolean = true,
    val isCategoryGridModeEnabled: Boolean = false,
    val isExtraNoteEnabled: Boolean = false,
    val isReserveUpcomingChargesEnabled: Boolean = true,
    val isNewCategoryTagEnabled: Boolean = true,
    val savingsPreferences: SavingsPreferences = SavingsPreferences.DEFAULT,
    val savingsReminderEnabled: Boolean = false,
    val categories: List<Category> = emptyList(),
    val currencyCode: String = "USD",
    val notificationHour: Int = 21,
    val notificationMinute: Int = 0,
    val recurrentNotificationHour: Int = 21,
    val recurrentNotificationMinute: Int = 0,
    val exactAlarmEnabled: Boolean = true,
    val notificationPermissionGranted: Boolean = true,
    val syncFolderName: String? = null,
    val syncStatus: SyncStatus? = null,
)
