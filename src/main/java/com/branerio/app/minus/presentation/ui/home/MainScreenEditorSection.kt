/*
 * Builds the editor area as one Column whose top row and lower area are both chosen by
 * budgetUiState.animState. In IDLE the top row holds the receipt scanner, analytics and settings
 * buttons. In EDITING it holds EntryToggles, and the pocket chips may follow under it. The lower
 * area cross-fades between EditingContent for EDITING and IdleContent for every other state.
 * Callbacks given to the children are wrappers remembered per actions instance, so they are
 * rebuilt only when a new MainScreenActions arrives. Tutorial marks are added only while
 * showTutorial is true. EntryToggles is a RowScope extension, so it can only run inside the top
 * Row, where it takes that row's leftover width.
 */
package com.branerio.app.minus.presentation.ui.home

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.EventRepeat
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonDefaults
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.DocumentScanner
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.editor.AnimState
import com.branerio.app.minus.presentation.ui.editor.EditingContent
import com.branerio.app.minus.presentation.ui.editor.IdleContent
import com.branerio.app.minus.presentation.ui.editor.PocketChips
import com.branerio.app.minus.presentation.ui.editor.PocketPicker
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitsUi
import com.branerio.app.minus.presentation.ui.editor.category.FocusController
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState
import com.branerio.app.minus.presentation.ui.tutorial.markForTutorial

/**
 * The home screen's editor, below the budget pill: at rest a row with the analytics and settings
 * buttons over the idle editor; while an amount is typed, the amount (or the calculation and its
 * result) and the category toolbar. Category, note, deleted tags and category limits go out as
 * editor intents through [actions]; a new category through actions.onCreateCategory. A tap on the
 * editor calls [onEditorClick] (when [enabled]); [onToggleExpanded] follows the category menu.
 * [budgetPeriodState], [onAddTransaction], [onDismissKeyboard] and [onExpandClick] are taken for the
 * host's call but not used: no code left shows what the editor did with them. While typing, the top
 * row holds the entry's recurrent toggle, led by the credit toggle when the credit quick toggle is
 * on (the set-aside toggle, shown when there are pockets, is not in the build).
 */
@Composable
fun MainScreenEditorSection(
    budgetUiState: BudgetUiState,
    actions: MainScreenActions,
    featureFlags: MainScreenFeatureFlags,
    @Suppress("UNUSED_PARAMETER") budgetPeriodState: MainScreenBudgetPeriodState,
    enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") onAddTransaction: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onDismissKeyboard: () -> Unit,
    modifier: Modifier,
    onNavigateToSettings: () -> Unit,
    onNavigateToAnalytics: () -> Unit,
    showTutorial: Boolean,
    tutorialState: TutorialBoxState,
    onEditorClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onExpandClick: () -> Unit,
    onToggleExpanded: (Boolean) -> Unit,
) {
    // Null whenever showTutorial is false. Every markForTutorial call below then falls back to the
    // plain modifier, so no tutorial targets are marked.
    val tutorial = tutorialState.takeIf { showTutorial }
    // Remembered without keys. One FocusController lives as long as this section stays composed
    // and is kept across switches between idle and editing.
    val focusController = remember { FocusController() }
    // Keyed on actions: a new MainScreenActions builds new wrappers, and otherwise EditingContent
    // receives the same instances on every recomposition.
    val onComment = remember(actions) { MainScreenValueLambda(actions, 1) }
    val onNote = remember(actions) { MainScreenValueLambda(actions, 2) }
    val onDeleteTag = remember(actions) { MainScreenValueLambda(actions, 3) }
    // Handed to CategoryLimitsUi below, so a limit set from the category menu goes out through
    // actions.
    val onSetLimit = remember(actions) { SetCategoryLimitLambda(actions, 0) }
    // Falls back to "USD" while budgetSettings is null, so amounts and limits can still be
    // formatted. The expense list uses the same fallback.
    val currencyCode = budgetUiState.budgetSettings?.currencyCode ?: "USD"
    // A tap outside the editor's own buttons and tags (no click semantics, so nothing is merged)
    Column(modifier.pointerInput(enabled, onEditorClick) { if (enabled) detectTapGestures { onEditorClick() } }) {
        // Fixed at 48dp and end-aligned. The buttons sit at the right edge, and the row keeps its
        // height whether it holds toggles, icon buttons or nothing.
        Row(
            modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // EntryToggles takes weight(1f) of this row, so in EDITING it fills the width rather
            // than hugging the end.
            if (budgetUiState.animState == AnimState.EDITING) {
                EntryToggles(budgetUiState, featureFlags.isCreditQuickToggleEnabled, actions, tutorial)
            }
            // A separate check, not an else: a state that is neither EDITING nor IDLE leaves the
            // row empty.
            if (budgetUiState.animState == AnimState.IDLE) {
                // The receipt scanner's camera sheet opens over the screen (ReceiptCameraHost).
                actions.receiptScanner?.let { scanner ->
                    IconButton(onClick = scanner.launch, modifier = Modifier.size(48.dp)) {
                        Icon(Icons.Filled.DocumentScanner, contentDescription = stringResource(R.string.receipt_scan))
                    }
                }
                // A 48dp touch target. It gets tutorial mark 5 only while the tutorial is shown
                // and is used unchanged otherwise.
                val analyticsModifier = Modifier.size(48.dp)
                IconButton(
                    onClick = onNavigateToAnalytics,
                    modifier = tutorial?.let { analyticsModifier.markForTutorial(it, 5) } ?: analyticsModifier,
                ) {
                    Icon(
                        Icons.Filled.BarChart,
                        contentDescription = stringResource(R.string.analytics_title),
                        modifier = Modifier.size(28.dp),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
                // Same pattern as the analytics button, with tutorial mark 2.
                val settingsModifier = Modifier.size(48.dp)
                IconButton(
                    onClick = onNavigateToSettings,
                    modifier = tutorial?.let { settingsModifier.markForTutorial(it, 2) } ?: settingsModifier,
                ) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings_title))
                }
            }
        }
        // While set-aside is on, the entry goes to the pocket picked here.
        if (budgetUiState.animState == AnimState.EDITING && budgetUiState.isSetAsideEnabled) {
            // Rebuilt on each recomposition from the current pockets and selection. Picking a chip
            // sends PocketSelected with that pocket's id. The chip shown as selected follows
            // budgetUiState.selectedPocketId, not local state.
            val picker = PocketPicker(budgetUiState.pockets, budgetUiState.selectedPocketId) { pocket ->
                actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.PocketSelected(pocket.id)))
            }
            PocketChips(picker, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
        // Fades over 200 ms each way whenever animState changes. weight(1f) gives it the Column's
        // height left under the 48dp row and the optional chips. The content lambda branches on
        // its own state argument, so during the fade the outgoing content keeps its old branch.
        AnimatedContent(
            targetState = budgetUiState.animState,
            modifier = Modifier.fillMaxWidth().weight(1f),
            transitionSpec = { fadeIn(tween(200)) togetherWith fadeOut(tween(200)) },
            label = "editorContent",
        ) { state ->
            if (state == AnimState.EDITING) {
                // The limits get numpadInput parsed with toBigDecimalOrNull: "12.5" gives 12.5,
                // while text that is not a plain decimal gives null.
                EditingContent(
                    input = budgetUiState.numpadInput,
                    currencyCode = currencyCode,
                    tags = budgetUiState.tags,
                    currentComment = budgetUiState.currentComment,
                    currentNote = budgetUiState.currentNote,
                    showNote = featureFlags.extraNoteEnabled,
                    onCommentUpdate = onComment,
                    onNoteUpdate = onNote,
                    onDeleteCategory = onDeleteTag,
                    categoryLimits = CategoryLimitsUi(
                        budgetUiState.categoryLimits,
                        budgetUiState.numpadInput.toBigDecimalOrNull(),
                        currencyCode,
                        onSetLimit,
                    ),
                    onExpandedChange = onToggleExpanded,
                    focusController = focusController,
                    tutorialState = tutorial,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // Only the create-category callback and the new-category flag reach the idle
                // content; comment, note, tags and limits stay with the editing branch.
                IdleContent(
                    onCreateCategory = actions.onCreateCategory,
                    showNewCategoryTag = featureFlags.newCategoryTagEnabled,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * The entry's toggles while it is typed: credit (tutorial mark 8) joined to recurrent (mark 4) when
 * [showCredit], else recurrent alone. A change goes out as SetCreditEnabled / SetRecurrentEnabled.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun RowScope.EntryToggles(state: BudgetUiState, showCredit: Boolean, actions: MainScreenActions, tutorial: TutorialBoxState?) {
    // The hosting view, used only to play the context-click haptic before a toggle change is
    // passed on.
    val view = LocalView.current
    // Keyed on actions, like the section's own wrappers, so toggles keep the same callbacks across
    // recompositions.
    val onRecurrent = remember(actions) { MainScreenValueLambda(actions, 4) }
    val onCredit = remember(actions) { MainScreenValueLambda(actions, 5) }
    // Unchecked toggles use tertiaryContainer at 65% alpha with tertiary content. Checked toggles
    // switch to solid tertiary with onTertiary content.
    val colors = ToggleButtonDefaults.toggleButtonColors(
        containerColor = MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.65f),
        contentColor = MaterialTheme.colorScheme.tertiary,
        checkedContainerColor = MaterialTheme.colorScheme.tertiary,
        checkedContentColor = MaterialTheme.colorScheme.onTertiary,
    )
    // Adds tutorial mark index only while the tutorial is shown and otherwise returns the modifier
    // unchanged.
    fun Modifier.marked(index: Int) = tutorial?.let { markForTutorial(it, index) } ?: this
    // Curried: haptic(toggle) returns the onCheckedChange lambda. That lambda plays the haptic
    // first and then hands the new checked value to toggle.
    val haptic = { toggle: (Any?) -> Unit -> { checked: Boolean ->
        view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        toggle(checked)
    } }
    // Takes the parent row's leftover width and spaces the toggles by the connected-group gap, so
    // credit and recurrent read as one joined pair.
    Row(Modifier.weight(1f).fillMaxHeight(), horizontalArrangement = Arrangement.spacedBy(ButtonGroupDefaults.ConnectedSpaceBetween)) {
        // With pockets to put money in, the entry can be set aside instead of spent.
        if (state.pockets.isNotEmpty()) {
            ToggleButton(
                checked = state.isSetAsideEnabled,
                onCheckedChange = haptic { enabled ->
                    actions.onProcessIntent(MainScreenUiIntent.ProcessBudgetEditorIntent(BudgetEditorIntent.SetSetAsideEnabled(enabled as Boolean)))
                },
                modifier = Modifier.fillMaxHeight().semantics { role = Role.Switch },
                colors = colors,
            ) { Icon(Icons.Filled.Savings, contentDescription = stringResource(R.string.pockets_set_aside)) }
        }
        // Present only with the credit quick toggle on. It takes the leading connected shape,
        // which is why the recurrent toggle switches to the trailing shape.
        if (showCredit) {
            ToggleButton(
                checked = state.isCreditEnabled,
                onCheckedChange = haptic(onCredit),
                modifier = Modifier.fillMaxHeight().semantics { role = Role.Switch }.marked(8),
                shapes = ButtonGroupDefaults.connectedLeadingButtonShapes(),
                colors = colors,
            ) { Icon(Icons.Filled.CreditCard, contentDescription = stringResource(R.string.credit_badge)) }
        }
        // Always present. It is the trailing half of the joined pair when credit precedes it, and
        // uses the standalone default shape otherwise.
        ToggleButton(
            checked = state.isRecurrentEnabled,
            onCheckedChange = haptic(onRecurrent),
            modifier = Modifier.fillMaxHeight().semantics { role = Role.Switch }.marked(4),
            shapes = if (showCredit) ButtonGroupDefaults.connectedTrailingButtonShapes() else ToggleButtonDefaults.shapes(),
            colors = colors,
        ) { Icon(Icons.Filled.EventRepeat, contentDescription = "Recurrent payment") }
    }
}
