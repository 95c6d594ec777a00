/*
 * Builds the Theme settings group in two forms chosen by classId. With classId 0 it is the list
 * item: a FlexibleListGroup titled from settings_theme_title, whose body is a remembered copy of
 * this class with classId 1. With any other classId it emits that body: an outer padded column
 * holding an inner column, followed by the color scheme section. The inner column holds the theme
 * picker and, for the brand scheme only, a titled contrast picker. Both copies capture the same
 * state object and callbacks.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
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
import com.branerio.app.minus.domain.model.AppColorScheme
import com.branerio.app.minus.presentation.ui.settings.SettingsUiState
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt

/**
 * state supplies currentTheme, currentColorScheme and currentContrast. isDark reaches only
 * ColorSchemeSection, and classId chooses between the two forms.
 */
class AppearanceOptionsScreenLambda4(
    val state: SettingsUiState,
    val isDark: Boolean,
    val onColorSchemeChange: (AppColorScheme) -> Unit,
    val onThemeChange: (String) -> Unit,
    val onContrastChange: (String) -> Unit,
    val classId: Int
) : Function3<Any, Composer, Int, Unit> {
    // classId 0 renders the list item, any other value renders the group content
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // scope is cast to ColumnScopeInstance only on this path.
        if (classId != 0) {
            invokeColumn(scope as ColumnScopeInstance, composer, changed)
        } else {
            val composer1 = composer as GapComposer
            // The body runs unless (changed and 0x11) equals 16. For example, changed = 16 lets
            // the composer keep the previous group, while 0 or 17 runs it.
            if (composer1.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The body is a lambda remembered under a fixed key, so the same instance persists
                // across recompositions at this position.
                StatCardKt.FlexibleListGroup(
                    null,
                    HandlerCompat.stringResource(R.string.settings_theme_title, composer),
                    Expect_jvmKt.rememberComposableLambda(
                        -2092303206,
                        composer,
                        AppearanceOptionsScreenLambda4(
                            state,
                            isDark,
                            onColorSchemeChange,
                            onThemeChange,
                            onContrastChange,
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

    /**
     * Emits nested layout nodes by hand, and every startReusableNode here must be matched by an
     * end(true) below. The outer node closes last, after ColorSchemeSection, so that section is a
     * child of the outer column, placed after the inner column.
     */
    private fun invokeColumn(columnScope: ColumnScopeInstance, composer: Composer, changed: Int) {
        val composer1 = composer as GapComposer
        if (composer1.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The value 16 dp serves both as padding and as the gap between children in both
            // columns.
            val spacing = 16.dp
            val start = Alignment.Start
            // The outer column pads only vertically, so ColorSchemeSection, placed directly in it,
            // gets no horizontal inset from this code.
            val outerModifier = Modifier.fillMaxWidth().padding(vertical = spacing)
            val outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spacing), start, composer, 6)
            val outerKeyHash = composer1.compositeKeyHashCode.hashCode()
            val outerLocals = composer1.currentCompositionLocalScope()
            val outerMaterialized = FrameRateKt.materializeModifier(composer, outerModifier)
            val constructor = ComposeUiNode.Constructor
            // On the first composition the node is created with the constructor. Later passes
            // reuse the node already at this slot.
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Each set_impl call pushes one property onto the current node: its measure policy,
            // composition locals, key hash or modifier.
            Stack.set_impl(composer, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Stack.set_impl(composer, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Stack.set_impl(composer, outerKeyHash, setKeyHash)
            val applyOnDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Stack.reconcile_impl(composer, applyOnDeactivated)
            val setModifier = ComposeUiNode.SetModifier
            Stack.set_impl(composer, outerMaterialized, setModifier)

            // The inner column pads only horizontally and holds the theme picker and the contrast
            // block.
            val innerModifier = Modifier.fillMaxWidth().padding(horizontal = spacing)
            val innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spacing), start, composer, 6)
            val innerKeyHash = composer1.compositeKeyHashCode.hashCode()
            val innerLocals = composer1.currentCompositionLocalScope()
            val innerMaterialized = FrameRateKt.materializeModifier(composer, innerModifier)
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(constructor)
            } else {
                composer1.useNode()
            }
            Stack.set_impl(composer, innerPolicy, setMeasurePolicy)
            Stack.set_impl(composer, innerLocals, setLocals)
            Stack.set_impl(composer, innerKeyHash, setKeyHash)
            Stack.reconcile_impl(composer, applyOnDeactivated)
            Stack.set_impl(composer, innerMaterialized, setModifier)
            // Both values come from the state captured when this lambda was built, not from a
            // fresh read elsewhere.
            val currentTheme = state.currentTheme
            val currentColorScheme = state.currentColorScheme
            MockDisplayKt.ThemeSection(currentTheme, onThemeChange, composer, 0)
            // Contrast options only apply to the brand color scheme
            if (currentColorScheme == AppColorScheme.BRAND) {
                // The two branches open replace groups with different keys, so switching the color
                // scheme swaps the contrast block in or out. The shared end(false) after the if
                // closes whichever group was opened.
                composer1.startReplaceGroup(126334995)
                // The contrast block is its own column with a tighter 4 dp gap between its title
                // and its options, and it has no modifier.
                val contrastPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4.dp), start, composer, 6)
                val contrastKeyHash = composer1.compositeKeyHashCode.hashCode()
                val contrastLocals = composer1.currentCompositionLocalScope()
                val contrastMaterialized = FrameRateKt.materializeModifier(composer, Modifier)
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(constructor)
                } else {
                    composer1.useNode()
                }
                Stack.set_impl(composer, contrastPolicy, setMeasurePolicy)
                Stack.set_impl(composer, contrastLocals, setLocals)
                Stack.set_impl(composer, contrastKeyHash, setKeyHash)
                Stack.reconcile_impl(composer, applyOnDeactivated)
                Stack.set_impl(composer, contrastMaterialized, setModifier)
                val title = HandlerCompat.stringResource(R.string.settings_contrast_title, composer)
                TextKt.Text_Nvy7gAk(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer1.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.titleSmallEmphasized,
                    composer,
                    0,
                    0,
                    131070
                )
                MockDisplayKt.ContrastSection(state.currentContrast, onContrastChange, composer, 0)
                // This closes the contrast column node. Its replace group is closed after the if.
                composer1.end(true)
            } else {
                // An empty group keeps the group structure the same shape when the contrast block
                // is hidden.
                composer1.startReplaceGroup(119552660)
            }
            composer1.end(false)
            // This closes the inner column node.
            composer1.end(true)
            // Placed after the inner column closes, so it sits in the outer column. isDark is
            // passed through unchanged.
            MockDisplayKt.ColorSchemeSection(currentColorScheme, isDark, onColorSchemeChange, composer, 0)
            // This closes the outer column node, which is the last node still open.
            composer1.end(true)
        } else {
            composer1.skipToGroupEnd()
        }
    }
}
