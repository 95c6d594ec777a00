/*
 * Binds a fixed text to a string callback as a no-argument action; every variant calls
 * onText(text).
 */
package com.branerio.app.minus.presentation.ui.editor.category

class CategoryToolbarTextCallback(
    val onText: (String) -> Unit,
    val text: String,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> onText(text)
            1 -> onText(text)
            else -> onText(text)
        }
    }
}
