/*
 * Draws one of two settings rows, chosen by classId: 0 draws the period end time row with the
 * access-time icon, and any other value draws the recurrent notification time row with a cached
 * repeat icon. Each branch lays out the icon, a 16-unit spacer, a weighted column holding a title
 * and a subtitle string resource, and then the time returned by formatNotificationTime for the
 * captured context, hour and minute. Both branches make the same composer calls in the same order
 * and differ only in icon and strings, so a layout change to one branch usually needs the same
 * change in the other.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import kotlin.reflect.TypesJVMKt
import okhttp3.Headers

/**
 * All captured values are vals, so an instance always shows the hour and minute it was built with,
 * and both branches read them on every run.
 */
class SettingsKtExternalSyntheticLambda41(
    private val context: Context,
    private val hour: Int,
    private val minute: Int,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts receiver to RowScope, composerArg to Composer and changedArg to Int, and a wrong type
     * throws ClassCastException. It always returns Unit, after it either emits the row or skips to
     * the end of the group.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Shared base for the spacer width and the weight modifier.
        val companion = Modifier.Companion
        when (classId) {
            0 -> {
                val scope = receiver as RowScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1 and 2 of the mask are both clear, the caller gave no information
                // about the scope, so the composer is asked: 4 means changed, 2 means unchanged.
                // Example: changed 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as GapComposer).changed(scope)) 4 else 2
                }
                val gapComposer = composer as GapComposer
                // The first argument is false only when bits 0, 1 and 4 come to exactly 18 (scope
                // unchanged, bit 16 set, bit 0 clear). Example: a mask of 2 gives 2, which is not
                // 18, so the body runs, while 18 gives 18 and leaves the decision to shouldExecute
                // with bit 0.
                if (gapComposer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(TypesJVMKt.getAccessTime(), null, false, null, composer, 0, 14)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16.0f))
                    // Weight 1 with fill true gives the text column all the row width left after
                    // the icon, the spacer and the time text, which keeps the time at the row's
                    // end.
                    val weight = with(scope) { companion.weight(1.0f, true) }
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val currentCompoundKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope = gapComposer.currentCompositionLocalScope()
                    val materializeModifier = FrameRateKt.materializeModifier(composer, weight)
                    val constructor = ComposeUiNode.Constructor
                    // Opens the column node. A new node is created only while inserting, otherwise
                    // the existing node is reused. Its measure policy, composition locals, key
                    // hash and modifier are applied before any child is emitted.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Stack.set_impl(composer, currentCompositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, currentCompoundKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materializeModifier, ComposeUiNode.SetModifier)
                    // Title and subtitle are emitted before end(true), so they become children of
                    // the column, stacked from the top and aligned to the start.
                    val title = HandlerCompat.stringResource(R.string.settings_period_end_time_title, composer)
                    val textStyle = CardKt.getTypography(composer).bodyMediumEmphasized
                    TextKt.Text_Nvy7gAk(title, null, CardKt.getColorScheme(composer).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066)
                    val subtitle = HandlerCompat.stringResource(R.string.settings_period_end_time_subtitle, composer)
                    val textStyle2 = CardKt.getTypography(composer).bodySmall
                    TextKt.Text_Nvy7gAk(subtitle, null, CardKt.getColorScheme(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066)
                    // Closes the column. The time text after this line is a sibling in the row,
                    // and moving it above this call would put it under the subtitle.
                    gapComposer.end(true)
                    // Recomputed from the captured values on every executed composition and drawn
                    // in the primary colour to set it apart from the title.
                    val timeText = formatNotificationTime(context, hour, minute)
                    val labelStyle = TypeKt.getLabelLargeCondensed(CardKt.getTypography(composer))
                    TextKt.Text_Nvy7gAk(timeText, null, CardKt.getColorScheme(composer).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066)
                } else {
                    // Nothing is emitted, and the content from the previous composition stays.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope2 = receiver as RowScope
                val composer2 = composerArg as Composer
                var changed2 = changedArg as Int
                if ((changed2 and 6) == 0) {
                    changed2 = changed2 or if ((composer2 as GapComposer).changed(scope2)) 4 else 2
                }
                val gapComposer2 = composer2 as GapComposer
                if (gapComposer2.shouldExecute((changed2 and 0x13) != 18, changed2 and 1)) {
                    // Build the repeat icon once and cache it
                    var vector: ImageVector? = AspectRatio._repeat
                    // The vector is built only while AspectRatio._repeat is null. After the first
                    // build, every later run of any instance reuses the stored vector.
                    if (vector == null) {
                        // A 24 by 24 default size on a 24 by 24 viewport, so path coordinates map
                        // one to one onto size units.
                        val builder = ImageVector.Builder("Rounded.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val solidColor = SolidColor(Color.Black)
                        val builder2 = Headers.Builder(2, false)
                        // The first closed subpath starts at (7, 7) in the upper half. The second,
                        // from (17, 17), covers the lower half with largely mirrored offsets.
                        builder2.moveTo(7.0f, 7.0f)
                        builder2.horizontalLineToRelative(10.0f)
                        builder2.verticalLineToRelative(1.79f)
                        builder2.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f)
                        builder2.lineToRelative(2.79f, -2.79f)
                        builder2.curveToRelative(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f)
                        builder2.lineToRelative(-2.79f, -2.79f)
                        builder2.curveToRelative(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f)
                        builder2.lineTo(17.0f, 5.0f)
                        builder2.lineTo(6.0f, 5.0f)
                        builder2.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        builder2.verticalLineToRelative(4.0f)
                        builder2.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        builder2.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
                        builder2.lineTo(7.0f, 7.0f)
                        builder2.close()
                        builder2.moveTo(17.0f, 17.0f)
                        builder2.lineTo(7.0f, 17.0f)
                        builder2.verticalLineToRelative(-1.79f)
                        builder2.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
                        builder2.lineToRelative(-2.79f, 2.79f)
                        builder2.curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
                        builder2.lineToRelative(2.79f, 2.79f)
                        builder2.curveToRelative(0.31f, 0.31f, 0.85f, 0.09f, 0.85f, -0.36f)
                        builder2.lineTo(7.0f, 19.0f)
                        builder2.horizontalLineToRelative(11.0f)
                        builder2.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        builder2.verticalLineToRelative(-4.0f)
                        builder2.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        builder2.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)
                        builder2.verticalLineToRelative(3.0f)
                        builder2.close()
                        // Passes builder2.namesAndValues as the path data, painted with the black
                        // SolidColor.
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, builder2.namesAndValues, solidColor)
                        vector = builder.build()
                        // Stored right after building, so the null check fails on later runs.
                        AspectRatio._repeat = vector
                    }
                    // From here on this branch matches branch 0 step for step, apart from the two
                    // string resources.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(vector, null, false, null, composer2, 0, 14)
                    OffsetKt.Spacer(composer2, SizeKt.width_3ABfNKs(companion, 16.0f))
                    val weight2 = with(scope2) { companion.weight(1.0f, true) }
                    val measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
                    val currentCompoundKeyHash2 = gapComposer2.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope2 = gapComposer2.currentCompositionLocalScope()
                    val materializeModifier2 = FrameRateKt.materializeModifier(composer2, weight2)
                    val constructor2 = ComposeUiNode.Constructor
                    gapComposer2.startReusableNode()
                    if (gapComposer2.inserting) {
                        gapComposer2.createNode(constructor2)
                    } else {
                        gapComposer2.useNode()
                    }
                    Stack.set_impl(composer2, measurePolicy2, ComposeUiNode.SetMeasurePolicy)
                    Stack.set_impl(composer2, currentCompositionLocalScope2, ComposeUiNode.SetResolvedCompositionLocals)
                    Stack.set_impl(composer2, currentCompoundKeyHash2, ComposeUiNode.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer2, materializeModifier2, ComposeUiNode.SetModifier)
                    val title2 = HandlerCompat.stringResource(R.string.settings_recurrent_notification_time_title, composer2)
                    val textStyle3 = CardKt.getTypography(composer2).bodyMediumEmphasized
                    TextKt.Text_Nvy7gAk(title2, null, CardKt.getColorScheme(composer2).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer2, 0, 0, 131066)
                    val subtitle2 = HandlerCompat.stringResource(R.string.settings_recurrent_notification_time_subtitle, composer2)
                    val textStyle4 = CardKt.getTypography(composer2).bodySmall
                    TextKt.Text_Nvy7gAk(subtitle2, null, CardKt.getColorScheme(composer2).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer2, 0, 0, 131066)
                    gapComposer2.end(true)
                    val timeText2 = formatNotificationTime(context, hour, minute)
                    val labelStyle2 = TypeKt.getLabelLargeCondensed(CardKt.getTypography(composer2))
                    TextKt.Text_Nvy7gAk(timeText2, null, CardKt.getColorScheme(composer2).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer2, 0, 0, 131066)
                } else {
                    gapComposer2.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
