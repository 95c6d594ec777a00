/*
 * Lists the app's home-screen widgets in a bottom sheet. Each card shows a static Compose
 * imitation of the widget with its title and description, and a tap asks the launcher to pin that
 * widget. A private fixed list pairs each widget's string resources and receiver class with its
 * size values and a preview lambda. The sheet places each lambda in a box of the item's preview
 * height and gives it a width modifier. Every preview except the two pill-shaped ones draws on the
 * rounded widgetCard surface, and five of them reuse FigurePreview with sample figures.
 */
package com.branerio.app.minus.presentation.ui.settings.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.widget.AddExpenseWidgetReceiver
import com.branerio.app.minus.presentation.widget.AverageSpendWidgetReceiver
import com.branerio.app.minus.presentation.widget.BudgetOverviewWidgetReceiver
import com.branerio.app.minus.presentation.widget.BudgetPillWidgetReceiver
import com.branerio.app.minus.presentation.widget.CompleteBudgetWidgetReceiver
import com.branerio.app.minus.presentation.widget.DaysCountdownWidgetReceiver
import com.branerio.app.minus.presentation.widget.ExpenseWidgetReceiver
import com.branerio.app.minus.presentation.widget.HeatmapWidgetReceiver
import com.branerio.app.minus.presentation.widget.MinMaxSpentWidgetReceiver
import com.branerio.app.minus.presentation.widget.MonthHeatmapWidgetReceiver

/** The height of a widget's preview in the gallery. */
val PREVIEW_HEIGHT = 96.dp

/** The widgets of the build, each with a preview drawn like the widget on the home screen. */
private val widgetGalleryItems = listOf(
    WidgetGalleryItem(R.string.widget_gallery_add_expense_title, R.string.widget_gallery_add_expense_description, AddExpenseWidgetReceiver::class.java, 200.dp, 56.dp) { modifier ->
        Row(modifier.fillMaxSize().clip(CircleShape).background(MaterialTheme.colorScheme.surface).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A filled 32 dp circle with a plus stands in for the widget's add button.
            Box(Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary), contentAlignment = Alignment.Center) {
                Text("+", color = MaterialTheme.colorScheme.onPrimary)
            }
            Spacer(Modifier.width(12.dp))
            Text(stringResource(R.string.widget_add_expense_label), fontWeight = FontWeight.Medium)
        }
    },
    WidgetGalleryItem(R.string.widget_gallery_average_spend_title, R.string.widget_gallery_average_spend_description, AverageSpendWidgetReceiver::class.java, 160.dp) { modifier ->
        Column(modifier.fillMaxSize().widgetCard().padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.daily_average), style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth().height(40.dp), horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Bottom) {
                // Ten fixed ratios draw a bar chart. Each bar takes an equal share of the width
                // and its ratio of the 40 dp row height, so 0.5f gives 20 dp and 1f the full 40
                // dp; Alignment.Bottom lines the bars up at their base.
                listOf(0.4f, 0.7f, 0.2f, 1f, 0.5f, 0.3f, 0.8f, 0.6f, 0.1f, 0.9f).forEach { ratio ->
                    Box(Modifier.weight(1f).fillMaxHeight(ratio).background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp)))
                }
            }
        }
    },
    WidgetGalleryItem(R.string.widget_gallery_expense_summary_title, R.string.widget_gallery_expense_summary_description, ExpenseWidgetReceiver::class.java, 180.dp, 64.dp) { modifier ->
        Column(modifier.fillMaxSize().widgetCard().padding(horizontal = 12.dp, vertical = 8.dp)) {
            // This preview shows only the caption, with no figure below it.
            Text(stringResource(R.string.total_spent), style = MaterialTheme.typography.labelMedium)
        }
    },
    WidgetGalleryItem(R.string.widget_gallery_heatmap_title, R.string.widget_gallery_heatmap_description, HeatmapWidgetReceiver::class.java, 160.dp) { modifier ->
        Column(modifier.fillMaxSize().widgetCard().padding(8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Five rows of seven cells make a 35-cell calendar grid; weight(1f) on both rows and
            // cells splits the card evenly in both directions.
            repeat(5) { week ->
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
                    repeat(7) { day ->
                        val alpha = if ((week * 7 + day) % 3 == 0) 0.8f else 0.2f
                        Box(Modifier.weight(1f).fillMaxHeight().background(MaterialTheme.colorScheme.primary.copy(alpha = alpha), RoundedCornerShape(2.dp)))
                    }
                }
            }
        }
    },
    WidgetGalleryItem(R.string.widget_gallery_budget_pill_title, R.string.widget_gallery_budget_pill_description, BudgetPillWidgetReceiver::class.java, 200.dp, 56.dp) { modifier ->
        Box(modifier.fillMaxSize().clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer), contentAlignment = Alignment.CenterStart) {
            // A primary bar across 40% of the pill's width imitates its fill. Box draws later
            // children on top, so the text is drawn over the bar.
            Box(Modifier.fillMaxWidth(0.4f).fillMaxHeight().clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)))
            Text(stringResource(R.string.budget_period_label_today), Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.onSecondaryContainer)
        }
    },
    WidgetGalleryItem(R.string.widget_gallery_month_heatmap_title, R.string.widget_gallery_month_heatmap_description, MonthHeatmapWidgetReceiver::class.java, 160.dp) { modifier ->
        FigurePreview(modifier, stringResource(R.string.total_spent), "$450")
    },
    WidgetGalleryItem(R.string.widget_gallery_budget_overview_title, R.string.widget_gallery_budget_overview_description, BudgetOverviewWidgetReceiver::class.java, 160.dp) { modifier ->
        FigurePreview(modifier, stringResource(R.string.budget), "$1,500")
    },
    WidgetGalleryItem(R.string.widget_gallery_complete_budget_title, R.string.widget_gallery_complete_budget_description, CompleteBudgetWidgetReceiver::class.java, 160.dp) { modifier ->
        FigurePreview(modifier, stringResource(R.string.total_spent), "$450 / $1,500")
    },
    WidgetGalleryItem(R.string.widget_gallery_days_countdown_title, R.string.widget_gallery_days_countdown_description, DaysCountdownWidgetReceiver::class.java, 160.dp) { modifier ->
        FigurePreview(modifier, stringResource(R.string.budget), "14")
    },
    WidgetGalleryItem(R.string.widget_gallery_min_max_spent_title, R.string.widget_gallery_min_max_spent_description, MinMaxSpentWidgetReceiver::class.java, 160.dp) { modifier ->
        FigurePreview(modifier, stringResource(R.string.widget_min_max_highest), "$85")
    },
)

/** A figure widget's preview: a caption over its figure. */
@Composable
private fun FigurePreview(modifier: Modifier, caption: String, figure: String) {
    // The caption sits above the figure, centred vertically in the card; each gallery entry passes
    // its figure as a fixed sample string.
    Column(modifier.fillMaxSize().widgetCard().padding(12.dp), verticalArrangement = Arrangement.Center) {
        Text(caption, style = MaterialTheme.typography.labelMedium)
        Text(figure, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
    }
}

/**
 * The clip comes before the background, so the surface colour is painted inside the 16 dp rounded
 * corners; in the other order the fill would stay square. The function is composable only so it
 * can read MaterialTheme's colours.
 */
@Composable
private fun Modifier.widgetCard(): Modifier =
    clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface)

/**
 * The settings' widget gallery (bottom-sheet content): each widget with its preview; a tap asks the
 * launcher to pin it to the home screen, where the launcher supports that.
 */
@Composable
fun WidgetGallerySheet(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The manager is looked up once per context and kept across recompositions, not fetched on
    // every pass.
    val appWidgetManager = remember(context) { AppWidgetManager.getInstance(context) }
    LazyColumn(modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The title and subtitle share one lazy entry, so they scroll together above the cards.
        item {
            Text(stringResource(R.string.settings_widgets_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.settings_widgets_subtitle), style = MaterialTheme.typography.bodyMedium)
        }
        items(widgetGalleryItems) { item ->
            Card(
                onClick = {
                    if (appWidgetManager.isRequestPinAppWidgetSupported) {
                        // The pin request runs only where the launcher reports support, so on
                        // other launchers a tap does nothing. The ComponentName pairs this context
                        // with the receiver class, and the null extras and callback mean no result
                        // comes back here.
                        appWidgetManager.requestPinAppWidget(ComponentName(context, item.receiver), null, null)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(Modifier.padding(16.dp)) {
                    // The box fixes the preview's height and centres it, so a narrower preview
                    // sits in the middle of the card.
                    Box(Modifier.fillMaxWidth().height(item.previewHeight), contentAlignment = Alignment.Center) {
                        // A null previewWidth gives the preview the full card width; otherwise it
                        // gets that fixed width. Each preview lambda must start from the modifier
                        // it receives, as every one here does, or this sizing is lost.
                        item.content(item.previewWidth?.let { Modifier.width(it) } ?: Modifier.fillMaxWidth())
                    }
                    Spacer(Modifier.height(12.dp))
                    Text(stringResource(item.titleRes), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(item.descriptionRes), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
