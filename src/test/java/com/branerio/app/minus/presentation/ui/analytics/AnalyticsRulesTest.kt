package com.branerio.app.minus.presentation.ui.analytics

import android.graphics.Paint
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.util.calculatePaymentDueDate
import com.branerio.app.minus.domain.model.CreditCard
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.ui.theme.component.charts.CategoryUsage
import com.branerio.app.minus.presentation.ui.theme.component.charts.DonutArcCanvas
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.dailyGraphPoints
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.hourlyGraphPoints
import com.branerio.app.minus.presentation.util.HarmonizedColorPalette
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The analytics screen's rules: payment due date, chart buckets, the pockets' period flow. */
// The calendar system reads Android's ICU.
// The donut is drawn into a bitmap.
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsRulesTest {
    private fun spend(amount: String, at: LocalDateTime, pocketId: Long? = null) =
        Transaction(amount = BigDecimal(amount), date = at, pocketId = pocketId)

    @Test fun paymentFallsDueTwentyDaysAfterTheLastCutoffAndNeverOnAWeekend() {
        val card = CreditCard(10)
        // Before the cutoff the statement is last month's: 10 Nov + 20 = Sunday 30 Nov, so Monday.
        assertEquals(LocalDate.of(2025, 12, 1), calculatePaymentDueDate(card, LocalDate.of(2025, 12, 5), CalendarSystem.GREGORIAN))
        // On the cutoff day it still is; after it, this month's: 10 Dec + 20 = Tuesday 30 Dec.
        assertEquals(LocalDate.of(2025, 12, 1), calculatePaymentDueDate(card, LocalDate.of(2025, 12, 10), CalendarSystem.GREGORIAN))
        assertEquals(LocalDate.of(2025, 12, 30), calculatePaymentDueDate(card, LocalDate.of(2025, 12, 11), CalendarSystem.GREGORIAN))
    }

    @Test fun theTrendingGraphSumsEachDayOfThePeriodAndEachHourOfTheChosenDay() {
        val spends = listOf(
            spend("10", LocalDateTime.of(2025, 12, 1, 9, 15)),
            spend("5", LocalDateTime.of(2025, 12, 1, 9, 50)),
            spend("7", LocalDateTime.of(2025, 12, 3, 9, 40)),
            Transaction(amount = BigDecimal("99")),
        )
        // Every day of the period has its point, a day without spending at zero.
        assertEquals(
            listOf(BigDecimal("15"), BigDecimal.ZERO, BigDecimal("7")),
            dailyGraphPoints(spends, LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 3)).map { it.amount },
        )
        // Twenty-four hours of the chosen day only: the 3rd's 9:00 is not the 1st's.
        val byHour = hourlyGraphPoints(spends, LocalDate.of(2025, 12, 1))
        assertEquals(24, byHour.size)
        assertEquals(BigDecimal("15"), byHour[9].amount)
        assertEquals(BigDecimal("15"), byHour.sumOf { it.amount })
    }

    @Test fun pocketFlowSplitsDepositsFromWithdrawals() {
        val now = LocalDateTime.now()
        assertNull(pocketPeriodFlow(listOf(spend("12", now))))
        val flow = pocketPeriodFlow(listOf(spend("50", now, 1), spend("-20", now, 1), spend("-5", now, 2), spend("12", now)))!!
        assertEquals(BigDecimal("50"), flow.added)
        assertEquals(BigDecimal("25"), flow.withdrawn)
    }

    // The donut animates each slice toward its sweep; at the end a slice sits on the ring, moved out
    // 12 dp along its middle, and a single usage fills the whole ring.
    @Test fun donutSlicesStayOnTheRingAtTheEndOfTheirAnimation() {
        fun ring(vararg sweeps: Float): android.graphics.Bitmap {
            val colors = listOf(Color.Red, Color.Blue)
            val usages = sweeps.indices.map { CategoryUsage("Cafe", BigDecimal.ONE, HarmonizedColorPalette(colors[it]), false) }
            val bitmap = ImageBitmap(200, 200)
            CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(200f, 200f)) {
                DonutArcCanvas(
                    usages, sweeps.toList(), sweeps.mapTo(ArrayList<State<Float>>()) { mutableFloatStateOf(it) },
                    BigDecimal(usages.size), Paint(), Color.Black, Color.Black,
                )(this)
            }
            return bitmap.asAndroidBitmap()
        }
        // The first of 270 and 90 runs clockwise from the top round to the left, around (108.5, 108.5)
        // with radii 45 to 100: up and right of that centre, 73 px out, is on it.
        assertEquals(Color.Red.toArgb(), ring(270f, 90f).getPixel(160, 57))
        // One whole ring, moved down to (100, 112): 82 px above its centre.
        assertEquals(Color.Red.toArgb(), ring(360f).getPixel(100, 30))
    }
}
