/*
 * Builds the Typography settings group in two forms chosen by classId. With classId 0 it draws a
 * FlexibleListGroup titled from settings_typography_title, whose body is a remembered copy of this
 * class with classId 1. Any other classId emits that body as one padded column holding
 * TypographySection. The body passes the current typography and the rounded-font flag from the
 * captured state, and changes flow out through onTypographyChange and onRoundedFontChange.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.SettingsUiState
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt

/**
 * onRoundedFontChange takes no argument, so no new value passes through this class. The current
 * flag comes from state.isRoundedFontEnabled.
 */
class AppearanceOptionsScreenLambda6(
    val state: SettingsUiState,
    val onTypographyChange: (String) -> Unit,
    val onRoundedFontChange: () -> Unit,
    val classId: Int
) : Function3<Any, Composer, Int, Unit> {
    // classId 0 renders the list item, any other value renders the group content
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        if (classId != 0) {
            invokeColumn(scope as ColumnScopeInstance, composer, changed)
        } else {
            val composer1 = composer as GapComposer
            // The body is skipped only when (changed and 0x11) equals 16. For example, changed =
            // 16 may skip, while 0 or 17 runs it.
            if (composer1.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                StatCardKt.FlexibleListGroup(
                    null,
                    HandlerCompat.stringResource(R.string.settings_typography_title, composer),
                    Expect_jvmKt.rememberComposableLambda(
                        1450997148,
                        composer,
                        AppearanceOptionsScreenLambda6(
                            state,
                            onTypographyChange,
                            onRoundedFontChange,
                            1
                        )
                    ),
                    composer,
                    384
                )
            } else {
                composer1.skipToGroupEnd()
            }
        }
    }

    private fun invokeColumn(columnScope: ColumnScopeInstance, composer: Composer, changed: Int) {
        val composer1 = composer as GapComposer
        if (composer1.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val spacing = 16.dp
            // Unlike the theme group, this uses a single column padded by 16 dp on every side.
            val modifier2 = Modifier.fillMaxWidth()
                .padding(spacing)
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.spacedBy(spacing),
                Alignment.Start,
                composer,
                6
            )
            val keyHash = composer1.compositeKeyHashCode.hashCode()
            val locals = composer1.currentCompositionLocalScope()
            val materialized = FrameRateKt.materializeModifier(composer, modifier2)
            val constructor = ComposeUiNode.Constructor
            // The column node is created on the first composition and reused afterwards. The
            // end(true) below closes it.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            Stack.set_impl(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, materialized, ComposeUiNode.SetModifier)
            // The 16 dp spacing applies between whatever nodes TypographySection emits directly
            // into this column.
            MockDisplayKt.TypographySection(
                state.currentTypography,
                state.isRoundedFontEnabled,
                onTypographyChange,
                onRoundedFontChange,
                composer,
                0
            )
            // This closes the column node opened above. Leaving it out would unbalance the
            // composer's node stack.
            composer1.end(true)
        } else {
            composer1.skipToGroupEnd()
        }
    }
}
