/*
 * Renders the notifications section of the settings list as one Function3 switched by steps.
 * Variant 0 emits a titled group inside a lazy list item and passes a variant-1 copy of itself,
 * carrying the same twelve values, as the group's content. The other variant emits four rows in
 * order: the notification permission item, two rows whose clicks are built around the primary and
 * secondary MutableState values, and a status row that draws an error-coloured border while
 * statusOk is false. Click lambdas are cached in the composer and rebuilt only when the view or
 * the relevant callback changes.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.Context
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.editor.EditorLambda40
import com.branerio.app.minus.presentation.ui.editor.EditorLambda9
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import okio.Okio

// Notifications section: variant 0 builds the group, the other variant its items.
class SettingsLambda17(
    private val hasNotificationPermission: Boolean,
    private val onRequestNotificationPermission: Function0<*>,
    private val view: View,
    private val onStatusClick: Function0<*>,
    private val statusOk: Boolean,
    private val primaryDialogState: MutableState<*>,
    private val context: Context,
    private val primaryValue: Int,
    private val primaryDetail: Int,
    private val secondaryDialogState: MutableState<*>,
    private val secondaryValue: Int,
    private val secondaryDetail: Int,
    private val steps: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Any steps value other than 0 takes the item branch. p1 is a LazyItemScope for variant 0 and
     * a ColumnScope otherwise, p2 is the composer and p3 the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (steps) {
            0 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val composer1 = composer as GapComposer
                // Flags whose bits 0 and 4 leave exactly 16 pass false to shouldExecute; in that
                // case the previous group can be kept and the else branch skips to its end.
                if (composer1.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val title = HandlerCompat.stringResource(R.string.settings_section_notifications, composer)

                    // The nested instance uses steps 1, so when the group composes its content it
                    // runs the item branch below.
                    val composableLambda = Expect_jvmKt.rememberComposableLambda(
                        516507246, composer,
                        SettingsLambda17(
                            hasNotificationPermission, onRequestNotificationPermission, view, onStatusClick,
                            statusOk, primaryDialogState, context, primaryValue, primaryDetail,
                            secondaryDialogState, secondaryValue, secondaryDetail, 1
                        )
                    )

                    StatCardKt.PaddedListGroup(
                        null,
                        title,
                        null,
                        composableLambda,
                        composer,
                        3072,
                        5
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val composer1 = composer as GapComposer
                if (composer1.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

                    // Notification permission (First item)
                    val firstPosition = PaddedListItemPosition.First
                    // The permission row receives only the permission flag and the request
                    // callback, and it is emitted first, ahead of the two dialog rows.
                    Okio.NotificationPermissionItem(hasNotificationPermission, onRequestNotificationPermission, composer, 384)

                    // Items opening the two dialogs (Middle items)
                    val changedInstance = composer1.changedInstance(view)
                    // This lambda is rebuilt only when the view instance changes or on first
                    // composition. Otherwise the cached one is reused, even though
                    // primaryDialogState is captured as well.
                    var openPrimary = composer1.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (changedInstance || openPrimary === empty) {
                        openPrimary = SettingsLambda30(view, primaryDialogState, 5)
                        composer1.updateRememberedValue(openPrimary)
                    }

                    val middle = PaddedListItemPosition.Middle

                    // The row content is built from context with primaryValue and primaryDetail.
                    // The trailing argument to SettingsLambda41 is 0 here and 1 for the secondary
                    // row below.
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        openPrimary as Function0<*>,
                        middle,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -546225730, composer, SettingsLambda41(context, primaryValue, primaryDetail, 0)
                        ),
                        composer,
                        805306416,
                        508
                    )

                    // The secondary row repeats the same pattern with secondaryDialogState and its
                    // own values; both rows share the Middle position.
                    val changedInstance1 = composer1.changedInstance(view)
                    var openSecondary = composer1.rememberedValue()
                    if (changedInstance1 || openSecondary === empty) {
                        openSecondary = SettingsLambda30(view, secondaryDialogState, 6)
                        composer1.updateRememberedValue(openSecondary)
                    }

                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        openSecondary as Function0<*>,
                        middle,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            2091820853, composer, SettingsLambda41(context, secondaryValue, secondaryDetail, 1)
                        ),
                        composer,
                        805306416,
                        508
                    )

                    // Status item with an error border while not ok (Last item)
                    val changedStatus = composer1.changed(onStatusClick) or composer1.changedInstance(view)
                    // The status click depends on onStatusClick and the view. changed and
                    // changedInstance are joined with non-short-circuit or, so both values are
                    // recorded.
                    var statusClick = composer1.rememberedValue()
                    if (changedStatus || statusClick === empty) {
                        statusClick = EditorLambda9(onStatusClick, view, 12)
                        composer1.updateRememberedValue(statusClick)
                    }

                    val last = PaddedListItemPosition.Last
                    val errorBorder: BorderStroke?
                    if (!statusOk) {
                        // The two branches open replace groups with different keys, so the
                        // composer's slot layout follows whichever one ran. The ok branch opens an
                        // empty group and leaves the border null.
                        composer1.startReplaceGroup(-1596654295)
                        // This is a 1-unit border in the error colour of the current MaterialTheme
                        // colour scheme, read from the composition local.
                        errorBorder = ImageKt.BorderStroke_cXLIe8U(
                            1,
                            (composer1.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).colorScheme.error
                        )
                        composer1.end(false)
                    } else {
                        composer1.startReplaceGroup(-1596543656)
                        composer1.end(false)
                        errorBorder = null
                    }

                    // The border argument is null while statusOk holds, so only the failing state
                    // is outlined; the row content also receives statusOk.
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        statusClick as Function0<*>,
                        last,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        errorBorder,
                        null,
                        Expect_jvmKt.rememberComposableLambda(77839670, composer, EditorLambda40(5, statusOk)),
                        composer,
                        805306416,
                        380
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
        }
    }
}
