/*
 * Lets eight composables that take only a Modifier share one (Composer, Int) callable. classId
 * picks which one invoke calls. Each call gets the stored modifier and a changed-flags value built
 * from a fixed constant, not from invoke's arguments.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.analytics.AnalyticsKt
import com.branerio.app.minus.presentation.ui.editor.receipt.ReceiptCameraSheetKt
import com.branerio.app.minus.presentation.ui.history.sections.SectionUtilsKt
import com.branerio.app.minus.presentation.ui.settings.widgets.WidgetGallerySheetKt
import com.branerio.app.minus.presentation.ui.subscriptions.DueTodayCardKt
import com.branerio.app.minus.presentation.ui.theme.component.date.CalendarHeatmapKt
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsViewKt

class `TimePickerKt$$ExternalSyntheticLambda18` : Function2<Composer, Int, Unit> {
    val classId: Int
    val modifier: Modifier

    /**
     * The middle argument is not stored, so only modifier and classId reach invoke.
     */
    constructor(modifier: Modifier, ignored: Int, classId: Int) {
        this.classId = classId
        this.modifier = modifier
    }

    override fun invoke(composer: Composer, value: Int) {
        // classId 0 to 6 each map to one call, and 7 or any other value, negative included,
        // reaches NoTransactionsView.
        when (classId) {
            0 -> {
                // Cases 0, 1 and 3 pass 7 to updateChangedFlags, and the other cases pass 1.
                val changedFlags = Stack.updateChangedFlags(7)
                TimePickerKt.DisplaySeparator(modifier, composer, changedFlags)
            }
            1 -> {
                val changedFlags = Stack.updateChangedFlags(7)
                AnalyticsKt.AnalyticsNoPeriodState(modifier, composer, changedFlags)
            }
            2 -> {
                val changedFlags = Stack.updateChangedFlags(1)
                ReceiptCameraSheetKt.FramingSquare(modifier, composer, changedFlags)
            }
            3 -> {
                val changedFlags = Stack.updateChangedFlags(7)
                SectionUtilsKt.HistorySearchSkeleton(modifier, composer, changedFlags)
            }
            4 -> {
                val changedFlags = Stack.updateChangedFlags(1)
                WidgetGallerySheetKt.WidgetGallerySheet(modifier, composer, changedFlags)
            }
            5 -> {
                val changedFlags = Stack.updateChangedFlags(1)
                DueTodayCardKt.SubscriptionsEmptyState(modifier, composer, changedFlags)
            }
            6 -> {
                val changedFlags = Stack.updateChangedFlags(1)
                CalendarHeatmapKt.HeatmapLegend(modifier, composer, changedFlags)
            }
            else -> {
                // As the fallback branch, a classId outside 0..6 shows NoTransactionsView instead
                // of failing.
                val changedFlags = Stack.updateChangedFlags(1)
                NoTransactionsViewKt.NoTransactionsView(modifier, composer, changedFlags)
            }
        }
    }
}
