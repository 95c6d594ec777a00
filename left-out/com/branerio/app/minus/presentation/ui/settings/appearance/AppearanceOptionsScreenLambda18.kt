/*
 * Redraws one section with the captured value and callback: switch 0 draws LanguageSection, 1
 * draws ContrastSection, and any other value draws ThemeSection.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack

class AppearanceOptionsScreenLambda18(
    val selectedValue: String,
    val onValueChange: (String) -> Unit,
    changedFlags: Int,
    val switch: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (switch) {
            0 -> {
                // Each branch passes Stack.updateChangedFlags(1) to the section as its change
                // flags.
                MockDisplayKt.LanguageSection(selectedValue, onValueChange, composer, Stack.updateChangedFlags(1))
            }

            1 -> {
                MockDisplayKt.ContrastSection(selectedValue, onValueChange, composer, Stack.updateChangedFlags(1))
            }

            else -> {
                MockDisplayKt.ThemeSection(selectedValue, onValueChange, composer, Stack.updateChangedFlags(1))
            }
        }
    }
}
