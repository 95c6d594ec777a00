/*
 * Re-invokes one of three composables with the captured modifier and content whenever Compose
 * calls this object as a two-argument function. The constructor-supplied classId fixes which
 * composable runs, so one class serves several restart paths.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaSource

/**
 * Shared restart lambda: [classId] selects which composable is re-invoked
 * with the captured modifier and content.
 */
public class SimpleLayoutDispatchLambda(
    private val modifier: Modifier,
    private val content: ComposableLambdaImpl,
    changed: Int,
    private val classId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        updated: Int,
    ) {
        // Any classId other than 0 or 1 falls to the last branch, so 2 or -1 both call
        // BudgetFormulaSource.
        when (this.classId) {
            0 -> {
                val flags = Stack.updateChangedFlags(49)
                SimpleLayout(this.modifier, this.content, composer, flags)
            }

            1 -> {
                val flags = Stack.updateChangedFlags(49)
                SelectionContainer(this.modifier, this.content, composer, flags)
            }

            else -> {
                // This branch passes a different constant to updateChangedFlags than the first two
                // branches.
                val flags = Stack.updateChangedFlags(391)
                BudgetFormulaSource(this.modifier, this.content, composer, flags)
            }
        }
    }
}
