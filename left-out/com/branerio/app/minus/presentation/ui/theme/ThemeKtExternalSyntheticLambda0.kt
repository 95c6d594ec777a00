/*
 * Packs an integer branch selector and up to three captured values into one object that can be
 * invoked as a composable with no arguments. The selector picks what to emit: a theme wrapper,
 * subscription and budget-graph view-mode toggles, a clickable icon row, a titled list group, the
 * budget formula overlay, a budget graph header, and two widget layouts built with a
 * GlanceModifier. The caller picks the branch when it calls one of the three constructors. Later,
 * invoke casts first, second and third back to the types that branch expects, so the order of the
 * slots has to match the branch.
 */
package com.branerio.app.minus.presentation.ui.theme

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewMode
import com.branerio.app.minus.presentation.ui.subscriptions.SubscriptionsViewModeToggle
import com.branerio.app.minus.presentation.ui.theme.component.FlexibleListGroup
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaHostState
import com.branerio.app.minus.presentation.ui.theme.component.budget.formula.BudgetFormulaOverlay
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.BudgetGraphViewMode
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.BudgetGraphHeader
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.BudgetGraphViewModeToggle
import com.branerio.app.minus.presentation.widget.HeatmapContent
import com.branerio.app.minus.presentation.widget.MonthGrid
import java.math.BigDecimal
import java.text.Format
import java.time.LocalDate
import kotlin.enums.EnumEntries

/**
 * Values 0 through 9 each select their own branch, and any other value, negatives included, falls
 * through to the heatmap branch.
 */
class ThemeKtExternalSyntheticLambda0 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : @Composable () -> Unit {

    /**
     * Fixes the selector at 4 and reorders the arguments, since the caller passes content first.
     * The transition scope goes into first, the state into second and the content into third,
     * which is the order branch 4 reads them.
     */
    constructor(
        impl: @Composable () -> Unit,
        impl1: SharedTransitionScopeImpl,
        state: BudgetFormulaHostState
    ) : this(4, impl1, state, impl)

    /**
     * Uses the same slot order as the private constructor, with the selector moved to the last
     * parameter.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        classId: Int
    ) : this(classId, first, second, third)

    /**
     * Uses the same slot mapping as the four-argument form, with the selector as the last
     * parameter.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        flags: Int,
        classId: Int
    ) : this(classId, first, second, third)

    @Composable
    override fun invoke() {
        // Each branch casts with as, so a slot holding the wrong type throws ClassCastException
        // when the lambda runs, not when it is built. Casts to function types are checked only
        // against the function interface, so a lambda with the wrong parameter type fails later,
        // when it is called.
        when (this.classId) {
            0 -> {
                val cs = this.first as ColorScheme
                val t = this.second as Typography
                val c = this.third as @Composable () -> Unit
                // Always uses the expressive motion scheme. Only the colors, the typography and
                // the content come from the slots.
                MaterialExpressiveTheme(
                    colorScheme = cs,
                    motionScheme = MotionScheme.expressive(),
                    shapes = shape,
                    typography = t,
                    content = c
                )
            }

            1 -> {
                val m = this.first as SubscriptionsViewMode
                val c = this.second as (SubscriptionsViewMode) -> Unit
                val modifier = this.third as Modifier
                SubscriptionsViewModeToggle(
                    m,
                    c,
                    modifier,
                )
            }

            2 -> {
                val onClick = this.first as () -> Unit
                val icon = this.second as ImageVector
                val description = this.third as String
                // clickable comes before padding, so the 16 dp padding sits inside the touch
                // target and the click ripple covers the whole padded row.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon passes a null content description, so accessibility services get
                    // their description from the text beside it.
                    Icon(
                        imageVector = icon,
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = description,
                            style = MaterialTheme.typography.bodyMediumEmphasized
                        )
                    }
                }
            }

            3 -> {
                val modifier = this.first as Modifier
                val title = this.second as String
                val content = this.third as @Composable () -> Unit
                FlexibleListGroup(
                    modifier,
                    title,
                    content,
                )
            }

            4 -> {
                val transition = this.first as SharedTransitionScopeImpl
                val state = this.second as BudgetFormulaHostState
                val content = this.third as @Composable () -> Unit
                // content is emitted first, so the overlay draws above it. matchParentSize sizes
                // the overlay to whatever size the content gave the Box, so the overlay never
                // enlarges the Box.
                Box(contentAlignment = Alignment.TopStart) {
                    content()
                    BudgetFormulaOverlay(
                        transition,
                        state,
                        Modifier.matchParentSize()
                    )
                }
            }

            // Draws the same overlay as branch 4, but with no content under it and a
            // caller-supplied modifier in place of matchParentSize.
            5 -> {
                val transition = this.first as SharedTransitionScopeImpl
                val state = this.second as BudgetFormulaHostState
                val modifier = this.third as Modifier
                BudgetFormulaOverlay(
                    transition,
                    state,
                    modifier
                )
            }

            6 -> {
                val spentDecimal = this.first as BigDecimal
                val currencyFormat = this.second as Format
                val budgetEndDateText = this.third as String
                BudgetGraphHeader(
                    spentDecimal,
                    currencyFormat,
                    budgetEndDateText,
                )
            }

            7 -> {
                val entries = this.first as EnumEntries<BudgetGraphViewMode>
                val mode = this.second as BudgetGraphViewMode
                val onModeChange = this.third as (BudgetGraphViewMode) -> Unit
                // Emits one Tab per enum entry, in declaration order. Only the entry equal to mode
                // is selected. A click reports its entry through onModeChange and does not change
                // mode here. For an entry named X the tab is tagged
                // BUDGET_GRAPH_VIEW_MODE_TOGGLE_X and its text
                // BUDGET_GRAPH_VIEW_MODE_TOGGLE_TEXT_X. Labels are kept to one line and end with
                // an ellipsis.
                entries.forEach { current ->
                    Tab(
                        selected = mode == current,
                        onClick = { onModeChange(current) },
                        modifier = Modifier.testTag("BUDGET_GRAPH_VIEW_MODE_TOGGLE_${current.name}"),
                        text = {
                            Text(
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .testTag("BUDGET_GRAPH_VIEW_MODE_TOGGLE_TEXT_${current.name}"),
                                text = current.label(),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        },
                    )
                }
            }

            8 -> {
                val mode = this.first as BudgetGraphViewMode
                val onModeChange = this.second as (BudgetGraphViewMode) -> Unit
                val modifier = this.third as Modifier
                BudgetGraphViewModeToggle(
                    mode,
                    onModeChange,
                    modifier,
                )
            }

            // Branch 9 and the fallback build widget content, so their modifier slot must hold a
            // GlanceModifier, not a Compose Modifier.
            9 -> {
                val month = this.first as LocalDate
                // The cast is only to List<Any?>, so the types of the elements are not checked
                // here.
                val subscriptions = this.second as List<Any?>
                val modifier = this.third as GlanceModifier
                MonthGrid(
                    month,
                    subscriptions,
                    modifier,
                )
            }

            else -> {
                // This branch is reached for every classId outside 0 to 9.
                val dates = this.first as List<Any?>
                val subscriptionDates = this.second as List<Any?>
                val modifier = this.third as GlanceModifier
                HeatmapContent(
                    dates,
                    subscriptionDates,
                    modifier,
                )
            }
        }
    }
}
