/*
 * Picks one of several layouts from an integer id at composition time and draws the caller's
 * content inside it. The caller must pass the scope object that the chosen id expects. Ids 0 and 3
 * put content in a padded Column, ids 1 and 2 draw innerContent directly, and any other id wraps
 * innerContent in a budget formula host tied to a shared transition scope.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaHostState
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.LocalBudgetFormulaHost

/**
 * Renders the slot variant selected by [classId] inside the given enclosing scope.
 * [content] is used by the column variants, [innerContent] by the card and shared transition variants.
 */
class SettingsGroupSlot(
    private val classId: Int,
    private val content: @Composable ColumnScope.() -> Unit,
    private val innerContent: @Composable () -> Unit
) {
    @Composable
    fun Render(scope: Any?) {
        // Each branch casts scope to the type its id expects, so a wrong or null scope throws
        // before anything is drawn.
        when (classId) {
            0 -> {
                val s = scope as AnimatedVisibilityScope
                Column(
                    modifier = Modifier.padding(top = 3.dp),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    content = content
                )
            }
            1 -> {
                val s = scope as ColumnScope
                innerContent()
            }
            2 -> {
                val s = scope as ColumnScope
                innerContent()
            }
            3 -> {
                val s = scope as AnimatedVisibilityScope
                Column(
                    modifier = Modifier.padding(10.dp),
                    content = content
                )
            }
            else -> {
                val sharedScope = scope as SharedTransitionScope
                // Remember has no keys, so the host state is built from the first scope seen at
                // this position. It is kept across recompositions even if a different scope is
                // passed later.
                val hostState = remember {
                    BudgetFormulaHostState(sharedScope)
                }
                // Composables inside innerContent read this host through LocalBudgetFormulaHost.
                CompositionLocalProvider(LocalBudgetFormulaHost provides hostState) {
                    innerContent()
                }
            }
        }
    }
}
