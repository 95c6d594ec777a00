/*
 * Draws one day charge as a full-width Material surface clipped to the supplied shape and filled
 * with the theme's surfaceContainer color. It receives the shared transition scope from its
 * caller. It passes that scope, with every stored field, to
 * SubscriptionDayDetailsSheetKtExternalSyntheticLambda7, which becomes the surface's content
 * through a remembered composable lambda. When the composer reports that nothing changed, the
 * whole body is skipped.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt

import com.branerio.app.minus.domain.model.Transaction

import java.text.NumberFormat

// Clipped surface that hosts one day charge inside the shared transition layout.
class SubscriptionDayDetailsSheetKtExternalSyntheticLambda5(
    val shape: RoundedCornerShape,
    val expanded: Boolean,
    val transaction: Transaction,
    val onClick: Function0<Unit>,
    val name: String,
    val format: NumberFormat,
    val badge: String?,
    val badgeColor: Long,
    val showActions: Boolean,
    val onPrimaryAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
) : Function3<SharedTransitionScopeImpl, Composer, Int, Unit> {
    override fun invoke(transitionScope: SharedTransitionScopeImpl, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about transitionScope only when the caller has not already
        // recorded whether it changed; the answer is stored as 4 for changed or 2 for unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as GapComposer).changed(transitionScope)) 4 else 2)
        }
        // Worked example: with changed 0 and an unchanged scope, dirty becomes 2, and 2 masked
        // with 0x13 is 2, not 18, so the body still runs; skipping needs exactly the 18 pattern.
        val shouldRun = (dirty and 0x13) != 18
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, dirty and 1)) {
            val surfaceContainer =
                (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                    .colorScheme.surfaceContainer
            val modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
            // The modifier is clipped with the same shape that Surface receives, so the content is
            // cut to the rounded corners as well as the painted background.
            SurfaceKt.Surface_T9BRK9s(
                ClipKt.clip(modifier, shape),
                shape,
                surfaceContainer,
                0L,
                0.0f,
                0.0f,
                null,
                Expect_jvmKt.rememberComposableLambda(
                    1474147654,
                    composer,
                    SubscriptionDayDetailsSheetKtExternalSyntheticLambda7(
                        expanded,
                        transaction,
                        onClick,
                        name,
                        transitionScope,
                        format,
                        badge,
                        badgeColor,
                        showActions,
                        onPrimaryAction,
                        onSecondaryAction,
                    ),
                ),
                composer,
                12582912,
                120,
            )
        } else {
            // Skipping leaves the previously composed surface in place instead of rebuilding it.
            gapComposer.skipToGroupEnd()
        }
    }
}
