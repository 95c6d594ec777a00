/*
 * Fills the appearance settings lazy list. When the list runs this function on its interval
 * content, it appends six items in a fixed order, and each item wraps a composable lambda that
 * captures the settings state and the callbacks for that section. The theme, typography and
 * language items are the classId-0 forms of the group lambdas in this package, and each of those
 * builds its own column body.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.`SliderDefaults$$ExternalSyntheticLambda3`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.presentation.ui.settings.SettingsUiState
import com.branerio.app.minus.presentation.ui.settings.features.FeatureLabScreenLambda4

class AppearanceOptionsScreenLambda0(
    val state: SettingsUiState,
    val onFeatureFirst: () -> Unit,
    val onFeatureSecond: () -> Unit,
    val onRoundedFontChange: () -> Unit,
    val onColorSchemeChange: (AppColorScheme) -> Unit,
    val onThemeChange: (String) -> Unit,
    val onContrastChange: (String) -> Unit,
    val onTypographyChange: (String) -> Unit,
    val onLanguageChange: (String) -> Unit,
    val isDark: Boolean
) : Function1<LazyListIntervalContent, Unit> {
    /**
     * The order of the item calls is the order on screen. Each ComposableLambdaImpl pairs a lambda
     * with its own fixed key and has tracking switched on.
     */
    override fun invoke(invoke: LazyListIntervalContent) {
        invoke.item(content = ComposableLambdaImpl(`SliderDefaults$$ExternalSyntheticLambda3`(7, state), true, -1555986134))
        // This is the theme group. The trailing 0 selects the list-item form, which then wraps the
        // same captured values in a classId-1 copy for its body.
        invoke.item(content = ComposableLambdaImpl(AppearanceOptionsScreenLambda4(state, isDark, onColorSchemeChange, onThemeChange, onContrastChange, 0), true, -1485855775))
        invoke.item(content = ComposableLambdaImpl(FeatureLabScreenLambda4(state, onFeatureFirst, onFeatureSecond, 1), true, -1861689246))
        invoke.item(content = ComposableLambdaImpl(AppearanceOptionsScreenLambda6(state, onTypographyChange, onRoundedFontChange, 0), true, 2057444579))
        // This is the language group. It gets only the state and the language callback, not
        // isDark.
        invoke.item(content = ComposableLambdaImpl(AppearanceOptionsScreenLambda7(state, onLanguageChange, 0), true, 1681611108))
        // The last item reuses a shared lambda from MockDisplayKt, so it captures no state or
        // callbacks from this class.
        invoke.item(content = MockDisplayKt.`lambda$1305777637`)
    }
}
