package com.branerio.app.minus.domain.model

/** The steps of the first-launch coach marks, in order. */
enum class FirstLaunchTutorialStage { TAP_ANY_NUMBER, TAP_ANALYTICS, COMPLETED }
