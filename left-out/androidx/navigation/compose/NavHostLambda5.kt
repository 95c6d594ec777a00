/*
 * Bundles many unrelated one-argument function bodies into a single function object. The
 * constructor stores an integer classId and two captured values, and invoke switches on classId.
 * Each case casts the two captures and the argument to the types it expects, then runs its body.
 * Cases cover Compose effect setup and teardown, graphics-layer updates during a back gesture, DAO
 * insert adapters that take a SQLiteConnection, semantics, nested scroll, list content and date
 * formatting. The cases share no state beyond the two captures, so a classId paired with captures
 * of the wrong types fails with ClassCastException at the first cast.
 */
package androidx.navigation.compose

import android.content.res.Resources
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import coil.size.Dimension
import com.branerio.app.minus.R
import com.branerio.app.minus.data.local.dao.ArchivedBudgetDao_Impl
import com.branerio.app.minus.data.local.dao.BudgetSettingsDao_Impl
import com.branerio.app.minus.data.local.dao.CategoryDao_Impl
import com.branerio.app.minus.data.local.dao.PaidRecurrentOccurrenceDao_Impl
import com.branerio.app.minus.data.local.dao.QueuedTransactionDao_Impl
import com.branerio.app.minus.data.local.dao.SavingsPocketDao_Impl
import com.branerio.app.minus.data.local.dao.TransactionDao_Impl
import com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity
import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity
import com.branerio.app.minus.data.local.entity.CategoryEntity
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.data.local.entity.QueuedTransactionEntity
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import com.branerio.app.minus.data.local.entity.TransactionEntity
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.navigation.BackGesture
import com.branerio.app.minus.navigation.PageCornerShape
import com.branerio.app.minus.navigation.BackMotionTokens
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.budget.mvi.intent.BudgetEditorIntent.CommentUpdated
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraSession
import com.branerio.app.minus.presentation.ui.editor.sheets.SheetScrollGuard
import com.branerio.app.minus.presentation.ui.history.HistoryTransactionKind
import com.branerio.app.minus.presentation.ui.home.MainScreenActions
import com.branerio.app.minus.presentation.ui.home.MainScreenUiIntent.ProcessBudgetEditorIntent
import com.branerio.app.minus.presentation.ui.analytics.GraphGranularity
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseCategoryChip
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseUiState
import com.branerio.app.minus.presentation.ui.settings.SettingsViewModel
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.BudgetGraphViewMode
import com.branerio.app.minus.presentation.util.font.format.formatLocalized
import java.time.LocalDate
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext

// Runs one of several single-argument lambda bodies, selected by classId, over the two captured values.
class NavHostLambda5(
    val classId: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds case 21 with the arguments swapped, so that first holds the view model and second the
     * owner, which matches the casts in that case.
     */
    constructor(owner: LifecycleOwner, model: SettingsViewModel) : this(21, model, owner)

    /**
     * The result depends on the case: Unit for side-effect-only bodies, a DisposableEffectResult
     * for effect bodies, a row id from insertAndReturnId, an Offset, or a formatted String.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val controller = first as NavHostController
                val parent = second as LifecycleOwner
                val scope = value as DisposableEffectScope
                controller.setLifecycleOwner(parent)
                // Hands the controller the composition's lifecycle owner when the effect starts,
                // and the dispose handler is empty, so nothing is undone when the effect leaves.
                return scope.onDispose { }
            }
            1 -> {
                val backStack = first as State<*>
                val currentTransition = second as ComposeNavigator
                val scope = value as DisposableEffectScope
                // The back stack is read when dispose runs, not at setup, and onTransitionComplete
                // is called for each entry it holds at that moment.
                return scope.onDispose {
                    (backStack.value as List<NavBackStackEntry>).forEach { entry ->
                        currentTransition.onTransitionComplete(entry)
                    }
                }
            }
            2 -> {
                val dragScope = first as DragScope
                val prevValue = second as Ref.FloatRef
                val anim = value as Animatable<Float, *>
                // Drag by the distance the animation moved since the previous frame
                dragScope.dragBy(anim.value - prevValue.element)
                // Storing the last value means each call drags only by the change since the
                // previous call. For example, with the animation at 40 after 25, the drag is 15
                // and 40 is stored.
                prevValue.element = anim.value
                return Unit
            }
            3 -> {
                val dao = first as ArchivedBudgetDao_Impl
                val entity = second as ArchivedBudgetEntity
                val connection = value as SQLiteConnection
                // Inserts one entity on the connection passed in and returns Unit instead of a row
                // id.
                dao.__insertAdapterOfArchivedBudgetEntity.insert(connection, entity)
                return Unit
            }
            4 -> {
                val dao = first as ArchivedBudgetDao_Impl
                val budgets = second as List<ArchivedBudgetEntity>
                val connection = value as SQLiteConnection
                // The list overload of the same adapter inserts the whole list on one connection.
                dao.__insertAdapterOfArchivedBudgetEntity.insert(connection, budgets)
                return Unit
            }
            5 -> {
                val dao = first as BudgetSettingsDao_Impl
                val settings = second as BudgetSettingsEntity
                val connection = value as SQLiteConnection
                dao.__insertAdapterOfBudgetSettingsEntity.insert(connection, settings)
                return Unit
            }
            6 -> {
                val dao = first as CategoryDao_Impl
                val category = second as CategoryEntity
                val connection = value as SQLiteConnection
                // Returns the new row id from the adapter, unlike the Unit-returning insert cases.
                return dao.__insertAdapterOfCategoryEntity.insertAndReturnId(connection, category)
            }
            7 -> {
                val dao = first as PaidRecurrentOccurrenceDao_Impl
                val occurrence = second as PaidRecurrentOccurrenceEntity
                val connection = value as SQLiteConnection
                dao.__insertAdapterOfPaidRecurrentOccurrenceEntity.insert(connection, occurrence)
                return Unit
            }
            8 -> {
                val dao = first as PaidRecurrentOccurrenceDao_Impl
                val occurrences = second as List<PaidRecurrentOccurrenceEntity>
                val connection = value as SQLiteConnection
                dao.__insertAdapterOfPaidRecurrentOccurrenceEntity.insert(connection, occurrences)
                return Unit
            }
            9 -> {
                val dao = first as QueuedTransactionDao_Impl
                val entity = second as QueuedTransactionEntity
                val connection = value as SQLiteConnection
                // Like case 6, returns the generated row id of the queued entity.
                return dao.__insertAdapterOfQueuedTransactionEntity.insertAndReturnId(connection, entity)
            }
            10 -> {
                val dao = first as SavingsPocketDao_Impl
                val pocket = second as SavingsPocketEntity
                val connection = value as SQLiteConnection
                // Also returns the generated row id, here for the inserted pocket.
                return dao.__insertAdapterOfSavingsPocketEntity.insertAndReturnId(connection, pocket)
            }
            11 -> {
                val dao = first as TransactionDao_Impl
                val transactions = second as List<TransactionEntity>
                val connection = value as SQLiteConnection
                // Uses the adapter field named __insertAdapterOfTransactionEntity_1 with the list
                // overload.
                dao.__insertAdapterOfTransactionEntity_1.insert(connection, transactions)
                return Unit
            }
            12 -> {
                val transition = first as Transition<*>
                val gesture = second as BackGesture
                val layer = value as GraphicsLayerScope
                // A PostExit target marks this layer as the page that is leaving, and any other
                // target marks the page underneath.
                val isExitTransition = transition.targetState == EnterExitState.PostExit
                val isRunning = transition.currentState != transition.targetState

                // Clipping to PageCornerShape applies only to the exiting page. It stays on while
                // the transition runs, while the gesture is held, or while release is still above
                // 0.
                val shouldClip = isExitTransition && (isRunning || gesture.engaged || gesture.release > 0f)
                layer.clip = shouldClip
                layer.shape = PageCornerShape

                // The exiting page follows the gesture; the page underneath scales and fades in behind it
                if (isExitTransition && (gesture.engaged || gesture.scale < 1f || gesture.xOffset != 0f)) {
                    layer.scaleX = gesture.scale
                    layer.scaleY = gesture.scale
                    // xOffset is multiplied by density to get pixels. For example, an xOffset of
                    // 20 at density 2.5 shifts the page by 50 px.
                    layer.translationX = layer.density * gesture.xOffset
                    layer.alpha = 1f
                } else if (isExitTransition && gesture.release > 0f) {
                    val containerWidth = layer.size.width
                    // Release is clamped to 0..1 and mapped to the remaining width, of which 30%
                    // is applied. For example, release 0.25 on a 400 px page gives 300 px, so the
                    // page moves 90 px.
                    val parallaxOffset = (1f - gesture.release.coerceIn(0f, 1f)) * containerWidth
                    layer.translationX = parallaxOffset * 0.3f
                } else if (!isExitTransition && gesture.engaged) {
                    // The entering page's scale goes from 0.85 at release 0 to 1.0 at release 1.
                    // At release 0.5 the scale is 0.925, alpha is 0.75 and the page is shifted by
                    // half of the negated start offset.
                    val approachScale = gesture.release * 0.15f + 0.85f
                    layer.scaleX = approachScale
                    layer.scaleY = approachScale
                    val initialOffset = -(layer.density * BackMotionTokens.EnteringStartOffset)
                    layer.translationX = (1f - gesture.release) * initialOffset
                    layer.alpha = gesture.release * 0.5f + 0.5f
                }
                return Unit
            }
            13 -> {
                val onQuickExpenseRequested = first as (ReceiptCameraSession?) -> Unit
                val session = second as ReceiptCameraSession
                val scope = value as DisposableEffectScope
                // Passes the session to the callback when the effect enters, and passes null when
                // it is disposed, so the callback learns when the session's effect has ended.
                onQuickExpenseRequested.invoke(session)
                return scope.onDispose { onQuickExpenseRequested.invoke(null) }
            }
            14 -> {
                val skipWarnings = first as RemainingBudgetStrategy
                val future = second as RemainingBudgetStrategy
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.RadioButton
                // Marks this option as selected only when the two captured strategies are equal,
                // and exposes it with radio-button semantics.
                receiver.selected = skipWarnings == future
                return Unit
            }
            15 -> {
                val guard = first as SheetScrollGuard
                val continuation = second as (Offset) -> Offset
                val offset = value as Offset
                // blockedScroll is cleared first, so only what the guard holds after this
                // continuation runs is subtracted. For example, if the input is (0,50), the
                // continuation returns (0,50) and blockedScroll ends at (0,20), the result is
                // (0,30).
                guard.blockedScroll = Offset.Zero
                val continuationOffset = continuation.invoke(offset)
                return continuationOffset - Offset(guard.blockedScroll.x, guard.blockedScroll.y)
            }
            16 -> {
                val callback = first as (String) -> Unit
                val resources = second as Resources
                // The argument is ignored, and the message is looked up from the captured
                // Resources on each call.
                val message = resources.getString(R.string.mark_as_paid_success)
                callback.invoke(message)
                return Unit
            }
            17 -> {
                val date = first as LocalDate
                val locale = second as Locale
                val patternChar = value as Char
                // The argument becomes a one-character pattern for formatting the captured date in
                // the captured locale.
                return formatLocalized(date, patternChar.toString(), locale)
            }
            18 -> {
                val onEditTransaction = first as (HistoryTransactionKind) -> Unit
                val transaction = second as HistoryTransactionKind
                // The argument is ignored, and the captured transaction is what gets forwarded.
                onEditTransaction.invoke(transaction)
                return Unit
            }
            19 -> {
                val uiState = first as BudgetUiState
                val actions = second as MainScreenActions
                var category = value as String
                val comment = uiState.currentComment
                val numpadInput = uiState.numpadInput
                // Keep the categories already named while the input still has more amounts than categories
                if (!Dimension.isSignedInput(numpadInput)) {
                    val existing = Dimension.splitCategories(comment)
                    // For example, if the comment names A and B, the input has three amount terms
                    // and C is picked, the result is A+B+C. If the comment names no categories, or
                    // at least as many as there are terms, the picked category alone replaces it.
                    if (existing.isNotEmpty() && existing.size < Dimension.amountTerms(numpadInput).size) {
                        category = existing.joinToString("+") + "+" + category
                    }
                }
                // Sends the resulting text as a comment update through the main screen's intent
                // handling.
                actions.onProcessIntent(ProcessBudgetEditorIntent(CommentUpdated(category)))
                return Unit
            }
            20 -> {
                val uiState = first as QuickExpenseUiState
                val onCategorySelected = second as (CategoryEntity) -> Unit
                val content = value as LazyListScope
                val items: List<CategoryEntity> = uiState.categories
                // Each chip is keyed by categoryId so items keep their identity when the list
                // changes, and lazy lists reject duplicate keys, so ids in uiState.categories must
                // be unique.
                content.items(items, key = { category -> category.categoryId }) { category ->
                    QuickExpenseCategoryChip(
                        category = category,
                        uiState = uiState,
                        onCategorySelected = onCategorySelected
                    )
                }
                return Unit
            }
            21 -> {
                val model = first as SettingsViewModel
                val parent = second as LifecycleOwner
                val scope = value as DisposableEffectScope
                // Only ON_RESUME is handled. When the observer is added, the lifecycle replays the
                // events up to the owner's current state, so an owner that is already resumed
                // triggers onResume at once.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        model.onResume()
                    }
                }
                // Register the lifecycle observer
                parent.lifecycle.addObserver(observer)
                // Return a DisposableEffectResult to properly clean up the observer when the composable leaves composition
                return scope.onDispose { parent.lifecycle.removeObserver(observer) }
            }
            22 -> {
                val onCategoryFilterMenuToggled = first as (GraphGranularity) -> Unit
                val granularity = second as GraphGranularity
                // The argument is ignored, and the captured granularity is forwarded instead.
                onCategoryFilterMenuToggled.invoke(granularity)
                return Unit
            }
            23 -> {
                val view = first as View
                val viewMode = second as MutableState<BudgetGraphViewMode>
                val mode = value as BudgetGraphViewMode
                // The haptic confirmation fires on every selection, including choosing the mode
                // that is already shown, and happens before the state is written.
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                viewMode.value = mode
                return Unit
            }
            24 -> {
                val onQuickExpenseItemSelected = first as (Int) -> Unit
                val type = second as MutableIntState
                val digit = value as Int
                onQuickExpenseItemSelected.invoke(digit)
                // Forwards the argument first, then resets the captured int state to 0.
                type.intValue = 0
                return Unit
            }
            25 -> {
                val alpha = first as Animatable<Float, *>
                val scale = second as Animatable<Float, *>
                val layer = value as GraphicsLayerScope
                // Copies the current animation values into the layer, so they are read while the
                // layer is being updated rather than during composition.
                layer.alpha = alpha.value
                layer.scaleX = scale.value
                layer.scaleY = scale.value
                return Unit
            }
            26 -> {
                val pattern = first as String
                val locale = second as Locale
                val date = value as LocalDate
                // Uses the same formatter as case 17, but the pattern is captured and the date is
                // passed in.
                return formatLocalized(date, pattern, locale)
            }
            else -> {
                val context = first as HandlerContext
                val runnable = second as Runnable
                // Any classId not matched above, including negative ones, ends up here and removes
                // the captured runnable from the context's handler.
                context.handler.removeCallbacks(runnable)
                return Unit
            }
        }
    }
}
