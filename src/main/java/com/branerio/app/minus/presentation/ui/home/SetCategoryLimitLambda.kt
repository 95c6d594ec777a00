/*
 * Forwards a name, an optional amount and a CategoryLimitUnit to the editor as a SetCategoryLimit
 * intent, after casting the untyped arguments to those types.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent
import java.math.BigDecimal

internal class SetCategoryLimitLambda(
    private val actions: MainScreenActions,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(
        name: Any?,
        amount: Any?,
        unit: Any?,
    ) {
        val limitName = name as String
        // Only amount may be null, because it is cast to a nullable BigDecimal; name and unit must
        // be a non-null String and a CategoryLimitUnit. All casts run before kind is read, so a
        // bad argument throws for every kind.
        val amt = amount as BigDecimal?
        val u = unit as CategoryLimitUnit
        // Both branches send an identical intent, so kind does not change the result.
        when (kind) {
            0 ->
                actions.onProcessIntent(
                    MainScreenUiIntent.ProcessBudgetEditorIntent(
                        BudgetEditorIntent.SetCategoryLimit(limitName, amt, u),
                    ),
                )
            else ->
                actions.onProcessIntent(
                    MainScreenUiIntent.ProcessBudgetEditorIntent(
                        BudgetEditorIntent.SetCategoryLimit(limitName, amt, u),
                    ),
                )
        }
    }
}
