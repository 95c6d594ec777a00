/*
 * Captures the arguments of a MainScreenNumpadSection call so Compose can run the section again
 * with a new Composer. Unlike the editor restart, it stores no flag word and passes one literal
 * through updateChangedFlags on every invocation.
 */
package com.branerio.app.minus.presentation.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

/**
 * The ten stored values must stay in MainScreenNumpadSection's parameter order: state, showNumpad,
 * actions, flags, periodState, offset, onOffsetChange, enabled, modifier and tutorialState.
 */
internal class MainScreenNumpadSectionRestart(
    private val state: BudgetUiState,
    private val showNumpad: Boolean,
    private val actions: MainScreenActions,
    private val flags: MainScreenFeatureFlags,
    private val periodState: MainScreenBudgetPeriodState,
    private val offset: Float,
    private val onOffsetChange: (Float) -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val tutorialState: TutorialBoxState,
    @Suppress("UNUSED_PARAMETER") changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the section with a fixed set of changed flags.
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Because the flag word is a literal, each restart reports the same change state, however
        // the section was first called.
        MainScreenNumpadSection(
            state,
            showNumpad,
            actions,
            flags,
            periodState,
            offset,
            onOffsetChange,
            enabled,
            modifier,
            tutorialState,
            composer,
            updateChangedFlags(1572865),
        )
    }
}
