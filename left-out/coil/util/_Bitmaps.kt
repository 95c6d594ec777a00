/*
 * Collects unrelated top-level helpers compiled into one JVM class: a Compose budget status label,
 * android.os.Trace wrappers that fall back to reflection below API 29, IPv6 parsing and host
 * canonicalization, a rule for a work item's next run time, Kotlin reflection type-system shims,
 * and small list, range and close utilities. Most functions stand alone. toCanonicalHost calls
 * decodeIpv6, wrapWithCapturingSubstitution calls createCapturedIfNeeded, and the trace helpers
 * send reflective failures to handleException. The trace helpers share the mutable @JvmField cache
 * fields: isEnabled fills sIsTagEnabledMethod and sTraceTagApp, while setCounter fills
 * sTraceCounterMethod and passes sTraceTagApp as its tag.
 */
@file:JvmName("_Bitmaps")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.CreditCard
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.domain.time.CalendarSystem
import com.branerio.app.minus.presentation.isRoundedFontEnabled
import com.branerio.app.minus.presentation.ui.onboarding.periodLabel
import com.branerio.app.minus.presentation.ui.theme.googleSansFlex
import com.branerio.app.minus.presentation.ui.theme.titleMediumCondensed
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.IDN
import java.net.InetAddress
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.regex.Matcher
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorImpl
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.toLowerCaseAsciiOnly
import kotlin.text.MatcherMatchResult
import okhttp3.internal.parseHexDigit
import okio.Buffer

@JvmField
var mainThread: Thread? = null

@JvmField
var sAsyncTraceBeginMethod: Method? = null

@JvmField
var sAsyncTraceEndMethod: Method? = null

/**
 * Cached Trace.isTagEnabled handle, resolved by isEnabled on its first call below API 29; null
 * means the lookup has not succeeded yet, so it is retried on the next call.
 */
@JvmField
var sIsTagEnabledMethod: Method? = null

/**
 * Cached Trace.traceCounter(long, String, int) handle, resolved lazily by setCounter below API 29.
 */
@JvmField
var sTraceCounterMethod: Method? = null

/**
 * Value of Trace.TRACE_TAG_APP, read reflectively only inside isEnabled; until that succeeds it
 * stays 0, and setCounter passes whatever it holds at that moment.
 */
@JvmField
var sTraceTagApp: Long = 0L


/**
 * Budget status label: a period or status line on top and, when an amount is given, an animated
 * line with the amount below it.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun StatusLabel(
    budgetState: BudgetState?,
    period: BudgetPeriod,
    isOverBudget: Boolean,
    isPeriodExceeded: Boolean,
    primaryAmount: String?,
    contentDescription: String,
    secondaryAmount: String?,
    fallbackText: String,
    showContent: Boolean,
    showFullLabel: Boolean,
    modifier: Modifier,
) {
    // Both text lines use the surrounding content color, so the label follows whatever container
    // it sits in.
    val contentColor = LocalContentColor.current
    val hasSecondaryContent = secondaryAmount != null
    // The amount line exists only when at least one amount is non-null; with both null the column
    // holds the label row alone.
    val shouldShowLabelContent = hasSecondaryContent || primaryAmount != null

    val context = LocalContext.current
    // Keyed on the context, so the rounded-font setting is read once per context rather than on
    // every recomposition.
    val isRounded = remember(context) { isRoundedFontEnabled(context) }

    // The amount line's style is rebuilt only when the rounded flag changes.
    val noBudgetTextStyle =
        remember(isRounded) {
            TextStyle(
                fontSize = 12.sp,
                fontFamily = googleSansFlex(600, 125f, isRounded),
                letterSpacing = 0.sp,
                lineHeight = 16.sp,
            )
        }

    // Branch order sets precedence: over budget beats no budget, which beats period exceeded,
    // which beats the plain period label; e.g. isOverBudget true with a null budgetState still
    // shows the over-budget text.
    val fullLabel =
        when {
            isOverBudget -> stringResource(R.string.budget_pill_over_budget)
            budgetState == null -> stringResource(R.string.budget_pill_no_budget)
            isPeriodExceeded -> {
                val exceededRes =
                    when (period) {
                        BudgetPeriod.DAILY -> R.string.budget_pill_label_daily_exceeded
                        BudgetPeriod.WEEKLY -> R.string.budget_pill_label_weekly_exceeded
                        BudgetPeriod.BIWEEKLY -> R.string.budget_pill_label_biweekly_exceeded
                        BudgetPeriod.MONTHLY -> R.string.budget_pill_label_monthly_exceeded
                    }
                stringResource(exceededRes)
            }
            else -> period.periodLabel()
        }

    // The label lifts by 2dp whenever the amount line is shown, and it eases back to 0 over 300 ms
    // when the line goes away.
    val labelTargetY = if (shouldShowLabelContent) (-2).dp else 0.dp
    val animatedLabelY by
        animateDpAsState(
            targetValue = labelTargetY,
            animationSpec = tween(300),
            label = "labelVerticalOffset",
        )

    // Over-budget and exceeded states center both lines, switch the label to the emphasized style
    // and pass 3 instead of 5 to AdaptiveSingleLineText.
    val isCentered = isOverBudget || isPeriodExceeded

    // The 44dp minimum keeps the pill's height steady when only one line shows, and
    // animateContentSize smooths the jump when the second line appears or leaves.
    Column(
        modifier = modifier.heightIn(min = 44.dp).animateContentSize(animationSpec = tween(300)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (isCentered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        // Filling the width when the full label is off gives the weight(1f) modifier below room to
        // take the rest of the row; the offset is applied at placement, so the lift does not
        // change measured size.
        Row(
            modifier =
                (if (showFullLabel) Modifier.wrapContentWidth() else Modifier.fillMaxWidth())
                    .offset { IntOffset(x = 0, y = animatedLabelY.roundToPx()) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AdaptiveSingleLineText(
                fullLabel,
                if (isCentered) {
                    MaterialTheme.typography.titleMediumEmphasized
                } else {
                    MaterialTheme.typography.titleMediumCondensed
                },
                contentColor,
                12.sp,
                if (showFullLabel) Modifier.wrapContentWidth() else Modifier.weight(1f),
                if (isCentered) 3 else 5,
                !showFullLabel,
            )
        }

        AnimatedVisibility(
            visible = shouldShowLabelContent,
            modifier =
                if (!isCentered) {
                    // Measures the child with the incoming constraints and reports exactly that
                    // size, placing it at the origin; placeRelative mirrors the position in
                    // right-to-left layouts.
                    Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(0, 0)
                        }
                    }
                } else {
                    Modifier
                },
            enter =
                slideInVertically(animationSpec = tween(durationMillis = 300)) {
                    0
                } + fadeIn(animationSpec = tween(durationMillis = 300)),
        ) {
            // With showContent false the fallback always wins; otherwise the secondary amount is
            // preferred, then the primary, then the fallback; e.g. secondary null and primary "12"
            // gives "12".
            val text =
                if (showContent) secondaryAmount ?: primaryAmount ?: fallbackText else fallbackText
            // The semantics block hands accessibility services the caller's description for this
            // line, independent of which text was chosen above.
            Text(
                text = text,
                modifier = Modifier.semantics { this.contentDescription = contentDescription },
                color = contentColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = noBudgetTextStyle,
            )
        }
    }
}

/**
 * Matcher.find(from) resets the matcher and searches from that index; on a hit the result wraps
 * this same matcher together with the input it was run on.
 */
fun `_access$findNext`(matcher: Matcher, from: Int, input: CharSequence): MatchResult? {
    if (!matcher.find(from)) {
        return null
    }
    return MatcherMatchResult(matcher, input)
}

/**
 * Writes count question marks joined by commas, e.g. count 3 gives "?,?,?"; zero or a negative
 * count appends nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * An empty vararg gets a fresh default ArrayList; otherwise the ArrayList constructor copies the
 * elements, so later changes to the list do not touch the argument array.
 */
fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

/**
 * These with(c) wrappers (asArgumentList, asRigidType, getType, isMarkedNullable,
 * lowerBoundIfFlexible, parametersCount, typeConstructor) only forward to the matching
 * ClassicTypeSystemContext extension, so each result is whatever that context returns.
 */
fun asArgumentList(c: ClassicTypeSystemContext, marker: RigidTypeMarker): TypeArgumentListMarker =
    with(c) { marker.asArgumentList() }

fun asRigidType(c: ClassicTypeSystemContext, marker: KotlinTypeMarker): RigidTypeMarker? =
    with(c) { marker.asRigidType() }

/**
 * Searches the whole list, which must be sorted ascending under compareValues. It returns the
 * index of an equal element, or -(insertion point + 1) when none is found; e.g. [1, 3, 5] and 4:
 * mid 1 compares 3 < 4 so low is 2, mid 2 compares 5 > 4 so high is 1, giving -3.
 */
fun `binarySearch$default`(list: ArrayList<*>, element: Comparable<*>?): Int {
    val toIndex = list.size
    val size = list.size
    if (toIndex < 0) {
        throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
    var low = 0
    var high = toIndex - 1
    while (low <= high) {
        // An unsigned shift halves the sum correctly even if low + high overflows Int.
        val mid = (low + high) ushr 1
        // compareValues orders null before any non-null value, so null elements must sit at the
        // front of the list.
        val cmp = compareValues(list[mid] as Comparable<*>?, element)
        if (cmp < 0) {
            low = mid + 1
        } else if (cmp > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

fun <E> build(builder: ListBuilder<E>): ListBuilder<E> = builder.build() as ListBuilder<E>

/**
 * Next run time of a work item. [backoffPolicy] is 1 for exponential and 2 for linear backoff.
 */
fun calculateNextRunTime(
    isBackedOff: Boolean,
    runAttemptCount: Int,
    backoffPolicy: Int,
    backoffDelayDuration: Long,
    lastEnqueueTime: Long,
    periodCount: Int,
    isPeriodic: Boolean,
    initialDelay: Long,
    flexDuration: Long,
    intervalDuration: Long,
    nextScheduleTimeOverride: Long,
): Long {
    // A policy of 0 is rejected. Only 2 selects linear backoff, and every other non-zero value
    // takes the exponential branch.
    if (backoffPolicy == 0) {
        throw NullPointerException("backoffPolicy")
    }
    // An override counts only for periodic work, and Long.MAX_VALUE means no override; e.g.
    // lastEnqueueTime 1,000,000 with override 1,500,000 in period 1 returns 1,900,000.
    if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
        if (periodCount != 0) {
            // Keep at least 15 minutes after the last enqueue.
            val minNextRunTime = lastEnqueueTime + 900000L
            if (nextScheduleTimeOverride < minNextRunTime) {
                return minNextRunTime
            }
        }
        return nextScheduleTimeOverride
    }
    // Backoff is checked before periodic scheduling. With delay 30,000 and attempt 3, linear gives
    // 90,000 and exponential gives 30,000 × 2² = 120,000.
    if (isBackedOff) {
        val delay =
            if (backoffPolicy == 2) {
                backoffDelayDuration * runAttemptCount
            } else {
                // A large exponent makes scalb return Infinity, which toLong turns into
                // Long.MAX_VALUE, so the 5-hour cap below still applies; attempt 0 halves the
                // delay.
                Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
            }
        // Backoff is capped at 5 hours.
        return lastEnqueueTime + if (delay > 18000000L) 18000000L else delay
    }
    // Period 0 starts from initialDelay, later periods from intervalDuration. A flex window
    // narrower than the interval pushes only the first run later; e.g. interval 3,600,000 and flex
    // 900,000 add 2,700,000.
    if (isPeriodic) {
        val schedule =
            if (periodCount == 0) lastEnqueueTime + initialDelay
            else lastEnqueueTime + intervalDuration
        if (flexDuration != intervalDuration && periodCount == 0) {
            return intervalDuration - flexDuration + schedule
        }
        return schedule
    }
    // A lastEnqueueTime of -1 yields Long.MAX_VALUE for one-time work instead of a time computed
    // from -1.
    if (lastEnqueueTime == -1L) {
        return Long.MAX_VALUE
    }
    return lastEnqueueTime + initialDelay
}


/**
 * With no earlier failure, a close error propagates. With one, the close error is attached to it
 * as suppressed, so the original stays the primary exception and nothing is thrown here.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else ->
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}

/**
 * Builds the abstract invoke method of a function class. Leading IN-variance type parameters
 * become value parameters in order, and the last type parameter becomes the return type; last()
 * throws when the class declares no type parameters.
 */
fun create(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
    val typeParameters = functionClass.declaredTypeParameters
    val result =
        FunctionInvokeDescriptor(
            functionClass,
            null,
            CallableMemberDescriptor.Kind.DECLARATION,
            isSuspend,
        )
    val thisAsReceiverParameter = functionClass.thisAsReceiverParameter
    // takeWhile stops at the first parameter that is not IN-variance, so a non-IN parameter ends
    // the list even if IN ones follow it.
    val valueParameters =
        typeParameters
            .takeWhile { it.variance == Variance.IN_VARIANCE }
            .withIndex()
            .map { (index, typeParameter) ->
                val typeParameterName = typeParameter.name.asString()
                // T is named instance and E receiver, and any other name is lowercased, e.g. P1
                // becomes p1.
                val name =
                    when (typeParameterName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeParameterName.lowercase()
                    }
                // Each parameter has no default value, is neither crossinline nor noinline, and is
                // not vararg.
                ValueParameterDescriptorImpl(
                    result,
                    null,
                    index,
                    Annotations.EMPTY,
                    Name.identifier(name),
                    typeParameter.defaultType,
                    false,
                    false,
                    false,
                    null,
                    SourceElement.NO_SOURCE,
                )
            }
    // Uses the class's own receiver as dispatch receiver, with no extension receiver, no context
    // receivers and no type parameters of its own.
    result.initialize(
        null,
        thisAsReceiverParameter,
        emptyList(),
        emptyList(),
        valueParameters,
        typeParameters.last().defaultType,
        Modality.ABSTRACT,
        DescriptorVisibilities.PUBLIC,
    )
    // Marks the parameter names as generated rather than declared.
    result.setHasSynthesizedParameterNames(true)
    return result
}

/**
 * Projections with no parameter, or invariant ones, pass through unchanged. When the projection's
 * variance equals the parameter's declared variance it is rewrapped as a plain projection; any
 * other mismatch becomes a captured type.
 */
fun createCapturedIfNeeded(projection: TypeProjection, typeParameter: TypeParameterDescriptor?): TypeProjection {
    if (typeParameter == null || projection.projectionKind == Variance.INVARIANT) {
        return projection
    }
    // Matching variance needs no captured type.
    if (typeParameter.variance == projection.projectionKind) {
        // A star projection's type is wrapped lazily, so it is computed only when first read.
        if (projection.isStarProjection) {
            return TypeProjectionImpl(
                LazyWrappedType(LockBasedStorageManager.NO_LOCKS) { projection.type }
            )
        }
        return TypeProjectionImpl(projection.type)
    }
    return TypeProjectionImpl(
        CapturedType(
            projection,
            CapturedTypeConstructorImpl(projection),
            false,
            TypeAttributes.Empty,
        )
    )
}

/**
 * Starts with room for 10 elements; the builder grows past that as needed.
 */
fun <E> createListBuilder(): ListBuilder<E> = ListBuilder(10)

/**
 * Returns a controller able to host navigation graphs, composable destinations and dialog
 * destinations; the graph navigator receives the provider so it can reach the other navigators.
 */
fun `createNavController$NavHostControllerKt__NavHostController_androidKt`(context: Context): NavHostController {
    val controller = NavHostController(context)
    controller.navigatorProvider.addNavigator(ComposeNavGraphNavigator(controller.navigatorProvider))
    controller.navigatorProvider.addNavigator(ComposeNavigator())
    controller.navigatorProvider.addNavigator(DialogNavigator())
    return controller
}

fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Parses input[pos, limit) into 16 bytes, returning null for malformed text. b is the next byte to
 * write, compress is the byte index where "::" starts its zero run, and groupOffset is where the
 * last hex group began; e.g. "::1" writes bytes 2–3, then shifts them to 14–15.
 */
fun decodeIpv6(input: String, pos: Int, limit: Int): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        // Checked before each group, so a ninth group is refused before it can overflow the array.
        if (b == address.size) return null // Too many groups.

        if (i + 2 <= limit && input.startsWith("::", startIndex = i)) {
            // "::" stands for a run of zero groups and may appear only once.
            if (compress != -1) return null
            i += 2
            b += 2
            compress = b
            // A trailing "::" ends parsing here; the final shift supplies the zeros.
            if (i == limit) break
        } else if (b != 0) {
            if (input.startsWith(":", startIndex = i)) {
                i++
            } else if (input.startsWith(".", startIndex = i)) {
                // Re-read the previous group as the start of an embedded IPv4 address.
                val addressOffset = b - 2
                var b4 = addressOffset
                var p = groupOffset
                while (p < limit) {
                    if (b4 == address.size) return null
                    if (b4 != addressOffset) {
                        if (input[p] != '.') return null
                        p++
                    }
                    var value = 0
                    val partStart = p
                    while (p < limit) {
                        val c = input[p]
                        if (c < '0' || c > '9') break
                        // A multi-digit octet may not start with 0: "0" alone passes, but "01"
                        // fails here.
                        if (value == 0 && partStart != p) return null // No leading zeros.
                        value = value * 10 + c.code - '0'.code
                        if (value > 255) return null
                        p++
                    }
                    if (p - partStart == 0) return null
                    address[b4++] = value.toByte()
                }
                if (b4 != addressOffset + 4) return null
                // b pointed past the rewound group, so adding 2 lands it after all four octets;
                // the break makes the IPv4 tail the last thing parsed.
                b += 2
                break
            } else {
                return null
            }
        }

        // Read a group of one to four hex digits.
        var value = 0
        // groupOffset is saved so a following '.' can re-read this group as IPv4. All hex digits
        // are consumed first, so any run over four digits fails the length check below.
        groupOffset = i
        while (i < limit) {
            val hexDigit = input[i].parseHexDigit()
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0 || groupLength > 4) return null

        // Each group is stored big-endian in two bytes.
        address[b++] = (value ushr 8 and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // A short address is valid only with "::": bytes written after compress move to the end of the
    // array, and the gap between is zeroed.
    if (b != address.size) {
        if (compress == -1) return null
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
    }
    // For an IPv4-mapped address, InetAddress.getByAddress returns a 4-byte Inet4Address, which
    // toCanonicalHost handles separately.
    return InetAddress.getByAddress(address)
}

fun getAllocationByteCountCompat(bitmap: Bitmap): Int {
    // A recycled bitmap fails with IllegalStateException instead of returning a size.
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // The fallback estimates width × height × bytes per pixel, e.g. 100 × 50 RGB_565 gives
        // 10,000. A null config or any other config counts as 4 bytes per pixel.
        val config = bitmap.config
        val bytesPerPixel =
            when {
                config == Bitmap.Config.ALPHA_8 -> 1
                config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                config == Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        bitmap.width * bitmap.height * bytesPerPixel
    }
}

/**
 * hasExtension is checked first so a missing extension yields null rather than its default value.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtensionOrNull(
    message: M,
    extension: GeneratedMessageLite.GeneratedExtension<M, T>,
): T? = if (message.hasExtension(extension)) message.getExtension(extension) else null

/**
 * An index at or past the repeated extension's count yields null.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> getExtensionOrNull(
    message: M,
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int,
): T? =
    if (index < message.getExtensionCount(extension)) message.getExtension(extension, index)
    else null

/**
 * An empty collection gives 0..-1, an empty range.
 */
fun getIndices(collection: Collection<*>): IntRange = IntRange(0, collection.size - 1)

/**
 * An empty list gives -1.
 */
fun getLastIndex(list: List<*>): Int = list.size - 1

fun getType(c: ClassicTypeSystemContext, base: TypeProjectionBase): KotlinTypeMarker? =
    with(c) { base.getType() }

/**
 * An InvocationTargetException means the traced method itself threw: a RuntimeException cause is
 * rethrown as is, and any other cause is wrapped. Lookup failures are only logged at verbose
 * level, so callers fall back to their default.
 */
fun handleException(methodName: String, exception: Exception) {
    if (exception is InvocationTargetException) {
        val cause = exception.cause
        if (cause is RuntimeException) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    Log.v("Trace", "Unable to call $methodName via reflection", exception)
}

/**
 * Below API 29 the first call loads TRACE_TAG_APP and isTagEnabled by reflection and caches both.
 * The tag is read before the method, so if the tag lookup fails the method stays null and the
 * lookup runs again next time.
 */
fun isEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return Trace.isEnabled()
    }
    return try {
        if (sIsTagEnabledMethod == null) {
            sTraceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            sIsTagEnabledMethod =
                Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        sIsTagEnabledMethod!!.invoke(null, sTraceTagApp) as Boolean
    } catch (e: Exception) {
        handleException("isTagEnabled", e)
        // Reached only when handleException returns, i.e. on lookup failures; tracing is then
        // treated as off.
        false
    }
}

fun isMarkedNullable(c: ClassicTypeSystemContext, marker: RigidTypeMarker): Boolean =
    with(c) { marker.isMarkedNullable() }

/**
 * Collections.singletonList gives an immutable one-element list; in this package it is chosen over
 * the standard listOf for single arguments.
 */
fun <T> listOf(element: T): List<T> = Collections.singletonList(element)

/**
 * A null element gives the shared empty list; a non-null one gives a singleton.
 */
fun <T : Any> listOfNotNull(element: T?): List<T> =
    if (element != null) listOf(element) else emptyList()

fun lowerBoundIfFlexible(c: ClassicTypeSystemContext, marker: KotlinTypeMarker): RigidTypeMarker =
    with(c) { marker.lowerBoundIfFlexible() }

/**
 * Same construction as arrayListOf: a fresh list, copied when elements are given.
 */
fun <T> mutableListOf(vararg elements: T): ArrayList<T> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

/**
 * Lists of size 0 or 1 are swapped for the shared empty list or a singleton. Larger lists come
 * back as the same instance, not copied.
 */
fun <T> optimizeReadOnlyList(list: List<T>): List<T> =
    when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }

/**
 * E.g. "com.example.FooKt$bar$1" → "com.example.FooKt" → "FooKt" → "Foo". A name that leaves
 * nothing, such as one starting with '$', is returned whole.
 */
fun outerClassSimpleName(obj: Any): String {
    val name = obj.javaClass.name
    val simpleName = name.substringBefore('$').substringAfterLast('.')
    if (simpleName.isEmpty()) {
        return name
    }
    return simpleName.removeSuffix("Kt")
}

fun parametersCount(c: ClassicTypeSystemContext, marker: TypeConstructorMarker): Int =
    with(c) { marker.parametersCount() }

fun `propertyNameFromAccessorMethodName$default`(
    methodName: Name,
    prefix: String,
    addPrefix: String?,
    mask: Int,
): Name? {
    // `and` binds tighter than `!=` here. Mask bit 4 makes removePrefix true and its absence
    // false; bit 8 discards addPrefix.
    val removePrefix = mask and 4 != 0
    val prefixToAdd = if (mask and 8 != 0) null else addPrefix
    if (methodName.isSpecial) return null
    val identifier = methodName.identifier
    // The name must start with the prefix and have more after it. A lowercase letter right after
    // the prefix rejects it, so "getter" is not read as an accessor for "ter".
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null
    if (identifier[prefix.length] in 'a'..'z') return null

    // addPrefix replaces the prefix, e.g. prefix "set" and addPrefix "is" turn "setEnabled" into
    // "isEnabled".
    if (prefixToAdd != null) {
        return Name.identifier(prefixToAdd + identifier.removePrefix(prefix))
    }
    // Without removal the accessor name itself is returned, e.g. "getFoo" stays "getFoo".
    if (!removePrefix) return methodName

    // Decapitalize the rest, lowering a leading run of capitals except the start of the next word.
    var name = identifier.removePrefix(prefix)
    // E.g. "URLValue": the first non-capital is 'a' at 4, so the first 3 letters are lowered,
    // giving "urlValue". "URL" becomes "url", and "Foo" becomes "foo".
    if (name.isNotEmpty() && name[0] in 'A'..'Z') {
        if (name.length != 1 && name[1] in 'A'..'Z') {
            val firstNonUpperCase = name.indices.firstOrNull { name[it] !in 'A'..'Z' }
            name =
                if (firstNonUpperCase != null) {
                    val end = firstNonUpperCase - 1
                    name.substring(0, end).toLowerCaseAsciiOnly() + name.substring(end)
                } else {
                    name.toLowerCaseAsciiOnly()
                }
        } else {
            val first = name[0]
            if (first in 'A'..'Z') {
                name = first.lowercaseChar() + name.substring(1)
            }
        }
    }
    // The decapitalized result must still pass Name.isValidIdentifier, or null is returned.
    if (!Name.isValidIdentifier(name)) return null
    return Name.identifier(name)
}

fun record(
    tracker: LookupTracker.DO_NOTHING,
    from: LookupLocation,
    scopeOwner: PackageFragmentDescriptor,
    name: Name,
) {
    // The no-op tracker has nothing to record.
}

/**
 * Covariant: the supertype qualifier is low if the set has it, else high if present, else null. An
 * own high conflicting with low gives null; otherwise own wins. Non-covariant: own joins the set,
 * and a result exists only if exactly one value remains, e.g. {high} plus own low gives null.
 */
fun <T : Enum<T>> select(set: Set<T>, low: T, high: T, own: T?, isCovariant: Boolean): T? {
    if (isCovariant) {
        val supertypeQualifier =
            if (set.contains(low)) low else if (set.contains(high)) high else null
        if (supertypeQualifier == low && own == high) {
            return null
        }
        return own ?: supertypeQualifier
    }
    val effectiveSet = if (own != null) (set + own).toSet() else set
    return effectiveSet.singleOrNull()
}

fun setCounter(counterValue: Int, counterName: String) {
    if (Build.VERSION.SDK_INT >= 29) {
        // The label is cut to 127 characters on both paths before it reaches Trace.
        Trace.setCounter(truncatedTraceSectionLabel(counterName), counterValue.toLong())
        return
    }
    val label = truncatedTraceSectionLabel(counterName)
    try {
        if (sTraceCounterMethod == null) {
            sTraceCounterMethod =
                Trace::class.java.getMethod(
                    "traceCounter",
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                )
        }
        // The tag is sTraceTagApp, which only isEnabled loads; before isEnabled's reflective path
        // has run, 0 is sent.
        sTraceCounterMethod!!.invoke(null, sTraceTagApp, label, counterValue)
    } catch (e: Exception) {
        handleException("traceCounter", e)
    }
}

/**
 * Both throw helpers always throw an ArithmeticException and never return normally.
 */
fun throwCountOverflow() {
    throw ArithmeticException("Count overflow has happened.")
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

fun toCanonicalHost(host: String): String? {
    // A colon marks an IPv6 literal, with or without brackets; text that decodeIpv6 rejects gives
    // null.
    if (host.contains(":")) {
        val inetAddress =
            (if (host.startsWith("[") && host.endsWith("]")) {
                decodeIpv6(host, 1, host.length - 1)
            } else {
                decodeIpv6(host, 0, host.length)
            }) ?: return null
        val address = inetAddress.address
        if (address.size == 16) {
            // Find the longest run of at least two zero groups to write as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < address.size) {
                val currentRunOffset = i
                // i stays even, so address[i + 1] is always in range once i < 16 passes.
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Steps past the non-zero group that ended the run.
                i += 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                // This colon and the separator written before the next group make "::"; a run that
                // reaches the end adds its own second colon, e.g. "1::". A single zero group is
                // written as "0".
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group =
                        (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    // Okio writes the group in lowercase hex without leading zeros, e.g. 0x0db8
                    // becomes "db8".
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
        return inetAddress.hostAddress
    }
    try {
        // IDN.toASCII converts Unicode labels to ASCII. Locale.US keeps the lowercasing the same
        // under any default locale. Empty results, control characters, non-ASCII characters and
        // any of " #%/:?@[\]" give null.
        val result = IDN.toASCII(host).lowercase(Locale.US)
        if (result.isEmpty()) return null
        for (c in result) {
            if (c.code <= 31 || c.code >= 127 || " #%/:?@[\\]".indexOf(c) != -1) {
                return null
            }
        }
        return result
    } catch (e: IllegalArgumentException) {
        return null
    }
}

fun truncatedTraceSectionLabel(labelName: String): String {
    // Names of 127 characters or fewer pass unchanged; e.g. a 200-character name keeps its first
    // 127.
    if (labelName.length <= 127) {
        return labelName
    }
    return labelName.substring(0, 127)
}

fun typeConstructor(c: ClassicTypeSystemContext, marker: RigidTypeMarker): TypeConstructorMarker =
    with(c) { marker.typeConstructor() }

fun typeConstructor(c: ClassicTypeSystemContext, marker: KotlinTypeMarker): TypeConstructorMarker =
    with(c) { marker.typeConstructor() }

fun `wrapWithCapturingSubstitution$default`(substitution: TypeSubstitution): TypeSubstitution {
    // Pairs each argument with its parameter and captures it as needed. zip stops at the shorter
    // list, and the third argument turns on approximation of contravariant captured types.
    if (substitution is IndexedParametersSubstitution) {
        val parameters = substitution.parameters
        val arguments =
            substitution.arguments
                .zip(parameters)
                .map { createCapturedIfNeeded(it.first, it.second) }
                .toTypedArray()
        return IndexedParametersSubstitution(parameters, arguments, true)
    }
    // Other substitutions are wrapped. Each projection they return is captured against the key's
    // type parameter, and keys whose constructor is not a type parameter pass through unchanged.
    return object : DelegatedTypeSubstitution(substitution) {
        override fun approximateContravariantCapturedTypes() = true

        override fun get(key: KotlinType): TypeProjection? =
            super.get(key)?.let {
                createCapturedIfNeeded(
                    it,
                    key.constructor.declarationDescriptor as? TypeParameterDescriptor,
                )
            }
    }
}

/**
 * A non-empty vararg is returned as a fixed-size view over the argument array rather than a copy;
 * an empty one gives the shared empty list.
 */
fun <T> listOf(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else emptyList()
