/*
 * Switches a charge between its collapsed and expanded layouts with AnimatedContent, using the
 * expanded flag as the target state. The transition spec is built once and stored in the
 * composition, so later recompositions reuse the same instance. Each target state is drawn by
 * SubscriptionDayDetailsSheetKtExternalSyntheticLambda9, which receives the Boolean from
 * AnimatedContent along with the shared scope and callbacks held here.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`

import com.branerio.app.minus.domain.model.Transaction

import java.text.NumberFormat

// Animates between the collapsed and expanded content of a day charge.
class SubscriptionDayDetailsSheetKtExternalSyntheticLambda7(
    val expanded: Boolean,
    val transaction: Transaction,
    val onClick: Function0<Unit>,
    val name: String,
    val sharedScope: SharedTransitionScopeImpl,
    val format: NumberFormat,
    val badge: String?,
    val badgeColor: Long,
    val showActions: Boolean,
    val onPrimaryAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Worked example: changed 2, with skipping permitted, means no input changed, so the body
        // is skipped; any other value in the low two bits makes it run.
        val shouldRun = (changed and 3) != 2
        val gapComposer = composer as GapComposer
        if (gapComposer.shouldExecute(shouldRun, changed and 1)) {
            val targetState: Boolean? = expanded
            var remembered = gapComposer.rememberedValue()
            // The Empty sentinel means this slot has never stored a value; only then is a spec
            // built and saved, so later passes get the stored instance back.
            if (remembered === Composer.Companion.Empty) {
                remembered = SubscriptionsKtExternalSyntheticLambda17(3)
                gapComposer.updateRememberedValue(remembered)
            }
            val transitionSpec = remembered as Function1<*, *>
            // The value built by m from transaction.id and "charge_row_" goes into
            // AnimatedContent's label slot; the content lambda is remembered by its key, so it
            // stays stable while expanded flips.
            AnimatedContentKt.AnimatedContent(
                targetState,
                null,
                transitionSpec,
                null,
                `NetworkType$EnumUnboxingLocalUtility`.m(transaction.id, "charge_row_"),
                null,
                Expect_jvmKt.rememberComposableLambda(
                    -1692759709,
                    composer,
                    SubscriptionDayDetailsSheetKtExternalSyntheticLambda9(
                        onClick,
                        name,
                        transaction,
                        sharedScope,
                        format,
                        badge,
                        badgeColor,
                        showActions,
                        onPrimaryAction,
                        onSecondaryAction,
                    ),
                ),
                composer,
                1573248,
                42,
            )
        } else {
            gapComposer.skipToGroupEnd()
        }
    }
}
