package com.branerio.app.minus.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Work the activity launches in its lifecycle scope: the period-end check, at each start (kind 0,
 * once onboarding is done: finishing onboarding runs it itself) or when asked (kind 1).
 */
class OnStartJob(
    private val activity: MainActivity,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> if (activity.settingsRepository.getSettings().onboardingCompleted) activity.runMidnightEndingCheck()
            else -> activity.runMidnightEndingCheck()
        }
    }
}
