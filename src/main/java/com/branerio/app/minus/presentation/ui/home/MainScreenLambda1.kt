/*
 * Sends the main screen view model a SetTutorialBoxCompleted intent for the captured stage,
 * logging a debug line first.
 */
package com.branerio.app.minus.presentation.ui.home

import com.branerio.app.minus.domain.model.FirstLaunchTutorialStage
import logcat.LogPriority
import logcat.logcat

/**
 * The TutorialBox callbacks: classId 0 marks the first-launch tutorial as completed,
 * any other value reopens it.
 */
class MainScreenLambda1(
    private val model: MainScreenViewModel,
    private val stage: FirstLaunchTutorialStage,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        // Id 0 is the completion callback and sends true; any other id, such as the 1 that
        // MainScreenLambda11 uses for reopening, sends false.
        if (classId != 0) {
            logcat("ISAAC:MainScreen", LogPriority.DEBUG) {
                "First-launch tutorial reopened: a gated target became measurable"
            }
            model.processIntent(MainScreenUiIntent.SetTutorialBoxCompleted(false), stage)
        } else {
            logcat("ISAAC:MainScreen", LogPriority.DEBUG) { "First-launch tutorial completed" }
            model.processIntent(MainScreenUiIntent.SetTutorialBoxCompleted(true), stage)
        }
    }
}
