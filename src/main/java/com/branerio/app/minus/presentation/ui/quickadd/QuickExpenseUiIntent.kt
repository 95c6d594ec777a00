package com.branerio.app.minus.presentation.ui.quickadd

/** What the quick-add sheet asks of [QuickExpenseViewModel]. */
sealed interface QuickExpenseUiIntent {
    /** The amount field's text as typed; the view model keeps only a keypad amount of it. */
    data class AmountChanged(val raw: String) : QuickExpenseUiIntent

    /** A category chip was tapped: it is selected, or unselected when it already was. */
    data class CategoryToggled(val name: String) : QuickExpenseUiIntent

    data object Save : QuickExpenseUiIntent
}
