/*
 * Converts each value from an upstream flow into the form a downstream collector expects, using
 * one conversion chosen by classId for the collector's whole lifetime. Every branch first casts
 * the untyped value to the type it assumes, so a value of another type throws ClassCastException
 * in the collecting coroutine. Some branches map one value to one value, turning database entities
 * or stored preferences into domain objects. Others filter, emitting nothing for zero sizes, empty
 * maps, blank strings, error states or true flags. Missing or unparseable stored values fall back
 * to defaults instead of failing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coil.compose

import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.MutablePreferences
import coil.size.Dimension
import coil.size.Size
import coil.util._Lifecycles
import com.branerio.app.minus.data.local.entity.ArchivedBudgetEntity
import com.branerio.app.minus.data.local.entity.BudgetSettingsEntity
import com.branerio.app.minus.data.local.entity.CategoryEntity
import com.branerio.app.minus.data.local.entity.PaidRecurrentOccurrenceEntity
import com.branerio.app.minus.data.local.entity.SavingsPocketEntity
import com.branerio.app.minus.data.local.entity.TransactionEntity
import com.branerio.app.minus.data.repository.BUDGET_END_DATE
import com.branerio.app.minus.data.repository.BudgetRepositoryImpl
import com.branerio.app.minus.data.repository.CURRENT_PERIOD_ID
import com.branerio.app.minus.data.repository.CURRENT_PERIOD_ROLLOVER_AMOUNT
import com.branerio.app.minus.data.repository.CURRENT_PERIOD_ROLLOVER_CARRY_FORWARD
import com.branerio.app.minus.data.repository.CURRENT_PERIOD_STARTED_AT
import com.branerio.app.minus.data.repository.MIDNIGHT_TRANSITION_OCCURRED
import com.branerio.app.minus.data.repository.PENDING_ROLLOVER_AMOUNT
import com.branerio.app.minus.data.repository.PENDING_ROLLOVER_STRATEGY
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.PaidRecurrentOccurrence
import com.branerio.app.minus.domain.model.RecurrentOccurrenceStatus
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.presentation.ui.budget.BudgetUiState
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingLocalState
import com.branerio.app.minus.presentation.ui.onboarding.OnboardingUiState
import com.branerio.app.minus.presentation.ui.settings.SyncStatus
import java.math.BigDecimal
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

/** Applies the transformation selected by [classId] to each value before forwarding it to [collector]. */
public class MappedFlowCollector(private val collector: FlowCollector<Any?>, private val classId: Int) : FlowCollector<Any?> {

    /**
     * The middle argument is discarded, so this behaves exactly like the primary constructor with
     * the same collector and classId.
     */
    constructor(collector: FlowCollector<Any?>, ignored: Any?, classId: Int) : this(collector, classId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (classId) {
            0 -> {
                // Uses the same rule as ConstraintsSizeResolver.size, but per value, so every
                // non-zero constraint is forwarded instead of only the first. For example, a
                // bounded maxWidth of 300 with an unbounded height becomes Size(Pixels(300),
                // Undefined).
                val constraints = value as Constraints
                when {
                    // Short circuit if either dimension is 0 to avoid an invalid size.
                    constraints.isZero -> null

                    else -> {
                        val width = if (constraints.hasBoundedWidth) {
                            Dimension.Pixels(constraints.maxWidth)
                        } else {
                            Dimension.Undefined
                        }
                        val height = if (constraints.hasBoundedHeight) {
                            Dimension.Pixels(constraints.maxHeight)
                        } else {
                            Dimension.Undefined
                        }
                        Size(width, height)
                    }
                }?.let { collector.emit(it) }
            }
            1 -> {
                // Only Data is forwarded. A ReadException rethrows its stored exception into the
                // collecting coroutine, and Final, UnInitialized or NoValueDataState fail with an
                // error.
                val preferences = when (val state = value as androidx.datastore.core.State<*>) {
                    is Data<*> -> state.value
                    is ReadException<*> -> throw state.readException
                    is Final<*>, is UnInitialized, is androidx.datastore.core.NoValueDataState<*> -> error(
                        "This is a bug in DataStore. Please file a bug " +
                            "at: https://issuetracker.google.com/issues/new?component=907884" +
                            "&template=1466542",
                    )
                }
                // Only the preferences object held by Data reaches the downstream collector, never
                // the wrapping state.
                collector.emit(preferences)
            }
            // Empty maps are dropped, so downstream only sees maps with at least one entry.
            2 -> if ((value as Map<*, *>).isNotEmpty()) collector.emit(value)
            3 -> {
                // Converts a Compose float size into a Coil integer size. For example, 99.6 by
                // 40.2 rounds to Pixels(100) by Pixels(40). If either side is below 0.5, as in
                // 99.6 by 0.4, it is dropped because it would round to zero. An infinite side
                // passes the 0.5 check and becomes Undefined.
                val size = value as androidx.compose.ui.geometry.Size
                when {
                    // An unspecified size resolves to the original size.
                    size.isUnspecified -> Size.ORIGINAL
                    else -> when {
                        size.width >= 0.5f && size.height >= 0.5f -> Size(
                            if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined,
                            if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined,
                        )
                        else -> null
                    }
                }?.let { collector.emit(it) }
            }
            4 -> collector.emit((value as List<CategoryEntity>).map { BudgetRepositoryImpl.toDomain(it) })
            5 -> collector.emit((value as List<CategoryEntity>).map { BudgetRepositoryImpl.toDomain(it) })
            // Stored start and end times are epoch milliseconds, and integer division by the
            // milliseconds in a day gives the epoch day. For example, 172_800_000 becomes day 2,
            // which is 1970-01-03. An unknown periodType makes valueOf throw and fails the
            // collection.
            6 -> collector.emit(
                (value as List<ArchivedBudgetEntity>).map { entity: ArchivedBudgetEntity ->
                    ArchivedBudget(
                        periodId = entity.periodId,
                        totalBudget = BigDecimal(entity.totalBudget),
                        spentAmount = BigDecimal(entity.spentAmount),
                        startDate = LocalDate.ofEpochDay(entity.startDate / 86_400_000L),
                        endDate = LocalDate.ofEpochDay(entity.endDate / 86_400_000L),
                        currencyCode = entity.currencyCode,
                        periodType = BudgetPeriod.valueOf(entity.periodType),
                        createdAt = entity.createdAt,
                    )
                },
            )
            // If no settings row exists, null is emitted rather than being filtered out.
            7 -> collector.emit((value as BudgetSettingsEntity?)?.let { BudgetRepositoryImpl.toDomain(it) })
            // An unrecognised status string falls back to PAID instead of throwing. Converting the
            // result to a set merges entries that are equal after mapping.
            8 -> collector.emit(
                (value as List<PaidRecurrentOccurrenceEntity>).map { entity: PaidRecurrentOccurrenceEntity ->
                    PaidRecurrentOccurrence(
                        transactionId = entity.transactionId,
                        occurrenceDate = LocalDate.ofEpochDay(entity.occurrenceDateEpochDay),
                        status = runCatching { RecurrentOccurrenceStatus.valueOf(entity.status) }
                            .getOrDefault(RecurrentOccurrenceStatus.PAID),
                    )
                }.toSet(),
            )
            // A target amount that does not parse as a number becomes null, and so does a missing
            // target day.
            9 -> collector.emit(
                (value as List<SavingsPocketEntity>).map { entity: SavingsPocketEntity ->
                    SavingsPocket(
                        id = entity.id,
                        name = entity.name,
                        amount = entity.targetAmount?.toBigDecimalOrNull(),
                        targetDate = entity.targetEpochDay?.let { LocalDate.ofEpochDay(it.toLong()) },
                        createdAt = entity.createdAt,
                    )
                },
            )
            10 -> collector.emit((value as List<TransactionEntity>).map { BudgetRepositoryImpl.toDomain(it) })
            // Emits null when the end date key has never been written.
            11 -> collector.emit((value as MutablePreferences)[BUDGET_END_DATE])
            12 -> {
                val preferences = value as MutablePreferences
                // Missing keys default to zero, so downstream always gets a pair and never a null.
                val startedAt = preferences[CURRENT_PERIOD_STARTED_AT] ?: 0L
                val periodId = preferences[CURRENT_PERIOD_ID] ?: 0L
                collector.emit(startedAt to periodId)
            }
            13 -> {
                val preferences = value as MutablePreferences
                // A missing or malformed rollover amount becomes zero, and a missing carry-forward
                // flag becomes false.
                val rolloverAmount = preferences[CURRENT_PERIOD_ROLLOVER_AMOUNT]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val carryForward = preferences[CURRENT_PERIOD_ROLLOVER_CARRY_FORWARD] ?: false
                collector.emit(rolloverAmount to carryForward)
            }
            14 -> collector.emit((value as MutablePreferences)[MIDNIGHT_TRANSITION_OCCURRED] ?: false)
            15 -> {
                val preferences = value as MutablePreferences
                val amount = preferences[PENDING_ROLLOVER_AMOUNT]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // A strategy name that no longer matches an enum constant becomes null instead of
                // failing the flow, while the amount still defaults to zero.
                val strategy = preferences[PENDING_ROLLOVER_STRATEGY]?.let {
                    runCatching { RemainingBudgetStrategy.valueOf(it) }.getOrNull()
                }
                collector.emit(amount to strategy)
            }
            // Emits whatever recentShortcutCategories returns for the full category list on each
            // update.
            16 -> collector.emit(_Lifecycles.recentShortcutCategories(value as List<Category>))
            // States that carry an error are dropped, so downstream only observes error-free
            // states.
            17 -> if ((value as BudgetUiState).error == null) collector.emit(value)
            // Null and whitespace-only strings are dropped.
            18 -> if (!(value as String?).isNullOrBlank()) collector.emit(value)
            19 -> if (!(value as String?).isNullOrBlank()) collector.emit(value)
            20 -> collector.emit(OnboardingUiState((value as OnboardingLocalState).isCompleted))
            21 -> {
                // The stored form is outcome, timestamp and message separated by pipes. Only the
                // first two pipes delimit fields, so "OK|1700|a|b" becomes SyncStatus(1700, "OK",
                // "a|b"). A non-numeric timestamp becomes 0. A blank string, or a blank outcome,
                // emits null.
                val status = (value as String?)?.takeIf { it.isNotBlank() }?.let { serialized ->
                    val parts = serialized.split("|")
                    val outcome = parts.getOrNull(0)?.takeIf { it.isNotBlank() }
                    outcome?.let { outcomeValue ->
                        val timestamp = parts.getOrNull(1)?.toLongOrNull() ?: 0L
                        val message = parts.drop(2).joinToString("|")
                        SyncStatus(timestamp, outcomeValue, message)
                    }
                }
                collector.emit(status)
            }
            // Emits only the category names, keeping the list order.
            22 -> collector.emit((value as List<Category>).map { it.name })
            else -> if (!(value as Boolean)) collector.emit(value)
        }
    }
}
