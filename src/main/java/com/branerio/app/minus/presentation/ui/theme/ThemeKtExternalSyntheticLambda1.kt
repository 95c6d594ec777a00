/*
 * Holds a full set of theme choices and the content they apply to. When invoked as a composable,
 * it passes them unchanged to MinusTheme.
 */
package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.runtime.Composable
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.domain.model.TypographyMode

class ThemeKtExternalSyntheticLambda1(
    private val darkTheme: Boolean,
    private val amoled: Boolean,
    private val typographyMode: TypographyMode,
    private val roundedFont: Boolean,
    private val colorScheme: AppColorScheme,
    private val contrastMode: ContrastMode,
    private val dynamicColor: Boolean,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so they must stay in the order MinusTheme declares
        // its parameters.
        MinusTheme(
            darkTheme,
            amoled,
            typographyMode,
            roundedFont,
            colorScheme,
            contrastMode,
            dynamicColor,
            content,
        )
    }
}
