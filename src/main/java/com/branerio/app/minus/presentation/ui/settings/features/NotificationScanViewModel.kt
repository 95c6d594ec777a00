package com.branerio.app.minus.presentation.ui.settings.features

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationScanViewModel(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Checked once at construction; nothing here refreshes it if the user changes listener access
     * later.
     */
    private val accessGranted = MutableStateFlow(
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName),
    )

    // Stays null until the installed apps have been loaded.
    private val apps = MutableStateFlow<List<ScannableApp>?>(null)
    private val query = MutableStateFlow("")

    /**
     * Until the first combined emission, the UI shows loading with everything off; upstreams stop
     * 2 seconds after the last subscriber leaves, so a quick rotation keeps them running.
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
        // Runs on viewModelScope's main dispatcher; once set, apps becomes non-null and
        // loadingApps turns false.
        viewModelScope.launch {
            val packageManager = context.packageManager
            apps.value = packageManager.getInstalledApplications(0).map { info ->
                ScannableApp(
                    packageName = info.packageName,
                    label = packageManager.getApplicationLabel(info).toString(),
                )
            }
        }
    }
}
