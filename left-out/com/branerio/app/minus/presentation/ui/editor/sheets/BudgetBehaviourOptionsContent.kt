/*
 * Renders a single-choice list of generic options as a grouped list, where each row shows a label
 * and a description and a tap calls performTap and then onSelect. The composable keeps no
 * selection state of its own: the highlight follows the caller's selected value, so the caller
 * must update it in onSelect for the highlight to move. The selected row's colors switch, and its
 * corners animate toward the extra-large shape.
 */
package com.branerio.app.minus.presentation.ui.editor.sheets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.branerio.app.minus.presentation.ui.theme.bodySmallCondensed
import com.branerio.app.minus.presentation.ui.theme.component.CustomPaddedListItem
import com.branerio.app.minus.presentation.ui.theme.component.MorphCornerShape
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListGroup
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.toShape

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun <T> BudgetBehaviourOptionsContent(
    options: List<T>,
    selected: T,
    tagOf: (T) -> String,
    onSelect: (T) -> Unit,
    labelOf: @Composable (T) -> String,
    descriptionOf: @Composable (T) -> String,
) {
    // The view is read once during composition because composition locals cannot be read inside
    // the non-composable onClick lambda that uses it.
    val view = LocalView.current
    PaddedListGroup {
        options.forEachIndexed { index, option ->
            val isSelected = option == selected
            // Single is checked first because a lone option is both index 0 and lastIndex. With
            // three options the positions are First, Middle and Last, and an empty list renders no
            // rows.
            val position = when {
                options.size == 1 -> PaddedListItemPosition.Single
                index == 0 -> PaddedListItemPosition.First
                index == options.lastIndex -> PaddedListItemPosition.Last
                else -> PaddedListItemPosition.Middle
            }
            // Each row has its own progress value. When the selection changes, the old row
            // animates back toward 0 while the new row animates toward 1.
            val cornerProgress by animateFloatAsState(
                targetValue = if (isSelected) 1f else 0f,
                animationSpec = MaterialTheme.motionScheme.fastSpatialSpec(),
                label = "optionShape"
            )
            // The selected option morphs from its list position shape toward the extra-large shape.
            val shape = MorphCornerShape(
                shape = position.toShape(),
                targetShape = MaterialTheme.shapes.extraLarge,
                progress = cornerProgress,
            )
            // Tapping the row that is already selected still calls performTap and onSelect.
            CustomPaddedListItem(
                onClick = { performTap(view); onSelect(option) },
                position = position,
                modifier = Modifier
                    .testTag(tagOf(option))
                    .semantics(mergeDescendants = true) {
                        // This exposes the selection to accessibility services, and merging
                        // descendants makes the label and description read as one item.
                        this.selected = isSelected
                    },
                backgroundColor = if (isSelected) {
                    MaterialTheme.colorScheme.secondaryContainer
                } else {
                    MaterialTheme.colorScheme.surfaceContainer
                },
                contentColor = if (isSelected) {
                    MaterialTheme.colorScheme.onSecondaryContainer
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                shape = shape,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 4.dp)
                ) {
                    Text(
                        text = labelOf(option),
                        style = MaterialTheme.typography.bodyLargeEmphasized,
                    )
                    Text(
                        text = descriptionOf(option),
                        color = if (isSelected) {
                            MaterialTheme.colorScheme.onSecondaryContainer
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        style = MaterialTheme.typography.bodySmallCondensed,
                    )
                }
            }
        }
    }
}
