/*
 * Reads the changelog releases once, when the view model is created, on the IO dispatcher. It
 * sorts them with the highest versionCode first and publishes them through a StateFlow. Until the
 * read finishes, collectors see an empty list.
 */
package com.branerio.app.minus.presentation.ui.changelog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branerio.app.minus.data.repository.ChangelogRepository
import com.branerio.app.minus.domain.model.changelog.VersionRelease
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The releases of the app's changelog, newest first; empty until the assets are read. */
class ChangelogHistoryViewModel(private val changelogRepository: ChangelogRepository) : ViewModel() {
    private val _releases = MutableStateFlow<List<VersionRelease>>(emptyList())
    val releases: StateFlow<List<VersionRelease>> = _releases.asStateFlow()

    init {
        // The repository is read off the main thread, and the job is cancelled with viewModelScope
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // Sorting by versionCode, not by the repository's order, is what puts the newest
            // release first; for example, codes 3, 7 and 5 come out as 7, 5, 3.
            _releases.value = changelogRepository.releases.sortedByDescending { it.versionCode }
        }
    }
}
