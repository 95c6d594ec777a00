/*
 * Draws the appearance page's choice controls and a sample of the budget display. Every text
 * choice goes through OptionButtonRow, which turns (key, label) pairs into a row of toggle buttons
 * and reports the tapped key. The callers fix only the keys and labels, so the keys they list must
 * be the exact strings held in the settings state. ColorSchemeSection instead draws one round
 * swatch per AppColorScheme entry, coloured through appScheme. MockBudgetDisplay reads the
 * surrounding MaterialTheme, so it shows whatever colours and type are applied around it.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.domain.model.ContrastMode
import com.branerio.app.minus.presentation.ui.theme.appScheme

/**
 * One connected row of toggle buttons, one per (key, label) of [options]; the one whose key is
 * [selectedValue] is checked, and a tap reports its key to [onValueChange].
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun OptionButtonRow(options: List<Pair<String, String>>, selectedValue: String, onValueChange: (String) -> Unit) {
    // Each button gets weight 1f, so the buttons share the row's width equally. For example, three
    // buttons split it into thirds, less the two 2dp gaps. maxLines = 1 stops a long label from
    // making one button taller than the rest.
    FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        options.forEach { (key, label) ->
            ToggleButton(
                checked = selectedValue == key,
                onCheckedChange = { onValueChange(key) },
                modifier = Modifier.weight(1f),
            ) { Text(label, maxLines = 1) }
        }
    }
}

/** The theme choice: system, light or dark (`ThemeMode` names). */
@Composable
fun ThemeSection(selectedValue: String, onValueChange: (String) -> Unit) {
    // These keys line up with the "LIGHT"/"DARK" test in AppearanceOptionsScreen, which treats any
    // other value as following the system.
    OptionButtonRow(
        listOf("SYSTEM" to stringResource(R.string.settings_theme_system), "LIGHT" to "Light", "DARK" to "Dark"),
        selectedValue,
        onValueChange,
    )
}

/** The contrast choice (`ContrastMode` names). */
@Composable
fun ContrastSection(selectedValue: String, onValueChange: (String) -> Unit) {
    Column {
        Text(stringResource(R.string.settings_contrast_title), style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(vertical = 8.dp))
        OptionButtonRow(listOf("NORMAL" to "Normal", "MEDIUM" to "Medium", "HIGH" to "High"), selectedValue, onValueChange)
    }
}

/** The palettes of `ui/theme/schemes`, one swatch each in its primary colour; the chosen one is ringed. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColorSchemeSection(selected: AppColorScheme, isDark: Boolean, onColorSchemeChange: (AppColorScheme) -> Unit) {
    // The swatches always use ContrastMode.NORMAL, so they change between light and dark but not
    // with the contrast setting.
    FlowRow(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The modifier order sets the sizes. The 3dp ring is drawn on the 40dp box; the 4dp
        // padding then leaves a 32dp swatch (40 − 2 × 4) with a 1dp gap inside the ring. clickable
        // and the test tag come after the padding, so they cover only the 32dp swatch.
        AppColorScheme.entries.forEach { scheme ->
            Box(
                Modifier
                    .size(40.dp)
                    .then(if (scheme == selected) Modifier.border(3.dp, MaterialTheme.colorScheme.onSurface, CircleShape) else Modifier)
                    .padding(4.dp)
                    .background(appScheme(scheme, isDark, ContrastMode.NORMAL).primary, CircleShape)
                    .clickable { onColorSchemeChange(scheme) }
                    .testTag("ColorScheme${scheme.name}"),
            )
        }
    }
}

/** The type scale choice (`TypographyMode` names). */
@Composable
fun TypographySection(selectedValue: String, onValueChange: (String) -> Unit) {
    OptionButtonRow(listOf("EXPRESSIVE" to "Expressive", "STANDARD" to "Standard"), selectedValue, onValueChange)
}

/** The app's language: the device's, or one of the listed language tags. */
@Composable
fun LanguageSection(selectedValue: String, onValueChange: (String) -> Unit) {
    // The system option reuses the theme's "system" label, and its key is the lower-case "system".
    Column {
        OptionButtonRow(
            listOf("system" to stringResource(R.string.settings_theme_system), "en" to "English", "es" to "Español"),
            selectedValue,
            onValueChange,
        )
        Text(
            stringResource(R.string.settings_language_disclaimer),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

/** A sample of the budget pill in the current colours and [typography] (`TypographyMode` name). */
@Composable
fun MockBudgetDisplay(typography: String) {
    // Only "EXPRESSIVE" picks the emphasized styles; any other value, including an unknown one,
    // falls back to the standard styles.
    val amountStyle = if (typography == "EXPRESSIVE") MaterialTheme.typography.displayLargeEmphasized else MaterialTheme.typography.displayLarge
    val dayStyle = if (typography == "EXPRESSIVE") MaterialTheme.typography.titleLargeEmphasized else MaterialTheme.typography.titleLarge
    // The container colour and the extraLarge shape come from the surrounding MaterialTheme, so
    // the sample shows the colours currently applied around it.
    Surface(
        Modifier.fillMaxWidth().padding(16.dp).testTag("MockBudgetDisplay"),
        shape = MaterialTheme.shapes.extraLarge,
        color = MaterialTheme.colorScheme.primaryContainer,
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("Today", style = dayStyle)
            // Every typography draws the amount at the same size.
            Text("\$5", style = amountStyle.copy(fontSize = 32.sp), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End)
        }
    }
}
