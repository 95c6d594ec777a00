/*
 * Bundles twelve unrelated one-argument callbacks from several screens into one class: classId
 * picks the branch, and the three captured values are cast to whatever that branch needs before
 * the incoming value is used. Most branches pass a user action on to a view model or callback,
 * sometimes with haptic feedback. Others fill a lazy list, set graphics-layer properties, register
 * a lifecycle observer or reset gesture accumulators. Each creator must pass its captures in the
 * exact order its branch reads them, or the casts throw ClassCastException when the callback runs.
 * Every branch except 6 returns Unit.
 */
package com.branerio.app.minus.presentation.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.`ComponentActivity$$ExternalSyntheticLambda13`
import androidx.activity.compose.`BackHandlerKt$BackHandler$lambda$4$0$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.LifecycleOwner
import coil.util.ContinuationCallback
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.presentation.permission.PermissionHandler
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.editor.EditorLambda69
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseItems4
import com.branerio.app.minus.presentation.ui.settings.bugreport.mvi.BugReportUiIntent
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsItemsIndexed2
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewMode
import com.branerio.app.minus.presentation.util.haptic.HapticUtil
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

class MainScreenLambda5(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any classId outside 0..10 falls to the last branch, so an unknown id resets the gesture
        // values instead of failing.
        when (classId) {
            0 -> {
                val budgetViewModel = captured0 as BudgetViewModel
                val mainScreenViewModel = captured1 as MainScreenViewModel
                val navKey = captured2 as FirstLaunchTutorialStage
                val intent = value as MainScreenUiIntent
                // Budget editor and numpad intents carry a nested intent that goes to the budget
                // view model; every other intent goes to the main view model along with the
                // captured tutorial stage.
                when (intent) {
                    is MainScreenUiIntent.ProcessBudgetEditorIntent -> budgetViewModel.processIntent(intent.intent)
                    is MainScreenUiIntent.ProcessBudgetNumpadIntent -> budgetViewModel.processIntent(intent.intent)
                    else -> mainScreenViewModel.processIntent(intent, navKey)
                }
            }
            1 -> {
                val view = captured0 as View
                val onOpenWalletFromPeriodBar = captured1 as (BudgetPeriod) -> Unit
                val period = captured2 as BudgetPeriod
                // The Boolean argument is only cast, never read, so the haptic and the callback
                // run for either value.
                value as Boolean
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                onOpenWalletFromPeriodBar(period)
            }
            2 -> {
                val exceededBudgets = captured0 as List<*>
                val currencySymbol = captured1 as String
                val onCategoryClick = captured2 as (String) -> Unit
                val items = value as LazyListScope
                // Emits one lazy item per entry of the exceeded-budget list, with item content
                // built from that list, the currency symbol and the click callback.
                items.items(
                    count = exceededBudgets.size,
                    key = ContinuationCallback(8, EditorLambda69(25), exceededBudgets),
                    contentType = SubscriptionsItemsIndexed2(2, exceededBudgets),
                    itemContent = ComposableLambdaImpl(
                        QuickExpenseItems4(exceededBudgets, currencySymbol, onCategoryClick, 1),
                        true,
                        802480018,
                    ),
                )
            }
            3 -> {
                val previousInnerPosition = captured0 as Int?
                val mainMenuVisible = captured1 as MutableState<Boolean>
                val menuToggleRequest = captured2 as MutableState<Boolean>
                val request = value as Boolean
                // A true request with no previous inner position opens the main menu directly. Any
                // other case, including false, is stored as the toggle request: true with a
                // position of 3 sets the toggle request to true.
                if (request && previousInnerPosition == null) {
                    mainMenuVisible.value = true
                } else {
                    menuToggleRequest.value = request
                }
            }
            4 -> {
                val savedAmountError = captured0 as BigDecimal?
                val onSavedAmountChanged = captured1 as (BigDecimal?) -> Unit
                val savedAmountInput = captured2 as MutableState<String>
                val raw = value as String
                // Keeps only digits, dots and commas, so "12a,5" becomes "12,5".
                val filtered = buildString {
                    raw.forEach { char ->
                        if (char.isDigit() || char == '.' || char == ',') append(char)
                    }
                }
                // The field shows the filtered text even when it does not parse.
                savedAmountInput.value = filtered
                // Text that doesn't parse keeps the current amount.
                val parsed = filtered.takeIf { it.isNotEmpty() }
                    ?.let { it.replace(',', '.').toBigDecimalOrNull() ?: savedAmountError }
                // BigDecimal.equals is scale-sensitive, so going from 1.5 to 1.50 still fires the
                // callback, while a fallback to the current amount or null-to-null never does.
                if (parsed != savedAmountError) onSavedAmountChanged(parsed)
            }
            5 -> {
                val permissionHandler = captured0 as PermissionHandler
                val context = captured1 as Context
                val onIntent = captured2 as (BugReportUiIntent) -> Unit
                val uris = value as List<Uri>
                // An empty selection sends no intent.
                if (uris.isNotEmpty()) {
                    uris.forEach { uri ->
                        runCatching {
                            context.contentResolver.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION,
                            )
                        }
                    }
                    // All selected URIs are sent, including any whose grant failed.
                    onIntent(BugReportUiIntent.SelectAttachments(uris))
                }
            }
            6 -> {
                val lifecycleOwner = captured0 as LifecycleOwner
                val latestIsAtHome = captured1 as MutableState<Boolean>
                val refreshHomeOnResume = captured2 as (FirstLaunchTutorialStage) -> Unit
                value as DisposableEffectScope
                val observer = `ComponentActivity$$ExternalSyntheticLambda13`(1, latestIsAtHome, refreshHomeOnResume)

                lifecycleOwner.lifecycle.addObserver(observer)

                // Unlike the other branches, this returns the disposal result, built from the same
                // owner and observer that were registered just above.
                return `BackHandlerKt$BackHandler$lambda$4$0$$inlined$onDispose$1`(15, lifecycleOwner, observer)
            }
            7 -> {
                val onIntent = captured0 as (SubscriptionsViewMode) -> Unit
                val mode = captured1 as SubscriptionsViewMode
                val view = captured2 as View
                value as Boolean
                onIntent(mode)
                HapticUtil.performUIHaptic(view)
            }
            8 -> {
                val view = captured0 as View
                val pocket = captured1 as SavingsPocket
                val selectedPocketId = captured2 as MutableLongState
                value as Boolean
                // Only the pocket id is stored, in long state.
                HapticUtil.performUIHaptic(view)
                selectedPocketId.longValue = pocket.id
            }
            9 -> {
                val budgetsState = captured0 as List<*>
                val homeActiveMonth = captured1 as DecimalFormat
                val currencySymbol = captured2 as (String) -> Unit
                val items = value as LazyListScope
                // With a null key, Compose keys items by position, unlike branch 2, which supplies
                // a key.
                items.items(
                    count = budgetsState.size,
                    key = null,
                    contentType = SubscriptionsItemsIndexed2(8, budgetsState),
                    itemContent = ComposableLambdaImpl(
                        QuickExpenseItems4(budgetsState, homeActiveMonth, currencySymbol, 3),
                        true,
                        802480018,
                    ),
                )
            }
            10 -> {
                val contentScaleX = captured0 as MutableFloatState
                val contentScaleY = captured1 as MutableFloatState
                val contentAlpha = captured2 as MutableFloatState
                // The float states are read inside the graphics-layer block, so changes to them
                // update the layer without recomposition.
                val scale = value as GraphicsLayerScope
                scale.scaleX = contentScaleX.floatValue
                scale.scaleY = contentScaleX.floatValue
                // The stored translation is multiplied by density, so a value of 8 becomes 24 px
                // at density 3.
                scale.translationX = contentScaleY.floatValue * scale.density
                scale.alpha = contentAlpha.floatValue
            }
            else -> {
                val totalDx = captured0 as Ref.FloatRef
                val totalDy = captured1 as Ref.FloatRef
                val isHorizontalSwipe = captured2 as Ref.BooleanRef
                value as Offset
                // Clears the accumulated deltas and the horizontal flag without reading the
                // offset, so each new gesture starts from zero.
                totalDx.element = 0f
                totalDy.element = 0f
                isHorizontalSwipe.element = false
            }
        }
        return Unit
    }
}
