/*
 * Runs one of twenty-one unrelated zero-argument actions, picked by classId, against the function
 * reference's receiver, which each branch casts to the type it needs. The branches shut down a
 * RoomDatabase, request focus, return context-menu data, flush queued focus invalidations, and
 * build a content-capture policy for a View. The rest are settings actions: toggling flags,
 * exporting or importing CSV, posting navigation effects, opening a system settings screen and
 * flipping censor mode. Each call stands alone, and no state is kept beyond the constructor
 * arguments. If the receiver's type does not match the chosen branch, the cast throws
 * ClassCastException.
 */
package androidx.room

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.IntrinsicsPolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.core.graphics.Insets
import androidx.core.os.BuildCompat
import androidx.lifecycle.viewModelScope

import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.dynamicColorEnabled
import com.branerio.app.minus.presentation.isAmoledEnabled
import com.branerio.app.minus.presentation.ui.changelog.ChangelogGateViewModel
import com.branerio.app.minus.presentation.ui.settings.OnAmoledToggle
import com.branerio.app.minus.presentation.ui.settings.OnExportCsv
import com.branerio.app.minus.presentation.ui.settings.SettingsUiEffect
import com.branerio.app.minus.presentation.ui.settings.SettingsViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import logcat.logcat

/**
 * Function reference shared by several unrelated callbacks; [classId] selects which one runs.
 */
public class CloseBarrierAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
    private val classId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags, extra), Function0<Any?> {
    /**
     * Action branches return Unit. Branches 1, 2 and 4 return the receiver's result instead: the
     * requestFocus result, data(), or a policy that may be null. Any classId outside 0 to 19 goes
     * to the else branch, which expects a SettingsViewModel.
     */
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                val database = this.receiver as RoomDatabase
                // Teardown runs in a fixed order: the scope's coroutines are cancelled before the
                // invalidation tracker is stopped, and the connection pool is closed last.
                database.coroutineScope.cancel()
                database.invalidationTracker.stop()
                database.connectionManager.connectionPool.close()
                return Unit
            }
            1 -> {
                return (this.receiver as FocusableNode).focusTargetNode.requestFocus()
            }
            2 -> {
                return (this.receiver as TextContextMenuDataProvider).data()
            }
            3 -> {
                val manager = this.receiver as FocusInvalidationManager
                // This branch drains the manager's two queued sets, sends each queued event node
                // one focus event, then empties both sets.
                val focusTargetNodes = manager.focusTargetNodes
                val focusEventNodes = manager.focusEventNodes
                val focusOwner = manager.focusOwner
                val activeFocusTargetNode = focusOwner.activeFocusTargetNode
                // With no active target, every queued event node is told Inactive. If a target
                // exists but is not attached, neither branch runs and the queued nodes are simply
                // dropped by the clear further down.
                if (activeFocusTargetNode == null) {
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                } else if (activeFocusTargetNode.isAttached) {
                    // The active target is re-invalidated only if it was itself queued.
                    if (focusTargetNodes.contains(activeFocusTargetNode)) {
                        activeFocusTargetNode.invalidateFocus()
                    }
                    val focusState = activeFocusTargetNode.focusState
                    if (!activeFocusTargetNode.node.isAttached) {
                        throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    // The walk starts at the target's own node and climbs its LayoutNode's
                    // modifier chain through parent. It then moves to each ancestor LayoutNode,
                    // starting from that node's tail.
                    var node: Modifier.Node? = activeFocusTargetNode.node
                    var layoutNode: LayoutNode? = activeFocusTargetNode.requireLayoutNode()
                    // Number of focus targets passed so far; event nodes above the first one see ActiveParent
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // 0x1400: focus target (0x400) or focus event (0x1000) nodes
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventModifierNode && focusEventNodes.contains(node)) {
                                        // The active target counts as 1, so event nodes between it
                                        // and the next target up receive its real state, such as
                                        // Active. After a second target is passed, the count is 2
                                        // and higher event nodes receive ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(focusState)
                                        } else {
                                            node.onFocusEvent(FocusStateImpl.ActiveParent)
                                        }
                                        // Removing the node means it gets exactly one event. It
                                        // also means the Inactive pass below reaches only queued
                                        // nodes that are not ancestors of the target.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        node = layoutNode?.nodes?.tail
                    }
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                }
                // This check runs after all events are delivered. The owner loses focus when there
                // is no active target or when the root focus node is Inactive.
                if (focusOwner.activeFocusTargetNode == null || focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive) {
                    focusOwner.clearOwnerFocus()
                }
                focusTargetNodes.clear()
                focusEventNodes.clear()
                // Resetting the flag lets a later invalidation schedule a new pass.
                manager.isInvalidationScheduled = false
                return Unit
            }
            4 -> {
                val view = this.receiver as View
                // The result stays null below API 29, or when the view has no content capture
                // session.
                var policy: IntrinsicsPolicy? = null
                val sdkInt = Build.VERSION.SDK_INT
                // On API 30 and up, the view's content-capture importance is set before the
                // session is looked up.
                if (sdkInt >= 30) {
                    BuildCompat.Api30Impl.setImportantForContentCapture(view)
                }
                if (sdkInt >= 29) {
                    val contentCaptureSession = Insets.Api29Impl.getContentCaptureSession(view)
                    if (contentCaptureSession != null) {
                        policy = IntrinsicsPolicy(contentCaptureSession, view)
                    }
                }
                return policy
            }
            5 -> {
                val model = this.receiver as SettingsViewModel
                // Branches 5 to 12 share one pattern. Each reads its flag from the current
                // uiState, negates it, and launches OnAmoledToggle in viewModelScope with the new
                // value and a branch-specific integer. For example, if showPastTransactions is
                // true, branch 6 launches with false.
                val enabled = !model.uiState.value.isCreditQuickToggleEnabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 3))
                return Unit
            }
            6 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.showPastTransactions
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 7))
                return Unit
            }
            7 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.isCategoryPickerDirectPopupEnabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 2))
                return Unit
            }
            8 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.isCategoryGridModeEnabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 1))
                return Unit
            }
            9 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.isExtraNoteEnabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 4))
                return Unit
            }
            10 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.isMaterialYouEnabled
                // This branch writes the top-level property directly, before the launched
                // coroutine runs, so readers see the new value at once. Branch 12 does the same
                // with isAmoledEnabled.
                dynamicColorEnabled = enabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 5))
                return Unit
            }
            11 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.isRoundedFontEnabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 6))
                return Unit
            }
            12 -> {
                val model = this.receiver as SettingsViewModel
                val enabled = !model.uiState.value.isAmoledEnabled
                isAmoledEnabled = enabled
                model.viewModelScope.launch(block = OnAmoledToggle(model, enabled, null, 0))
                return Unit
            }
            13 -> {
                val model = this.receiver as ChangelogGateViewModel
                logcat("ROBIN:ChangelogGate") { "dismissSheet called -> clearing pendingRelease" }
                // The log is written before the pending release is cleared, so each dismissal
                // leaves a trace even if the value was already null.
                model._pendingRelease.value = null
                return Unit
            }
            14 -> {
                val context = (this.receiver as SettingsViewModel).context
                val intent: Intent
                // On API 31 and up, this opens the exact-alarm permission screen for this package.
                // Older versions open the app details page instead. Both intents carry a package:
                // URI built from the context's package name.
                if (Build.VERSION.SDK_INT >= 31) {
                    intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                    intent.setData(Uri.parse("package:" + context.packageName))
                } else {
                    intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.setData(Uri.parse("package:" + context.packageName))
                }
                context.startActivity(intent.addFlags(268435456))
                return Unit
            }
            15 -> {
                val model = this.receiver as SettingsViewModel
                // Branches 15 and 17 launch OnExportCsv with 0 and 1 respectively. The work runs
                // in viewModelScope, so it is cancelled when the model is cleared.
                model.viewModelScope.launch(block = OnExportCsv(model, null, 0))
                return Unit
            }
            16 -> {
                val importLauncher = (this.receiver as SettingsViewModel).importLauncher
                // If no launcher is set, the safe call makes this a no-op. The picker is offered
                // the three MIME types listed.
                importLauncher?.launch(arrayOf("text/*", "text/csv", "application/csv"))
                return Unit
            }
            17 -> {
                val model = this.receiver as SettingsViewModel
                model.viewModelScope.launch(block = OnExportCsv(model, null, 1))
                return Unit
            }
            // Branches 18 and 19 only assign a navigation effect to _effects. No other state
            // changes.
            18 -> {
                (this.receiver as SettingsViewModel)._effects.value = SettingsUiEffect.NavigateToBugReport
                return Unit
            }
            19 -> {
                (this.receiver as SettingsViewModel)._effects.value = SettingsUiEffect.NavigateBack
                return Unit
            }
            else -> {
                val model = this.receiver as SettingsViewModel
                val censorManager = model.censorManager
                val isCensored = model.uiState.value.isCensored
                // Example: when isCensored is false, censored becomes true. The state and toast
                // change only if the manager's value differs, so asking for the same value twice
                // shows no second toast.
                val censored = !isCensored
                val censoredState = censorManager._isCensored
                if (censoredState.value != censored) {
                    censoredState.value = censored
                    // !isCensored equals the new censored value, so the enabled message is shown
                    // exactly when censor mode is being turned on.
                    val messageRes = if (!isCensored) R.string.censor_mode_toast_enabled else R.string.censor_mode_toast_disabled
                    val context = censorManager.context
                    Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show()
                    // The log records the value actually stored, and it is written only when the
                    // state changed.
                    censorManager.logcat { "Censor mode manually set: $censored" }
                }
                return Unit
            }
        }
    }
}
