/*
 * Checks that MinusTheme picks its colour scheme from its arguments, and that
 * ThemeManager.applyUserSettings copies a UserSettings into the app's theme globals. The first
 * test composes four themes at once and records the MaterialTheme.colorScheme each one provides.
 * The second reads the globals straight after the call.
 */
package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.domain.model.ThemeMode
import com.branerio.app.minus.domain.model.TypographyMode
import com.branerio.app.minus.domain.model.UserSettings
import com.branerio.app.minus.presentation.appColorScheme
import com.branerio.app.minus.presentation.appContrast
import com.branerio.app.minus.presentation.appTheme
import com.branerio.app.minus.presentation.appTypography
import com.branerio.app.minus.presentation.dynamicColorEnabled
import com.branerio.app.minus.presentation.isAmoledEnabled
import com.branerio.app.minus.presentation.isRoundedFontEnabled
import com.branerio.app.minus.presentation.ui.theme.schemes.pinkLightScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ThemeTest {
    /**
     * A compose rule is needed only for the first test, to run the composition.
     */
    @get:Rule val rule = createComposeRule()

    @Test fun minusThemePicksBrandPaletteContrastAndAmoled() {
        // Filled from inside the composition, keyed by the case each theme call stands for.
        val seen = mutableMapOf<String, ColorScheme>()
        // All four themes sit in one composition; each content lambda records the scheme of its
        // own theme.
        rule.setContent {
            MinusTheme(darkTheme = false) { seen["brand"] = MaterialTheme.colorScheme }
            MinusTheme(false, colorScheme = AppColorScheme.PINK) { seen["pink"] = MaterialTheme.colorScheme }
            MinusTheme(true, contrastMode = ContrastMode.HIGH) { seen["high"] = MaterialTheme.colorScheme }
            MinusTheme(true, amoled = true, colorScheme = AppColorScheme.BLUE) { seen["amoled"] = MaterialTheme.colorScheme }
        }
        // Ensures the composition has run and every entry of `seen` is filled before it is read.
        rule.waitForIdle()
        assertEquals(Color(0xFF516526), seen.getValue("brand").primary)
        // The PINK light case must be the very pinkLightScheme value, not only share its primary
        // colour.
        assertEquals(pinkLightScheme, seen.getValue("pink"))
        assertEquals(Color(0xFFB40084), seen.getValue("pink").primary)
        assertEquals(Color(0xFFE1FAAA), seen.getValue("high").primary)
        assertEquals(Color(0xFFBEC2FF), seen.getValue("amoled").primary)
        // With amoled on, background and surface are black even though the BLUE scheme is chosen.
        assertEquals(Color.Black, seen.getValue("amoled").background)
        assertEquals(Color.Black, seen.getValue("amoled").surface)
    }

    @Test fun applyUserSettingsCopiesThemeSettingsIntoTheGlobals() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Every theme field of the settings is set to a value that can be checked against its
        // global below.
        ThemeManager.applyUserSettings(
            context,
            UserSettings(
                themeMode = ThemeMode.DARK, typographyMode = TypographyMode.STANDARD,
                isRoundedFontEnabled = false, isAmoledEnabled = true, colorScheme = AppColorScheme.CYAN,
                contrastMode = ContrastMode.MEDIUM, dynamicColorEnabled = true, language = "system",
            ),
        )
        assertEquals(ThemeMode.DARK, appTheme)
        assertEquals(TypographyMode.STANDARD, appTypography)
        // The rounded font flag is read from the context, unlike the other globals.
        assertFalse(context.isRoundedFontEnabled)
        assertTrue(isAmoledEnabled)
        assertEquals(AppColorScheme.CYAN, appColorScheme)
        assertEquals(ContrastMode.MEDIUM, appContrast)
        assertTrue(dynamicColorEnabled)
    }
}
