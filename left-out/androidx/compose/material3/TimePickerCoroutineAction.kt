/*
 * Packs a set of unrelated coroutine bodies into one SuspendLambda and picks the body by classId
 * each time it runs. Callers construct it with up to three captured objects. invoke calls create
 * to make a fresh copy, which for some ids takes the invoke argument as userOverride, and then
 * runs invokeSuspend on that copy once with a successful Unit result. A body either changes the
 * state objects it was given and returns Unit, launches child coroutines and returns the last Job,
 * or, for id 10, returns a folder name or null. No body calls a suspend function, so each run
 * finishes inside a single invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.material3

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.`CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.internal.AnimatedCornerBasedShapeState
import androidx.compose.material3.internal.`AnimatedShapeKt$rememberAnimatedShape$6$1$1`
import androidx.compose.material3.internal.AnimatedShapeState
import androidx.compose.material3.internal.`AnimatedShapeState$animateToShape$2$1`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.Ref
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import coil.size.Dimension
import com.branerio.app.minus.DaggerMinusApplication_HiltComponents_SingletonC.SingletonCImpl
import com.branerio.app.minus.data.repository.SettingsRepositoryImplKt
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsKt
import com.branerio.app.minus.presentation.ui.analytics.AnalyticsState
import com.branerio.app.minus.presentation.ui.home.MainScreenContentKt
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseUiState
import com.branerio.app.minus.presentation.ui.settings.SettingsViewModel
import com.branerio.app.minus.presentation.ui.settings.csv.CsvTransferEntryPoint
import com.branerio.app.minus.presentation.ui.settings.csv.CsvTransferManager
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several coroutine bodies sharing one class; [classId] selects which one runs.
 * SuspendLambda is internal to the standard library, hence the file-level suppression.
 */
class TimePickerCoroutineAction(
    val userOverride: Any?,
    val analogState: Any?,
    val state: Any?,
    completion: Continuation<Any?>?,
    val classId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Leaves userOverride null. For ids 1, 2, 3, 5, 8 and 10, create replaces it with the invoke
     * argument.
     */
    constructor(analogState: Any?, state: Any?, completion: Continuation<Any?>?, classId: Int) :
        this(null, analogState, state, completion, classId)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // For example, with classId 5, invoke(prefs, cont) gives a copy whose userOverride is
        // prefs, so body 5 writes into those preferences. For id 0 the captured Ref is kept across
        // copies.
        return TimePickerCoroutineAction(
            if (classId in intArrayOf(1, 2, 3, 5, 8, 10)) value else userOverride,
            analogState,
            state,
            completion as Continuation<Any?>,
            classId
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The copy runs at once on the caller's thread. Its result (Unit, a Job or a String) is
        // what invoke returns.
        return (create(p1, p2 as Continuation<*>) as TimePickerCoroutineAction).invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the resume carries a failure, it is rethrown here before any body runs.
        result.getOrThrow()

        when (classId) {
            // The Ref is shared across runs, so the first run only sets the flag. Every later run
            // copies hour and minute into the analog state.
            0 -> {
                val timePickerState = state as TimePickerState
                val analogTimePickerState = analogState as AnalogTimePickerState
                val ref = userOverride as Ref<Boolean>
                // Comparing with true treats a null Ref value like false.
                if (ref.value == true) {
                    analogTimePickerState.hour = timePickerState.hour
                    analogTimePickerState.minute = timePickerState.minute
                }
                ref.value = true
            }
            1 -> {
                val receiver = userOverride as CoroutineScope
                val pointerInput = analogState as PointerInputScope
                val callback = state as TextDragObserver
                // UNDISPATCHED runs each child until its first suspension before launch returns.
                // The trailing 1 and 2 select which body the child runs.
                receiver.launch(start = CoroutineStart.UNDISPATCHED, block = asBlock(`CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`(pointerInput, callback, null, 1)))
                // Only the second Job is returned. The first still runs as a child of the
                // receiver.
                return receiver.launch(start = CoroutineStart.UNDISPATCHED, block = asBlock(`CoreTextFieldKt$TextFieldCursorHandle$2$1$1$1`(pointerInput, callback, null, 2)))
            }
            2 -> {
                val scope = userOverride as CoroutineScope
                val shapeProvider = analogState as AnimatedCornerBasedShapeState
                val shape = state as RoundedCornerShape
                // Four children are started with default dispatch, one for each selector from 1 to
                // 4. Only the fourth Job is returned.
                scope.launch(block = asBlock(`AnimatedShapeKt$rememberAnimatedShape$6$1$1`(shapeProvider, shape, null, 1)))
                scope.launch(block = asBlock(`AnimatedShapeKt$rememberAnimatedShape$6$1$1`(shapeProvider, shape, null, 2)))
                scope.launch(block = asBlock(`AnimatedShapeKt$rememberAnimatedShape$6$1$1`(shapeProvider, shape, null, 3)))
                return scope.launch(block = asBlock(`AnimatedShapeKt$rememberAnimatedShape$6$1$1`(shapeProvider, shape, null, 4)))
            }
            3 -> {
                val shapeState = analogState as AnimatedShapeState
                val shape = state as RoundedCornerShape
                // The also block launches selectors 0, 2 and 3 on the scope. The chained launch
                // with selector 4 supplies the returned Job.
                return (userOverride as CoroutineScope).also {
                    it.launch(block = asBlock(`AnimatedShapeState$animateToShape$2$1`(shapeState, shape, null, 0)))
                    it.launch(block = asBlock(`AnimatedShapeState$animateToShape$2$1`(shapeState, shape, null, 2)))
                    it.launch(block = asBlock(`AnimatedShapeState$animateToShape$2$1`(shapeState, shape, null, 3)))
                }.launch(block = asBlock(`AnimatedShapeState$animateToShape$2$1`(shapeState, shape, null, 4)))
            }
            4 -> {
                // Marks a transition complete only for an entry that is in neither the dialog back
                // stack nor previousList. For example, set {A, B}, back stack [A] and an empty
                // list mark only B.
                val currentSet = (userOverride as MutableState<Set<NavBackStackEntry>>).value
                val dialogState = (analogState as DialogNavigator).state
                val previousList = state as SnapshotStateList<NavBackStackEntry>
                for (entry in currentSet) {
                    if (entry !in dialogState.backStack.value && entry !in previousList) {
                        dialogState.markTransitionComplete(entry)
                    }
                }
            }
            5 -> {
                val preferences = userOverride as MutablePreferences
                val key = SettingsRepositoryImplKt.PENDING_ROLLOVER_AMOUNT
                // toPlainString avoids exponent form, so BigDecimal("1E+3") is stored as "1000".
                preferences[key] = (analogState as BigDecimal).toPlainString()
                val key2 = SettingsRepositoryImplKt.PENDING_ROLLOVER_STRATEGY
                // The strategy is stored by enum name.
                preferences[key2] = (state as RemainingBudgetStrategy).name
                val currentId = preferences[SettingsRepositoryImplKt.CURRENT_PERIOD_ID]
                // When no current period id is stored, the pending period id is left unchanged.
                if (currentId != null) {
                    val key3 = SettingsRepositoryImplKt.PENDING_ROLLOVER_PERIOD_ID
                    preferences[key3] = currentId.toLong()
                }
            }
            6 -> {
                // Outside the historical view, the flag is reset to false and the date to
                // STABLE_DEFAULT_DATE. In the historical view nothing changes.
                if (!(userOverride as AnalyticsState).isHistoricalView) {
                    (analogState as MutableState<Boolean>).value = false
                    val date = AnalyticsKt.STABLE_DEFAULT_DATE
                    (state as MutableState<Any?>).value = date
                }
            }
            7 -> {
                analogState as ParcelableSnapshotMutableFloatState
                val steps = MainScreenContentKt.HistoryTutorialOrder
                // Both float states are reset to zero before the stored Job is cancelled. If that
                // state holds null, nothing is cancelled.
                analogState.setFloatValue(0.0f)
                (state as ParcelableSnapshotMutableFloatState).setFloatValue(0.0f)
                (userOverride as MutableState<Job?>).value?.cancel(null)
            }
            8 -> {
                val uiStateState = analogState as State<QuickExpenseUiState>
                val focusRequester = state as FocusRequester
                // Focus is requested only when the state is neither loading nor needing a budget.
                // Any exception from requestFocus is discarded, and the body still returns Unit.
                if (!uiStateState.value.isLoading && !uiStateState.value.needsBudget) {
                    runCatching { focusRequester.requestFocus() }
                }
            }
            9 -> {
                // The manager comes from csvTransferManagerProvider, looked up with the
                // application context. It is assigned to the view model before the import
                // launcher.
                val context = (userOverride as Context).applicationContext
                val manager = (Dimension.fromApplication(context, CsvTransferEntryPoint::class.java) as SingletonCImpl)
                    .csvTransferManagerProvider.get() as CsvTransferManager
                val viewModel = analogState as SettingsViewModel
                viewModel.csvTransferManager = manager
                viewModel.importLauncher = state as ManagedActivityResultLauncher<Array<String>, Uri?>
            }
            10 -> {
                val uri = analogState as Uri
                val viewModel = state as SettingsViewModel
                val lastPathSegment = uri.lastPathSegment

                // Fallback name taken from the path. For example, "primary:Documents/Budget"
                // becomes "Documents/Budget" after the last ':' and then "Budget" after the last
                // '/'. A missing delimiter keeps the whole string, and a blank result becomes
                // null.
                val segment = lastPathSegment?.substringAfterLast(':', lastPathSegment)
                    ?.let { it.substringAfterLast('/', it) }
                    ?.ifBlank { null }

                // Prefer the tree's display name, falling back to the last path segment
                val displayName = runCatching {
                    // getTreeDocumentId throws for a URI that is not a tree. runCatching turns
                    // that into a null display name, so the path fallback is used.
                    val documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
                    val resolver = viewModel.context.contentResolver
                    // "_display_name" is the standard display-name column.
                    val selection = arrayOf("_display_name")
                    // A null cursor or an empty result gives null. use closes the cursor in every
                    // case.
                    resolver.query(documentUri, selection, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(0) else null
                    }
                }.getOrNull()

                // A blank display name also falls back to the segment. The result is null only
                // when both are missing.
                return displayName?.ifBlank { null } ?: segment
            }
            else -> {
                // Any classId not handled above lands here. The null check skips writing the state
                // when it is already null.
                val offsetState = state as MutableState<Offset?>
                if (offsetState.value != null) {
                    offsetState.value = null
                }
            }
        }
        // Returned by every body that does not return earlier.
        return Unit
    }

    // The launched lambdas are compiled suspend blocks exposed as plain Function2 instances
    private fun asBlock(lambda: Any): suspend CoroutineScope.() -> Unit =
        lambda as suspend CoroutineScope.() -> Unit
}
