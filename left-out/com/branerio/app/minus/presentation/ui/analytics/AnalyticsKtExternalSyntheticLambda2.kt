/*
 * Serves two roles, chosen by classId. With 0 it is a composable body that draws a text button.
 * With any other value it takes an hour and a minute, stores the resulting LocalTime in firstState
 * and sets secondState to false.
 */
package com.branerio.app.minus.presentation.ui.analytics

import androidx.compose.material3.CardKt
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import java.time.LocalTime

class AnalyticsKtExternalSyntheticLambda2(
    @JvmField val classId: Int,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The group runs unless the changed flags say nothing changed and skipping is allowed
                val shouldRun = (changed and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, changed and 1)) {
                    var onClick = gapComposer.rememberedValue()
                    // The callback has no invalidation keys and is built only while the slot holds
                    // Composer.Empty, so every later recomposition reuses the first callback and
                    // the two state holders it captured.
                    if (onClick === Composer.Empty) {
                        onClick = `TooltipKt$$ExternalSyntheticLambda2`(3, this.firstState, this.secondState)
                        gapComposer.updateRememberedValue(onClick)
                    }
                    CardKt.TextButton(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        AnalyticsScreenKt.`lambda$130473812`,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                // LocalTime.of needs an hour in 0..23 and a minute in 0..59 and throws
                // DateTimeException otherwise; for p1 = 14 and p2 = 5, firstState gets 14:05
                // before secondState turns false.
                val time = LocalTime.of(p1 as Int, p2 as Int)
                (this.firstState as MutableState<Any?>).value = time
                (this.secondState as MutableState<Any?>).value = false
            }
        }
        return Unit
    }
}
