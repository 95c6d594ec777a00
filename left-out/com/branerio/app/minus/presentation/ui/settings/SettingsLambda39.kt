/*
 * Renders small pieces of the settings screens through one Function3 object: the caller builds an
 * instance with an id, then invokes it with a receiver scope, a Composer and an Int of change
 * flags, and invoke casts these and forwards them to exactly one private body in the companion.
 * Most bodies first ask the composer whether they may skip, and call skipToGroupEnd if so. The
 * three bodies that take a SettingsUiState emit their whole tree on every call and read
 * currentTypography from it. Layout nodes are emitted by a fixed sequence of startReusableNode,
 * create or reuse, property setters and end(true), so starts and ends must stay paired and in
 * order. Two bodies build a vector icon on their first run and keep it in a shared field that
 * later calls reuse.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.BundleCompat
import androidx.core.os.HandlerCompat
import androidx.glance.BackgroundKt
import androidx.glance.GlanceThemeKt
import coil.util._Bitmaps
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.appearance.MockDisplayKt
import com.branerio.app.minus.presentation.ui.settings.features.FeatureLabScreenKt
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import kotlin.jvm.functions.Function3
import kotlin.math.MathKt
import kotlin.reflect.TypesJVMKt
import okhttp3.Headers

/**
 * Composable lambda bodies used by the settings screens, selected by [classId].
 */
class SettingsLambda39(
    val classId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Casts the three untyped arguments to the types the chosen body expects. A receiver or
     * composer of the wrong type throws ClassCastException, and changed must be a boxed Int. Every
     * body returns Unit.
     */
    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // Ids 0 to 28 each select one body. Any other value, including negatives and anything
        // above 28, falls through to the mark-as-paid button, so a new body needs its own branch
        // placed before else.
        when (this.classId) {
            // The version row needs a RowScope because its body weights the text column with
            // scope.weight and also hands scope to composer.changed to decide whether it may skip.
            0 ->
                return versionListItemContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // A 16-high spacer used as a lazy list item. The receiver must be a LazyItemScopeImpl
            // or the cast throws before anything is drawn.
            1 ->
                return spacer16Item(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Label for the system theme choice, emitted inside a row that the caller owns.
            2 ->
                return systemThemeButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Typography preview. The receiver is the settings state, and its currentTypography is
            // passed on to MockBudgetDisplay.
            3 ->
                return typographyMockContent(
                    receiver as SettingsUiState,
                    composer as Composer,
                    changed as Int,
                )
            // Keypad preview built from plain shapes. The state receiver picks the text style of
            // the amount.
            4 ->
                return keypadMockContent(
                    receiver as SettingsUiState,
                    composer as Composer,
                    changed as Int,
                )
            // Top bar mock drawn inside a card. The receiver is the concrete ColumnScopeInstance
            // rather than the ColumnScope interface, so any other column scope fails the cast.
            5 ->
                return mockTopBarCardContent(
                    receiver as ColumnScopeInstance,
                    composer as Composer,
                    changed as Int,
                )
            // Tile mock with two bars, which also takes the concrete ColumnScopeInstance as its
            // receiver.
            6 ->
                return mockTileCardContent(
                    receiver as ColumnScopeInstance,
                    composer as Composer,
                    changed as Int,
                )
            // Summary preview. The state receiver picks the text style of the day number inside
            // the ring.
            7 ->
                return mockSummaryContent(
                    receiver as SettingsUiState,
                    composer as Composer,
                    changed as Int,
                )
            // Submit label read from R.string.bug_report_submit.
            8 ->
                return submitBugReportButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Plus icon and add-step label. The body behind this branch fills the shared add-icon
            // field on its first run.
            9 ->
                return addStepButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // OK label, one of three labels that share labelMediumEmphasized.
            10 ->
                return okButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Confirm label for the CSV import preview.
            11 ->
                return confirmImportButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Cancel label.
            12 ->
                return cancelButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Ids 13 to 19 are the successive items of the CSV sync guide list: the intro text,
            // the command section, export, script, rules, one more titled section and a closing 32
            // spacer.
            13 ->
                return csvGuideIntroItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // The command section is the only guide item that reads LocalContext, which it uses to
            // put the running package name into one command.
            14 ->
                return csvGuideAdbItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Export section, made of one title and body pair.
            15 ->
                return csvGuideExportItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Script section: heading, body, sample code and a body about columns.
            16 ->
                return csvGuideScriptItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Rules section, made of one title and body pair.
            17 ->
                return csvGuideRulesItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // The last titled section of the guide, again one title and body pair.
            18 ->
                return csvGuidePluggyItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // A 32-high spacer that closes the guide list.
            19 ->
                return csvGuideBottomSpacerItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Ids 20 to 23 make up the feature lab list: a header banner, two feature rows and a
            // 24 spacer.
            20 ->
                return featureLabHeaderItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Feature row for notification scanning. Like the version row, it compares its
            // RowScope receiver for change tracking.
            21 ->
                return notificationScanFeatureContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Feature row for CSV sync. It also fills the shared terminal-icon field on its first
            // run.
            22 ->
                return csvSyncFeatureContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // A 24-high spacer that closes the feature lab list.
            23 ->
                return featureLabBottomSpacerItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Ids 24 to 27 belong to the notification scan screen: a header banner item, the
            // access button label, the empty-list message item and a 24 spacer.
            24 ->
                return notificationScanHeaderItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Button label, so the receiver is a RowScope rather than a list item scope.
            25 ->
                return notificationAccessButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            // Message item drawn in bodySmall with horizontal padding.
            26 ->
                return notificationAppsEmptyItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // A 24-high spacer that closes the notification scan list.
            27 ->
                return notificationScanBottomSpacerItem(
                    receiver as LazyItemScopeImpl,
                    composer as Composer,
                    changed as Int,
                )
            // Reset label for the savings dialog. 28 is the last explicit id before the fallback.
            28 ->
                return resetSavingsButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
            else ->
                return markAsPaidButtonContent(
                    receiver as RowScope,
                    composer as Composer,
                    changed as Int,
                )
        }
    }

    /**
     * All bodies live in the companion and are private, so invoke is their only entry point. They
     * cannot read instance fields, so two SettingsLambda39 objects with the same id behave the
     * same, apart from the shared icon fields that both read.
     */
    companion object {
        /**
         * Row content for the version entry: a leading icon, a 16 spacer, then a column weighted 1
         * holding the title above the version text.
         */
        private fun versionListItemContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            // The row scope is a parameter of this body, so its change state is settled here. When
            // the caller left the bits under mask 6 at zero, the composer is asked whether scope
            // changed, and 4 (changed) or 2 (same) is merged in.
            var dirty = changed
            // Example: changed 16 has nothing under 6, so it becomes 18 if the composer finds
            // scope unchanged and 20 if it finds scope changed. A changed of 20 already has 4 set
            // and is kept as it is, with no comparison.
            if ((dirty and 6) == 0) {
                // composer.changed compares scope with the value remembered from the previous pass
                // and remembers the new value for the next pass.
                dirty = dirty or if ((composer as GapComposer).changed(scope)) 4 else 2
            }
            val gapComposer = composer as GapComposer
            // The body may be skipped only when the bits under 0x13 equal 18, that is, when scope
            // was reported unchanged. Otherwise it runs. When shouldExecute returns false,
            // skipToGroupEnd keeps the output of the previous composition in place of a new pass.
            if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val companion = Modifier.Companion
                // The leading icon comes from BackgroundKt.getInfo() and is emitted first, so the
                // row order is icon, a 16 gap, then the text column.
                StatCardKt.SettingsLeadingIcon_xqIIw2o(BackgroundKt.getInfo(), null, false, null, composer, 0, 14)
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                // With fill set, the column takes all the width left in the row, so its text is
                // measured against that width instead of running past the row edge.
                val columnModifier = scope.weight(companion, 1.0f, true)
                // Top arrangement with Start alignment stacks the title directly above the version
                // text with no gap, both against the column's leading edge.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Hash, locals and the materialized modifier are gathered before the node starts
                // and are applied to it right after it is created or reused.
                val columnHash = gapComposer.compositeKeyHashCode.hashCode()
                val columnLocals = gapComposer.currentCompositionLocalScope()
                val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                // Emit the column layout node that holds the title and the version text.
                gapComposer.startReusableNode()
                // On first composition a new layout node is created. On later passes the node
                // already in this slot is reused and only updated by the setters below.
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                // Every body here runs the setters in the same order: measure policy, locals, key
                // hash, the deactivated-node check, and the modifier last.
                Stack.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, columnMaterialized, ComposeUiNode.SetModifier)
                // The title comes from R.string.settings_version_title, so it can be localized,
                // unlike the literal below.
                val title = HandlerCompat.stringResource(R.string.settings_version_title, composer)
                // consume is called again for each colour and style below. All of these calls read
                // the same MaterialTheme.Values from the current composition, so the title and the
                // version text share one theme.
                val theme = MaterialThemeKt._localMaterialTheme
                // The title uses bodyMediumEmphasized in onSurface, and the version text below
                // uses bodySmall in onSurfaceVariant, so the title reads as the primary line.
                val titleStyle = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodyMediumEmphasized
                TextKt.Text_Nvy7gAk(
                    title,
                    null,
                    (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurface,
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
                    titleStyle,
                    composer,
                    0,
                    0,
                    131066,
                )
                val versionStyle = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodySmall
                // The version label is a literal, not a string resource, so it must be edited here
                // whenever it changes.
                TextKt.Text_Nvy7gAk(
                    "v2.1.1",
                    null,
                    (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant,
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
                    versionStyle,
                    composer,
                    0,
                    0,
                    131066,
                )
                // Closes the column node. The surrounding row belongs to the caller, so this is
                // the only end in this body.
                gapComposer.end(true)
            } else {
                // Reached only when shouldExecute returned false. Nothing in the row is emitted,
                // and the previous icon, title and version text stay as they were.
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * A 16-high spacer used as a lazy list item. The item scope is not read.
         */
        private fun spacer16Item(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            // This body compares no parameter of its own, so only the caller's flags decide
            // whether it runs or skips.
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Only the height is set, so the spacer has zero width and adds just 16 of
                // vertical space between the items around it.
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(Modifier.Companion, 16f))
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Text label for the system theme option, read from R.string.settings_theme_system. It
         * uses the same 0x11 skip test as the other simple bodies, where only changed decides.
         */
        private fun systemThemeButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // No typography is read from the theme here, unlike the button labels further
                // down, which each pass a label style.
                TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.settings_theme_system, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * changed is never consulted, so the column and both mock children are emitted on every
         * call. A new state.currentTypography therefore always reaches MockBudgetDisplay.
         */
        private fun typographyMockContent(
            state: SettingsUiState,
            composer: Composer,
            changed: Int,
        ): Unit {
            val companion = Modifier.Companion
            // Padding is applied after fillMaxSize, so children get the full size less 12 on each
            // side, spaced 10 apart.
            val columnModifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxSize(companion, 1.0f), 12f)
            // spacedBy(10) puts 10 between MockBudgetDisplay and MockBody, with no extra space
            // before the first child or after the last.
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(10f), Alignment.Start, composer, 6)
            val gapComposer = composer as GapComposer
            val columnHash = gapComposer.compositeKeyHashCode.hashCode()
            val columnLocals = gapComposer.currentCompositionLocalScope()
            val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
            // Opens the only node of this body. The two mock calls below emit inside it because
            // they come before the matching end(true).
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, columnMaterialized, ComposeUiNode.SetModifier)
            // The raw name is passed through. This body does not match it against the names that
            // the keypad and summary previews test.
            MockDisplayKt.MockBudgetDisplay(state.currentTypography, composer, 0)
            // MockBody is called with 0 and the composer only, so it is not given the state.
            MockDisplayKt.MockBody(0, composer)
            // Balances the single startReusableNode above. This body opens no other node.
            gapComposer.end(true)
            return Unit
        }

        /**
         * Draws a scaled-down keypad screen from plain shapes. Only the amount style depends on
         * state. changed is never consulted, so every call emits the whole tree: an outer column
         * padded 10 and spaced 8, holding the header row, the amount, a weighted spacer and the
         * keypad.
         */
        private fun keypadMockContent(
            state: SettingsUiState,
            composer: Composer,
            changed: Int,
        ): Unit {
            val companion = Modifier.Companion
            val center = Alignment.Center
            // three is the key count per row, listed three times in digitRows below.
            val three = 3
            val top = Alignment.Top
            // fillMaxSize and then 10 padding: on a 200 by 300 card the content area is 180 by
            // 280.
            val outerModifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxSize(companion, 1.0f), 10f)
            val spacing = 8f
            val start = Alignment.Start
            // The outer column puts 8 between its five children (header, a 4 spacer, amount,
            // weighted spacer and keypad), so the fixed gaps take 4 times 8, or 32, on top of the
            // children's own heights.
            val outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(spacing), start, composer, 6)
            val gapComposer = composer as GapComposer
            val outerHash = gapComposer.compositeKeyHashCode.hashCode()
            val outerLocals = gapComposer.currentCompositionLocalScope()
            val outerMaterialized = FrameRateKt.materializeModifier(composer, outerModifier)
            // Outer column node. Every node opened below is nested in it until the last of the
            // five end(true) calls at the end of this body.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, outerPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, outerHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, outerMaterialized, ComposeUiNode.SetModifier)

            // Header row: chip on the left, two action squares on the right.
            val headerModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            // SpaceBetween with two children puts the chip at the start and the action pair at the
            // end, both centred vertically.
            val centerVertically = Alignment.CenterVertically
            // The header fills the width, so SpaceBetween has room to push its two groups apart.
            // Without fillMaxWidth the row would wrap its children and the free space between them
            // would be zero.
            val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
            val headerHash = gapComposer.compositeKeyHashCode.hashCode()
            val headerLocals = gapComposer.currentCompositionLocalScope()
            val headerMaterialized = FrameRateKt.materializeModifier(composer, headerModifier)
            // Header row node. It stays open for the chip row and the action row, and is closed by
            // the third of the three ends after the second square.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, headerPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, headerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, headerHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, headerMaterialized, ComposeUiNode.SetModifier)
            // 26 serves as both the chip height and the side of each action square, so the two
            // header groups are the same height.
            val chipHeight = 26f
            val circle = RoundedCornerShapeKt.CircleShape
            // Background comes before the horizontal padding in the chain, so the tinted pill also
            // covers the 4 padding on each side.
            val chipBackground =
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(companion, chipHeight),
                    Color.`copy_wmQWz5c$default`(0.5f, CardKt.getColorScheme(composer).primaryContainer),
                    circle,
                )
            val small = 4f
            // The padding sets horizontal 4 and vertical 0, so the chip keeps its full 26 height
            // and the row's CenterVertically centres the 20 dot and the 8 high bar inside it.
            val chipModifier = OffsetKt.`padding_VpY3zN4$default`(chipBackground, small, 0.0f, 2)
            // Inside the chip, Start arrangement packs the dot, gap, bar and end spacer from the
            // left with no extra spacing.
            val chipPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val chipHash = gapComposer.compositeKeyHashCode.hashCode()
            val chipLocals = gapComposer.currentCompositionLocalScope()
            val chipMaterialized = FrameRateKt.materializeModifier(composer, chipModifier)
            // Chip row node, the first child of the header row. It stays open for the dot, the 6
            // spacer, the bar and the 4 spacer.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, chipPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, chipLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, chipHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, chipMaterialized, ComposeUiNode.SetModifier)
            // The chip content is a 20 dot, a 6 gap, a 40 by 8 bar and a 4 spacer. With 4 padding
            // on each side the chip is 78 wide and 26 high.
            BoxKt.Box(
                ImageKt.background_bw27NRU(SizeKt.size_3ABfNKs(companion, 20f), CardKt.getColorScheme(composer).primary, circle),
                composer,
                0,
            )
            // 6 is used for the gap after the dot and again as the corner radius of the two action
            // squares.
            val corner = 6f
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, corner))
            // The bar is 40 wide and 8 high, with spacing reused as the height, and rounded by 4.
            BoxKt.Box(
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 40f), spacing),
                    Color.`copy_wmQWz5c$default`(0.4f, CardKt.getColorScheme(composer).onSurfaceVariant),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(small),
                ),
                composer,
                0,
            )
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, small))
            // Closes the chip row before the action row opens, so the two are siblings inside the
            // header row.
            gapComposer.end(true)
            // The action row holds two 26 by 26 squares spaced 4, for 56 in total.
            val actionsPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(small), top, composer, 6)
            val actionsHash = gapComposer.compositeKeyHashCode.hashCode()
            val actionsLocals = gapComposer.currentCompositionLocalScope()
            // The action row gets the bare Modifier, so it is only as wide as its squares, 56, and
            // SpaceBetween places it at the header's end.
            val actionsMaterialized = FrameRateKt.materializeModifier(composer, companion)
            // Action row node, the second child of the header row.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, actionsPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, actionsLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, actionsHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, actionsMaterialized, ComposeUiNode.SetModifier)
            val firstActionModifier =
                ImageKt.background_bw27NRU(
                    SizeKt.size_3ABfNKs(companion, chipHeight),
                    Color.`copy_wmQWz5c$default`(0.5f, CardKt.getColorScheme(composer).surfaceVariant),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(corner),
                )
            // These boxes have no children. The box policy only gives them the size set by their
            // modifier.
            val firstActionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val firstActionHash = gapComposer.compositeKeyHashCode.hashCode()
            val firstActionLocals = gapComposer.currentCompositionLocalScope()
            val firstActionMaterialized = FrameRateKt.materializeModifier(composer, firstActionModifier)
            // Each action square is its own Box node, opened and closed at once with nothing
            // emitted between start and end.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, firstActionPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, firstActionLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, firstActionHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, firstActionMaterialized, ComposeUiNode.SetModifier)
            // Closes the first square, so the second becomes its sibling in the action row rather
            // than its child.
            gapComposer.end(true)
            val secondActionModifier =
                ImageKt.background_bw27NRU(
                    SizeKt.size_3ABfNKs(companion, chipHeight),
                    Color.`copy_wmQWz5c$default`(0.5f, CardKt.getColorScheme(composer).surfaceVariant),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(corner),
                )
            val secondActionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val secondActionHash = gapComposer.compositeKeyHashCode.hashCode()
            val secondActionLocals = gapComposer.currentCompositionLocalScope()
            val secondActionMaterialized = FrameRateKt.materializeModifier(composer, secondActionModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, secondActionPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, secondActionLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, secondActionHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, secondActionMaterialized, ComposeUiNode.SetModifier)
            // Close the second action box, the actions row and the header row.
            gapComposer.end(true)
            gapComposer.end(true)
            gapComposer.end(true)
            // This 4 spacer sits between the header and the amount, on top of the column's 8
            // spacing on each side, so the gap there is 8 plus 4 plus 8, or 20.
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, small))

            // fillMaxWidth gives the amount text the whole column width, so the alignment passed
            // as align has room to act.
            val amountModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val align = TextAlign(6)
            val currentTypography = state.currentTypography
            val amountStyle: TextStyle
            // Typography names are matched exactly. Any other value, including an empty one or a
            // different letter case, falls to the default displayLarge.
            if (currentTypography == "Condensed") {
                // Each branch opens its own replace group with a distinct key, so switching
                // typography swaps the group and does not reuse slots laid down by another branch.
                gapComposer.startReplaceGroup(-1361351163)
                // Condensed uses a TypeKt function applied to the theme typography, while the
                // other two branches read fields of the typography directly.
                amountStyle = TypeKt.getDisplayLargeCondensed(CardKt.getTypography(composer))
                // end(false) closes the branch group before the Text below, so the Text sits
                // outside all three branch groups and keeps its slots when the typography changes.
                gapComposer.end(false)
            } else if (currentTypography == "Expressive") {
                gapComposer.startReplaceGroup(-1361348506)
                // Expressive takes displayLargeEmphasized straight from the theme typography.
                amountStyle = CardKt.getTypography(composer).displayLargeEmphasized
                gapComposer.end(false)
            } else {
                gapComposer.startReplaceGroup(-1361346084)
                amountStyle = CardKt.getTypography(composer).displayLarge
                gapComposer.end(false)
            }
            // The font size is forced to 32 sp on a copy of the chosen style, so every typography
            // draws the amount at the same size.
            TextKt.Text_Nvy7gAk(
                "\$5",
                amountModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                align,
                0L,
                0,
                false,
                0,
                0,
                TextStyle.`copy_p1EtxEg$default`(amountStyle, 0L, TypesJVMKt.getSp(32), null, null, null, 0L, null, 0, 0L, null, null, 16777213),
                composer,
                54,
                0,
                130044,
            )
            // A Spacer weight must be greater than zero, or IllegalArgumentException is thrown.
            // This flag is computed once and rechecked before every weighted key below.
            val weightIsPositive = 1.0f > 0.0
            if (!weightIsPositive) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weighted spacer takes all the height left between the amount and the keypad,
            // which holds the keypad at the bottom of the outer column.
            OffsetKt.Spacer(composer, LayoutWeightElement(1.0f, true))

            // Keypad: a column of rows made of rounded keys.
            val keypadPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(small), start, composer, 6)
            val keypadHash = gapComposer.compositeKeyHashCode.hashCode()
            val keypadLocals = gapComposer.currentCompositionLocalScope()
            val keypadMaterialized = FrameRateKt.materializeModifier(composer, companion)
            // Keypad column node. It holds the top key row and the bottom row, and is closed by
            // the fourth of the five final ends.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, keypadPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, keypadLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, keypadHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, keypadMaterialized, ComposeUiNode.SetModifier)
            // The top row holds four keys of weight 1 each. Each key gets a quarter of the width
            // left after three gaps of 4.
            val topRowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val topRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(small), top, composer, 6)
            val topRowHash = gapComposer.compositeKeyHashCode.hashCode()
            val topRowLocals = gapComposer.currentCompositionLocalScope()
            val topRowMaterialized = FrameRateKt.materializeModifier(composer, topRowModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, topRowPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, topRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, topRowHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, topRowMaterialized, ComposeUiNode.SetModifier)
            // The key loop sits in its own replace group, closed by end(false), separate from the
            // row node closed by end(true).
            gapComposer.startReplaceGroup(1607863473)
            // Four iterations, each emitting one Box, so the row always holds four keys.
            for (key in 0 until 4) {
                if (!weightIsPositive) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Each key pairs a weight-1 fill with a fixed 34 height, so the row sets its width
                // and only its height is fixed. On a 200 wide row each key is 47 by 34.
                BoxKt.Box(
                    ImageKt.background_bw27NRU(
                        SizeKt.height_3ABfNKs(LayoutWeightElement(1.0f, true), 34f),
                        Color.`copy_wmQWz5c$default`(
                            0.5f,
                            (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.secondaryContainer,
                        ),
                        RoundedCornerShapeKt.CircleShape,
                    ),
                    composer,
                    0,
                )
            }
            // end(false) closes the loop's replace group and end(true) closes the row node. The
            // two kinds of end must match the kind of start they pair with.
            gapComposer.end(false)
            gapComposer.end(true)

            // The bottom row also fills the keypad's width, so its 3 to 1 weights divide the full
            // width.
            val bottomModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val bottomPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(small), top, composer, 6)
            val bottomHash = gapComposer.compositeKeyHashCode.hashCode()
            val bottomLocals = gapComposer.currentCompositionLocalScope()
            val bottomMaterialized = FrameRateKt.materializeModifier(composer, bottomModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, bottomPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, bottomLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, bottomHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, bottomMaterialized, ComposeUiNode.SetModifier)
            // The bottom row splits 3 to 1 between the digit column and the side column. On a 200
            // wide row the 4 gap leaves 196, giving 147 and 49.
            val rowScope = RowScopeInstance
            // Weight 3 on the digit column against weight 1 on the side column gives the split
            // described above.
            val digitsModifier = rowScope.weight(companion, 3.0f, true)
            val digitsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(small), start, composer, 6)
            val digitsHash = gapComposer.compositeKeyHashCode.hashCode()
            val digitsLocals = gapComposer.currentCompositionLocalScope()
            val digitsMaterialized = FrameRateKt.materializeModifier(composer, digitsModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, digitsPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, digitsLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, digitsHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, digitsMaterialized, ComposeUiNode.SetModifier)
            // There are three rows of three round keys. Each row is its own layout node, opened
            // and closed within one iteration.
            val digitRows = _Bitmaps.listOf(three, three, three)
            // The loop over digitRows sits in its own replace group, so the three row nodes are
            // tracked as one block inside the digit column.
            gapComposer.startReplaceGroup(-1899137781)
            // Each entry of digitRows gives one row, so the three entries give three rows.
            for (digitRow in digitRows) {
                val digitRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(small), top, composer, 6)
                val digitRowHash = gapComposer.compositeKeyHashCode.hashCode()
                val digitRowLocals = gapComposer.currentCompositionLocalScope()
                val digitRowMaterialized = FrameRateKt.materializeModifier(composer, companion)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, digitRowPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, digitRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, digitRowHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, digitRowMaterialized, ComposeUiNode.SetModifier)
                gapComposer.startReplaceGroup(-1942260598)
                // Three keys per row at weight 1 each: in a 147 wide digit column a key is (147
                // minus 8) divided by 3, about 46.3 wide.
                for (key in 0 until 3) {
                    if (!weightIsPositive) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    BoxKt.Box(
                        ImageKt.background_bw27NRU(
                            SizeKt.height_3ABfNKs(LayoutWeightElement(1.0f, true), 34f),
                            Color.`copy_wmQWz5c$default`(
                                0.5f,
                                (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.surfaceContainerHigh,
                            ),
                            RoundedCornerShapeKt.CircleShape,
                        ),
                        composer,
                        0,
                    )
                }
                // Both ends run inside the loop, so each iteration leaves the digit column as it
                // found it, ready for the next row node.
                gapComposer.end(false)
                gapComposer.end(true)
            }
            // Closes the replace group around the rows loop, not a layout node.
            gapComposer.end(false)
            // The last digit row follows the three looped rows in the same column, so the column
            // holds four rows of 34.
            val lastRowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(small), top, composer, 6)
            val lastRowHash = gapComposer.compositeKeyHashCode.hashCode()
            val lastRowLocals = gapComposer.currentCompositionLocalScope()
            val lastRowMaterialized = FrameRateKt.materializeModifier(composer, companion)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, lastRowPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, lastRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, lastRowHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, lastRowMaterialized, ComposeUiNode.SetModifier)
            val keyHeight = 34f
            // The wide key has weight 2 beside a weight 1 key, so it spans close to two keys plus
            // their gap. On a 100 wide row it gets 64, while two keys of a three-key row plus a
            // gap take about 65.3.
            val wideKeyModifier = SizeKt.height_3ABfNKs(rowScope.weight(companion, 2.0f, true), keyHeight)
            val theme = MaterialThemeKt._localMaterialTheme
            val wideKeyColor =
                Color.`copy_wmQWz5c$default`(0.5f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.surfaceContainerHigh)
            val keyShape = RoundedCornerShapeKt.CircleShape
            // The wide key uses the same colour as the looped digit keys, while the narrow key
            // beside it uses primaryContainer at 0.3.
            BoxKt.Box(ImageKt.background_bw27NRU(wideKeyModifier, wideKeyColor, keyShape), composer, 0)
            BoxKt.Box(
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(rowScope.weight(companion, 1.0f, true), keyHeight),
                    Color.`copy_wmQWz5c$default`(0.3f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.primaryContainer),
                    keyShape,
                ),
                composer,
                0,
            )
            // Closes the last digit row; the next end closes the digit column.
            gapComposer.end(true)
            gapComposer.end(true)

            // The side column has weight 1 and holds a single 34-high key above the confirm block
            // with the check icon.
            val sideModifier = rowScope.weight(companion, 1.0f, true)
            val sidePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(small), start, composer, 6)
            val sideHash = gapComposer.compositeKeyHashCode.hashCode()
            val sideLocals = gapComposer.currentCompositionLocalScope()
            val sideMaterialized = FrameRateKt.materializeModifier(composer, sideModifier)
            // Side column node. The side key and the confirm block are its only children.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, sidePolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, sideLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, sideHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, sideMaterialized, ComposeUiNode.SetModifier)
            // The side key fills the side column's width, which is 49 in the 200 wide example.
            val sideKeyModifier =
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), keyHeight),
                    Color.`copy_wmQWz5c$default`(0.5f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.tertiaryContainer),
                    keyShape,
                )
            val sideKeyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val sideKeyHash = gapComposer.compositeKeyHashCode.hashCode()
            val sideKeyLocals = gapComposer.currentCompositionLocalScope()
            val sideKeyMaterialized = FrameRateKt.materializeModifier(composer, sideKeyModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, sideKeyPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, sideKeyLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, sideKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, sideKeyMaterialized, ComposeUiNode.SetModifier)
            // Closes the side key, so the confirm block is placed 4 below it instead of inside it.
            gapComposer.end(true)
            // The 110 height matches the digit column. Four key rows of 34 plus three gaps of 4
            // give 148, and the side column's 34 key, 4 gap and 110 block also give 148. The 100
            // corner radius rounds the block into a pill.
            val confirmModifier =
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 110f),
                    (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.primaryContainer,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(100f),
                )
            val confirmPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val confirmHash = gapComposer.compositeKeyHashCode.hashCode()
            val confirmLocals = gapComposer.currentCompositionLocalScope()
            val confirmMaterialized = FrameRateKt.materializeModifier(composer, confirmModifier)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, confirmPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, confirmLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, confirmHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, confirmMaterialized, ComposeUiNode.SetModifier)
            // The check icon is the confirm block's only child, and the box's Center alignment
            // puts it in the middle of the 110 high block.
            val check = BundleCompat.getCheck()
            val primary = (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.primary
            // The icon is 16 across and tinted primary, drawn on the primaryContainer block.
            IconKt.Icon_ww6aTOc(check, null, SizeKt.size_3ABfNKs(companion, 16f), primary, composer, 432, 0)
            // Close the confirm box, the side column, the bottom row, the keypad and the outer column.
            gapComposer.end(true)
            gapComposer.end(true)
            gapComposer.end(true)
            gapComposer.end(true)
            gapComposer.end(true)
            return Unit
        }

        /**
         * Fills the card with a row: a 30 wide tinted stripe, a column of two title bars, a
         * weighted spacer and a trailing bar.
         */
        private fun mockTopBarCardContent(
            scope: ColumnScopeInstance,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            // Unlike the three state-driven previews, these two card bodies can skip. They compare
            // no receiver, so only changed decides.
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val companion = Modifier.Companion
                // The row fills the card, and CenterVertically centres the title column and the
                // trailing bar against the stripe's full height.
                val rowModifier = SizeKt.fillMaxSize(companion, 1.0f)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val rowHash = gapComposer.compositeKeyHashCode.hashCode()
                val rowLocals = gapComposer.currentCompositionLocalScope()
                val rowMaterialized = FrameRateKt.materializeModifier(composer, rowModifier)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, rowMaterialized, ComposeUiNode.SetModifier)
                // fillMaxHeight with width 30 makes the stripe as tall as the row, which itself
                // fills the card.
                val stripeModifier = SizeKt.width_3ABfNKs(SizeKt.fillMaxHeight(companion, 1.0f), 30f)
                val theme = MaterialThemeKt._localMaterialTheme
                val stripeColor = Color.`copy_wmQWz5c$default`(0.3f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.primary)
                val stripeCorner = 16f
                // Corners 16, 0, 0, 16 round topStart and bottomStart only, so the stripe is
                // rounded on its leading side.
                BoxKt.Box(
                    ImageKt.background_bw27NRU(
                        stripeModifier,
                        stripeColor,
                        RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(stripeCorner, 0.0f, 0.0f, stripeCorner, 6),
                    ),
                    composer,
                    0,
                )
                // 12 serves twice, as the column's start padding and as the height of the title
                // bar.
                val inset = 12f
                // Only start padding of 12 is applied.
                val columnModifier = OffsetKt.`padding_qDBjuR0$default`(companion, inset, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = gapComposer.compositeKeyHashCode.hashCode()
                val columnLocals = gapComposer.currentCompositionLocalScope()
                val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, columnMaterialized, ComposeUiNode.SetModifier)
                // The title bar is 40 by 12, then a 4 spacer (radius reused as the gap), then a 24
                // by 8 subtitle bar, so the column is 24 high.
                val titleModifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 40f), inset)
                val onSurface = (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurface
                val radius = 4f
                BoxKt.Box(
                    ImageKt.background_bw27NRU(titleModifier, onSurface, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius)),
                    composer,
                    0,
                )
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, radius))
                val subtitleModifier = SizeKt.width_3ABfNKs(companion, 24f)
                val lineHeight = 8f
                BoxKt.Box(
                    ImageKt.background_bw27NRU(
                        SizeKt.height_3ABfNKs(subtitleModifier, lineHeight),
                        Color.`copy_wmQWz5c$default`(0.5f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius),
                    ),
                    composer,
                    0,
                )
                // Closes the title column. The row stays open for the spacer and the trailing bar.
                gapComposer.end(true)
                // The same positive-weight guard as in the keypad preview, applied here to a
                // literal 1.0.
                if (!(1.0f > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The weight 1 spacer takes the leftover width and pushes the 60 wide bar to the
                // row end. The bar's 12 end padding keeps it off the card edge.
                OffsetKt.Spacer(composer, LayoutWeightElement(1.0f, true))
                // The bar takes 72 of row width: 12 end padding plus the 60 width applied inside
                // it. The background paints only the inner 60 by 8.
                BoxKt.Box(
                    ImageKt.background_bw27NRU(
                        SizeKt.height_3ABfNKs(
                            SizeKt.width_3ABfNKs(OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, inset, 0.0f, 11), 60f),
                            lineHeight,
                        ),
                        Color.`copy_wmQWz5c$default`(0.5f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius),
                    ),
                    composer,
                    0,
                )
                // Closes the row node opened at the top of this body.
                gapComposer.end(true)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * SpaceAround spreads the free height evenly around the two bars inside 10 padding.
         */
        private fun mockTileCardContent(
            scope: ColumnScopeInstance,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            // The same skip test as the top bar card. The tile has no parameter to compare.
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val companion = Modifier.Companion
                val columnModifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxSize(companion, 1.0f), 10f)
                // If the card is 100 high, the 10 padding leaves 80. The bars take 20, and
                // SpaceAround splits the other 60 into 15 above, 30 between and 15 below.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.SpaceAround, Alignment.Start, composer, 6)
                val columnHash = gapComposer.compositeKeyHashCode.hashCode()
                val columnLocals = gapComposer.currentCompositionLocalScope()
                val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, columnMaterialized, ComposeUiNode.SetModifier)
                // The top bar is 70 by 12 in full surfaceVariant and the lower bar is 50 by 8 in
                // the same colour at 0.4, both rounded by 4.
                val titleModifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 70f), 12f)
                val theme = MaterialThemeKt._localMaterialTheme
                val surfaceVariant = (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.surfaceVariant
                val radius = 4f
                BoxKt.Box(
                    ImageKt.background_bw27NRU(titleModifier, surfaceVariant, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius)),
                    composer,
                    0,
                )
                BoxKt.Box(
                    ImageKt.background_bw27NRU(
                        SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 50f), 8f),
                        Color.`copy_wmQWz5c$default`(0.4f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.surfaceVariant),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius),
                    ),
                    composer,
                    0,
                )
                // Closes the column. Nothing else is emitted, so the card holds only the two bars.
                gapComposer.end(true)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Like the other previews it never skips on changed. It emits a 60-high banner card, a row
         * with a weighted card beside a day ring, a 140 wide bar, a row of three bars and an
         * outlined warning strip, all in a column padded and spaced 10.
         */
        private fun mockSummaryContent(
            state: SettingsUiState,
            composer: Composer,
            changed: Int,
        ): Unit {
            val center = Alignment.Center
            val companion = Modifier.Companion
            val fillModifier = SizeKt.fillMaxSize(companion, 1.0f)
            val gap = 10f
            // 10 is both the outer padding and the column spacing. The column holds the banner,
            // the row, the 140 bar, the bar row and the warning strip, so four 10 gaps separate
            // them.
            val outerModifier = OffsetKt.padding_3ABfNKs(fillModifier, gap)
            val outerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(gap), Alignment.Start, composer, 6)
            val gapComposer = composer as GapComposer
            val outerHash = gapComposer.compositeKeyHashCode.hashCode()
            val outerLocals = gapComposer.currentCompositionLocalScope()
            val outerMaterialized = FrameRateKt.materializeModifier(composer, outerModifier)
            // Outer column node. It stays open until the final end(true) of this body, after the
            // warning strip.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, outerPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, outerHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, outerMaterialized, ComposeUiNode.SetModifier)
            // The banner is the column's first child, fills the width and is 60 high. Its 16
            // corner is shared with both shapes of the warning strip, so their curves match.
            val bannerModifier = SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 60f)
            val bigCorner = 16f
            // The card's content is a lambda field from MockDisplayKt, passed ready-made. This
            // body sets only the card's size, shape and container colour.
            CardKt.Card(
                bannerModifier,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(bigCorner),
                CardKt.cardColors_ro_MJ88(
                    Color.`copy_wmQWz5c$default`(0.4f, CardKt.getColorScheme(composer).primaryContainer),
                    0L,
                    composer,
                    0,
                    14,
                ),
                null,
                null,
                MockDisplayKt.`lambda$594182358`,
                composer,
                196614,
                24,
            )

            val rowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            val spacing = 8f
            val top = Alignment.Top
            // With Top alignment the 80 high card and the 80 ring box line up, because they are
            // the same height.
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(spacing), top, composer, 6)
            val rowHash = gapComposer.compositeKeyHashCode.hashCode()
            val rowLocals = gapComposer.currentCompositionLocalScope()
            val rowMaterialized = FrameRateKt.materializeModifier(composer, rowModifier)
            // Row node for the card and the ring. It is closed by the third of the three ends
            // after the day column.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, rowHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, rowMaterialized, ComposeUiNode.SetModifier)
            if (!(1.2f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // This card is the only weighted child in the row, so it takes all the width that the
            // 80 ring and the 8 gap leave. Its 1.2 weight only matters beside other weighted
            // siblings.
            val cardWeight = LayoutWeightElement(if (1.2f > Float.MAX_VALUE) Float.MAX_VALUE else 1.2f, true)
            val tileSize = 80f
            // The card is 80 high to match the ring, with an onSurface container and a corner of
            // 20.
            CardKt.Card(
                SizeKt.height_3ABfNKs(cardWeight, tileSize),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(20f),
                CardKt.cardColors_ro_MJ88(CardKt.getColorScheme(composer).onSurface, 0L, composer, 0, 14),
                null,
                null,
                MockDisplayKt.`_lambda$_1920892486`,
                composer,
                196608,
                24,
            )
            // 2 is used as the ring padding, the height of the day column's spacer, the radius of
            // its small bar and the width of the warning border.
            val thin = 2f
            // The outer box is 80 with 2 padding, giving a 76 circle in surfaceVariant. The inner
            // box pads 4 more and fills with surface, which leaves a 68 disc inside a 4 wide ring.
            val ringModifier = OffsetKt.padding_3ABfNKs(SizeKt.size_3ABfNKs(companion, tileSize), thin)
            // Center alignment matters here: the disc fills the box, and the smaller day column is
            // centred over it.
            val ringPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val ringHash = gapComposer.compositeKeyHashCode.hashCode()
            val ringLocals = gapComposer.currentCompositionLocalScope()
            val ringMaterialized = FrameRateKt.materializeModifier(composer, ringModifier)
            // Ring box node. Its two children are the disc box and the day column, in that order,
            // so the column is drawn on top.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, ringPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, ringLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, ringHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, ringMaterialized, ComposeUiNode.SetModifier)
            val circle = RoundedCornerShapeKt.CircleShape
            val ringBackground =
                ImageKt.background_bw27NRU(
                    SizeKt.fillMaxSize(companion, 1.0f),
                    Color.`copy_wmQWz5c$default`(0.3f, CardKt.getColorScheme(composer).surfaceVariant),
                    circle,
                )
            // 4 is the disc inset here and is reused below as the bar spacing and a corner radius.
            val radius = 4f
            BoxKt.Box(
                ImageKt.background_bw27NRU(OffsetKt.padding_3ABfNKs(ringBackground, radius), CardKt.getColorScheme(composer).surface, circle),
                composer,
                0,
            )
            // The day column is the ring box's second child. It is drawn over the disc and centred
            // by the box's Center alignment.
            val dayPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
            val dayHash = gapComposer.compositeKeyHashCode.hashCode()
            val dayLocals = gapComposer.currentCompositionLocalScope()
            val dayMaterialized = FrameRateKt.materializeModifier(composer, companion)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, dayPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, dayLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, dayHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, dayMaterialized, ComposeUiNode.SetModifier)
            // The keypad preview reads the same field to pick its amount style.
            val currentTypography = state.currentTypography
            val dayStyle: TextStyle
            // Same exact-name matching as the amount style. Unknown names fall to titleLarge, and
            // each branch keeps its own replace group.
            if (currentTypography == "Condensed") {
                gapComposer.startReplaceGroup(-1466735017)
                dayStyle = TypeKt.getTitleLargeCondensed(CardKt.getTypography(composer))
                gapComposer.end(false)
            } else if (currentTypography == "Expressive") {
                gapComposer.startReplaceGroup(-1466732040)
                dayStyle = CardKt.getTypography(composer).titleLargeEmphasized
                gapComposer.end(false)
            } else {
                gapComposer.startReplaceGroup(-1466729298)
                dayStyle = CardKt.getTypography(composer).titleLarge
                gapComposer.end(false)
            }
            // The day text is the literal 9 with only the chosen style. A 2 spacer and a 24 by 6
            // bar follow below it in the column.
            TextKt.Text_Nvy7gAk("9", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, composer, 6, 0, 131070)
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, thin))
            BoxKt.Box(
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 24f), 6f),
                    Color.`copy_wmQWz5c$default`(0.4f, CardKt.getColorScheme(composer).onSurfaceVariant),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(thin),
                ),
                composer,
                0,
            )
            // Close the day column, the ring box and the row.
            gapComposer.end(true)
            gapComposer.end(true)
            gapComposer.end(true)
            // Placed after the row closes, so this 140 by 10 bar sits below the row in the outer
            // column.
            BoxKt.Box(
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 140f), gap),
                    Color.`copy_wmQWz5c$default`(0.6f, CardKt.getColorScheme(composer).onSurfaceVariant),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius),
                ),
                composer,
                0,
            )

            // Bar weights 0.8, 1.0 and 1.2 share the width left after two gaps of 4. On a 300 wide
            // row the remaining 292 splits into about 77.9, 97.3 and 116.8.
            val barsModifier = SizeKt.fillMaxWidth(companion, 1.0f)
            // radius 4 is reused as the spacing between bars.
            val barsPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(radius), top, composer, 6)
            val barsHash = gapComposer.compositeKeyHashCode.hashCode()
            val barsLocals = gapComposer.currentCompositionLocalScope()
            val barsMaterialized = FrameRateKt.materializeModifier(composer, barsModifier)
            // Bar row node, a sibling of the ring row inside the outer column.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, barsPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, barsLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, barsHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, barsMaterialized, ComposeUiNode.SetModifier)
            // The replace group wraps the whole forEachIndexed loop, so all three bars belong to
            // one group inside the row node.
            gapComposer.startReplaceGroup(-1833997017)
            // Each weight must be greater than zero or IllegalArgumentException is thrown. A
            // weight above Float.MAX_VALUE is clamped to it.
            _Bitmaps.listOf(0.8f, 1.0f, 1.2f).forEachIndexed { index, weight ->
                if (!(weight > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                val barModifier =
                    SizeKt.height_3ABfNKs(
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        30f,
                    )
                // Each colour choice has its own separately keyed replace group, so the choice can
                // differ per index without disturbing the slots of the other branch.
                val barColor: Long
                // Index 2 is the third bar, of weight 1.2, so the widest bar is the one in full
                // primaryContainer. The other two get surfaceVariant at 0.3.
                if (index == 2) {
                    gapComposer.startReplaceGroup(-402324806)
                    barColor = (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.primaryContainer
                    gapComposer.end(false)
                } else {
                    gapComposer.startReplaceGroup(-402322718)
                    barColor =
                        Color.`copy_wmQWz5c$default`(
                            0.3f,
                            (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.surfaceVariant,
                        )
                    gapComposer.end(false)
                }
                // Each bar is 30 high with a corner of 8, with spacing reused as the radius.
                BoxKt.Box(
                    ImageKt.background_bw27NRU(barModifier, barColor, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(spacing)),
                    composer,
                    0,
                )
            }
            // This follows the reverse of the opening order: the replace group was started after
            // the row node, so it is closed first.
            gapComposer.end(false)
            gapComposer.end(true)

            // The background is transparent and the border uses the same 16 corner shape. Only a 2
            // wide outline in error colour at 0.3 alpha shows, with a 100 by 8 bar centred inside.
            val warningBackground =
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 32f),
                    Color.Transparent,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(bigCorner),
                )
            val theme = MaterialThemeKt._localMaterialTheme
            val warningModifier =
                ImageKt.border_xT4_qwU(
                    warningBackground,
                    thin,
                    Color.`copy_wmQWz5c$default`(0.3f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.error),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(bigCorner),
                )
            // Center alignment places the 100 by 8 bar in the middle of the 32 high strip.
            val warningPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val warningHash = gapComposer.compositeKeyHashCode.hashCode()
            val warningLocals = gapComposer.currentCompositionLocalScope()
            val warningMaterialized = FrameRateKt.materializeModifier(composer, warningModifier)
            // Warning strip node, the last child of the outer column.
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(ComposeUiNode.Constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, warningPolicy, ComposeUiNode.SetMeasurePolicy)
            Stack.set_impl(composer, warningLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Stack.set_impl(composer, warningHash, ComposeUiNode.SetCompositeKeyHash)
            Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Stack.set_impl(composer, warningMaterialized, ComposeUiNode.SetModifier)
            BoxKt.Box(
                ImageKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, 100f), spacing),
                    Color.`copy_wmQWz5c$default`(0.4f, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.error),
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(radius),
                ),
                composer,
                0,
            )
            gapComposer.end(true)
            // Closes the warning box and the outer column.
            gapComposer.end(true)
            return Unit
        }

        /**
         * Submit label from R.string.bug_report_submit in labelLargeEmphasized. The only skip
         * input is changed.
         */
        private fun submitBugReportButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val label = HandlerCompat.stringResource(R.string.bug_report_submit, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(theme) as MaterialTheme.Values).typography.labelLargeEmphasized,
                    composer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Button content made of an 18 plus icon, an 8 gap and the add-step label. The icon vector
         * is built on the first run and kept in GlanceThemeKt._add for all later calls and
         * instances.
         */
        private fun addStepButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val companion = Modifier.Companion
                // Build and cache the "add" icon on first use.
                var addIcon: ImageVector? = GlanceThemeKt._add
                // Only the first call builds the vector. After the assignment below, _add is
                // non-null and the builder is skipped.
                if (addIcon == null) {
                    // Viewport and size are both 24 by 24. The path is a plus sign whose
                    // horizontal bar runs from x 5 to 19 between y 11 and 13, and whose vertical
                    // bar runs from y 5 to 19 between x 11 and 13.
                    val builder = ImageVector.Builder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Color.Black)
                    // Path commands are added to this Headers.Builder one by one and passed to
                    // addPath through its namesAndValues.
                    val path = Headers.Builder(2, false)
                    // The outline is traced from (19,13): left to (13,13), down to (13,19), left
                    // to (11,19), up to (11,13), left to (5,13), up to (5,11), right to (11,11),
                    // up to (11,5), right to (13,5), down to (13,11), right to (19,11) and down
                    // back to (19,13).
                    path.moveTo(19.0f, 13.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-6.0f)
                    // horizontalLineTo and verticalLineTo take absolute coordinates, unlike the
                    // Relative calls around them, so 5 here is an x position and not a length.
                    path.horizontalLineTo(5.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineTo(5.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(6.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    // addPath receives the collected commands with the solid black fill, and build
                    // returns the ImageVector that is then stored.
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, fill)
                    addIcon = builder.build()
                    // Storing the vector in the shared field lets every other instance with id 9
                    // reuse it.
                    GlanceThemeKt._add = addIcon
                }
                // The icon is 18 across, followed by an 8 gap before the label.
                IconKt.Icon_ww6aTOc(addIcon, null, SizeKt.size_3ABfNKs(companion, 18f), 0L, composer, 432, 8)
                // With the 18 icon and this 8 gap, the label starts 26 from the start of the
                // content.
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8f))
                // The label uses labelLargeEmphasized, the same style as the submit label.
                val label = HandlerCompat.stringResource(R.string.bug_report_add_step, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(theme) as MaterialTheme.Values).typography.labelLargeEmphasized,
                    composer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * OK label from R.string.ok in labelMediumEmphasized, the style it shares with the
         * confirm-import and cancel labels.
         */
        private fun okButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val label = HandlerCompat.stringResource(R.string.ok, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(theme) as MaterialTheme.Values).typography.labelMediumEmphasized,
                    composer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Confirm label from R.string.csv_import_preview_confirm. It differs from the OK and
         * cancel bodies only in its string id.
         */
        private fun confirmImportButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val label = HandlerCompat.stringResource(R.string.csv_import_preview_confirm, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(theme) as MaterialTheme.Values).typography.labelMediumEmphasized,
                    composer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Cancel label from R.string.cancel in labelMediumEmphasized.
         */
        private fun cancelButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val label = HandlerCompat.stringResource(R.string.cancel, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(theme) as MaterialTheme.Values).typography.labelMediumEmphasized,
                    composer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * First guide item: a single GuideBody holding R.string.csv_sync_guide_intro.
         */
        private fun csvGuideIntroItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                FeatureLabScreenKt.GuideBody(
                    HandlerCompat.stringResource(R.string.csv_sync_guide_intro, composer),
                    composer,
                    0,
                )
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Command section: a heading, then three label and code pairs, then closing body text,
         * emitted top to bottom in call order.
         */
        private fun csvGuideAdbItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                FeatureLabScreenKt.GuideHeading(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_title, composer),
                    composer,
                    0,
                )
                // Each label comes just before the code it describes, so reordering these calls
                // would pair a label with the wrong command.
                FeatureLabScreenKt.GuideLabel(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_push_label, composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideCode(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_push, composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideLabel(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_trigger_label, composer),
                    composer,
                    0,
                )
                // The trigger command is formatted with the package name read from LocalContext,
                // so the command shown names the app that is actually running.
                val packageName: String = (gapComposer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context).packageName
                // The format array holds one argument, the package name. The resource text decides
                // where it appears.
                FeatureLabScreenKt.GuideCode(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_trigger, arrayOf<Any>(packageName), composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideLabel(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_pull_label, composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideCode(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_pull, composer),
                    composer,
                    0,
                )
                // The closing body text follows the last command pair.
                FeatureLabScreenKt.GuideBody(HandlerCompat.stringResource(R.string.csv_sync_guide_adb_body, composer),
                    composer,
                    0,
                )
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Export section as a single GuideSection call that takes a title string and a body
         * string.
         */
        private fun csvGuideExportItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                FeatureLabScreenKt.GuideSection(HandlerCompat.stringResource(R.string.csv_sync_guide_export_title, composer), HandlerCompat.stringResource(R.string.csv_sync_guide_export_body, composer), composer, 0)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Script section: a heading, an explanation, a code block with
         * R.string.csv_sync_guide_sample, then a body about columns.
         */
        private fun csvGuideScriptItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                FeatureLabScreenKt.GuideHeading(
                    HandlerCompat.stringResource(R.string.csv_sync_guide_script_title, composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideBody(
                    HandlerCompat.stringResource(R.string.csv_sync_guide_script_body, composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideCode(
                    HandlerCompat.stringResource(R.string.csv_sync_guide_sample, composer),
                    composer,
                    0,
                )
                FeatureLabScreenKt.GuideBody(
                    HandlerCompat.stringResource(R.string.csv_sync_guide_columns_body, composer),
                    composer,
                    0,
                )
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Rules section, built like the export section from one title and body pair.
         */
        private fun csvGuideRulesItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                FeatureLabScreenKt.GuideSection(HandlerCompat.stringResource(R.string.csv_sync_guide_rules_title, composer), HandlerCompat.stringResource(R.string.csv_sync_guide_rules_body, composer), composer, 0)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Another title and body section, built the same way from its own pair of strings.
         */
        private fun csvGuidePluggyItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                FeatureLabScreenKt.GuideSection(HandlerCompat.stringResource(R.string.csv_sync_guide_pluggy_title, composer), HandlerCompat.stringResource(R.string.csv_sync_guide_pluggy_body, composer), composer, 0)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * A 32-high spacer that ends the guide list, twice the height of the id 1 spacer.
         */
        private fun csvGuideBottomSpacerItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(Modifier.Companion, 32f))
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Header item: a HelpBanner showing R.string.settings_feature_lab_header.
         */
        private fun featureLabHeaderItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The banner is padded 16 horizontally and 12 vertically.
                StatCardKt.HelpBanner_yrwZFoE_2(HandlerCompat.stringResource(R.string.settings_feature_lab_header, composer), OffsetKt.padding_VpY3zN4(Modifier.Companion, 16f, 12f), null, null, 0L, composer, 48)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Same layout and skip logic as the version row, with a trailing chevron.
         */
        private fun notificationScanFeatureContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            var dirty = changed
            // Example: changed 2 is not zero under 6, so no comparison is made. 2 and 0x13 is 2,
            // not 18, so the row is emitted.
            if ((dirty and 6) == 0) {
                dirty = dirty or if ((composer as GapComposer).changed(scope)) 4 else 2
            }
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The leading icon comes from MathKt.getNotificationsActive(). This is the only
                // difference from the CSV sync row before the spacer.
                StatCardKt.SettingsLeadingIcon_xqIIw2o(MathKt.getNotificationsActive(), null, false, null, composer, 0, 14)
                val companion = Modifier.Companion
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                // The icon, spacer and chevron are unweighted and are measured first, and this
                // weight-1 column with fill gets the width that is left.
                val columnModifier = scope.weight(companion, 1.0f, true)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = gapComposer.compositeKeyHashCode.hashCode()
                val columnLocals = gapComposer.currentCompositionLocalScope()
                val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, columnMaterialized, ComposeUiNode.SetModifier)
                // Title in bodyMediumEmphasized and onSurface, description in bodySmall and
                // onSurfaceVariant, the same pairing as the version row.
                val title = HandlerCompat.stringResource(R.string.settings_feature_notification_scan_title, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                val titleStyle = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodyMediumEmphasized
                TextKt.Text_Nvy7gAk(title, null, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurface, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                val description = HandlerCompat.stringResource(R.string.settings_feature_notification_scan_description, composer)
                val descriptionStyle = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodySmall
                TextKt.Text_Nvy7gAk(description, null, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066)
                // Closes only the text column. The chevron after it is a sibling in the caller's
                // row.
                gapComposer.end(true)
                // The chevron follows the weighted column, so it stays at the row end whatever the
                // text length.
                IconKt.Icon_ww6aTOc(GlanceThemeKt.getKeyboardArrowRight(), null, null,
                    (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant,
                    composer, 48, 4)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Feature row for CSV sync, with the same layout and skip test as the notification scan
         * row. Its leading icon is a terminal vector built once and stored in
         * AspectRatio._terminal.
         */
        private fun csvSyncFeatureContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            var dirty = changed
            if ((dirty and 6) == 0) {
                dirty = dirty or if ((composer as GapComposer).changed(scope)) 4 else 2
            }
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Build and cache the terminal icon on first use.
                var terminalIcon: ImageVector? = AspectRatio._terminal
                // Null only until the first run. Every later call uses the stored vector.
                if (terminalIcon == null) {
                    // The outer rounded rectangle spans x 2 to 22 and y 4 to 20. The second
                    // subpath, x 4 to 20 and y 8 to 18, is drawn in the opposite direction, so
                    // under the default non-zero fill it is cut out. A pill and a chevron are then
                    // drawn inside it.
                    val builder = ImageVector.Builder("Rounded.Terminal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Color.Black)
                    val path = Headers.Builder(2, false)
                    // First subpath: from (20,4) left to (4,4), a corner curve to (2,6), down 12
                    // to (2,18), a curve to (4,20), right 16 to (20,20), a curve to (22,18), up to
                    // (22,6) and a curve back to (20,4), which gives corners of radius about 2.
                    path.moveTo(20.0f, 4.0f)
                    path.horizontalLineTo(4.0f)
                    path.curveTo(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f)
                    path.verticalLineToRelative(12.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineTo(6.0f)
                    path.curveTo(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f)
                    path.close()
                    // Second subpath: from (20,18) left to (4,18), up to (4,8), right to (20,8)
                    // and down to (20,18), turning the opposite way to the first.
                    path.moveTo(20.0f, 18.0f)
                    path.horizontalLineTo(4.0f)
                    path.verticalLineTo(8.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineTo(18.0f)
                    path.close()
                    // Pill: from (12,16) a curve to (13,15), right 4 to (17,15), curves round to
                    // (17,17), left 4 to (13,17) and back to (12,16), so it spans x 12 to 18 and y
                    // 15 to 17.
                    path.moveTo(12.0f, 16.0f)
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                    path.horizontalLineToRelative(4.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    path.horizontalLineToRelative(-4.0f)
                    path.curveTo(12.45f, 17.0f, 12.0f, 16.55f, 12.0f, 16.0f)
                    path.close()
                    // Chevron: from (6.79,9.71) it runs to (8.2,9.71), down-right to (10.79,12.3),
                    // to (10.79,13.71), down-left to (8.2,16.3), round to (6.79,14.89), in to
                    // (8.67,13), up-left to (6.79,11.12) and back, which makes a right-pointing
                    // mark with its tip near x 11, y 13.
                    path.moveTo(6.79f, 9.71f)
                    path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                    path.lineToRelative(2.59f, 2.59f)
                    path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineToRelative(-2.59f, 2.59f)
                    path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
                    path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
                    // lineTo is absolute here: (8.67,13) is the inner notch of the chevron, level
                    // with the middle of its tip.
                    path.lineTo(8.67f, 13.0f)
                    path.lineToRelative(-1.88f, -1.88f)
                    path.curveTo(6.4f, 10.73f, 6.4f, 10.1f, 6.79f, 9.71f)
                    path.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, fill)
                    terminalIcon = builder.build()
                    // Stored for reuse by later calls and by other instances with id 22.
                    AspectRatio._terminal = terminalIcon
                }
                // The built vector goes to SettingsLeadingIcon in the same way as the other rows
                // pass their icons.
                StatCardKt.SettingsLeadingIcon_xqIIw2o(terminalIcon, null, false, null, composer, 0, 14)
                val companion = Modifier.Companion
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                val columnModifier = scope.weight(companion, 1.0f, true)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = gapComposer.compositeKeyHashCode.hashCode()
                val columnLocals = gapComposer.currentCompositionLocalScope()
                val columnMaterialized = FrameRateKt.materializeModifier(composer, columnModifier)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(ComposeUiNode.Constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Stack.set_impl(composer, columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Stack.set_impl(composer, columnHash, ComposeUiNode.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, columnMaterialized, ComposeUiNode.SetModifier)
                val title = HandlerCompat.stringResource(R.string.settings_feature_csv_sync_title, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                val titleStyle = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodyMediumEmphasized
                TextKt.Text_Nvy7gAk(title, null, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurface, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
                val description = HandlerCompat.stringResource(R.string.settings_feature_csv_sync_description, composer)
                val descriptionStyle = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodySmall
                TextKt.Text_Nvy7gAk(description, null, (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066)
                // Closes the text column before the chevron, as in the notification scan row.
                gapComposer.end(true)
                IconKt.Icon_ww6aTOc(GlanceThemeKt.getKeyboardArrowRight(), null, null,
                    (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant,
                    composer, 48, 4)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * A 24-high spacer that ends the feature lab list.
         */
        private fun featureLabBottomSpacerItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(Modifier.Companion, 24f))
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Header banner for the notification scan list, with the same 16 by 12 padding as the
         * feature lab header.
         */
        private fun notificationScanHeaderItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                StatCardKt.HelpBanner_yrwZFoE_2(HandlerCompat.stringResource(R.string.notification_scan_header, composer), OffsetKt.padding_VpY3zN4(Modifier.Companion, 16f, 12f), null, null, 0L, composer, 48)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Label for the notification access button, from R.string.notification_scan_access_button.
         * No theme style is read here.
         */
        private fun notificationAccessButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.notification_scan_access_button, composer),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * List item for R.string.notification_scan_apps_empty, drawn in bodySmall and
         * onSurfaceVariant.
         */
        private fun notificationAppsEmptyItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val message = HandlerCompat.stringResource(R.string.notification_scan_apps_empty, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                // Style and colour are read before the Text call and passed in as arguments, so
                // the padding is the only modifier on the message.
                val bodySmall = (gapComposer.consume(theme) as MaterialTheme.Values).typography.bodySmall
                val onSurfaceVariant = (gapComposer.consume(theme) as MaterialTheme.Values).colorScheme.onSurfaceVariant
                // The message is padded 20 horizontally only.
                TextKt.Text_Nvy7gAk(message, OffsetKt.`padding_VpY3zN4$default`(Modifier.Companion, 20f, 0.0f, 2), onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 131064)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * A 24-high spacer that ends the notification scan list, the same height as the feature
         * lab one.
         */
        private fun notificationScanBottomSpacerItem(
            item: LazyItemScopeImpl,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                OffsetKt.Spacer(
                    composer,
                    SizeKt.height_3ABfNKs(Modifier.Companion, 24f),
                )
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Reset label for the savings dialog, from R.string.settings_savings_dialog_reset. No
         * theme style is read here.
         */
        private fun resetSavingsButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                TextKt.Text_Nvy7gAk(HandlerCompat.stringResource(R.string.settings_savings_dialog_reset, composer),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }

        /**
         * Fallback body for every id outside 0 to 28: the mark-as-paid label in
         * labelSmallEmphasized, the smallest of the label styles these bodies use.
         */
        private fun markAsPaidButtonContent(
            scope: RowScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val label = HandlerCompat.stringResource(R.string.subscriptions_mark_as_paid, composer)
                val theme = MaterialThemeKt._localMaterialTheme
                TextKt.Text_Nvy7gAk(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(theme) as MaterialTheme.Values).typography.labelSmallEmphasized,
                    composer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            return Unit
        }
    }
}
