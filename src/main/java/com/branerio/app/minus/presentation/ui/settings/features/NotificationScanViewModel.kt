/*
 * Holds the notification-scan screen state and turns user actions into writes on
 * SettingsRepository. Stored settings, listener access, the loaded app list and the search text
 * are merged into one uiState stream, while the toggles write only to the repository and uiState
 * takes the stored values from observeSettings.
 */
package com.branerio.app.minus.presentation.ui.settings.features

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.NOTIFICATION_SCAN_ENABLED
import com.branerio.app.minus.data.repository.NOTIFICATION_SCAN_PACKAGES
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.navigation.loadScannableApps
import com.branerio.app.minus.navigation.refreshAccessGranted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationScanViewModel(
    internal val context: Context,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Checked at construction, and again by [refreshAccessStatus] each time the screen resumes
     * (after the user comes back from the system's listener settings).
     */
    internal val accessGranted = MutableStateFlow(
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName),
    )

    // Stays null until the installed apps have been loaded.
    private val apps = MutableStateFlow<List<ScannableApp>?>(null)
    private val query = MutableStateFlow("")
    private val appToggleMutex = Mutex()

    /**
     * combine emits only once every source has a value, so until the first settings emission
     * collectors see the initial value below, with loadingApps true. WhileSubscribed(2_000) keeps
     * collecting for two seconds after the last collector leaves, so a short gap does not restart
     * it.
     */
    val uiState: StateFlow<NotificationScanUiState> =
        combine(
            settingsRepository.observeSettings(),
            accessGranted,
            apps,
            query,
        ) { settings, granted, loadedApps, currentQuery ->
            NotificationScanUiState(
                accessGranted = granted,
                enabled = settings.notificationScanEnabled,
                selectedPackages = settings.notificationScanPackages,
                apps = loadedApps.orEmpty(),
                query = currentQuery,
                loadingApps = loadedApps == null,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2_000),
            initialValue = NotificationScanUiState(
                accessGranted = false,
                enabled = false,
                selectedPackages = emptySet(),
                apps = emptyList(),
                query = "",
                loadingApps = true,
            ),
        )

    init {
        viewModelScope.launch {
            // Runs once per ViewModel; as soon as this assigns a list, loadingApps in uiState
            // turns false.
            apps.value = loadScannableApps()
        }
    }

    /** Switches scanning on or off, flipping the stored value. */
    fun onEnabledToggle() {
        viewModelScope.launch {
            // Reads the current value from the repository, not from uiState, which may still hold
            // its initial false while nothing collects it.
            settingsRepository.setBoolean(NOTIFICATION_SCAN_ENABLED.name, !settingsRepository.getSettings().notificationScanEnabled)
        }
    }

    /** Adds [app] to the watched apps, or takes it out when it is watched already. */
    fun onAppToggle(app: ScannableApp) {
        viewModelScope.launch {
            // The lock makes each read and write one step, so two quick taps cannot both read the
            // same set and lose a change; with {a} watched, toggling b stores {a, b}, then
            // toggling a stores {b}.
            appToggleMutex.withLock {
                val watched = settingsRepository.getSettings().notificationScanPackages
                settingsRepository.setStringSet(
                    NOTIFICATION_SCAN_PACKAGES.name,
                    if (app.packageName in watched) watched - app.packageName else watched + app.packageName,
                )
            }
        }
    }

    fun onQueryChange(query: String) {
        this.query.value = query
    }

    /** Opens Android's screen where the user lets the app read notifications. */
    fun openAccessSettings() {
        // FLAG_ACTIVITY_NEW_TASK is required because the held context need not be an Activity.
        context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun refreshAccessStatus() = refreshAccessGranted()
}
