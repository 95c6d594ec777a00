/*
 * Builds each split mode option's test tag from its enum name.
 */
package com.branerio.app.minus.presentation.ui.editor.sheets

import com.branerio.app.minus.domain.model.BudgetSplitMode

fun budgetSplitModeOptionTag(mode: BudgetSplitMode): String = "BudgetPeriodSheet.SplitMode.${mode.name}"
