/*
 * Holds every argument of one MainScreenEditorSection call so Compose can run that section again
 * as a function of a Composer and an Int. Each invocation passes the captured values back into
 * MainScreenEditorSection in the order the constructor declares them. The Composer comes from the
 * caller, and the stored flag words are passed after it.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * The seventeen value fields, from state through onValueChange, must stay in
 * MainScreenEditorSection's parameter order. changedFlags and changedFlags1 hold the two
 * change-flag words of the original call, and defaultFlags holds its default-parameter mask.
 */
internal class MainScreenEditorSectionRestart(
    private val state: BudgetUiState,
    private val actions: MainScreenActions,
    private val flags: MainScreenFeatureFlags,
    private val periodState: MainScreenBudgetPeriodState,
    private val showSheet: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val modifier: Modifier,
    private val onEdit: () -> Unit,
    private val onClose: () -> Unit,
    private val enabled: Boolean,
    private val tutorialState: TutorialBoxState,
    private val isLoading: Boolean,
    private val isSaving: Boolean,
    private val onTapAction: () -> Unit,
    private val onSelectAction: () -> Unit,
    private val onValueChange: (Any?) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the section with the flags captured at its original call site.
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The first flag word has bit 0 set before updateChangedFlags, so a stored value of 6 is
        // passed as updateChangedFlags(7). The second word goes through updateChangedFlags without
        // change, and defaultFlags is passed as it is.
        MainScreenEditorSection(
            state,
            actions,
            flags,
            periodState,
            showSheet,
            onDismiss,
            onConfirm,
            modifier,
            onEdit,
            onClose,
            enabled,
            tutorialState,
            isLoading,
            isSaving,
            onTapAction,
            onSelectAction,
            onValueChange,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
