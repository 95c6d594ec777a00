/*
 * Holds a NavigationEventState together with a read-only animated flag.
 */
package com.branerio.app.minus.navigation

import androidx.navigationevent.compose.NavigationEventState

internal class DismissBackState(
    val events: NavigationEventState,
    val animated: Boolean,
)
