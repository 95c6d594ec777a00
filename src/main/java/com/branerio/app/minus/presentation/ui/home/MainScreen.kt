/*
 * Builds the home screen from two view models' state and adds launcher shortcut handling, receipt
 * scanning, the welcome flow and a first-launch tutorial box on top of the main content.
 * MainScreen collects the state of MainScreenViewModel and BudgetViewModel, works out the period
 * to show, and starts its side effects. It then nests MainScreenContent inside TutorialBox, which
 * sits inside ChangelogGate. The two tooltip functions turn a tutorial step index into a title and
 * description pair of string resources.
 */
package com.branerio.app.minus.presentation.ui.home

import android.os.Build
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.shortcut.LauncherShortcut
import com.branerio.app.minus.presentation.ui.budget.BudgetViewModel
import com.branerio.app.minus.presentation.ui.changelog.ChangelogGate
import com.branerio.app.minus.presentation.ui.editor.receipt.rememberReceiptScanner
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBox
import com.branerio.app.minus.presentation.ui.tutorial.TutorialTooltip
import com.branerio.app.minus.presentation.ui.tutorial.rememberTutorialBoxState

/**
 * Navigation is left to the caller through the callbacks; both view models default to
 * hiltViewModel() and can be passed in instead.
 */
@Composable
fun MainScreen(
  onOpenBudget: () -> Unit,
  onOpenHistory: () -> Unit,
  showWelcome: Boolean,
  onRequestNotificationPermission: () -> Unit,
  shortcut: LauncherShortcut,
  onShortcutHandled: () -> Unit,
  onNavigateToSettings: () -> Unit = {},
  budgetViewModel: BudgetViewModel = hiltViewModel(),
  viewModel: MainScreenViewModel = hiltViewModel(),
) {
  val context = LocalContext.current
  val state by viewModel.uiState.collectAsStateWithLifecycle()
  val budgetState by budgetViewModel.uiState.collectAsStateWithLifecycle()
  val tutorialStage = state.tutorialStage
  val tutorialBoxCompleted = state.tutorialBoxCompleted

  // Keyed on the budget view model, so the scanner gets the same lambda across recompositions; a
  // scanned amount lands in the budget input as text.
  val onScannedAmount = remember(budgetViewModel) { { amount: String ->
    budgetViewModel.setInput(amount)
  } }
  // Keyed on context; each failed scan shows a short toast.
  val onScannedFailed = remember(context) { {
    Toast.makeText(context, context.getString(R.string.receipt_parse_failed), Toast.LENGTH_SHORT).show()
  } }
  val receiptScannerState =
    rememberReceiptScanner(
      onScanned = onScannedAmount,
      onFailed = onScannedFailed,
    )

  // A view period picked on this screen wins, then the budget's own period, then DAILY. For
  // example, with no picked period and a weekly budget, the view is weekly; with neither set, it
  // is DAILY.
  val viewPeriod = state.selectedViewPeriod ?: budgetState.budgetSettings?.period ?: BudgetPeriod.DAILY

  // A Unit key runs this once per entry into composition, not on each recomposition.
  LaunchedEffect(Unit) { onRequestNotificationPermission() }
  // None is never acknowledged; any other shortcut is done, then reported as handled, each time it
  // changes: a new entry is this screen's editor, the receipt shortcut opens the camera sheet.
  LaunchedEffect(shortcut) {
    when (shortcut) {
      LauncherShortcut.None -> return@LaunchedEffect
      LauncherShortcut.NewTransaction -> Unit
      LauncherShortcut.ScanReceipt -> receiptScannerState.launch()
    }
    onShortcutHandled()
  }
  // Keying on walletSheetOpened reruns this whenever that flag changes, so onWelcomeShown can be
  // called again with the current stage while showWelcome stays true.
  LaunchedEffect(showWelcome, state.walletSheetOpened) {
    if (showWelcome) viewModel.onWelcomeShown(tutorialStage)
  }
  LaunchedEffect(Unit) {
    // Reads the current .value of both flows once, at first composition. If neither a picked
    // period nor budget settings exist at that moment, the budget screen opens; settings that load
    // later do not retrigger this check.
    if (viewModel.uiState.value.selectedViewPeriod == null && budgetViewModel.uiState.value.budgetSettings == null) {
      onOpenBudget()
    }
  }

  val showTutorialBox = !tutorialBoxCompleted
  val tutorialBoxState = rememberTutorialBoxState()
  // Only a change to true dismisses the box, with Completed as the source; a change to false does
  // nothing.
  LaunchedEffect(tutorialBoxCompleted) {
    if (tutorialBoxCompleted) {
      tutorialBoxState.dismiss(com.branerio.app.minus.presentation.ui.tutorial.InlineTutorialDismissSource.Completed)
    }
  }

  val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
  // On API 28 and up, the long version code is cut to an Int by toInt(). Older devices read the
  // deprecated int field.
  val versionCode =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      packageInfo.longVersionCode.toInt()
    } else {
      @Suppress("DEPRECATION") packageInfo.versionCode
    }

  ChangelogGate(versionCode, null) {
    // Both callbacks come from MainScreenLambda1 with indices 0 and 1. They are rebuilt whenever
    // the view model or the tutorial stage changes.
    TutorialBox(
      showTutorialBox,
      remember(viewModel, tutorialStage) { MainScreenLambda1(viewModel, tutorialStage, 0) },
      tutorialBoxState,
      { step -> MainScreenTutorialTooltip(step) },
      remember(viewModel, tutorialStage) { MainScreenLambda1(viewModel, tutorialStage, 1) },
    ) {
    MainScreenContent(
      showTutorialBox = showTutorialBox,
      viewModel = viewModel,
      tutorialStage = tutorialStage,
      tutorialBoxState = tutorialBoxState,
      budgetViewModel = budgetViewModel,
      onOpenBudget = onOpenBudget,
      onOpenHistory = onOpenHistory,
      receiptScannerState = receiptScannerState,
      showWelcome = showWelcome,
      state = state,
      budgetState = budgetState,
      onNavigateToSettings = onNavigateToSettings,
    )
    }
  }
}

/** The first-launch coach mark of [step], by the tutorial marks of the main screen. */
@Composable
internal fun MainScreenTutorialTooltip(step: Int) {
  // Step 0 has only a description, steps 1 to 8 have a title and a description, and any other step
  // gives null.
  val texts = when (step) {
    0 -> null to R.string.tutorial_numpad_description
    1 -> R.string.tutorial_budget_pill_title to R.string.tutorial_budget_pill_description
    2 -> R.string.tutorial_settings_title to R.string.tutorial_settings_description
    3 -> R.string.tutorial_comment_title to R.string.tutorial_comment_description
    4 -> R.string.tutorial_recurrent_title to R.string.tutorial_recurrent_description
    5 -> R.string.tutorial_analytics_title to R.string.tutorial_analytics_description
    6 -> R.string.tutorial_privacy_title to R.string.tutorial_privacy_description
    7 -> R.string.tutorial_calc_title to R.string.tutorial_calc_description
    8 -> R.string.tutorial_credit_toggle_title to R.string.tutorial_credit_toggle_description
    else -> null
  }
  // An unknown step renders an empty Text; a missing title is passed to TutorialTooltip as null.
  if (texts == null) Text("") else TutorialTooltip(texts.first?.let { stringResource(it) }, stringResource(texts.second), null)
}

/** The history panel's coach mark of [step]: its entries, upcoming charges and past period. */
@Composable
internal fun HistoryTutorialTooltip(step: Int) {
  // Only steps 0 to 2 exist here, and each has a title.
  val texts = when (step) {
    0 -> R.string.tutorial_history_transaction_title to R.string.tutorial_history_transaction_description
    1 -> R.string.tutorial_history_recurrent_title to R.string.tutorial_history_recurrent_description
    2 -> R.string.tutorial_history_past_period_title to R.string.tutorial_history_past_period_description
    else -> null
  }
  if (texts == null) Text("") else TutorialTooltip(stringResource(texts.first), stringResource(texts.second), null)
}
