/*
 * Builds a centered column node holding a bottom-aligned row and then a caption text taken from a
 * string resource. The row holds an optional bold label followed by an amount. The captured isOwed
 * flag decides whether the label appears and whether positiveText or negativeText becomes the
 * amount. fontSize sizes the amount directly and the label at 0.65 of it. Each layout node is
 * opened with startReusableNode, filled through the ComposeUiNode setters and closed by end(true)
 * after its children, so the row must close before the caption is emitted.
 */
package com.branerio.app.minus.presentation.ui.theme.component.budget

import androidx.appcompat.app.ActionBar
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ContentColorKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.room.SharedSQLiteStatement

import coil.util._FileSystems

import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.util.CensorUtilsKt

class CreditOwedCardLambda2(
    val isOwed: Boolean,
    val fontSize: Long,
    val label: String,
    val positiveText: String,
    val negativeText: String
) :
    Function3<ColumnScopeInstance, GapComposer, Int, Unit> {
    override fun invoke(
        scope: ColumnScopeInstance,
        composer: GapComposer,
        changed: Int
    ) {
        // Bits 0 and 4 of changed decide skipping: changed = 16 masks to 16 and makes shouldRender
        // false, while changed = 17 masks to 17 and makes it true.
        val shouldRender = (changed and 0x11) != 16
        val applier: SharedSQLiteStatement = composer.applier
        if (composer.shouldExecute(shouldRender, changed and 1)) {
            val companion = Modifier.Companion
            // Column: full width, full height, 8dp padding, centered content
            val columnModifier = OffsetKt.padding_3ABfNKs(
                SizeKt.fillMaxWidth(companion, 1.0f).then(SizeKt.FillWholeMaxHeight),
                8f
            )
            val center = Arrangement.Center
            val columnPolicy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                center,
                Alignment.Companion.CenterHorizontally,
                composer,
                54
            )
            // Key hash, locals and the materialized modifier are read before the node is started
            // and written onto it afterwards, so they describe this column's place in the
            // composition.
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
            val materializedColumnModifier = ZIndexModifierKt.materializeModifier(composer, columnModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            // The first pass creates the node with the ComposeUiNode constructor; later passes
            // reuse the existing one, and the setters below update it either way.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            // The row below repeats this setter sequence with its own policy, locals, key hash and
            // modifier, reusing the same setter values fetched here.
            Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Stack.set_impl(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Stack.set_impl(composer, columnKeyHash, setKeyHash)
            val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            Stack.reconcile_impl(composer, applyOnDeactivated)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Stack.set_impl(composer, materializedColumnModifier, setModifier)

            // Row: optional label followed by the amount, aligned to the bottom
            val rowPolicy: RowMeasurePolicy = RowKt.rowMeasurePolicy(
                center,
                Alignment.Companion.Bottom,
                composer,
                54
            )
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
            val materializedRowModifier = ZIndexModifierKt.materializeModifier(composer, companion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
            Stack.set_impl(composer, rowLocals, setLocals)
            Stack.set_impl(composer, rowKeyHash, setKeyHash)
            Stack.reconcile_impl(composer, applyOnDeactivated)
            Stack.set_impl(composer, materializedRowModifier, setModifier)
            // The two branches open replace groups with different keys, so switching isOwed
            // replaces the label's slots instead of reusing them; end(false) after the if closes
            // whichever group was opened.
            if (isOwed) {
                composer.startReplaceGroup(-1372590265)
                val fontSizeTitle = TextStyle.`copy_p1EtxEg$default`(
                    TypeKt.getTitleSmallCondensed(
                        (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography
                    ),
                    0L, 0L, FontWeight.Bold, null, null, 0L, null, 0, 0L, null, null, 16777211
                )
                // Label font size is fontSize * 0.65
                _FileSystems.checkArithmetic__R2X_6o(fontSize)
                // Only the numeric value is scaled; the fontSize bits kept by the 0xff00000000L
                // mask go to pack unchanged, so a 20 sp amount gets a 13 sp label.
                val labelFontSize = _FileSystems.pack(
                    TextUnit.getValue_impl(fontSize) * 0.65f,
                    0xff00000000L and fontSize
                )
                // The label uses the current content color at 0.8 alpha, stronger than the
                // caption's 0.6 below.
                val labelColor = Color.`copy_wmQWz5c$default`(
                    0.8f,
                    (composer.consume(ContentColorKt.LocalContentColor) as Color).value
                )
                val labelModifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, 2f, 7)
                TextKt.Text_Nvy7gAk(
                    label, labelModifier, labelColor, labelFontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    fontSizeTitle, composer, 48, 0, 131048
                )
            } else {
                composer.startReplaceGroup(-1377805147)
            }
            composer.end(false)
            // When isOwed is true the row shows the label and positiveText; when it is false it
            // shows negativeText alone.
            val amountText = if (isOwed) positiveText else negativeText
            val localMaterialTheme = MaterialThemeKt._localMaterialTheme
            val currentStyle = (composer.consume(localMaterialTheme) as MaterialTheme.Values).typography.titleMediumEmphasized
            // The amount's modifier is whatever censor_6a0pyJM returns for the bare Modifier, and
            // the explicit fontSize overrides the size from titleMediumEmphasized.
            TextKt.Text_Nvy7gAk(
                amountText, CensorUtilsKt.censor_6a0pyJM(composer, companion), 0L, fontSize, null, null, 0L,
                TextAlign(3), 0L, 2, false, 0, 0, currentStyle, composer, 0, 3456, 117740
            )
            // Closes the row, so the caption becomes the column's second child rather than joining
            // the row.
            composer.end(true)
            val caption = ActionBar.stringResource(R.string.credit_owed_label, composer)
            val captionStyle = TypeKt.getLabelSmallCondensed(
                (composer.consume(localMaterialTheme) as MaterialTheme.Values).typography
            )
            val captionColor = Color.`copy_wmQWz5c$default`(
                0.6f,
                (composer.consume(ContentColorKt.LocalContentColor) as Color).value
            )
            // The caption fills the column width inside basicMarquee, so text wider than the
            // column scrolls rather than being clipped.
            TextKt.Text_Nvy7gAk(
                caption, ImageKt.`basicMarquee_1Mj1MLw$default`(SizeKt.fillMaxWidth(companion, 1.0f)), captionColor,
                0L, null, null, 0L, TextAlign(3), 0L, 2, false, 0, 0, captionStyle, composer, 48, 3456, 117752
            )
            // Closes the column node opened first, leaving the composer at the level where invoke
            // began.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
