/*
 * Decides whether a release's notes should be shown and exposes that release as observable state.
 * check starts a coroutine in viewModelScope, asks the evaluator about a version code, and
 * publishes the release only when the decision is Show. Observers read pendingRelease, which stays
 * null until such a decision arrives.
 */
package com.branerio.app.minus.presentation.ui.changelog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.branerio.app.minus.domain.model.changelog.ChangelogDecision
import com.branerio.app.minus.domain.model.changelog.ChangelogEvaluator
import com.branerio.app.minus.domain.model.changelog.VersionRelease

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChangelogGateViewModel(
  private val evaluator: ChangelogEvaluator,
) : ViewModel() {
  /**
   * Public and mutable, so code outside the class can also set or clear the pending release.
   */
  val _pendingRelease = MutableStateFlow<VersionRelease?>(null)
  val pendingRelease: StateFlow<VersionRelease?> = _pendingRelease.asStateFlow()

  /** Looks up whether the release [versionCode] has notes the user has not seen. */
  fun check(versionCode: Int) {
    // The lookup runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and
    // repeated calls may run at once.
    viewModelScope.launch {
      val decision = evaluator.evaluate(versionCode)
      // Any other decision leaves the current value untouched, so a release set earlier stays
      // pending; nothing here resets it to null.
      if (decision is ChangelogDecision.Show) _pendingRelease.value = decision.release
    }
  }
}
