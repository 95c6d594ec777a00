package com.branerio.app.minus.presentation.util

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Privacy ("censor") mode: while it is on, amounts are hidden on screen ([LocalCensorMode]). The
 * settings screen's switch sets it; it lasts while the app runs.
 */
class CensorManager(val context: Context) {
    val _isCensored = MutableStateFlow(false)
    val isCensored: StateFlow<Boolean> = _isCensored.asStateFlow()
}
