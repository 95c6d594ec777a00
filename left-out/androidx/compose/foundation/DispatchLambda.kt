/*
 * DispatchLambda wraps one function taking a nullable value and, on each call, casts the argument
 * by classId, often wraps it in a HistoryUiIntent or BugReportUiIntent, and passes it on. Branches
 * 0 to 3 return their own value, while every later branch discards the function's result and
 * returns Unit. Branch 2 also records the new snapshot's id in openSnapshots under lock. The
 * secondary constructor fixes classId to 3.
 */
package androidx.compose.foundation

import android.net.Uri

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.openSnapshots
import androidx.compose.ui.node.TraversableNode
import androidx.wear.compose.material.SwipeableDefaults
import androidx.wear.compose.material.SwipeableState

import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.history.HistorySearchFilter
import com.branerio.app.minus.presentation.ui.history.HistoryUiIntent
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiIntent

import java.time.LocalDate

// Several single-argument callbacks share this class; classId picks the one to run.
class DispatchLambda(val classId: Int, val function: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * The suppression covers branch 3, which casts function to a Boolean-returning function type
     * that cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any classId above 28, or below 0, falls to the else branch. An input of the wrong type
        // throws ClassCastException at its cast.
        when (classId) {
            0 -> {
                val traversableNode = input as TraversableNode
                // A node of any other type stops here with IllegalStateException through error.
                if (traversableNode !is GestureNode) {
                    error("Node is not a GestureNode instance")
                }

                // The function's result must be a Boolean, or the cast throws.
                return function(traversableNode.gestureConnection) as Boolean
            }
            1 -> return function(input as Long)
            2 -> {
                // The function builds the snapshot from the given id set, and the snapshot is
                // returned only after its id is registered.
                val snapshot = function(input as SnapshotIdSet) as Snapshot
                // Reading and replacing openSnapshots happen inside one lock, so no other holder
                // of that lock can change it between the read and the write.
                synchronized(lock) {
                    openSnapshots = openSnapshots.set(snapshot.snapshotId)
                }
                return snapshot
            }
            // The input becomes the initial state, and function goes in as the third constructor
            // argument.
            3 -> return SwipeableState(input, SwipeableDefaults.AnimationSpec, function as (Any?) -> Boolean)
            4 -> { function(input as BudgetPeriod) }
            5 -> { function(HistoryUiIntent.UpdateCreditCutoffDay(input as Int)) }
            6 -> { function(HistoryUiIntent.SetSearchFilter(input as HistorySearchFilter)) }
            7 -> { function(HistoryUiIntent.SetEditingTransaction(input as Transaction)) }
            8 -> { function(HistoryUiIntent.ToggleExpandedTransaction((input as Transaction).id)) }
            9 -> { function(HistoryUiIntent.SetRecurrentToDelete(input as Transaction)) }
            // The save intent is sent first, then SetRecurrentToEdit(null) clears the recurrent
            // item under edit.
            10 -> { function(HistoryUiIntent.SaveEditedTransaction(input as Transaction)); function(HistoryUiIntent.SetRecurrentToEdit(null)) }
            11 -> { function(HistoryUiIntent.SetRecurrentToEdit(input as Transaction)) }
            12 -> { function(HistoryUiIntent.ToggleExpandedTransaction((input as Transaction).id)) }
            13 -> { function(HistoryUiIntent.ToggleExpandedDate(input as LocalDate)) }
            14 -> { function(HistoryUiIntent.SetEditingTransaction(input as Transaction)) }
            15 -> { function(HistoryUiIntent.ToggleExpandedTransaction((input as Transaction).id)) }
            16 -> { function(HistoryUiIntent.SetEditingTransaction(input as Transaction)) }
            17 -> { function(HistoryUiIntent.ToggleExpandedTransaction((input as Transaction).id)) }
            18 -> { function(HistoryUiIntent.ToggleExpandedDate(input as LocalDate)) }
            19 -> { function(HistoryUiIntent.UpdateCreditCutoffDay(input as Int)) }
            20 -> { function(HistoryUiIntent.ConfirmDeleteRecurrent(input as Transaction)) }
            21 -> { function(input as String) }
            22 -> { function(input as String) }
            // The input must still be a Boolean to pass the cast, but its value is dropped, so the
            // function always receives "System".
            23 -> { input as Boolean; function("System") }
            24 -> { function(BugReportUiIntent.ChangeProposedSolution(input as String)) }
            25 -> { function(BugReportUiIntent.ChangeAlternativesConsidered(input as String)) }
            26 -> { function(BugReportUiIntent.ChangeAdditionalInfo(input as String)) }
            27 -> { function(BugReportUiIntent.RemoveAttachment(input as Uri)) }
            28 -> { function(BugReportUiIntent.RemoveStep(input as Int)) }
            else -> { function(BugReportUiIntent.FinishStepExit(input as Long)) }
        }
        return Unit
    }

    /**
     * A caller giving only a function gets classId 3, the SwipeableState branch.
     */
    constructor(function: (Any?) -> Any?) : this(3, function)
}
