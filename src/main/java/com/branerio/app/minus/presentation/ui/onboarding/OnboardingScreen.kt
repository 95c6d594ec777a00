package com.branerio.app.minus.presentation.ui.onboarding

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetSettings
import java.math.BigDecimal
import logcat.LogPriority
import logcat.logcat

private const val TAG = "ROBIN:OnboardingScreen"

/** The steps the welcome page walks through, in order. */
private val onboardingSteps = listOf(
    StepItem(1, R.string.onboarding_step_period_title, R.string.onboarding_step_period_subtitle),
    StepItem(2, R.string.onboarding_step_spend_title, R.string.onboarding_step_spend_subtitle),
    StepItem(3, R.string.onboarding_step_left_title, R.string.onboarding_step_left_subtitle),
)

/**
 * The welcome page, then the finish-date selector once "Set budget" is tapped. A null [viewModel]
 * means the Hilt one. [onOnboardingCompleted] runs when the view model reports completion.
 */
@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel?, onOnboardingCompleted: () -> Unit) {
    val vm = viewModel ?: hiltViewModel<OnboardingViewModel>()
    val onCompleted by rememberUpdatedState(onOnboardingCompleted)
    var showFinishDateSelector by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(vm) {
        vm.effects.collect { effect ->
            logcat(TAG, LogPriority.DEBUG) { "OnboardingScreen received effect: $effect" }
            // OnboardingFailed passes through with no action.
            if (effect == OnboardingUiEffect.OnboardingCompleted) {
                logcat(TAG, LogPriority.DEBUG) { "OnboardingScreen -> invoking onOnboardingCompleted()" }
                onCompleted()
            }
        }
    }

    if (showFinishDateSelector) {
        FinishDateSelector(
            weeklyBudget = BigDecimal.ZERO,
            currency = BudgetSettings.DEFAULT.currencyCode,
            onBackPressed = { showFinishDateSelector = false },
            onApply = { start, finish, period ->
                vm.processIntent(OnboardingUiIntent.FinishDatesSelected(start, finish, period))
            },
        )
    } else {
        WelcomePage(onSetBudget = { showFinishDateSelector = true })
    }
}

@Composable
private fun WelcomePage(onSetBudget: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineLarge)
            onboardingSteps.forEach { step -> Step(step.number, step.titleRes, step.subtitleRes) }
            Spacer(Modifier.weight(1f))
            Button(onClick = onSetBudget, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.onboarding_set_budget_button))
            }
        }
    }
}

@Composable
private fun Step(number: Int, @StringRes titleRes: Int, @StringRes subtitleRes: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primaryContainer, modifier = Modifier.size(36.dp)) {
            Box(contentAlignment = Alignment.Center) {
                Text(number.toString(), style = MaterialTheme.typography.titleMedium)
            }
        }
        Column {
            Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium)
            Text(
                stringResource(subtitleRes),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
