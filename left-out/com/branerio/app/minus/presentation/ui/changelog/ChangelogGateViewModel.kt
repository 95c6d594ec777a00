package com.branerio.app.minus.presentation.ui.changelog

import androidx.lifecycle.ViewModel
import androidx.room.concurrent.FileLock

import com.branerio.app.minus.domain.model.changelog.VersionRelease

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangelogGateViewModel(
  private val evaluator: FileLock,
) : ViewModel() {
  /**
   * Starts null, meaning no release is pending. Callers see only the read-only StateFlow.
   */
  private val _pendingRelease = MutableStateFlow<VersionRelease?>(null)
  val pendingRelease: StateFlow<VersionRelease?> = _pendingRelease.asStateFlow()
}
