/*
 * Draws a home-screen widget that shows the total spent, formatted in a currency, next to a tinted
 * plus button. provideGlance wraps WidgetContent in GlanceTheme, and WidgetContent reads spend,
 * budget and currency from the widget's Preferences state and passes them to ExpenseWidgetContent.
 * ExpenseWidgetContent reads the current size, derives flags, paddings, font sizes and a button
 * size from it, and then picks the horizontal or the vertical layout. Both layouts end in
 * PlusButton, and both the whole widget and the button run OpenAddExpenseSheetCallback when
 * tapped.
 */
package com.branerio.app.minus.presentation.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.branerio.app.minus.R
import logcat.logcat

/**
 * In responsive mode Glance composes the content once for each listed size, and the launcher shows
 * the best fit, so LocalSize.current inside the content is one of these four sizes rather than the
 * exact cell size.
 */
class ExpenseWidget : GlanceAppWidget() {
    // Responsive sizes: (60x40), (80x40), (180x50), (100x100)
    override val sizeMode =
        SizeMode.Responsive(
            setOf(
                DpSize(60.dp, 40.dp),
                DpSize(80.dp, 40.dp),
                DpSize(180.dp, 50.dp),
                DpSize(100.dp, 100.dp)
            )
        )

    // Optional text parameters override the string resource lookups.
    @Composable
    internal fun ExpenseWidgetContent(
        spend: Int,
        budget: Int,
        currency: String,
        context: Context? = null,
        totalSpentLabel: String? = null,
        addExpenseLabel: String? = null
    ) {
        // A caller may pass a context and both labels to render without reading string resources;
        // when they are null, the Glance local context and the resource strings are used.
        val ctx = context ?: LocalContext.current

        // Use provided strings if present otherwise fall back to resource lookup
        val totalSpentText = totalSpentLabel ?: ctx.getString(R.string.total_spent)
        val addExpenseText = addExpenseLabel ?: ctx.getString(R.string.widget_add_expense_label)

        val size = LocalSize.current

        logcat { "ExpenseWidget size: width=${size.width}, height=${size.height}" }

        // Worked values for the listed sizes: 60x40 and 80x40 give horizontal, small and tiny;
        // 180x50 gives horizontal and small; 100x100 is also horizontal, because its height is
        // under 180dp and its width equals its height.
        val isHorizontal = size.height < 180.dp && size.width >= size.height
        val isSmall = size.height <= 50.dp
        // Every tiny size is also small, so each when below tests isTiny first and the first
        // matching branch wins.
        val isTiny = size.height <= 40.dp

        // For 180x50 the isSmall branch applies, so the vertical padding is 4dp and the horizontal
        // padding is 8dp; 16dp is used only when no flag is set.
        val contentPadding =
            when {
                isTiny -> 2.dp
                isSmall -> 4.dp
                isHorizontal -> 8.dp
                else -> 16.dp
            }
        val horizontalContentPadding =
            when {
                isTiny -> 4.dp
                isSmall -> 8.dp
                isHorizontal -> 12.dp
                else -> 16.dp
            }

        val labelFontSize =
            when {
                isTiny -> 12.sp
                isSmall -> 12.sp
                isHorizontal -> 14.sp
                else -> 16.sp
            }
        // For 100x100 only isHorizontal is set, so the label is 14sp and the amount is 16sp; the
        // 28sp amount needs a size that is neither small nor horizontal.
        val amountFontSize =
            when {
                isTiny -> 12.sp
                isSmall -> 14.sp
                isHorizontal -> 16.sp
                else -> 28.sp
            }
        // Tiny sizes get a 12dp button; small or horizontal sizes such as 180x50 and 100x100 get
        // 28dp; 48dp is reached only in the remaining case.
        val buttonSize =
            when {
                isTiny -> 12.dp
                isSmall || isHorizontal -> 28.dp
                else -> 48.dp
            }

        // The clickable comes before the padding, so the whole background is the tap target while
        // the padding only insets the children.
        Box(
            modifier =
                GlanceModifier
                    .fillMaxSize()
                    .widgetBackground(GlanceTheme.colors.surface)
                    .clickable(
                        actionRunCallback<OpenAddExpenseSheetCallback>()
                    ).padding(horizontal = horizontalContentPadding, vertical = contentPadding)
        ) {
            // Both branches get the same label, amount and sizes; only the arrangement differs.
            // The amount is formatted from spend and currency.
            if (isHorizontal) {
                HorizontalExpenseContent(
                    label = totalSpentText,
                    amount = formatWidgetCurrency(spend, currency),
                    labelSize = labelFontSize,
                    amountSize = amountFontSize,
                    plusButtonSize = buttonSize,
                    addLabel = addExpenseText
                )
            } else {
                VerticalExpenseContent(
                    label = totalSpentText,
                    amount = formatWidgetCurrency(spend, currency),
                    labelSize = labelFontSize,
                    amountSize = amountFontSize,
                    plusButtonSize = buttonSize,
                    addLabel = addExpenseText
                )
            }
        }
    }

    @Composable
    private fun HorizontalExpenseContent(
        label: String,
        amount: String,
        labelSize: TextUnit,
        amountSize: TextUnit,
        plusButtonSize: Dp,
        addLabel: String
    ) {
        Row(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // defaultWeight lets the text column take the width left over, which keeps the button
            // at the end of the row; maxLines = 1 stops the text from wrapping in low heights.
            Column(
                modifier = GlanceModifier.defaultWeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    style =
                        TextStyle(
                            color = GlanceTheme.colors.onSurfaceVariant,
                            fontSize = labelSize
                        ),
                    maxLines = 1
                )
                Text(
                    text = amount,
                    style =
                        TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontSize = amountSize,
                            fontWeight = FontWeight.Bold
                        ),
                    maxLines = 1
                )
            }

            PlusButton(addLabel, plusButtonSize)
        }
    }

    @Composable
    fun PlusButton(
        addLabel: String,
        plusButtonSize: Dp
    ) {
        // The button has its own clickable with the same callback as the outer box, so a tap on it
        // opens the same sheet.
        Box(
            modifier = GlanceModifier
                .size(plusButtonSize)
                .clickable(
                    actionRunCallback<OpenAddExpenseSheetCallback>()
                ),
            contentAlignment = Alignment.Center
        ) {
            // The star shape is only a backdrop tinted with the primary color, so it has no
            // content description.
            Image(
                provider = ImageProvider(R.drawable.shape_soft_star_1),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(GlanceTheme.colors.primary)
            )

            // The plus icon is half the button size and carries the accessible label, tinted to
            // contrast with the primary backdrop.
            Image(
                provider = ImageProvider(R.drawable.ic_plus),
                contentDescription = addLabel,
                modifier = GlanceModifier.size(plusButtonSize / 2),
                colorFilter = ColorFilter.tint(GlanceTheme.colors.onPrimary)
            )
        }
    }

    @Composable
    private fun VerticalExpenseContent(
        label: String,
        amount: String,
        labelSize: TextUnit,
        amountSize: TextUnit,
        plusButtonSize: Dp,
        addLabel: String
    ) {
        // The vertical layout stacks the label, a 4dp gap and the amount at the top left, and the
        // button sits in the lower right.
        Column(
            modifier = GlanceModifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                style =
                    TextStyle(
                        color = GlanceTheme.colors.onSurfaceVariant,
                        fontSize = labelSize
                    )
            )

            Spacer(GlanceModifier.height(4.dp))

            Text(
                text = amount,
                style =
                    TextStyle(
                        color = GlanceTheme.colors.onSurface,
                        fontSize = amountSize,
                        fontWeight = FontWeight.Bold
                    )
            )

            // This weighted spacer takes all the free height and pushes the button row to the
            // bottom.
            Spacer(GlanceModifier.defaultWeight())

            // Place the plus button aligned to the right within the lower area of the widget
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                PlusButton(addLabel, plusButtonSize)
            }
        }
    }

    @Composable
    private fun WidgetContent() {
        // currentState reads this widget instance's Preferences. A missing key falls back to a
        // default, so a widget with no stored state shows a spend of 0 with "USD".
        val prefs = currentState<Preferences>()
        val spend = prefs[intPreferencesKey("spend")] ?: 0
        val budget = prefs[intPreferencesKey("budget")] ?: 1
        val currency = prefs[stringPreferencesKey("currency")] ?: "USD"

        ExpenseWidgetContent(spend, budget, currency)
    }

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId
    ) {
        // GlanceTheme must wrap the content, because every GlanceTheme.colors value used in the
        // layouts is read from it.
        provideContent {
            GlanceTheme {
                WidgetContent()
            }
        }
    }
}
