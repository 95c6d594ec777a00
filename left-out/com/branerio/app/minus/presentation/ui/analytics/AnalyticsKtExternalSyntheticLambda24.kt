/*
 * Provides two no-argument actions chosen by classId, and each has its own constructor, so callers
 * never pass the id. Variant 0 clears resetState. It then hands the activity, three texts and two
 * callbacks to SetsKt.authenticate, or deletes the archived period at once when the context is not
 * an AppCompatActivity. Variant 1 sets three boolean states to false, calls the first function
 * with false, passes the trimmed text field contents to the second function and clears focus.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.text.input.TextFieldValue
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.navigation.AppNavGraphKtExternalSyntheticLambda43
import kotlin.collections.SetsKt

/**
 * The captured slots are untyped and read back by position, so each variant's invoke depends on
 * its constructor's argument order.
 */
class AnalyticsKtExternalSyntheticLambda24 private constructor(
    @JvmField val classId: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val resetState: MutableState<*>
) : Function0<Any?> {

    /**
     * Variant 0 stores the context, three texts, actions and budget in captured0 to captured5, and
     * its state in resetState, which invoke sets to null first.
     */
    constructor(
        context: Context,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        actions: AnalyticsActions,
        budget: ArchivedBudget,
        state: MutableState<*>
    ) : this(0, context, firstText, secondText, thirdText, actions, budget, state)

    // The first state is stored last, matching the field it shares with the other variant
    constructor(
        function: Function1<*, *>,
        function1: Function1<*, *>,
        owner: FocusOwner,
        state: MutableState<*>,
        state1: MutableState<*>,
        state2: MutableState<*>,
        state3: MutableState<*>
    ) : this(1, function, function1, owner, state1, state2, state3, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                val context = this.captured0 as Context
                val firstText = this.captured1 as String?
                val secondText = this.captured2 as String?
                val thirdText = this.captured3 as String?
                val actions = this.captured4 as AnalyticsActions
                val budget = this.captured5 as ArchivedBudget
                var activity: AppCompatActivity? = null
                (this.resetState as MutableState<Any?>).value = null
                if (context is AppCompatActivity) {
                    activity = context
                }
                if (activity != null) {
                    SetsKt.authenticate(
                        activity,
                        firstText,
                        secondText,
                        thirdText,
                        AppNavGraphKtExternalSyntheticLambda43(3, actions, budget),
                        AnalyticsKtExternalSyntheticLambda36(context, 0)
                    )
                } else {
                    // On this path the period is removed through budget.periodId and no prompt is
                    // shown.
                    actions.onDeleteArchivedPeriod.invoke(budget.periodId)
                }
                return Unit
            }
            else -> {
                val function = this.captured0 as Function1<Any?, Any?>
                val function1 = this.captured1 as Function1<Any?, Any?>
                val owner = this.captured2 as FocusOwner
                val state = this.captured3 as MutableState<Any?>
                val state1 = this.captured4 as MutableState<Any?>
                // For variant 1, captured3 and captured4 are the second and third boolean states,
                // and captured5 is the text state, which must hold a TextFieldValue.
                val textState = this.captured5 as MutableState<*>
                (this.resetState as MutableState<Any?>).value = false
                state.value = false
                state1.value = false
                function.invoke(false)
                // The text is trimmed before it is passed on, so "  Rent " arrives as "Rent";
                // focus is cleared only after both functions have run.
                function1.invoke((textState.value as TextFieldValue).annotatedString.text.trim().toString())
                owner.clearFocus()
                return Unit
            }
        }
    }
}
