/*
 * Keeps thirty values as properties of one object: twenty-nine composable lambdas and one
 * size-transform function. An object's properties are initialized once, so a caller that passes
 * one of these into a slot parameter hands over the same instance on every recomposition instead
 * of a new lambda. Most of them render a single Icon or Text, and their strings, where present,
 * come from Android string resources. Because they read resources and MaterialTheme, they must be
 * invoked inside composition. The lambdas share no state and do not depend on each other.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package com.branerio.app.minus.presentation.ui.editor.note

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.BudgetPeriod
import com.branerio.app.minus.domain.model.BudgetSettings
import com.branerio.app.minus.domain.model.BudgetSplitMode
import com.branerio.app.minus.domain.model.BudgetState
import com.branerio.app.minus.domain.model.RemainingBudgetStrategy
import com.branerio.app.minus.presentation.ui.editor.sheets.BudgetBehaviourContent
import com.branerio.app.minus.presentation.ui.editor.sheets.BudgetPeriodSheet
import com.branerio.app.minus.presentation.ui.editor.sheets.EditBudgetContent
import com.branerio.app.minus.presentation.ui.history.sections.RotatingSearchPlaceholder
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The file-level opt-in covers the Emphasized typography styles that several lambdas read from
 * MaterialTheme.
 */
internal object SharedComposableLambdas {

    /**
     * Has the shape of a SizeTransform size-animation factory but ignores both the initial and the
     * target size and always returns snap(). A resize from, say, 100x40 to 220x40 therefore lands
     * on the new size in one frame, with no interpolated steps.
     */
    val snapSizeTransform: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> = { _, _ -> snap() }

    /**
     * The 16 dp cross is described with the delete string, so screen readers announce a delete
     * action even though the glyph is a close mark.
     */
    val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.delete),
            modifier = Modifier.size(16.dp)
        )
    }

    val creditCutoffDialogTitle: @Composable () -> Unit = {
        Text(
            stringResource(R.string.credit_cutoff_dialog_title),
            style = MaterialTheme.typography.titleMediumEmphasized
        )
    }

    val creditCutoffDialogLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.credit_cutoff_dialog_label))
    }

    /**
     * AutoMirrored arrows flip in right-to-left layouts, so "previous" points right there. The
     * description follows the device locale.
     */
    val previousDayIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(R.string.previous_day)
        )
    }

    val nextDayIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.next_day)
        )
    }

    val datePlaceholderText: @Composable () -> Unit = {
        Text(stringResource(R.string.date_placeholder))
    }

    /**
     * The onSurfaceVariant tint follows the active color scheme, so the icon changes between light
     * and dark themes.
     */
    val changeDateIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.CalendarToday,
            contentDescription = stringResource(R.string.change_date),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Unlike the other icons, it uses a fixed white tint rather than a theme color, and it is
     * drawn at 32 dp.
     */
    val closeCameraIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(R.string.receipt_camera_close),
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }

    /**
     * All arguments are positional, so their order must match BudgetBehaviourContent's parameter
     * list. The four empty lambdas make every interaction a no-op, and the "Apply" label is a
     * literal rather than a string resource.
     */
    val budgetBehaviourContentPreview: @Composable () -> Unit = {
        BudgetBehaviourContent(
            RemainingBudgetStrategy.SPLIT_EQUALLY,
            BudgetSplitMode.DYNAMIC,
            { },
            { },
            "Apply",
            { },
            { }
        )
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    val syncIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Sync,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * Builds a BudgetSettings from nine positional literals and a BudgetState from seven, then
     * shows BudgetPeriodSheet with DAILY selected and empty callbacks. Every figure is a fixed
     * sample value.
     */
    val budgetPeriodSheetPreview: @Composable () -> Unit = {
        val settings = BudgetSettings(
            BigDecimal("17725"),
            BudgetPeriod.DAILY,
            LocalDate.of(2099, 6, 1),
            LocalDate.of(2099, 6, 30),
            "MXN",
            30,
            false,
            false,
            null
        )
        val state = BudgetState(
            BigDecimal("17675"),
            BigDecimal("5072"),
            BigDecimal("5900"),
            1,
            0.03f,
            BigDecimal("17725"),
            BigDecimal("5072")
        )
        BudgetPeriodSheet(
            settings,
            state,
            BudgetPeriod.DAILY,
            "MXN",
            { },
            { },
            onDismiss = { }
        )
    }

    /**
     * Passes only six positional arguments to BudgetSettings, so the remaining parameters take
     * their constructor defaults. daysRemaining is fixed at 3 and is not derived from the dates in
     * the settings.
     */
    val editBudgetContentPreview: @Composable () -> Unit = {
        val currentSettings = BudgetSettings(
            BigDecimal("17725"),
            BudgetPeriod.DAILY,
            LocalDate.of(2099, 6, 1),
            LocalDate.of(2099, 6, 30),
            "MXN",
            30
        )
        EditBudgetContent(currentSettings, { }, { }, daysRemaining = 3)
    }

    /**
     * Uses the same emphasized title style as creditCutoffDialogTitle. The confirm text below has
     * no style of its own and inherits the surrounding text style.
     */
    val finalizePeriodQuestionTitle: @Composable () -> Unit = {
        Text(
            stringResource(R.string.finalize_period_question),
            style = MaterialTheme.typography.titleMediumEmphasized
        )
    }

    val finalizePeriodConfirmText: @Composable () -> Unit = {
        Text(stringResource(R.string.finalize_period_confirm))
    }

    val previousValuesLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.previous_values),
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * Builds the same 18 dp decorative Sync icon as syncIcon. The two are separate instances, so
     * editing one leaves the other unchanged.
     */
    val secondarySyncIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Sync,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    val selectCurrencyTitle: @Composable () -> Unit = {
        Text(
            stringResource(R.string.select_currency),
            style = MaterialTheme.typography.titleLargeEmphasized
        )
    }

    val searchCurrencyPlaceholder: @Composable () -> Unit = {
        Text(
            stringResource(R.string.search_currency),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * Unlike searchIcon, it carries the clear string as its description, so it is announced while
     * searchIcon is not.
     */
    val clearSearchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Clear,
            contentDescription = stringResource(R.string.clear),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    val deleteRecurrentExpenseTitle: @Composable () -> Unit = {
        Text(
            stringResource(R.string.delete_recurrent_expense_title),
            style = MaterialTheme.typography.titleLargeEmphasized
        )
    }

    val secondaryDatePlaceholderText: @Composable () -> Unit = {
        Text(stringResource(R.string.date_placeholder))
    }

    /**
     * Draws the same arrows as previousDayIcon and nextDayIcon, but pinned to 18 dp instead of
     * Icon's default 24 dp.
     */
    val smallPreviousDayIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(R.string.previous_day),
            modifier = Modifier.size(18.dp)
        )
    }

    val smallNextDayIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.next_day),
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * The Row fills the available width with 14 dp side padding and centers its single Text on
     * both axes.
     */
    val exitEditTransactionBanner: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With maxLines = 1, a longer translation is cut off instead of wrapping onto a second
            // line.
            Text(
                stringResource(R.string.tap_to_exit_edit_transaction),
                maxLines = 1,
                style = MaterialTheme.typography.labelMediumEmphasized
            )
        }
    }

    val dateRangeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.DateRange,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * FilterChipDefaults.IconSize matches the icon to a Material 3 filter chip's icon slot.
     */
    val selectedCheckIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(FilterChipDefaults.IconSize)
        )
    }

    /**
     * Wraps the argument-less RotatingSearchPlaceholder so it fits a () -> Unit slot.
     */
    val rotatingSearchPlaceholder: @Composable () -> Unit = {
        RotatingSearchPlaceholder()
    }

    val clearHistorySearchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(R.string.history_search_clear)
        )
    }
}
