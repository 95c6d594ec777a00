/*
 * Supplies small composable bodies, no-op callbacks and one value selector through a single
 * Function2 whose classId picks the branch in invoke. Most branches take a Composer and a
 * changed-flags Int, ask shouldExecute whether to run, and then emit one Text or Icon or a whole
 * Row or Column layout node; otherwise they call skipToGroupEnd. Branches 13 and 14 build
 * savings-pocket cards from fixed sample data, and they remember instances of this same class
 * (classIds 3, 4 and 6 to 9) as their card callbacks. The Add and Clear icon vectors are built on
 * first use and kept in static fields, so every instance reuses them. classId is set once at
 * construction, so one instance always runs the same branch.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.camera.core.AspectRatio
import androidx.compose.foundation.`BorderKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonDefaults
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
import androidx.core.os.BundleCompat
import androidx.core.os.BundleKt
import androidx.core.os.HandlerCompat
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`
import androidx.glance.text.TextKt as GlanceTextKt

import coil.util._Bitmaps

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.calculator.CategoryLimitPace
import com.branerio.app.minus.domain.calculator.PocketPeriodFlow
import com.branerio.app.minus.domain.calculator.SavingsPocketStatus
import com.branerio.app.minus.domain.model.ArchivedBudget
import com.branerio.app.minus.domain.model.CategoryLimitUnit
import com.branerio.app.minus.domain.model.SavingsPocket
import com.branerio.app.minus.presentation.ui.analytics.SavingsPocketsCardKt
import com.branerio.app.minus.presentation.ui.editor.category.PocketTagKt

import java.math.BigDecimal
import java.time.LocalDate

import okhttp3.Headers

/**
 * Each call to invoke runs only the when branch chosen by classId. Values 0 to 28 have their own
 * branches, and any other value falls through to the speed-icon branch at the end.
 */
class EditorContentLambda(val classId: Int, b: Byte) : Function2<Any?, Any?, Any?> {
    
    /**
     * Always produces an instance with classId 15, so its invoke renders the EstimatedChip branch.
     */
    constructor(i: Int) : this(15, 0.toByte())
    

    /**
     * Both arguments are untyped, and each branch casts them to the types it needs, so wrong
     * argument types throw ClassCastException at that cast. The composable branches expect
     * (Composer, Int) and return Unit, while branch 16 returns a value taken from its second
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o2: Any?): Any? {
        // This is the empty Modifier that every size, padding and width chain below starts from.
        val companion = Modifier.Companion
        // The branch numbers are fixed contracts with whoever builds these instances, so
        // renumbering a branch changes what every existing caller renders.
        when (classId) {
        0 -> {
            val composer = o as Composer
            val i = o2 as Int
            // The branches call shouldExecute, skipToGroupEnd and the node methods directly on the
            // GapComposer type, so a Composer of any other type fails this cast.
            val gapComposer = composer as GapComposer
            // A low-two-bit value of 2 in the changed mask marks the parameters as unchanged. When
            // shouldExecute returns false, skipToGroupEnd keeps the previously emitted output.
            // Every composable branch below repeats this same gate.
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This text is a literal rather than a string resource, and the null style leaves
                // Text on its default. Branch 21 emits the identical text.
                TextKt.Text_Nvy7gAk(
                    "Recurrent payment", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 6, 0, 262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        1 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // The row gets a minimum height of 56 and a horizontal padding of 16, and the size
                // and padding arguments left out take their defaults.
                val modifier = OffsetKt.`padding_VpY3zN4$default`(
                    SizeKt.`heightIn_VpY3zN4$default`(companion, 56f, 0.0f, 2), 16f, 0.0f, 2
                )
                // Centring on both axes keeps the icon, the spacer and the label grouped in the
                // middle of the row.
                val policy = RowKt.rowMeasurePolicy(
                    Arrangement.Center,
                    Alignment.Companion.CenterVertically, composer, 54
                )
                // The key hash, the composition locals and the materialized modifier are read
                // before the node starts, because they describe the current composition position
                // and are then written onto the node.
                val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                val map = gapComposer.currentCompositionLocalScope()
                val materialized = FrameRateKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Companion.Constructor
                // Row layout node
                gapComposer.startReusableNode()
                // inserting is true when this slot is being composed for the first time, so a new
                // node is created. Otherwise the node already at this slot is reused and only its
                // properties are reassigned below.
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                // Each value goes with its matching ComposeUiNode setter. The measure policy,
                // locals and key hash are written first, then the deactivated-node check runs, and
                // the modifier comes last.
                Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                Stack.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Stack.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                // Rounded.Add icon, built once and cached
                var vector = BundleCompat._add
                // BundleCompat._add is a static cache shared by all instances. The first caller
                // builds the vector, and every later call skips this block.
                if (vector == null) {
                    // The default size and the viewport are both 24 by 24, so the path coordinates
                    // below lie in a 0 to 24 space.
                    val builder = ImageVector.Builder(
                        "Rounded.Add", 24.0f, 24.0f, 24.0f,
                        24.0f, 0L, 0, false, 96
                    )
                    val color = SolidColor(Color.Black)
                    val path = Headers.Builder(2, false)
                    // Traced from (18,13), the path goes left to (13,13), down to (13,18), rounds
                    // to (11,18), up to (11,13), left to (6,13), rounds to (6,11), right to
                    // (11,11), up to (11,6), rounds to (13,6), down to (13,11), right to (18,11)
                    // and rounds back to (18,13). The result is a plus whose arms are 2 wide and
                    // span 5 to 19.
                    path.moveTo(18.0f, 13.0f)
                    path.horizontalLineToRelative(-5.0f)
                    path.verticalLineToRelative(5.0f)
                    path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.horizontalLineTo(6.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.verticalLineTo(6.0f)
                    path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                    path.verticalLineToRelative(5.0f)
                    path.horizontalLineToRelative(5.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
                    path.close()
                    // The recorded path commands are added to the builder with a solid black fill
                    // before build freezes the vector.
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, color)
                    vector = builder.build()
                    // The cache is assigned only after build returns, so an exception while
                    // building leaves it null and the next call tries again.
                    BundleCompat._add = vector
                }
                // The icon has no content description, so the pockets_new label next to it is the
                // row's only text. Its size comes from ButtonDefaults.IconSize.
                IconKt.Icon_ww6aTOc(
                    vector, null, SizeKt.size_3ABfNKs(companion, ButtonDefaults.IconSize), 0L,
                    composer, 48, 8
                )
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, ButtonDefaults.IconSpacing))
                // The label style comes from the labelLargeEmphasized typography of the
                // MaterialTheme values read through consume.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.pockets_new, composer),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                        .typography.labelLargeEmphasized,
                    composer, 0, 0, 131070
                )
                // end(true) closes the node opened by startReusableNode. The icon, spacer and text
                // emitted before it become that node's children, so it has to stay after them.
                gapComposer.end(true)
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        2 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // One value of 16 serves as both the padding on all sides and the width of the
                // spacer between the avatar and the text.
                val padding = 16f
                val modifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), padding)
                val policy = RowKt.rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.Companion.CenterVertically, composer, 48
                )
                val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                val map = gapComposer.currentCompositionLocalScope()
                val materialized = FrameRateKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Companion.Constructor
                // Row layout node
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                Stack.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Stack.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                // The avatar comes first, then a spacer of 16, then the pockets_empty message.
                SavingsPocketsCardKt.PocketAvatar(true, composer, 6)
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, padding))
                val text = HandlerCompat.stringResource(R.string.pockets_empty, composer)
                val local = MaterialThemeKt._localMaterialTheme
                // The theme local is consumed twice, once for the bodyMedium style and once for
                // the onSurfaceVariant text colour.
                val bodyMedium = (gapComposer.consume(local) as MaterialTheme.Values).typography.bodyMedium
                TextKt.Text_Nvy7gAk(
                    text, null,
                    (gapComposer.consume(local) as MaterialTheme.Values).colorScheme.onSurfaceVariant, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066
                )
                gapComposer.end(true)
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        // Preview callbacks below do nothing
        3 -> {
            // The argument values are never read or cast. Instances with classIds 3, 4 and 6 are
            // remembered as the card callbacks in branch 14.
            return Unit
        }
        4 -> {
            // Like branch 3, this ignores its arguments and returns Unit immediately.
            return Unit
        }
        5 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This shows the pockets_amount_label string with the default Text style.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.pockets_amount_label, composer), null,
                    0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        6 -> {
            // This no-op instance fills the onDelete slot in branch 14.
            return Unit
        }
        7 -> {
            // Instances with classIds 7, 8 and 9 are remembered as the onCreate, onEdit and
            // onDelete callbacks in branch 13, so they accept any two arguments and return Unit.
            return Unit
        }
        8 -> {
            return Unit
        }
        9 -> {
            return Unit
        }
        10 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This shows the same pockets_new string as branch 1, but styled with
                // titleMediumEmphasized.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.pockets_new, composer),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                        .typography.titleMediumEmphasized,
                    composer, 0, 0, 131070
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        11 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This label uses the pockets_name_label string with the default style.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.pockets_name_label, composer), null,
                    0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        12 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This label uses the pockets_target_label string with the default style.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.pockets_target_label, composer), null,
                    0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        13 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // A single zero instance is shared as the second value of two of the statuses
                // below.
                val zero = BigDecimal.ZERO
                // Three fixed statuses are listed with ids 3, 1 and 2, in that order. Id 3 has a
                // blank name, 15000 and a date. Id 1 has 30000 and a second value of 12400. Id 2
                // has only a name, and both id 3 and id 2 pair with zero.
                val pockets = listOf(
                    SavingsPocketStatus(
                        SavingsPocket(
                            3L,
                            "",
                            BigDecimal("15000"),
                            LocalDate.of(2027, 5, 13),
                        ),
                        zero,
                    ),
                    SavingsPocketStatus(
                        SavingsPocket(
                            1L,
                            "Japan trip",
                            BigDecimal("30000"),
                        ),
                        BigDecimal("12400"),
                    ),
                    SavingsPocketStatus(
                        SavingsPocket(2L, "Emergency"),
                        zero,
                    ),
                )
                val empty = Composer.Companion.Empty
                // rememberedValue returns Composer.Empty the first time this slot is composed, so
                // the callback is created once and stored. Later recompositions get the same
                // instance back. The remembered slots are matched by position, so these four
                // blocks must keep their order.
                var onCreate = gapComposer.rememberedValue()
                if (onCreate === empty) {
                    onCreate = EditorContentLambda(7, 0.toByte())
                    gapComposer.updateRememberedValue(onCreate)
                }
                var onEdit = gapComposer.rememberedValue()
                if (onEdit === empty) {
                    onEdit = EditorContentLambda(8, 0.toByte())
                    gapComposer.updateRememberedValue(onEdit)
                }
                var onDelete = gapComposer.rememberedValue()
                if (onDelete === empty) {
                    onDelete = EditorContentLambda(9, 0.toByte())
                    gapComposer.updateRememberedValue(onDelete)
                }
                var onOpenSettings = gapComposer.rememberedValue()
                if (onOpenSettings === empty) {
                    // The settings callback comes from another lambda class built with 23, and it
                    // is cast below to a one-argument function.
                    onOpenSettings = `BorderKt$$ExternalSyntheticLambda1`(23)
                    gapComposer.updateRememberedValue(onOpenSettings)
                }
                // The card receives the statuses, the currency code USD and a true flag, where
                // branch 14 passes false. Its last two Ints are the changed and default masks for
                // its parameters.
                SavingsPocketsCardKt.SavingsPocketsCard(
                    pockets,
                    "USD",
                    true,
                    onCreate as (Any?, Any?) -> Unit,
                    onEdit as (Any?, Any?) -> Unit,
                    onDelete as (Any?, Any?) -> Unit,
                    onOpenSettings as (Any?) -> Unit,
                    null,
                    null,
                    composer,
                    1797552,
                    384,
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        14 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // The two statuses reuse ids 3 and 1 from branch 13. This time id 3 carries 1917
                // instead of zero, and no third pocket is listed.
                val pockets = listOf(
                    SavingsPocketStatus(
                        SavingsPocket(
                            3L,
                            "",
                            BigDecimal("15000"),
                            LocalDate.of(2027, 5, 13),
                        ),
                        BigDecimal("1917"),
                    ),
                    SavingsPocketStatus(
                        SavingsPocket(
                            1L,
                            "Japan trip",
                            BigDecimal("30000"),
                        ),
                        BigDecimal("12400"),
                    ),
                )
                val empty = Composer.Companion.Empty
                // The remembering pattern matches branch 13, but here the no-op instances come
                // from classIds 3, 4 and 6.
                var onCreate = gapComposer.rememberedValue()
                if (onCreate === empty) {
                    onCreate = EditorContentLambda(3, 0.toByte())
                    gapComposer.updateRememberedValue(onCreate)
                }
                var onEdit = gapComposer.rememberedValue()
                if (onEdit === empty) {
                    onEdit = EditorContentLambda(4, 0.toByte())
                    gapComposer.updateRememberedValue(onEdit)
                }
                var onDelete = gapComposer.rememberedValue()
                if (onDelete === empty) {
                    onDelete = EditorContentLambda(6, 0.toByte())
                    gapComposer.updateRememberedValue(onDelete)
                }
                var onOpenSettings = gapComposer.rememberedValue()
                if (onOpenSettings === empty) {
                    onOpenSettings = `BorderKt$$ExternalSyntheticLambda1`(23)
                    gapComposer.updateRememberedValue(onOpenSettings)
                }
                // Unlike branch 13, this call passes a false flag and a PocketPeriodFlow built
                // from 1200 and 150.
                SavingsPocketsCardKt.SavingsPocketsCard(
                    pockets,
                    "USD",
                    false,
                    onCreate as (Any?, Any?) -> Unit,
                    onEdit as (Any?, Any?) -> Unit,
                    onDelete as (Any?, Any?) -> Unit,
                    onOpenSettings as (Any?) -> Unit,
                    null,
                    PocketPeriodFlow(
                        BigDecimal("1200"),
                        BigDecimal("150"),
                    ),
                    composer,
                    1797552,
                    128,
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        15 -> {
            val composer = o as Composer
            // o2 is never read. The chip always receives updateChangedFlags(1), whatever flags the
            // caller had.
            _Bitmaps.EstimatedChip(Stack.updateChangedFlags(1), composer)
            return Unit
        }
        16 -> {
            // Only the second argument is used, and a non-ArchivedBudget value there throws at
            // this cast. The branch returns periodId instead of Unit.
            val budget = o2 as ArchivedBudget
            return budget.periodId
        }
        17 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This title uses the changelog_settings_item_title string in
                // titleLargeEmphasized.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.changelog_settings_item_title, composer),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                        .typography.titleLargeEmphasized,
                    composer, 0, 0, 131070
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        18 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // The back-arrow icon is described by the changelog_close string, and its size and
                // tint stay at their defaults.
                IconKt.Icon_ww6aTOc(
                    AspectRatio.getArrowBack(),
                    HandlerCompat.stringResource(R.string.changelog_close, composer), null, 0L, composer, 0,
                    12
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        19 -> {
            val composer = o as Composer
            val changed = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Unlike the other icons here, this close icon has an explicit white tint. Its
                // description comes from the close string.
                IconKt.Icon_ww6aTOc(
                    AspectRatio.getClose(),
                    HandlerCompat.stringResource(R.string.close, composer), null, Color.White, composer,
                    3072, 4
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        20 -> {
            val composer = o as Composer
            val changed = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The bar-chart icon is drawn at 28 with the theme's onSurface colour, and the
                // analytics_title string serves as its description.
                val barChart = GlanceTextKt.getBarChart()
                val description = HandlerCompat.stringResource(R.string.analytics_title, composer)
                val onSurface = (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                    .colorScheme.onSurface
                IconKt.Icon_ww6aTOc(
                    barChart, description, SizeKt.size_3ABfNKs(companion, 28f), onSurface, composer, 384,
                    0
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        21 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This branch emits the same literal text as branch 0, so the two branches produce
                // identical output.
                TextKt.Text_Nvy7gAk(
                    "Recurrent payment", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 6, 0, 262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        22 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This is another literal label, not a string resource, shown with the default
                // style.
                TextKt.Text_Nvy7gAk(
                    "Credit card payment", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        23 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // Rounded.Clear icon, built once and cached
                var vector = BundleKt.`_clear$1`
                // BundleKt.`_clear$1` caches this vector in the same way as the Add icon in branch
                // 1, building it only on the first call.
                if (vector == null) {
                    val builder = ImageVector.Builder(
                        "Rounded.Clear", 24.0f, 24.0f, 24.0f,
                        24.0f, 0L, 0, false, 96
                    )
                    val color = SolidColor(Color.Black)
                    // Starting at (18.3,5.71), the path rounds to (16.89,5.71) and then passes
                    // through the inner points (12,10.59), (10.59,12), (12,13.41) and (13.41,12),
                    // each 1.41 from the centre. Rounded arm ends sit near 5.7 and 18.3, which
                    // traces an X.
                    val path = `NetworkType$EnumUnboxingLocalUtility`.m(18.3f, 5.71f)
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.lineTo(12.0f, 10.59f)
                    path.lineTo(7.11f, 5.7f)
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineTo(10.59f, 12.0f)
                    path.lineTo(5.7f, 16.89f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.lineTo(12.0f, 13.41f)
                    path.lineToRelative(4.89f, 4.89f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.lineTo(13.41f, 12.0f)
                    path.lineToRelative(4.89f, -4.89f)
                    path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
                    path.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, path.namesAndValues, color)
                    vector = builder.build()
                    BundleKt.`_clear$1` = vector
                }
                // The icon is tinted with the theme's error colour, and the category_limit_remove
                // string describes it.
                IconKt.Icon_ww6aTOc(
                    vector,
                    HandlerCompat.stringResource(R.string.category_limit_remove, composer),
                    null,
                    (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                        .colorScheme.error,
                    composer, 0, 4
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        24 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // This label uses the category_limit_amount_label string with the default style.
                TextKt.Text_Nvy7gAk(
                    HandlerCompat.stringResource(R.string.category_limit_amount_label, composer),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        25 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                val spacing = 16f
                // The same 16 sets both the outer padding and the spacing between the stacked
                // bars.
                val modifier = OffsetKt.padding_3ABfNKs(companion, spacing)
                val policy = ColumnKt.columnMeasurePolicy(
                    Arrangement.spacedBy_0680j_4(spacing),
                    Alignment.Companion.Start, composer, 6
                )
                val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                val map = gapComposer.currentCompositionLocalScope()
                val materialized = FrameRateKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Companion.Constructor
                // Column layout node
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                Stack.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Stack.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                // Four bars are stacked here. Each takes a status built from a name, two amount
                // strings, a unit and a pace, with USD as the currency and false as the last flag.
                PocketTagKt.CategoryLimitBar(
                    PocketTagKt.`_access$previewStatus`(
                        "Transport",
                        "30",
                        "120",
                        CategoryLimitUnit.PERIOD,
                        CategoryLimitPace.ON_TRACK,
                    ),
                    "USD",
                    null,
                    null,
                    false,
                    composer,
                    48,
                    28,
                )
                PocketTagKt.CategoryLimitBar(
                    PocketTagKt.`_access$previewStatus`(
                        "Food",
                        "240",
                        "300",
                        CategoryLimitUnit.PERIOD,
                        CategoryLimitPace.AHEAD,
                    ),
                    "USD",
                    null,
                    null,
                    false,
                    composer,
                    48,
                    28,
                )
                // This bar differs from the others by its WEEKLY unit and a non-null 12 argument,
                // which is why its default mask differs from theirs.
                PocketTagKt.CategoryLimitBar(
                    PocketTagKt.`_access$previewStatus`(
                        "Coffee",
                        "48",
                        "50",
                        CategoryLimitUnit.WEEKLY,
                        CategoryLimitPace.AHEAD,
                    ),
                    "USD",
                    null,
                    BigDecimal("12"),
                    false,
                    composer,
                    48,
                    20,
                )
                // In this bar the second amount, 70, is larger than the third, 60, and the pace
                // given is OVER.
                PocketTagKt.CategoryLimitBar(
                    PocketTagKt.`_access$previewStatus`(
                        "Games",
                        "70",
                        "60",
                        CategoryLimitUnit.PERIOD,
                        CategoryLimitPace.OVER,
                    ),
                    "USD",
                    null,
                    null,
                    false,
                    composer,
                    48,
                    28,
                )
                // This closes the column node, after all four bars have been added as its
                // children.
                gapComposer.end(true)
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        26 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                val spacing = 16f
                val modifier = OffsetKt.padding_3ABfNKs(companion, spacing)
                val policy = ColumnKt.columnMeasurePolicy(
                    Arrangement.spacedBy_0680j_4(spacing),
                    Alignment.Companion.Start, composer, 6
                )
                // The Column node here is set up in the same order as in branch 25: key hash,
                // locals and modifier are read first, then the node is created or reused, then its
                // properties are written.
                val hashCode = gapComposer.compositeKeyHashCode.hashCode()
                val map = gapComposer.currentCompositionLocalScope()
                val materialized = FrameRateKt.materializeModifier(composer, modifier)
                val constructor = ComposeUiNode.Companion.Constructor
                // Column layout node
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                Stack.set_impl(composer, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Stack.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Stack.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                // Three cards show two variants of the same Transport status, first with a null
                // second argument and then with 15, followed by a Coffee weekly status with 12.
                PocketTagKt.SelectedCategoryLimitCard(
                    PocketTagKt.`_access$previewStatus`(
                        "Transport",
                        "30",
                        "120",
                        CategoryLimitUnit.PERIOD,
                        CategoryLimitPace.ON_TRACK,
                    ),
                    null,
                    "USD",
                    null,
                    composer,
                    432,
                    8,
                )
                PocketTagKt.SelectedCategoryLimitCard(
                    PocketTagKt.`_access$previewStatus`(
                        "Transport",
                        "30",
                        "120",
                        CategoryLimitUnit.PERIOD,
                        CategoryLimitPace.ON_TRACK,
                    ),
                    BigDecimal("15"),
                    "USD",
                    null,
                    composer,
                    384,
                    8,
                )
                PocketTagKt.SelectedCategoryLimitCard(
                    PocketTagKt.`_access$previewStatus`(
                        "Coffee",
                        "48",
                        "50",
                        CategoryLimitUnit.WEEKLY,
                        CategoryLimitPace.AHEAD,
                    ),
                    BigDecimal("12"),
                    "USD",
                    null,
                    composer,
                    384,
                    8,
                )
                // This closes the column that holds the three cards.
                gapComposer.end(true)
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        27 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // The close icon is sized 16 and described by the delete_category string.
                IconKt.Icon_ww6aTOc(
                    AspectRatio.getClose(),
                    HandlerCompat.stringResource(R.string.delete_category, composer),
                    SizeKt.size_3ABfNKs(companion, 16f), 0L, composer, 384, 8
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        28 -> {
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // The check icon has no description and uses the default size and tint.
                IconKt.Icon_ww6aTOc(BundleCompat.getCheck(), null, null, 0L, composer, 48, 12)
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        else -> {
            // Any classId outside 0 to 28, including negative values, lands in this branch.
            val composer = o as Composer
            val i = o2 as Int
            val gapComposer = composer as GapComposer
            if (gapComposer.shouldExecute((i and 3) != 2, i and 1)) {
                // The speed icon is sized 16 and described by the category_limit_set string.
                IconKt.Icon_ww6aTOc(
                    BundleCompat.getSpeed(),
                    HandlerCompat.stringResource(R.string.category_limit_set, composer),
                    SizeKt.size_3ABfNKs(companion, 16f), 0L, composer, 384, 8
                )
            } else gapComposer.skipToGroupEnd()
            return Unit
        }
        }
    }
}
