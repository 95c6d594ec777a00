package com.branerio.app.minus.presentation.ui.quickadd

/** One-time effects of [QuickExpenseViewModel] for [QuickExpenseActivity]. */
sealed interface QuickExpenseUiEffect {
    /** The entry was stored ([queuedForNextPeriod]: held for the next period instead). */
    data class Saved(val queuedForNextPeriod: Boolean) : QuickExpenseUiEffect
}
