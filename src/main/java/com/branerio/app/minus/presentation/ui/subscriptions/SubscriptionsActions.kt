/*
 * Groups ten UI callbacks into one immutable value, passed as a single parameter.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

/**
 * Arguments are typed Any?, so callers and handlers must agree on each position's contents;
 * equality compares lambda references.
 */
data class SubscriptionsActions(
    val onBack: () -> Unit,
    val onConfirmPaid: (Any?, Any?) -> Unit,
    val onSkip: (Any?, Any?) -> Unit,
    val onToggleExpanded: (Any?) -> Unit,
    val onEditRequested: (Any?) -> Unit,
    val onEditCancelled: () -> Unit,
    val onSaveEdited: (Any?) -> Unit,
    val onDeleteRequested: (Any?) -> Unit,
    val onDeleteCancelled: () -> Unit,
    val onConfirmDelete: (Any?) -> Unit
)
