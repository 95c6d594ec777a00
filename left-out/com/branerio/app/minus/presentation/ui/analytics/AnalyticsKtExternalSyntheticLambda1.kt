/*
 * Supplies two composable bodies, chosen by classId. With 0 it draws a button whose click callback
 * is a remembered AnalyticsKtExternalSyntheticLambda27. With any other value it draws
 * RolloverDialogContent from the captured amounts, texts, callbacks and list. Most captured slots
 * are typed Any?, and invoke casts them to whatever its branch needs, so each caller must put the
 * right objects in the right slots for its classId. Both branches take the composer and the
 * changed flags and skip their whole group when the composer allows it.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.content.Context
import androidx.compose.material3.CardKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.ui.history.HistoryUiIntent
import com.branerio.app.minus.presentation.ui.theme.component.RolloverDialogKt
import java.math.BigDecimal

/**
 * Only firstText and secondText have fixed types; the other slots change meaning with classId: for
 * 0 they hold the context, two more texts, actions and four state holders, otherwise two amounts,
 * four no-argument callbacks, a list and a one-argument callback.
 */
class AnalyticsKtExternalSyntheticLambda1(
    @JvmField val captured0: Any?,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val captured6: Any?,
    @JvmField val captured7: Any?,
    @JvmField val captured8: Any?,
    @JvmField val captured9: Any?,
    @JvmField val classId: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val context = this.captured0 as Context
                val thirdText = this.captured3 as String?
                val messageText = this.captured4 as String?
                val actions = this.captured5 as AnalyticsActions
                val dialogVisibleState = this.captured6 as MutableState<Boolean>
                val authenticatedState = this.captured7 as MutableState<Boolean>
                val pendingIntentState = this.captured8 as MutableState<HistoryUiIntent?>
                val editingTransactionState = this.captured9 as MutableState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The group runs unless the changed flags say nothing changed and skipping is allowed
                val shouldRun = (changed and 3) != 2
                val gapComposer = composer as GapComposer
                // With changed = 2 the low bits give 2, so shouldRun is false and the composer may
                // skip; with changed = 0 or 3 shouldRun is true and the button is emitted.
                if (gapComposer.shouldExecute(shouldRun, changed and 1)) {
                    // Because or does not short-circuit, every comparison runs and each value is
                    // recorded on every pass; the context is compared by instance.
                    val invalid = gapComposer.changedInstance(context) or
                        gapComposer.changed(this.firstText) or
                        gapComposer.changed(this.secondText) or
                        gapComposer.changed(thirdText) or
                        gapComposer.changed(messageText) or
                        gapComposer.changed(actions)
                    var onClick = gapComposer.rememberedValue()
                    // Composer.Empty means nothing is remembered at this slot yet, so the first
                    // composition always builds the callback; after that it is rebuilt only when a
                    // compared input changed.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = AnalyticsKtExternalSyntheticLambda27(
                            context,
                            this.firstText,
                            this.secondText,
                            thirdText,
                            dialogVisibleState,
                            messageText,
                            authenticatedState,
                            pendingIntentState,
                            actions,
                            editingTransactionState
                        )
                        gapComposer.updateRememberedValue(onClick)
                    }
                    CardKt.Button(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        AnalyticsScreenKt.`lambda$1052229187`,
                        composer,
                        805306368,
                        510
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val amount = this.captured0 as BigDecimal?
                val otherAmount = this.captured3 as BigDecimal?
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(shouldRun, changed and 1)) {
                    // Any classId other than 0 lands here; captured4 to captured7 must be
                    // no-argument functions, captured8 a list and captured9 a one-argument
                    // function, or a cast throws ClassCastException before anything is drawn.
                    RolloverDialogKt.RolloverDialogContent(
                        amount,
                        this.firstText,
                        this.secondText,
                        otherAmount,
                        this.captured4 as Function0<Unit>,
                        this.captured5 as Function0<Unit>,
                        this.captured6 as Function0<Unit>,
                        this.captured7 as Function0<Unit>,
                        this.captured8 as List<*>,
                        this.captured9 as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
