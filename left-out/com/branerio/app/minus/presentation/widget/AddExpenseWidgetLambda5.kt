/*
 * Draws one of three pieces of widget content, chosen by `classId`. With 0 it layers a star shape
 * tinted in the primary color under a 20dp plus icon tinted in on-primary, and `text` becomes the
 * icon's content description. With 1 it puts `text` into a percentage format string and shows it
 * in a light, condensed small body style with the `censor` modifier. Any other value shows `text`
 * unchanged in a large display style.
 */
package com.branerio.app.minus.presentation.widget

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.size
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.bodySmallCondensed
import com.branerio.app.minus.presentation.util.censor

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun AddExpenseWidgetLambda5(
    text: String,
    classId: Int,
) {
    when (classId) {
        0 -> {
            // Star-shaped background with the plus icon on top
            Image(
                provider = ImageProvider(R.drawable.shape_soft_star_1),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(GlanceTheme.colors.primary),
            )
            // This icon comes after the star, so it is drawn on top of it. The star has no
            // description, so accessibility services only announce `text`.
            Image(
                provider = ImageProvider(R.drawable.ic_plus),
                contentDescription = text,
                modifier = GlanceModifier.size(20.dp),
                colorFilter = ColorFilter.tint(GlanceTheme.colors.onPrimary),
            )
        }

        1 -> {
            // Available percentage text
            Text(
                text = stringResource(R.string.spend_budget_card_available_percent_format, text),
                modifier = Modifier.censor(),
                style = MaterialTheme.typography.bodySmallCondensed.copy(fontWeight = FontWeight.Light),
            )
        }

        else -> {
            // The explicit 28.sp overrides whatever size `displaySmallEmphasized` carries. The
            // rest of that style still applies.
            Text(
                text = text,
                modifier = Modifier,
                style = MaterialTheme.typography.displaySmallEmphasized,
                fontSize = 28.sp,
            )
        }
    }
}
