/*
 * Renders one of several small Compose fragments (plain or marquee text, icons, plain tooltips, an
 * info row and a settings row) from one string, with an integer id choosing which one. invoke
 * reads the second argument as the composer and the third as change flags. Branches that need a
 * scope also read the first argument as a tooltip scope or a row scope. Most branches ask the
 * composer whether to run and otherwise skip to the end of their group; branches 5, 9, 11 and 17
 * compose every time. Two branches build a vector icon on first use and keep it in a static field
 * that every later call reads.
 */
package androidx.compose.material3

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.core.os.BundleCompat
import androidx.core.os.HandlerCompat
import androidx.glance.GlanceThemeKt

import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.reflect.TypesJVMKt
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda0`

import okhttp3.Headers
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

/**
 * Both fields are fixed at construction, so an instance always renders the same fragment with the
 * same string. Ids 1, 2, 5, 9 and 11 cast the first argument to TooltipScopeImpl, and any id
 * outside 0–17 casts it to RowScope. Invoking those ids with another kind of scope fails at the
 * cast; the remaining ids ignore the first argument.
 */
class SnackbarLambda4(val text: String?, val classId: Int): Function3<Any, Any, Any, Any> {
    /**
     * Every branch returns Unit. Every branch also casts the composer to GapComposer, so any other
     * Composer implementation throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // This is the sentinel that rememberedValue returns when nothing is stored at the slot
        // yet. Branches 5, 9 and 11 compare against it by identity to detect first composition.
        val empty = Composer.Companion.Empty
        val companion = Modifier.Companion
        val unit = Unit
        // Each id selects one of the merged composable lambdas.
        return when (classId) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                // The body runs only when shouldExecute accepts this bit test on the flags
                // together with the lowest flag bit. Otherwise the composer skips the whole group
                // and keeps what it emitted last time. The same gate guards the other branches
                // that use shouldExecute.
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the text with every other Text argument left at its default. Null is
                    // passed straight through.
                    TextKt.Text_Nvy7gAk(
                        this.text,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    // Skipping must still consume the group, or the composer's position would no
                    // longer line up with the next sibling.
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                val tooltipScope = p1 as TooltipScopeImpl
                val composer = p2 as Composer
                var changed = p3 as Int
                val gapComposer = composer as GapComposer
                // This runs only if the caller has not already reported the scope's state. Bit 8
                // chooses between changedInstance and changed. The answer is recorded as 4 for
                // changed or 2 for unchanged, so the gate below takes the scope into account.
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        gapComposer.changed(tooltipScope)
                    } else {
                        gapComposer.changedInstance(tooltipScope)
                    }
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                // Example: flags 16 with an unchanged scope become 18, and 18 and 0x13 equals 18,
                // so the test is false and skipping is allowed. A changed scope gives 20, and 20
                // and 0x13 is 16, so the body runs.
                if (gapComposer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Shows a plain tooltip in the given scope. Only the low flag bits describing
                    // the scope are passed on, combined with a fixed constant.
                    TooltipKt.PlainTooltip_gv3ox5I(
                        tooltipScope,
                        null,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        Expect_jvmKt.rememberComposableLambda(
                            1905952188,
                            composer,
                            `DateInputKt$$ExternalSyntheticLambda1`(this.text, 1)
                        ),
                        composer,
                        (changed and 0xe) or 0x30000000,
                        255
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            // This branch matches branch 1 except for the lambda key and the content selector,
            // which is 4 here instead of 1.
            2 -> {
                val tooltipScope = p1 as TooltipScopeImpl
                val composer = p2 as Composer
                var changed = p3 as Int
                val gapComposer = composer as GapComposer
                if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        gapComposer.changed(tooltipScope)
                    } else {
                        gapComposer.changedInstance(tooltipScope)
                    }
                    changed = changed or (if (scopeChanged) 4 else 2)
                }
                if (gapComposer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    TooltipKt.PlainTooltip_gv3ox5I(
                        tooltipScope,
                        null,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        Expect_jvmKt.rememberComposableLambda(
                            435848468,
                            composer,
                            `DateInputKt$$ExternalSyntheticLambda1`(this.text, 4)
                        ),
                        composer,
                        (changed and 0xe) or 0x30000000,
                        255
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Draws the vector from TextKt.getSavings() with the text as its content
                    // description. Modifier and tint are left at their defaults.
                    IconKt.Icon_ww6aTOc(
                        androidx.glance.text.TextKt.getSavings(),
                        this.text,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The marquee modifier is built on every run of the body and passed to Text as
                    // its modifier. Branch 16 does exactly the same.
                    val modifier = ImageKt.`basicMarquee_1Mj1MLw$default`(companion)
                    TextKt.Text_Nvy7gAk(
                        this.text,
                        modifier,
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
                        null,
                        composer,
                        48,
                        0,
                        262140
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val tooltipScope = p1 as TooltipScopeImpl
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                // Reports whether the text differs from the value this slot held at the previous
                // composition.
                val textChanged = gapComposer.changed(this.text)
                var semanticsBlock: Any? = gapComposer.rememberedValue()
                // The semantics block is rebuilt when the text changed or on first composition. It
                // is then stored, so recompositions with the same text reuse the same block
                // instance.
                if (textChanged || semanticsBlock === empty) {
                    semanticsBlock = `StringsKt__IndentKt$$ExternalSyntheticLambda0`(this.text, 24)
                    gapComposer.updateRememberedValue(semanticsBlock)
                }
                // Unlike branches 1 and 2, there is no skip gate here, so the tooltip is composed
                // on every call. The remembered block is applied as semantics on a fresh modifier.
                TooltipKt.PlainTooltip_gv3ox5I(
                    tooltipScope,
                    SemanticsModifierKt.semantics(
                        companion,
                        false,
                        semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
                    ),
                    0.0f,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    Expect_jvmKt.rememberComposableLambda(
                        954160989,
                        composer,
                        `DateInputKt$$ExternalSyntheticLambda1`(this.text, 11)
                    ),
                    composer,
                    (changed and 0xe) or 0x30000000,
                    254
                )
                unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reads the current theme value from the composition local and takes its
                    // emphasized medium label style. The text is then drawn in that style.
                    val labelMediumEmphasized =
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography.labelMediumEmphasized
                    TextKt.Text_Nvy7gAk(
                        this.text,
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
                        labelMediumEmphasized,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The arrow vector comes from TypesJVMKt.getArrowBack(), and the text serves
                    // as its content description.
                    val arrowBack = TypesJVMKt.getArrowBack()
                    val mediumContainerHeight = ButtonDefaults.MediumContainerHeight
                    val minHeight = ButtonDefaults.MinHeight
                    val largeContainerHeight = ButtonDefaults.LargeContainerHeight
                    val extraLargeContainerHeight = ButtonDefaults.ExtraLargeContainerHeight
                    // Walks the container-height thresholds in order and picks the icon size of
                    // the first one that MediumContainerHeight is below. If it is below none of
                    // them, ExtraLargeIconSize is used. The outcome depends only on the
                    // ButtonDefaults constants.
                    val iconSize = if (Dp.compareTo_0680j_4(mediumContainerHeight, minHeight) < 0) {
                        ButtonDefaults.ExtraSmallIconSize
                    } else {
                        if (Dp.compareTo_0680j_4(mediumContainerHeight, mediumContainerHeight) < 0) {
                            ButtonDefaults.SmallIconSize
                        } else {
                            if (Dp.compareTo_0680j_4(mediumContainerHeight, largeContainerHeight) < 0) {
                                ButtonDefaults.MediumIconSize
                            } else {
                                if (Dp.compareTo_0680j_4(mediumContainerHeight, extraLargeContainerHeight) < 0) {
                                    ButtonDefaults.LargeIconSize
                                } else {
                                    ButtonDefaults.ExtraLargeIconSize
                                }
                            }
                        }
                    }
                    // The chosen size becomes the icon's modifier.
                    val modifier = SizeKt.size_3ABfNKs(companion, iconSize)
                    IconKt.Icon_ww6aTOc(
                        arrowBack,
                        this.text,
                        modifier,
                        0L,
                        composer,
                        0,
                        8
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Adds horizontal padding of 16 dp and vertical padding of 12 dp around the
                    // row.
                    val modifier = OffsetKt.padding_VpY3zN4(companion, 16.0f, 12.0f)
                    // The children are laid out left to right with 10 dp between them and aligned
                    // to the top.
                    val rowPolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(10.0f),
                        Alignment.Companion.Top,
                        composer,
                        6
                    )
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node starts, because the setters below need them.
                    val compositeKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materializedModifier = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // Opens the layout node. It is created from the constructor while inserting
                    // new content and reused on recomposition. This must precede every set_impl
                    // call, which writes into the current node.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    // Applies the measure policy, locals, key hash and modifier to the node. On
                    // every composition, the reconcile step in between runs the deactivated-node
                    // assertion.
                    Stack.set_impl(composer, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // Draws the info icon at 20 dp in the theme's tertiary color, with no content
                    // description. It is the row's first child.
                    val info = GlanceThemeKt.getInfo()
                    val local = MaterialThemeKt._localMaterialTheme
                    val tertiary = (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.tertiary
                    IconKt.Icon_ww6aTOc(
                        info,
                        null,
                        SizeKt.size_3ABfNKs(companion, 20.0f),
                        tertiary,
                        composer,
                        432,
                        0
                    )
                    // The second child is the text, drawn in the condensed small body style
                    // derived from the theme typography.
                    val bodySmallCondensed =
                        TypeKt.getBodySmallCondensed((gapComposer.consume(local) as `MaterialTheme$Values`).typography)
                    TextKt.Text_Nvy7gAk(
                        this.text,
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
                        bodySmallCondensed,
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Closes the node opened above, after both children, so that the icon and the
                    // text belong to it.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            9 -> {
                val tooltipScope = p1 as TooltipScopeImpl
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                // This branch matches branch 5, but uses semantics selector 26 and content
                // selector 12 with its own lambda key.
                val textChanged = gapComposer.changed(this.text)
                var semanticsBlock: Any? = gapComposer.rememberedValue()
                if (textChanged || semanticsBlock === empty) {
                    semanticsBlock = `StringsKt__IndentKt$$ExternalSyntheticLambda0`(this.text, 26)
                    gapComposer.updateRememberedValue(semanticsBlock)
                }
                TooltipKt.PlainTooltip_gv3ox5I(
                    tooltipScope,
                    SemanticsModifierKt.semantics(
                        companion,
                        false,
                        semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
                    ),
                    0.0f,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    Expect_jvmKt.rememberComposableLambda(
                        2080541224,
                        composer,
                        `DateInputKt$$ExternalSyntheticLambda1`(this.text, 12)
                    ),
                    composer,
                    (changed and 0xe) or 0x30000000,
                    254
                )
                unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The condensed medium label style comes from the theme typography through
                    // TypeKt.
                    val labelMediumCondensed = TypeKt.getLabelMediumCondensed(
                        (gapComposer.consume(MaterialThemeKt._localMaterialTheme) as `MaterialTheme$Values`).typography
                    )
                    TextKt.Text_Nvy7gAk(
                        this.text,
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
                        labelMediumCondensed,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val tooltipScope = p1 as TooltipScopeImpl
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                // This branch matches branch 5, but uses semantics selector 27 and content
                // selector 14 with its own lambda key.
                val textChanged = gapComposer.changed(this.text)
                var semanticsBlock: Any? = gapComposer.rememberedValue()
                if (textChanged || semanticsBlock === empty) {
                    semanticsBlock = `StringsKt__IndentKt$$ExternalSyntheticLambda0`(this.text, 27)
                    gapComposer.updateRememberedValue(semanticsBlock)
                }
                TooltipKt.PlainTooltip_gv3ox5I(
                    tooltipScope,
                    SemanticsModifierKt.semantics(
                        companion,
                        false,
                        semanticsBlock as Function1<SemanticsPropertyReceiver, Unit>
                    ),
                    0.0f,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    Expect_jvmKt.rememberComposableLambda(
                        1774455543,
                        composer,
                        `DateInputKt$$ExternalSyntheticLambda1`(this.text, 14)
                    ),
                    composer,
                    (changed and 0xe) or 0x30000000,
                    254
                )
                unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reads the shared static cache. It is null until the first call builds the
                    // icon.
                    var vector = BundleCompat._filterList
                    // Builds the icon on first use and caches it.
                    if (vector == null) {
                        // Creates a 24 by 24 icon with a 24 by 24 viewport, named
                        // "Rounded.FilterList".
                        val builder = ImageVector.Builder(
                            "Rounded.FilterList", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val color = SolidColor(Color.Black)
                        // The Headers.Builder instance acts as the path builder here: all the
                        // move, line and curve calls append to it. Its namesAndValues are later
                        // handed to addPath.
                        val pathBuilder = Headers.Builder(2, false)
                        // Appends three closed subpaths, each beginning with moveTo and ending
                        // with close. All three are added as a single path.
                        pathBuilder.moveTo(11.0f, 18.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(3.0f, 7.0f)
                        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        pathBuilder.horizontalLineToRelative(16.0f)
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        pathBuilder.lineTo(4.0f, 6.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(7.0f, 13.0f)
                        pathBuilder.horizontalLineToRelative(10.0f)
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
                        pathBuilder.lineTo(7.0f, 11.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        pathBuilder.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
                        pathBuilder.close()
                        // Fills the whole path with solid black.
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathBuilder.namesAndValues, color)
                        vector = builder.build()
                        // Stores the built vector, so every later call of this branch, from any
                        // instance, skips the building step.
                        BundleCompat._filterList = vector
                    }
                    // Draws the cached vector with the text as its content description.
                    IconKt.Icon_ww6aTOc(
                        vector,
                        this.text,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val message: String
                    // The !! makes a null text throw NullPointerException here. A text that is
                    // empty or only whitespace takes the else branch.
                    if (!this.text!!.isBlank()) {
                        // Each branch of this choice sits in its own replace group, so switching
                        // between them replaces the emitted content instead of mismatching slots.
                        gapComposer.startReplaceGroup(1422609414)
                        // Formats the search-no-results string with the trimmed text. For example,
                        // "  cats " is formatted as "cats".
                        message = HandlerCompat.stringResource(
                            R.string.history_search_no_results,
                            arrayOf<Any>(this.text.trim().toString()),
                            composer
                        )
                        gapComposer.end(false)
                    } else {
                        // Passes a group key and the filtered-no-results resource id to this
                        // helper, and uses its result as the message.
                        message = `ErrorCode$EnumUnboxingLocalUtility`.m(
                            gapComposer,
                            1422725106,
                            R.string.history_search_no_results_filtered,
                            composer,
                            false
                        )
                    }
                    val local = MaterialThemeKt._localMaterialTheme
                    // Both the style and the color are read from the same theme composition local.
                    val bodyMedium = (gapComposer.consume(local) as `MaterialTheme$Values`).typography.bodyMedium
                    val onSurfaceVariant =
                        (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.onSurfaceVariant
                    // The message has horizontal padding of 8 dp and vertical padding of 24 dp. It
                    // is drawn in onSurfaceVariant with the medium body style.
                    TextKt.Text_Nvy7gAk(
                        message,
                        OffsetKt.padding_VpY3zN4(companion, 8.0f, 24.0f),
                        onSurfaceVariant,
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
                        bodyMedium,
                        composer,
                        48,
                        0,
                        131064
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Like branch 4 it applies a marquee modifier. It also passes 2 and 1 in two
                    // of the later Text parameters, together with the matching flag values.
                    val modifier = ImageKt.`basicMarquee_1Mj1MLw$default`(companion)
                    TextKt.Text_Nvy7gAk(
                        this.text,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        48,
                        24960,
                        241660
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same Text arguments as branch 14, but without the marquee modifier.
                    TextKt.Text_Nvy7gAk(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        0,
                        24960,
                        241662
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = ImageKt.`basicMarquee_1Mj1MLw$default`(companion)
                    TextKt.Text_Nvy7gAk(
                        this.text,
                        modifier,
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
                        null,
                        composer,
                        48,
                        0,
                        262140
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
            17 -> {
                val composer = p2 as Composer
                // This branch has no skip gate and never fails on null: a null text is shown as an
                // empty string.
                val message = if (this.text == null) "" else this.text
                val local = MaterialThemeKt._localMaterialTheme
                val gapComposer = composer as GapComposer
                // The text is drawn in the theme's small body style and error color.
                val bodySmall = (gapComposer.consume(local) as `MaterialTheme$Values`).typography.bodySmall
                val error = (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.error
                // Applies 16 dp of start padding and 4 dp of top padding; the end and bottom
                // values are given as 0.
                TextKt.Text_Nvy7gAk(
                    message,
                    OffsetKt.`padding_qDBjuR0$default`(companion, 16.0f, 4.0f, 0.0f, 0.0f, 12),
                    error,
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
                    bodySmall,
                    composer,
                    0,
                    0,
                    131064
                )
                unit
            }
            else -> {
                // This branch handles every id outside 0–17. It fills a settings-style row inside
                // the caller's RowScope.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                val gapComposer = composer as GapComposer
                // Unlike the tooltip branches, this uses only changed and never changedInstance.
                // It records 4 or 2 the same way, so the gate below sees a changed scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (gapComposer.changed(scope)) 4 else 2)
                }
                if (gapComposer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Reads the shared static cache for this icon. It is null until the first call
                    // builds it.
                    var vector = HandlerCompat._folderOpen
                    // Builds the icon on first use and caches it.
                    if (vector == null) {
                        // Creates a 24 by 24 icon with a 24 by 24 viewport, named
                        // "Rounded.FolderOpen".
                        val builder = ImageVector.Builder(
                            "Rounded.FolderOpen", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val color = SolidColor(Color.Black)
                        val pathBuilder = Headers.Builder(2, false)
                        // Appends two closed subpaths, which are added together as one black path.
                        pathBuilder.moveTo(20.0f, 6.0f)
                        pathBuilder.horizontalLineToRelative(-8.0f)
                        pathBuilder.lineToRelative(-1.41f, -1.41f)
                        pathBuilder.curveTo(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f)
                        pathBuilder.lineTo(4.0f, 4.0f)
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        pathBuilder.lineTo(2.0f, 18.0f)
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.horizontalLineToRelative(16.0f)
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.lineTo(22.0f, 8.0f)
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(19.0f, 18.0f)
                        pathBuilder.lineTo(5.0f, 18.0f)
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        pathBuilder.lineTo(4.0f, 9.0f)
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                        pathBuilder.verticalLineToRelative(8.0f)
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        pathBuilder.close()
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathBuilder.namesAndValues, color)
                        vector = builder.build()
                        // Stores the built vector, so every later call from any instance reuses
                        // it.
                        HandlerCompat._folderOpen = vector
                    }
                    // Order matters here: the leading icon comes first, then a 16 dp spacer, then
                    // a column that takes the remaining width.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(vector, null, false, null, composer, 0, 14)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16.0f))
                    // Weight 1 with fill set to true makes the column take all the row space left
                    // over after the icon and the spacer.
                    val modifier = scope.weight(companion, 1.0f, true)
                    // The column stacks its children from the top and aligns them to the start.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Companion.Start,
                        composer,
                        0
                    )
                    // The node is opened and configured in the same order as in branch 8. The
                    // title and the subtitle become its two children.
                    val compositeKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materializedModifier = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // The title is always the fixed folder-title string, drawn in onSurface with
                    // the emphasized medium body style.
                    val title = HandlerCompat.stringResource(R.string.settings_sync_folder_title, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    val bodyMediumEmphasized =
                        (gapComposer.consume(local) as `MaterialTheme$Values`).typography.bodyMediumEmphasized
                    TextKt.Text_Nvy7gAk(
                        title,
                        null,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.onSurface,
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
                        bodyMediumEmphasized,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // The subtitle is chosen in two steps, and each path through them opens and
                    // closes replace groups with distinct keys.
                    var subtitle: String?
                    if (this.text == null) {
                        // For a null text, this opens and immediately closes an empty group,
                        // leaving the subtitle null so the fallback below supplies it.
                        gapComposer.startReplaceGroup(1219375658)
                        gapComposer.end(false)
                        subtitle = null
                    } else {
                        // For a non-null text, the subtitle-set string is formatted with the text.
                        // For example, a folder text of "Docs" is passed as the single format
                        // argument.
                        gapComposer.startReplaceGroup(1219375659)
                        subtitle = HandlerCompat.stringResource(
                            R.string.settings_sync_folder_subtitle_set,
                            arrayOf<Any>(this.text),
                            composer
                        )
                        gapComposer.end(false)
                    }
                    // A null subtitle is resolved here through the helper with the default
                    // folder-subtitle resource and its own group key.
                    if (subtitle == null) {
                        subtitle = `ErrorCode$EnumUnboxingLocalUtility`.m(
                            gapComposer,
                            454981155,
                            R.string.settings_sync_folder_subtitle,
                            composer,
                            false
                        )
                    } else {
                        // When the subtitle already exists, an empty group is still opened and
                        // closed, so each path emits a group at this position.
                        gapComposer.startReplaceGroup(454976257)
                        gapComposer.end(false)
                    }
                    // The subtitle is drawn in onSurfaceVariant with the small body style, below
                    // the title.
                    val bodySmall = (gapComposer.consume(local) as `MaterialTheme$Values`).typography.bodySmall
                    TextKt.Text_Nvy7gAk(
                        subtitle,
                        null,
                        (gapComposer.consume(local) as `MaterialTheme$Values`).colorScheme.onSurfaceVariant,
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
                        bodySmall,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // Closes the column node opened above, after both texts, so the title and
                    // subtitle belong to it.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
