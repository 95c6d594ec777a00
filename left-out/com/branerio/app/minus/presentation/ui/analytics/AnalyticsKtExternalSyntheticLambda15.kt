/*
 * Lays out a full-size Material 3 scaffold inside a composable body that takes the composer and
 * the changed flags. The state, actions, callback, map and topBarState feed the lambda placed in
 * the scaffold's top bar slot. The same state and actions, plus every remaining field, feed
 * AnalyticsKtExternalSyntheticLambda31 with classId 0, which becomes the scaffold content. When
 * the composer allows skipping, the whole group is skipped and neither lambda is rebuilt.
 */
package com.branerio.app.minus.presentation.ui.analytics

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier

class AnalyticsKtExternalSyntheticLambda15(
    @JvmField val analyticsState: AnalyticsState,
    @JvmField val actions: AnalyticsActions,
    @JvmField val callback: Function2<*, *, *>,
    @JvmField val map: Map<*, *>,
    @JvmField val topBarState: MutableState<*>,
    @JvmField val scrollState: ScrollState,
    @JvmField val floatValue: Float,
    @JvmField val secondState: MutableState<*>,
    @JvmField val firstCallback: Function1<*, *>,
    @JvmField val firstList: List<*>,
    @JvmField val view: View,
    @JvmField val secondCallback: Function1<*, *>,
    @JvmField val secondList: List<*>,
    @JvmField val thirdState: MutableState<*>,
    @JvmField val fourthState: MutableState<*>,
    @JvmField val fifthState: MutableState<*>,
    @JvmField val sixthState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The group runs unless the changed flags say nothing changed and skipping is allowed
        val shouldRun = (changed and 3) != 2
        val gapComposer = composer as GapComposer
        // For example, changed = 2 gives shouldRun false and lets the composer skip, while changed
        // = 3 gives true and the scaffold is composed.
        if (gapComposer.shouldExecute(shouldRun, changed and 1)) {
            // rememberComposableLambda keys each slot lambda by its fixed number, so the same
            // lambda object is reused between recompositions while the block it wraps is refreshed
            // with the current captured values.
            ScaffoldKt.Scaffold_TvnljyQ(
                SizeKt.fillMaxSize(Modifier.Companion, 1.0f),
                Expect_jvmKt.rememberComposableLambda(
                    1442712929,
                    composer,
                    `DatePickerKt$$ExternalSyntheticLambda3`(analyticsState, actions, callback, map, topBarState, 5)
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                Expect_jvmKt.rememberComposableLambda(
                    716615926,
                    composer,
                    AnalyticsKtExternalSyntheticLambda31(
                        analyticsState,
                        scrollState,
                        floatValue,
                        secondState,
                        actions,
                        callback,
                        map,
                        firstCallback,
                        firstList,
                        view,
                        secondCallback,
                        secondList,
                        thirdState,
                        fourthState,
                        fifthState,
                        sixthState,
                        0
                    )
                ),
                composer,
                805306422,
                508
            )
        } else {
            // Skipping leaves the scaffold emitted earlier in place, and no field is read on this
            // path.
            gapComposer.skipToGroupEnd()
        }
        return Unit
    }
}
