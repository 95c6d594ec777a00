/*
 * Renders one of two Compose bodies from a single Function3 object. The first is a settings row: a
 * leading icon, a text column, a divider and a switch. The second is a centered card body: an
 * amount with an optional prefix or suffix, above a scrolling label. The constructor chosen fixes
 * a variant tag, and the same fields carry different data in each variant. The composition runtime
 * calls invoke with a scope, a Composer and a change bitmask; each body first decides whether it
 * must run and otherwise skips to its group end. Each conditional branch opens and closes a group,
 * so the group structure stays balanced whichever branch runs.
 */
package com.branerio.app.minus.presentation.ui.theme.component

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.HandlerCompat
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`

import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.util.CensorUtilsKt

import kotlin.jvm.functions.Function3
import kotlin.reflect.TypesJVMKt

/**
 * Two composable bodies sharing one class: variant 0 is the content of a settings toggle row,
 * variant 1 is the content of a card showing an amount with an optional prefix and suffix.
 */
class SettingsToggleItemLambda4 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0 or 1, and read in invoke to pick the body; any value
     * other than 0 runs the card body.
     */
    @JvmField
    val variant: Int

    /** The leading icon in variant 0, the suffix text in variant 1. */
    @JvmField
    val iconOrSuffix: Any

    /**
     * In the row it goes to the leading icon and the switch; in the card it selects which text is
     * the amount and whether a prefix or suffix can appear.
     */
    @JvmField
    val checked: Boolean

    /** A packed divider color in variant 0, a packed font size in variant 1. */
    @JvmField
    val colorOrFontSize: Long

    /**
     * Heading text of the row, or the prefix text of the card.
     */
    @JvmField
    val title: String

    /**
     * Optional second line of the row; in the card it is the amount when checked, and must then be
     * non-null, because invoke applies !! to it.
     */
    @JvmField
    val subtitle: String?

    @JvmField
    val enabled: Boolean

    /**
     * Shown under the row heading only while the row is disabled; in the card it is the amount
     * when not checked.
     */
    @JvmField
    val description: String

    /**
     * The parameter order differs from the card constructor, so the two overloads are told apart
     * by their argument types.
     */
    constructor(
        vector: ImageVector,
        checked: Boolean,
        color: Long,
        title: String,
        subtitle: String?,
        enabled: Boolean,
        description: String
    ) {
        this.variant = 0
        // invoke casts this back to ImageVector in variant 0, so the tag and the stored type must
        // stay in step.
        this.iconOrSuffix = vector
        this.checked = checked
        this.colorOrFontSize = color
        this.title = title
        this.subtitle = subtitle
        this.enabled = enabled
        this.description = description
    }

    constructor(
        checked: Boolean,
        enabled: Boolean,
        fontSize: Long,
        title: String,
        subtitle: String?,
        description: String,
        suffix: String
    ) {
        // The suffix lands in iconOrSuffix, which the card body casts to String.
        this.variant = 1
        this.checked = checked
        this.enabled = enabled
        this.colorOrFontSize = fontSize
        this.title = title
        this.subtitle = subtitle
        this.description = description
        this.iconOrSuffix = suffix
    }

    /**
     * p1 is the RowScope (used only by the row body), p2 the Composer and p3 the change bitmask;
     * both bodies return Unit.
     */
    override fun invoke(`p1`: Any?, `p2`: Any?, `p3`: Any?): Any? {
        when (variant) {
            0 -> {
                val icon = iconOrSuffix as ImageVector
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller reports nothing about the scope in these bits, the composer is
                // asked directly, and 4 or 2 is recorded; e.g. changed 0 with an unchanged scope
                // becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as GapComposer).changed(scope)) 4 else 2)
                }
                // Worked cases: changed 18 gives 18 and 0x13 = 18, so needsExecution is false and
                // the composer may skip; changed 2 gives 2, which differs from 18, so the body
                // must run.
                val needsExecution = (changed and 0x13) != 18
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(needsExecution, skipBit)) {
                    // The icon receives checked, so its look can follow the toggle state.
                    StatCardKt.SettingsLeadingIcon_xqIIw2o(icon, null, checked, null, composer, 0, 10)
                    val companion = Modifier.Companion
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 16f))
                    // Weight 1 with fill true gives the text column all width left over after the
                    // icon, the spacers, the divider and the switch, which keeps the switch at the
                    // trailing edge.
                    val modifier = scope.weight(companion, 1.0f, true)
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        `Alignment$Companion`.Start, composer, 0
                    )
                    // The key hash, the local scope and the materialized modifier are captured
                    // before the node starts, then written into it right after it is created or
                    // reused.
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // On first composition inserting is true and a new layout node is built from
                    // the constructor; on later passes the existing node is reused instead.
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    // These setters target the node just created or reused, so they must follow
                    // createNode/useNode and come before end(true) closes it.
                    Stack.set_impl(composer, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
                    val theme = MaterialThemeKt._localMaterialTheme
                    // The theme is read from the composition local on each use, so text picks up
                    // the theme in effect where this content is placed.
                    val titleStyle = (gapComposer.consume(theme) as `MaterialTheme$Values`).typography.bodyMediumEmphasized
                    val titleColor = (gapComposer.consume(theme) as `MaterialTheme$Values`).colorScheme.onSurface
                    TextKt.Text_Nvy7gAk(
                        title, null, titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066
                    )
                    val subtitleText = subtitle
                    if (subtitleText != null) {
                        // A group key different from the empty branch's lets the composer tell
                        // "subtitle present" from "absent" when the value flips.
                        gapComposer.startReplaceGroup(1826370980)
                        val subtitleStyle = (gapComposer.consume(theme) as `MaterialTheme$Values`).typography.labelSmallEmphasized
                        TextKt.Text_Nvy7gAk(
                            subtitleText, null,
                            (gapComposer.consume(theme) as `MaterialTheme$Values`).colorScheme.tertiary, 0L, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                            131066
                        )
                    } else {
                        // An empty group is opened for a null subtitle, so the shared end(false)
                        // below always has a group to close.
                        gapComposer.startReplaceGroup(1820214504)
                    }
                    gapComposer.end(false)
                    // The description text appears only for a disabled row; an enabled row gets an
                    // empty group instead.
                    if (!enabled) {
                        gapComposer.startReplaceGroup(1826614857)
                        val descriptionStyle = (gapComposer.consume(theme) as `MaterialTheme$Values`).typography.bodySmall
                        TextKt.Text_Nvy7gAk(
                            description, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            descriptionStyle, composer, 0, 0, 131070
                        )
                        gapComposer.end(false)
                    } else {
                        gapComposer.startReplaceGroup(1820214504)
                        gapComposer.end(false)
                    }
                    // Closes the column node opened above; the text children end up inside it.
                    gapComposer.end(true)
                    val spacing = 12f
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, spacing))
                    // In this variant colorOrFontSize is used as the divider color; the divider is
                    // 32 tall between two 12-wide spacers.
                    CardKt.VerticalDivider_9IZ8Weo(
                        SizeKt.height_3ABfNKs(companion, 32f), 0.0f, colorOrFontSize, composer, 6, 2
                    )
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, spacing))
                    // The switch position is taken from checked.
                    SwitchKt.Switch(checked, null, null, false, null, composer, 48, 124)
                } else {
                    // Reached when nothing relevant changed and skipping is allowed; the previous
                    // output is kept.
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                // The card body never reads p1, so no scope is needed here.
                val suffix = iconOrSuffix as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // Worked cases: changed 16 gives 16 and 0x11 = 16, so skipping is possible;
                // changed 0 gives 0, so the body runs.
                val needsExecution = (changed and 0x11) != 16
                val skipBit = changed and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(needsExecution, skipBit)) {
                    val companion = Modifier.Companion
                    // The column fills the card's width and height, minus 8 of padding on each
                    // side.
                    val modifier = OffsetKt.padding_3ABfNKs(
                        SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f), 8f
                    )
                    val center = Arrangement.Center
                    // Children are centered both vertically and horizontally inside the column.
                    val policy = ColumnKt.columnMeasurePolicy(
                        center,
                        `Alignment$Companion`.CenterHorizontally, composer, 54
                    )
                    val keyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val localMap = gapComposer.currentCompositionLocalScope()
                    val materialized = FrameRateKt.materializeModifier(composer, modifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Stack.set_impl(composer, policy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Stack.set_impl(composer, localMap, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Stack.set_impl(composer, keyHash, setKeyHash)
                    val assertDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Stack.reconcile_impl(composer, assertDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Stack.set_impl(composer, materialized, setModifier)
                    // A row nested in the column; bottom alignment lines up the bottom edges of
                    // the smaller prefix or suffix with the amount.
                    val rowPolicy = RowKt.rowMeasurePolicy(center, `Alignment$Companion`.Bottom, composer, 54)
                    // The row gets its own key hash, locals and a plain modifier, and is opened as
                    // a second node inside the column node.
                    val rowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = gapComposer.currentCompositionLocalScope()
                    val rowModifier = FrameRateKt.materializeModifier(composer, companion)
                    gapComposer.startReusableNode()
                    if (gapComposer.inserting) {
                        gapComposer.createNode(constructor)
                    } else {
                        gapComposer.useNode()
                    }
                    Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Stack.set_impl(composer, rowLocalMap, setLocals)
                    `NetworkType$EnumUnboxingLocalUtility`.m(rowKeyHash, composer, setKeyHash, composer, assertDeactivated)
                    Stack.set_impl(composer, rowModifier, setModifier)
                    // Prefix shown before the amount
                    if (checked && !enabled) {
                        // Runs only for checked and disabled; together with the suffix test below,
                        // at most one of prefix and suffix is shown, and neither when unchecked.
                        gapComposer.startReplaceGroup(-1372572409)
                        val theme = MaterialThemeKt._localMaterialTheme
                        // The prefix uses the condensed small-title style, made bold.
                        val prefixStyle = TextStyle.`copy_p1EtxEg$default`(
                            TypeKt.getTitleSmallCondensed((gapComposer.consume(theme) as `MaterialTheme$Values`).typography),
                            0L, 0L, FontWeight.Bold, null, null, 0L, null, 0, 0L,
                            null, null, 16777211
                        )
                        TypesJVMKt.checkArithmetic__R2X_6o(colorOrFontSize)
                        // The size here is derived from the factor 0.65 and the amount's packed
                        // size, and is passed as the prefix text's font size.
                        val scaledSize = `IntIntPair$$ExternalSyntheticOutline0`.m(
                            0.65f, colorOrFontSize, colorOrFontSize and 0xff00000000L
                        )
                        // The prefix uses the current content color at 80% alpha.
                        val prefixColor = Color.`copy_wmQWz5c$default`(
                            0.8f,
                            (gapComposer.consume(ContentColorKt.LocalContentColor) as Color).value
                        )
                        // Only the bottom padding, 2, is set here, so the prefix sits slightly
                        // above the row's bottom edge.
                        val prefixModifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, 2f, 7)
                        TextKt.Text_Nvy7gAk(
                            title, prefixModifier, prefixColor, scaledSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            prefixStyle, composer, 48, 0, 131048
                        )
                    } else {
                        gapComposer.startReplaceGroup(-1378086875)
                    }
                    gapComposer.end(false)
                    // Example: checked with subtitle "120" shows "120"; unchecked shows
                    // description. When checked with a null subtitle, the !! throws a
                    // NullPointerException.
                    val amountText = (if (checked) subtitle else description)!!
                    val theme = MaterialThemeKt._localMaterialTheme
                    val titleMediumEmphasized = (gapComposer.consume(theme) as `MaterialTheme$Values`).typography.titleMediumEmphasized
                    // The amount uses colorOrFontSize as its font size, and the modifier returned
                    // by censor.
                    TextKt.Text_Nvy7gAk(
                        amountText, CensorUtilsKt.censor_6a0pyJM(composer, companion), 0L, colorOrFontSize, null, null,
                        null, 0L, TextAlign(3), 0L, 2, false, 0, 0, titleMediumEmphasized, composer, 0,
                        3456, 117740
                    )
                    // Suffix shown after the amount
                    if (checked && enabled) {
                        // Runs only for checked and enabled; this is the case the prefix branch
                        // excludes.
                        gapComposer.startReplaceGroup(-1371579324)
                        // The leading space separates the suffix from the amount; a suffix "pts"
                        // is drawn as " pts".
                        val suffixText = " " + suffix
                        val suffixStyle = TextStyle.`copy_p1EtxEg$default`(
                            TypeKt.getTitleSmallCondensed((gapComposer.consume(theme) as `MaterialTheme$Values`).typography),
                            0L, 0L, FontWeight.Bold, null, null, 0L, null, 0, 0L, null, null, 16777211
                        )
                        TypesJVMKt.checkArithmetic__R2X_6o(colorOrFontSize)
                        val scaledSize = `IntIntPair$$ExternalSyntheticOutline0`.m(
                            0.65f, colorOrFontSize, colorOrFontSize and 0xff00000000L
                        )
                        val suffixColor = Color.`copy_wmQWz5c$default`(
                            0.8f,
                            (gapComposer.consume(ContentColorKt.LocalContentColor) as Color).value
                        )
                        TextKt.Text_Nvy7gAk(
                            suffixText, OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, 2f, 7),
                            suffixColor, scaledSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, suffixStyle, composer, 48, 0,
                            131048
                        )
                    } else {
                        // It reuses the empty-group key of the prefix branch, so the shared
                        // end(false) is balanced either way.
                        gapComposer.startReplaceGroup(-1378086875)
                    }
                    gapComposer.end(false)
                    // Closes the row node; the column node stays open for the label below.
                    gapComposer.end(true)
                    // The label comes from a string resource, so it follows the device locale.
                    val owedLabel = HandlerCompat.stringResource(R.string.credit_owed_label, composer)
                    val labelSmallCondensed = TypeKt.getLabelSmallCondensed((gapComposer.consume(theme) as `MaterialTheme$Values`).typography)
                    val labelColor = Color.`copy_wmQWz5c$default`(
                        0.6f,
                        (gapComposer.consume(ContentColorKt.LocalContentColor) as Color).value
                    )
                    // The label spans the full width at 60% alpha; basicMarquee lets text wider
                    // than the card scroll rather than be cut off.
                    TextKt.Text_Nvy7gAk(
                        owedLabel,
                        ImageKt.`basicMarquee_1Mj1MLw$default`(SizeKt.fillMaxWidth(companion, 1.0f)), labelColor, 0L,
                        null, null, null, 0L, TextAlign(3), 0L, 2, false, 0, 0, labelSmallCondensed,
                        composer, 48, 3456, 117752
                    )
                    // Closes the outer column node opened at the start of this body.
                    gapComposer.end(true)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
        }
        // The lambda's return value carries no data; both bodies emit content only through the
        // composer.
        return Unit
    }
}
