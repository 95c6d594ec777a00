/*
 * Implements one Function1 whose behavior is chosen by `$r8$classId`. Each branch casts its input
 * to the type it expects and uses the captured long `f$0` as a frame argument, a packed color or
 * offset, or an id bound into a single SQL statement. Branch 0 resumes a frame awaiter. Branches
 * 1, 2, 12 to 16 and the fallback set semantics or draw, and branches 3 to 11 run one prepared
 * statement on a SQLite connection and close it in a finally block. No state changes between calls
 * beyond the two constructor fields, and an input of the wrong type fails with a
 * ClassCastException.
 */
package androidx.compose.runtime

import android.graphics.DashPathEffect

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.material3.`ThumbNode$$ExternalSyntheticLambda0`
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.sqlite.SQLiteConnection

import com.branerio.app.minus.data.local.entity.TransactionEntity
import com.branerio.app.minus.presentation.ui.theme.component.budget.drawArrow

import dagger.hilt.EntryPoints

/**
 * Holds only its two constructor values, so the branch that invoke runs is fixed for the life of
 * the instance; any id outside 0 to 16 lands in the final else branch.
 */
class `BroadcastFrameClock$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: Long,
    @JvmField val `$r8$classId`: Int,
) : Function1<Any?, Any?> {

    // Each id selects one of the lambdas sharing this class; f$0 is the captured long value.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Branches 0, 2, 3, 4, 6, 8, 9, 12 to 16 and else return this Unit; the rest return a draw
        // result, a list, a Boolean or a nullable entity.
        val unit = Unit
        return when (`$r8$classId`) {
            0 -> {
                // The cast assumes the caller passes a FrameAwaiter; any other input throws before
                // anything is resumed.
                val awaiter = input as BroadcastFrameClock.FrameAwaiter<Any?>
                val onFrame = awaiter.onFrame
                // Nothing happens unless both onFrame and continuation are present, so an awaiter
                // missing either one is skipped silently.
                if (onFrame != null) {
                    val continuation = awaiter.continuation
                    if (continuation != null) {
                        // runCatching captures either onFrame's result or its exception, so a
                        // throwing callback resumes the continuation with a failure instead of
                        // propagating out of invoke; the captured long is the argument onFrame
                        // receives.
                        continuation.resumeWith(runCatching { onFrame.invoke(`f$0`) })
                    }
                }
                unit
            }
            1 -> {
                val scope = input as CacheDrawScope
                // The radius is half the cache width, so a 48 px wide cache gives a 24 px radius,
                // which is handed to both the image builder and the draw lambda.
                val radius = scope.cacheParams.size.width / 2.0f
                val handleImage = createHandleImage(scope, radius)
                // The long is reinterpreted as the packed bits of a Compose Color; SrcIn keeps the
                // image's shape and replaces its pixels with that color.
                val colorFilter = BlendModeColorFilter(Color(`f$0`.toULong()), BlendMode.SrcIn)
                // Unlike the other drawing branches, this one returns the value of
                // onDrawWithContent rather than Unit.
                scope.onDrawWithContent(`ThumbNode$$ExternalSyntheticLambda0`(radius, handleImage, colorFilter, 3))
            }
            2 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.set(
                    SelectionHandleInfoKey,
                    SelectionHandleInfo(Handle.Cursor, Offset(`f$0`), SelectionHandleAnchor.Middle, true)
                )
                unit
            }
            3 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM archived_budgets WHERE periodId = ?")
                try {
                    // SQLite parameters are 1-based, so index 1 fills the single placeholder with
                    // the captured id; step runs the delete, and its boolean result is ignored.
                    statement.bindLong(1, `f$0`)
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws, and the exception still reaches the caller.
                    statement.close()
                }
                unit
            }
            4 -> {
                val connection = input as SQLiteConnection
                // Removes every recorded occurrence for the captured transaction id; zero matching
                // rows is not an error.
                val statement = connection.prepare("DELETE FROM paid_recurrent_occurrences WHERE transactionId = ?")
                try {
                    statement.bindLong(1, `f$0`)
                    statement.step()
                } finally {
                    statement.close()
                }
                unit
            }
            5 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT occurrenceDateEpochDay FROM paid_recurrent_occurrences WHERE transactionId = ?")
                try {
                    statement.bindLong(1, `f$0`)
                    // Each stepped row adds its first column, so a transaction with no occurrences
                    // yields an empty list rather than null.
                    val epochDays = ArrayList<Long>()
                    while (statement.step()) {
                        epochDays.add(statement.getLong(0))
                    }
                    epochDays
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val connection = input as SQLiteConnection
                // Only the pocket row itself is deleted by this statement; transaction rows that
                // carry its id are not touched here.
                val statement = connection.prepare("DELETE FROM savings_pockets WHERE id = ?")
                try {
                    statement.bindLong(1, `f$0`)
                    statement.step()
                } finally {
                    statement.close()
                }
                unit
            }
            7 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM savings_pockets WHERE id = ?)")
                try {
                    statement.bindLong(1, `f$0`)
                    // EXISTS yields one row holding 0 or 1, so the nonzero test gives the Boolean;
                    // if no row came back, the && would return false without reading.
                    statement.step() && statement.getLong(0).toInt() != 0
                } finally {
                    statement.close()
                }
            }
            8 -> {
                val connection = input as SQLiteConnection
                // The isCredit = 1 condition means a non-credit or missing id updates nothing,
                // silently, and rerunning on an already paid row leaves it at 1.
                val statement = connection.prepare("\n        UPDATE transactions \n        SET isCreditPaid = 1 \n        WHERE id = ? AND isCredit = 1\n    ")
                try {
                    statement.bindLong(1, `f$0`)
                    statement.step()
                } finally {
                    statement.close()
                }
                unit
            }
            9 -> {
                val connection = input as SQLiteConnection
                // Only one-off transactions outside any pocket in the captured period are deleted;
                // recurrent rows and rows with a pocketId remain.
                val statement = connection.prepare("DELETE FROM transactions WHERE periodId = ? AND isRecurrent = 0 AND pocketId IS NULL")
                try {
                    statement.bindLong(1, `f$0`)
                    statement.step()
                } finally {
                    statement.close()
                }
                unit
            }
            10 -> {
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM transactions WHERE pocketId = ?")
                try {
                    statement.bindLong(1, `f$0`)
                    // Indices are obtained by column name once, before the first step, and reused
                    // for every row.
                    val idIndex = EntryPoints.getColumnIndexOrThrow(statement, "id")
                    val amountIndex = EntryPoints.getColumnIndexOrThrow(statement, "amount")
                    val commentIndex = EntryPoints.getColumnIndexOrThrow(statement, "comment")
                    val noteIndex = EntryPoints.getColumnIndexOrThrow(statement, "note")
                    val dateIndex = EntryPoints.getColumnIndexOrThrow(statement, "date")
                    val createdAtIndex = EntryPoints.getColumnIndexOrThrow(statement, "createdAt")
                    val clientGeneratedIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "clientGeneratedId")
                    val periodIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "periodId")
                    val isRecurrentIndex = EntryPoints.getColumnIndexOrThrow(statement, "isRecurrent")
                    val recurrentFrequencyIndex = EntryPoints.getColumnIndexOrThrow(statement, "recurrentFrequency")
                    val recurrentEndDateIndex = EntryPoints.getColumnIndexOrThrow(statement, "recurrentEndDate")
                    val subscriptionDayIndex = EntryPoints.getColumnIndexOrThrow(statement, "subscriptionDay")
                    val categoryIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "categoryId")
                    val isCreditIndex = EntryPoints.getColumnIndexOrThrow(statement, "isCredit")
                    val isCreditPaidIndex = EntryPoints.getColumnIndexOrThrow(statement, "isCreditPaid")
                    val isAdjustmentIndex = EntryPoints.getColumnIndexOrThrow(statement, "isAdjustment")
                    val pocketIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "pocketId")
                    val transactions = ArrayList<TransactionEntity>()
                    // Each step advances to the next matching row, and no rows yields an empty
                    // list.
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        // The amount is read as text, not as a number; comment and note are read
                        // without the isNull guard used for the nullable columns below.
                        val amount = statement.getText(amountIndex)
                        val comment = statement.getText(commentIndex)
                        val note = statement.getText(noteIndex)
                        val date = statement.getLong(dateIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        // Nullable columns are tested with isNull first so that a SQL NULL maps to
                        // Kotlin null.
                        val clientGeneratedId = if (statement.isNull(clientGeneratedIdIndex)) null else statement.getText(clientGeneratedIdIndex)
                        val periodId = statement.getLong(periodIdIndex)
                        // Booleans are stored as integers, and any nonzero value, not only 1,
                        // reads as true.
                        val isRecurrent = statement.getLong(isRecurrentIndex).toInt() != 0
                        val recurrentFrequency = if (statement.isNull(recurrentFrequencyIndex)) null else statement.getText(recurrentFrequencyIndex)
                        val recurrentEndDate = if (statement.isNull(recurrentEndDateIndex)) null else statement.getLong(recurrentEndDateIndex)
                        // toInt keeps only the low 32 bits of the stored long.
                        val subscriptionDay = if (statement.isNull(subscriptionDayIndex)) null else statement.getLong(subscriptionDayIndex).toInt()
                        val categoryId = if (statement.isNull(categoryIdIndex)) null else statement.getLong(categoryIdIndex)
                        val isCredit = statement.getLong(isCreditIndex).toInt() != 0
                        val isCreditPaid = statement.getLong(isCreditPaidIndex).toInt() != 0
                        val isAdjustment = statement.getLong(isAdjustmentIndex).toInt() != 0
                        val pocketId = if (statement.isNull(pocketIdIndex)) null else statement.getLong(pocketIdIndex)
                        // The arguments are positional, so their order here must match the
                        // TransactionEntity constructor exactly.
                        transactions.add(
                            TransactionEntity(
                                id, amount, comment, note, date, createdAt, clientGeneratedId, periodId, isRecurrent,
                                recurrentFrequency, recurrentEndDate, subscriptionDay, categoryId, isCredit, isCreditPaid,
                                isAdjustment, pocketId
                            )
                        )
                    }
                    transactions
                } finally {
                    statement.close()
                }
            }
            11 -> {
                val connection = input as SQLiteConnection
                // LIMIT 1 together with a single step means at most one row is ever read.
                val statement = connection.prepare("SELECT * FROM transactions WHERE id = ? LIMIT 1")
                try {
                    statement.bindLong(1, `f$0`)
                    val idIndex = EntryPoints.getColumnIndexOrThrow(statement, "id")
                    val amountIndex = EntryPoints.getColumnIndexOrThrow(statement, "amount")
                    val commentIndex = EntryPoints.getColumnIndexOrThrow(statement, "comment")
                    val noteIndex = EntryPoints.getColumnIndexOrThrow(statement, "note")
                    val dateIndex = EntryPoints.getColumnIndexOrThrow(statement, "date")
                    val createdAtIndex = EntryPoints.getColumnIndexOrThrow(statement, "createdAt")
                    val clientGeneratedIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "clientGeneratedId")
                    val periodIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "periodId")
                    val isRecurrentIndex = EntryPoints.getColumnIndexOrThrow(statement, "isRecurrent")
                    val recurrentFrequencyIndex = EntryPoints.getColumnIndexOrThrow(statement, "recurrentFrequency")
                    val recurrentEndDateIndex = EntryPoints.getColumnIndexOrThrow(statement, "recurrentEndDate")
                    val subscriptionDayIndex = EntryPoints.getColumnIndexOrThrow(statement, "subscriptionDay")
                    val categoryIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "categoryId")
                    val isCreditIndex = EntryPoints.getColumnIndexOrThrow(statement, "isCredit")
                    val isCreditPaidIndex = EntryPoints.getColumnIndexOrThrow(statement, "isCreditPaid")
                    val isAdjustmentIndex = EntryPoints.getColumnIndexOrThrow(statement, "isAdjustment")
                    val pocketIdIndex = EntryPoints.getColumnIndexOrThrow(statement, "pocketId")
                    if (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val amount = statement.getText(amountIndex)
                        val comment = statement.getText(commentIndex)
                        val note = statement.getText(noteIndex)
                        val date = statement.getLong(dateIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        val clientGeneratedId = if (statement.isNull(clientGeneratedIdIndex)) null else statement.getText(clientGeneratedIdIndex)
                        val periodId = statement.getLong(periodIdIndex)
                        val isRecurrent = statement.getLong(isRecurrentIndex).toInt() != 0
                        val recurrentFrequency = if (statement.isNull(recurrentFrequencyIndex)) null else statement.getText(recurrentFrequencyIndex)
                        val recurrentEndDate = if (statement.isNull(recurrentEndDateIndex)) null else statement.getLong(recurrentEndDateIndex)
                        val subscriptionDay = if (statement.isNull(subscriptionDayIndex)) null else statement.getLong(subscriptionDayIndex).toInt()
                        val categoryId = if (statement.isNull(categoryIdIndex)) null else statement.getLong(categoryIdIndex)
                        val isCredit = statement.getLong(isCreditIndex).toInt() != 0
                        val isCreditPaid = statement.getLong(isCreditPaidIndex).toInt() != 0
                        val isAdjustment = statement.getLong(isAdjustmentIndex).toInt() != 0
                        val pocketId = if (statement.isNull(pocketIdIndex)) null else statement.getLong(pocketIdIndex)
                        TransactionEntity(
                            id, amount, comment, note, date, createdAt, clientGeneratedId, periodId, isRecurrent,
                            recurrentFrequency, recurrentEndDate, subscriptionDay, categoryId, isCredit, isCreditPaid,
                            isAdjustment, pocketId
                        )
                    } else {
                        // A missing id yields null rather than throwing.
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            12 -> {
                val scope = input as DrawScope
                with(scope) {
                    // Dp values are converted with the scope's density; at density 2 the stroke is
                    // 3 px, and the step of 3.5 dp plus the stroke becomes 10 px.
                    val strokeWidth = Dp(1.5f).toPx()
                    val step = Dp(3.5f).toPx() + strokeWidth
                    // Diagonal hatch lines across the whole area.
                    var x = -size.height
                    while (x < size.width) {
                        val start = Offset(x, size.height)
                        val end = Offset(size.height + x, 0.0f)
                        drawLine(Color(`f$0`.toULong()), start, end, strokeWidth)
                        x += step
                    }
                }
                unit
            }
            13 -> {
                val scope = input as DrawScope
                with(scope) {
                    // Ten pixels are drawn and then ten skipped, from phase 0. These intervals and
                    // the 3 px width are raw pixels, unlike the 18 dp corner radius.
                    val intervals = floatArrayOf(10.0f, 10.0f)
                    val stroke = Stroke(width = 3.0f, pathEffect = AndroidPathEffect(DashPathEffect(intervals, 0.0f)))
                    val cornerRadius = Dp(18f).toPx()
                    // With no topLeft or size given, the rounded rectangle spans the whole draw
                    // area.
                    drawRoundRect(
                        color = Color(`f$0`.toULong()),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = stroke
                    )
                }
                unit
            }
            14 -> {
                val scope = input as DrawScope
                with(scope) {
                    val strokeWidth = Dp(1f).toPx()
                    // Four horizontal grid lines from top to bottom.
                    for (index in 0..3) {
                        // Float times Int divided by 3 spaces the lines evenly; a 90 px high area
                        // gets lines at 0, 30, 60 and 90, so the first and last lie on the edges.
                        val y = size.height * index / 3
                        val start = Offset(0.0f, y)
                        val end = Offset(size.width, y)
                        drawLine(Color(`f$0`.toULong()), start, end, strokeWidth)
                    }
                }
                unit
            }
            15 -> {
                val scope = input as DrawScope
                with(scope) {
                    val width = size.width
                    val height = size.height
                    // The 4 px inset is larger than the 3 px half-width of the round cap, so the
                    // ends stay inside the bounds.
                    val inset = Offset(4.0f, 4.0f)
                    // The line runs from bottom-left to top-right; a 100 by 50 area gives (4, 46)
                    // to (96, 4).
                    val start = Offset(inset.x, height - inset.y)
                    val end = Offset(width - inset.x, inset.y)
                    drawLine(Color(`f$0`.toULong()), start, end, 6.0f, StrokeCap.Round)
                }
                unit
            }
            16 -> {
                val scope = input as DrawScope
                // A -1 x scale about the center flips the drawing in place, while 1 leaves it
                // unchanged.
                val scaleX = if (scope.layoutDirection == LayoutDirection.Rtl) -1.0f else 1.0f
                // Mirror the arrow horizontally for right-to-left layouts.
                scope.scale(scaleX, 1.0f, scope.center) {
                    drawArrow(Color(`f$0`.toULong()))
                }
                unit
            }
            else -> {
                val scope = input as ContentDrawScope
                // Given only a color, drawRect fills the scope's full size from its top-left
                // corner.
                scope.drawRect(Color(`f$0`.toULong()))
                unit
            }
        }
    }
}
