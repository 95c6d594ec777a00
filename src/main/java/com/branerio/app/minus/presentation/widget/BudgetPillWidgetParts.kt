package com.branerio.app.minus.presentation.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** Narrower than this, the pill's texts shrink; from [WIDE_WIDTH] on they grow. */
val COMPACT_WIDTH = 150.dp
val WIDE_WIDTH = 250.dp

/** The space around the pill inside the widget. */
val PILL_PADDING = 4.dp

/** From this height the pill has room for the next allocation's line. */
val SECONDARY_LINE_MIN_HEIGHT = 72.dp

/** The pill's state, written by updateBudgetPillWidget. */
val viewPeriodKey = stringPreferencesKey("budget_pill_view_period")
val hasBudgetKey = booleanPreferencesKey("budget_pill_has_budget")
val remainingKey = stringPreferencesKey("budget_pill_remaining")
val currencyKey = stringPreferencesKey("budget_pill_currency")
val progressKey = floatPreferencesKey("budget_pill_progress")
val overBudgetKey = booleanPreferencesKey("budget_pill_over_budget")
val overPeriodKey = booleanPreferencesKey("budget_pill_over_period")
val nextAllocationKey = stringPreferencesKey("budget_pill_next_allocation")

/** The pill's colours: its [track], the [fill] of the spent share, and its texts' [content] colour. */
data class PillColors(val track: Color, val fill: Color, val content: Color)

/** The pill's full-width track. */
@Composable
fun PillTrack(color: Color) {
    Box(modifier = GlanceModifier.fillMaxSize().cornerRadius(100.dp).background(ColorProvider(color))) {}
}

/** The spent share ([progress], 0 to 1) of the track's [widthDp] from its start. */
@Composable
fun PillFill(color: Color, progress: Float, widthDp: Float, heightDp: Float) {
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        Box(
            modifier = GlanceModifier.width((widthDp * progress.coerceIn(0f, 1f)).dp).height(heightDp.dp)
                .cornerRadius(100.dp).background(ColorProvider(color))
        ) {}
    }
}

/** One centred status line (no budget, or a limit passed), with the next allocation below it when there is one. */
@Composable
fun CentredStatus(text: String, secondaryLine: String?, labelFontSize: TextUnit, contentColor: Color) {
    Column(modifier = GlanceModifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, style = TextStyle(color = ColorProvider(contentColor), fontSize = labelFontSize, fontWeight = FontWeight.Medium))
        if (secondaryLine != null) {
            Text(text = secondaryLine, style = TextStyle(color = ColorProvider(contentColor), fontSize = labelFontSize * 0.8f))
        }
    }
}

/** The period's [label] (and the next allocation below it) beside what is left, [value]. */
@Composable
fun LabelAndAmount(
    label: String,
    secondaryLabel: String?,
    value: String,
    labelFontSize: TextUnit,
    valueFontSize: TextUnit,
    horizontalSpaceDp: Float,
    contentColor: Color,
) {
    Row(modifier = GlanceModifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalAlignment = Alignment.CenterVertically) {
        Column {
            Text(text = label, style = TextStyle(color = ColorProvider(contentColor), fontSize = labelFontSize))
            if (secondaryLabel != null) {
                Text(text = secondaryLabel, style = TextStyle(color = ColorProvider(contentColor), fontSize = labelFontSize * 0.8f))
            }
        }
        Spacer(modifier = GlanceModifier.width(horizontalSpaceDp.dp))
        Text(text = value, style = TextStyle(color = ColorProvider(contentColor), fontSize = valueFontSize, fontWeight = FontWeight.Bold))
    }
}
