/*
 * Submits the start date, end date and budget period only when all three are present; otherwise
 * the call does nothing.
 */
package androidx.compose.material3

import androidx.compose.runtime.State
import com.branerio.app.minus.domain.model.BudgetPeriod
import java.time.LocalDate

class BudgetPeriodSubmitAction(
    private val start: LocalDate?,
    private val end: LocalDate?,
    private val onSubmit: (LocalDate, LocalDate, BudgetPeriod) -> Unit,
    private val period: State<BudgetPeriod?>
) : Function0<Unit> {
    override fun invoke() {
        // The period is read at call time, so its latest state value is used.
        val p = period.value
        if (p != null && start != null && end != null) {
            onSubmit(start, end, p)
        }
    }
}
