/*
 * When the splash screen's exit animation ends, this listener removes the splash view and then
 * switches the activity to edge-to-edge display. It ignores the start, cancel and repeat
 * callbacks.
 */
package com.branerio.app.minus.presentation

import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreenViewProvider

/**
 * The splash view is removed before edge-to-edge is turned on.
 */
class EndAnimationListener( private val provider: SplashScreenViewProvider, private val activity: MainActivity ) : android.animation.Animator.AnimatorListener { override fun onAnimationStart(animation: android.animation.Animator) {} override fun onAnimationEnd(animation: android.animation.Animator) { provider.remove(); activity.enableEdgeToEdge() } override fun onAnimationCancel(animation: android.animation.Animator) {} override fun onAnimationRepeat(animation: android.animation.Animator) {} }
