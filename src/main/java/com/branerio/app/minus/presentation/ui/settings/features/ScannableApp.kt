/*
 * An app offered for notification scanning; packageName is what gets stored when selected.
 */
package com.branerio.app.minus.presentation.ui.settings.features

data class ScannableApp(
    val packageName: String,
    val label: String,
)
