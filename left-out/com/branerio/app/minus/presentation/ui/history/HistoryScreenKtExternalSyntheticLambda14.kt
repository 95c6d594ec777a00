/*
 * Acts as a change callback for many unrelated MutableState holders, with classId choosing how the
 * incoming value is cast and stored. Most branches cast the argument to the expected type, assign
 * it and return Unit. A wrong argument type throws ClassCastException at the cast. Ids 0 and 4
 * return a HistoryListContentOnDispose built on the state instead of assigning to it. Id 24
 * behaves as a touch listener that returns false.
 */
package com.branerio.app.minus.presentation.ui.history

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.LeftoverChoice
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewMode
import java.time.LocalDate

class HistoryScreenKtExternalSyntheticLambda14(
    private val state: MutableState<Any>,
    private val classId: Int
) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        return when (classId) {
            // Ids 0 and 4 ignore the argument and pass the same state with 0 and 2 respectively.
            0 -> HistoryListContentOnDispose(
                state,
                0
            )

            1 -> {
                state.value = it as BudgetSplitMode
                Unit
            }

            2 -> {
                // Keeps only digit characters, so "1a2.3" is stored as "123".
                state.value = (it as String).filter { it.isDigit() }
                Unit
            }

            3 -> {
                state.value = it as String
                Unit
            }

            4 -> HistoryListContentOnDispose(
                state,
                2
            )

            5 -> {
                state.value = it as Boolean
                Unit
            }

            6 -> {
                // Appends a digit, except that a lone "0" is replaced. A current value of "0" with
                // 5 gives "5", while "12" with 5 gives "125".
                state.value = if ((state.value as String) == "0") {
                    (it as Int).toString()
                } else {
                    (state.value as String) + (it as Int)
                }
                Unit
            }

            7 -> {
                state.value = it as String
                Unit
            }

            8 -> {
                state.value = it as String
                Unit
            }

            9 -> {
                state.value = it as Boolean
                Unit
            }

            10 -> {
                // Ignores the argument and always clears the flag.
                state.value = false
                Unit
            }

            11 -> {
                state.value = it as Boolean
                Unit
            }

            12 -> {
                // Appends an operator character only when the text is non-empty and does not end
                // in an operator or a dot. "12" with '+' gives "12+", while "12+" with '-', "3."
                // with '+' and "" all stay unchanged.
                val lastChar = (state.value as String).lastOrNull()
                if ((state.value as String).isNotEmpty() && lastChar != null && !"+-×÷".contains(lastChar) && lastChar != '.') {
                    state.value = (state.value as String) + (it as Char)
                }
                Unit
            }

            13 -> {
                state.value = it as Boolean
                Unit
            }

            14 -> {
                state.value = it as Boolean
                Unit
            }

            15 -> {
                state.value = it as Boolean
                Unit
            }

            16 -> {
                state.value = it as Boolean
                Unit
            }

            17 -> {
                state.value = it as LeftoverChoice
                Unit
            }

            18 -> {
                state.value = it as Boolean
                Unit
            }

            19 -> {
                state.value = it as String
                Unit
            }

            20 -> {
                state.value = it as String
                Unit
            }

            21 -> {
                state.value = it as SubscriptionsViewMode
                Unit
            }

            22 -> {
                state.value = it as LocalDate
                Unit
            }

            23 -> {
                state.value = it as LocalDate
                Unit
            }

            24 -> {
                // Any touch-down dismisses the flag without consuming the event
                if ((it as MotionEvent).action == 0) {
                    state.value = false
                }
                false
            }

            25 -> {
                state.value = it as IntSize
                Unit
            }

            26 -> {
                state.value = it as Offset
                Unit
            }

            27 -> {
                state.value = it as Offset
                Unit
            }

            28 -> {
                state.value = it as Offset
                Unit
            }

            else -> {
                // The else branch covers every id not listed, including 29 and above, and stores
                // an Offset just as ids 26 to 28 do.
                state.value = it as Offset
                Unit
            }
        }
    }
}
