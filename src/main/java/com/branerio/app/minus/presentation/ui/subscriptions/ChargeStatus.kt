package com.branerio.app.minus.presentation.ui.subscriptions

/** Where one charge of a recurring entry stands on its day: settled, or still to settle. */
enum class ChargeStatus { PAID, SKIPPED, OVERDUE, DUE_TODAY, UPCOMING }
