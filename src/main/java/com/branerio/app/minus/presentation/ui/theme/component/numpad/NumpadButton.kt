package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.colorButton
import com.branerio.app.minus.presentation.ui.theme.colorOnButton

/** The look of a numpad key: which container and content colours it takes. */
enum class NumpadButtonType { DEFAULT, OPERATOR, PRIMARY, TERTIARY }

/**
 * One numpad key: a rounded box in its [type]'s colour, filling the space [modifier] gives it,
 * with [text] and/or [icon] (32 dp, described as numpad_action) centred on it. A tap runs
 * [onClick], a long press [onLongClick] when there is one.
 */
@Composable
fun NumpadButton(
    modifier: Modifier,
    type: NumpadButtonType,
    text: String? = null,
    icon: ImageVector? = null,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
) {
    val colors = MaterialTheme.colorScheme
    val (container, content) = when (type) {
        NumpadButtonType.DEFAULT -> colorButton to colorOnButton
        NumpadButtonType.OPERATOR -> colors.secondaryContainer to colors.onSecondaryContainer
        NumpadButtonType.PRIMARY -> colors.primary to colors.onPrimary
        NumpadButtonType.TERTIARY -> colors.tertiaryContainer to colors.onTertiaryContainer
    }
    Box(
        modifier = modifier.fillMaxSize().clip(MaterialTheme.shapes.large).background(container)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (text != null) Text(text, color = content, maxLines = 1, style = MaterialTheme.typography.headlineSmall)
        if (icon != null) {
            Icon(icon, stringResource(R.string.numpad_action), Modifier.size(32.dp), tint = content)
        }
    }
}
