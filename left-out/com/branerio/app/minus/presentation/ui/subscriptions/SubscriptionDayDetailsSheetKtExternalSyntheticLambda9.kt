/*
 * Lays out a charge as a padded column. It starts with a clickable header row holding an initial
 * avatar, a weighted text column (the name plus either a status badge or the frequency), the
 * formatted amount and a chevron. When the Boolean from AnimatedContent is true, a detail list
 * follows, and optionally two action buttons. Each layout node is emitted by hand: start a
 * reusable node, create it on first insertion or reuse it, then write the measure policy,
 * composition locals, key hash and modifier. Each node is closed with end(true) in strict nesting
 * order. The avatar, name and amount are shared elements keyed by transaction id, so they move
 * between the two states.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.HandlerCompat
import androidx.work.`NetworkType$EnumUnboxingLocalUtility`

import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Transaction
import com.branerio.app.minus.presentation.ui.theme.TypeKt
import com.branerio.app.minus.presentation.ui.theme.component.expense.NoTransactionsViewKt

import java.text.NumberFormat

import kotlin.math.MathKt
import kotlin.reflect.TypesJVMKt

// Charge row (avatar, name, badge or frequency, amount); when expanded it adds details and actions.
class SubscriptionDayDetailsSheetKtExternalSyntheticLambda9(
    val onClick: Function0<Unit>,
    val name: String,
    val transaction: Transaction,
    val sharedScope: SharedTransitionScopeImpl,
    val format: NumberFormat,
    val badge: String?,
    val badgeColor: Long,
    val showActions: Boolean,
    val onPrimaryAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
) : Function4<AnimatedContentScopeImpl, Boolean, Composer, Int, Unit> {
    override fun invoke(contentScope: AnimatedContentScopeImpl, isExpanded: Boolean, composer: Composer, changed: Int) {
        // The note is read once here; it is tested with isNotBlank further down, so an empty or
        // whitespace-only note shows no row.
        val note = transaction.note
        val companion = Modifier.Companion
        // 16 dp padding on every side frames both the collapsed and the expanded content.
        val modifier = OffsetKt.padding_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 16f)
        val arrangement = Arrangement.Top
        val alignmentStart = Alignment.Companion.Start
        val columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignmentStart, composer, 0)
        val gapComposer = composer as GapComposer
        // The key hash, locals and materialized modifier are read before the node starts and are
        // written onto it right after it is created or reused.
        val keyHash = gapComposer.compositeKeyHashCode.hashCode()
        val localMap = gapComposer.currentCompositionLocalScope()
        val materialized = FrameRateKt.materializeModifier(composer, modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        gapComposer.startReusableNode()
        // inserting is true the first time this slot is composed, so a fresh node is built; on
        // later passes the existing node is reused and only the setters below update it.
        if (gapComposer.inserting) {
            gapComposer.createNode(constructor)
        } else {
            gapComposer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        Stack.set_impl(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        Stack.set_impl(composer, localMap, setLocals)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        Stack.set_impl(composer, keyHash, setKeyHash)
        val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        Stack.reconcile_impl(composer, applyOnDeactivated)
        val setModifier = ComposeUiNode.Companion.SetModifier
        Stack.set_impl(composer, materialized, setModifier)

        // The whole header row is the tap target for onClick; the detail area below it has no
        // click handler.
        val rowModifier =
            ImageKt.`clickable_oSLSa3U$default`(SizeKt.fillMaxWidth(companion, 1.0f), false, null, null, onClick, 15)
        val alignmentCenterVertically = Alignment.Companion.CenterVertically
        // Centering on the vertical axis lines up the avatar, text column, amount and chevron
        // whatever their heights.
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, alignmentCenterVertically, composer, 48)
        val rowKeyHash = gapComposer.compositeKeyHashCode.hashCode()
        val rowLocalMap = gapComposer.currentCompositionLocalScope()
        val rowMaterialized = FrameRateKt.materializeModifier(composer, rowModifier)
        gapComposer.startReusableNode()
        if (gapComposer.inserting) {
            gapComposer.createNode(constructor)
        } else {
            gapComposer.useNode()
        }
        Stack.set_impl(composer, rowPolicy, setMeasurePolicy)
        Stack.set_impl(composer, rowLocalMap, setLocals)
        `NetworkType$EnumUnboxingLocalUtility`.m(rowKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
        Stack.set_impl(composer, rowMaterialized, setModifier)

        // name must not be empty, because first() throws on an empty string; for example "music"
        // gives "M".
        val initial = name.first().uppercaseChar().toString()
        val id = transaction.id
        val recurrentFrequency = transaction.recurrentFrequency
        // Each key joins a fixed prefix with transaction.id, so the avatar in the collapsed and
        // expanded content pair up, while rows of different charges never share an element.
        val avatarKey = "day_charge_avatar_$id"
        // sharedElement ties the avatar to this key inside the current AnimatedContent scope, so
        // the transition can move it between the two layouts.
        NoTransactionsViewKt.SubscriptionAvatar__jt2gSs(
            initial,
            id,
            SharedTransitionScopeImpl.`sharedElement$default`(
                sharedScope,
                SharedTransitionScopeImpl.rememberSharedContentState(avatarKey, composer),
                contentScope,
            ),
            0.0f,
            composer,
            0,
            8,
        )
        // The 12 dp value serves twice: as the horizontal gap after the avatar and as the vertical
        // gap before the expanded details.
        val spacing = 12f
        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, spacing))
        val rowScope = RowScopeInstance.INSTANCE
        // Weight 1 with fill lets the text column take all the width left over after the avatar,
        // amount and chevron, which pushes those items to the row's edges.
        val weightedModifier = rowScope.weight(companion, 1.0f, true)
        val textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignmentStart, composer, 0)
        val textColumnKeyHash = gapComposer.compositeKeyHashCode.hashCode()
        val textColumnLocalMap = gapComposer.currentCompositionLocalScope()
        val textColumnMaterialized = FrameRateKt.materializeModifier(composer, weightedModifier)
        gapComposer.startReusableNode()
        if (gapComposer.inserting) {
            gapComposer.createNode(constructor)
        } else {
            gapComposer.useNode()
        }
        Stack.set_impl(composer, textColumnPolicy, setMeasurePolicy)
        Stack.set_impl(composer, textColumnLocalMap, setLocals)
        `NetworkType$EnumUnboxingLocalUtility`.m(textColumnKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
        Stack.set_impl(composer, textColumnMaterialized, setModifier)

        val titleStyle = TypeKt.getTitleMediumCondensed(CardKt.getTypography(composer))
        val weight = FontWeight.SemiBold
        TextKt.Text_Nvy7gAk(
            name,
            SharedTransitionScopeImpl.`sharedElement$default`(
                sharedScope,
                SharedTransitionScopeImpl.rememberSharedContentState("day_charge_name_$id", composer),
                contentScope,
            ),
            0L,
            0L,
            null,
            weight,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            titleStyle,
            composer,
            1572864,
            24960,
            110524,
        )
        val smallSpacing = 2f
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, smallSpacing))
        // A non-null badge replaces the frequency line. The two branches use different
        // replace-group keys, so switching between them drops the other branch's slots instead of
        // reusing them.
        if (badge != null) {
            gapComposer.startReplaceGroup(-575159013)
            NoTransactionsViewKt.StatusBadge_3IgeMak(badge, badgeColor, null, composer, 0)
            gapComposer.end(false)
        } else {
            gapComposer.startReplaceGroup(-574998371)
            // frequencyText also fills the Frequency detail row below, so the collapsed and
            // expanded views word the frequency the same way.
            val frequency = DueTodayCardKt.frequencyText(recurrentFrequency, composer)
            val bodyStyle = TypeKt.getBodySmallCondensed(CardKt.getTypography(composer))
            TextKt.Text_Nvy7gAk(
                frequency,
                null,
                CardKt.getColorScheme(composer).onSurfaceVariant,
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
                bodyStyle,
                composer,
                0,
                0,
                131066,
            )
            gapComposer.end(false)
        }
        // Closes the weighted text column node; the spacer, amount and icon that follow belong to
        // the header row again.
        gapComposer.end(true)

        val gap = 8f
        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, gap))
        // Currency symbol, decimals and grouping all come from the NumberFormat passed in; this
        // row adds no formatting of its own.
        val formattedAmount: String = format.format(transaction.amount)
        val amountStyle = CardKt.getTypography(composer).titleSmallEmphasized
        TextKt.Text_Nvy7gAk(
            formattedAmount,
            SharedTransitionScopeImpl.`sharedElement$default`(
                sharedScope,
                SharedTransitionScopeImpl.rememberSharedContentState("day_charge_amount_$id", composer),
                contentScope,
            ),
            0L,
            0L,
            null,
            weight,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            amountStyle,
            composer,
            1572864,
            0,
            131004,
        )
        // The chevron follows the state being drawn, not the caller's flag, so during the
        // animation each of the two contents shows its own icon.
        val icon = if (isExpanded) MathKt.getExpandLess() else TypesJVMKt.getExpandMore()
        val iconTint = CardKt.getColorScheme(composer).onSurfaceVariant
        // A 4 dp start padding separates the 20 dp chevron from the amount.
        IconKt.Icon_ww6aTOc(
            icon,
            null,
            SizeKt.size_3ABfNKs(OffsetKt.`padding_qDBjuR0$default`(companion, 4f, 0.0f, 0.0f, 0.0f, 14), 20f),
            iconTint,
            composer,
            432,
            0,
        )
        // Closes the header row node; whatever follows stacks below it in the outer column.
        gapComposer.end(true)

        // Expanded content exists only for the true state. The false branch opens an empty group
        // under its own key, so the end(false) further down always has a group to close.
        if (isExpanded) {
            gapComposer.startReplaceGroup(1197977642)
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, spacing))
            // spacedBy(6) puts 6 dp between the frequency row, the note row and the action row.
            val detailsPolicy =
                ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(6f), alignmentStart, composer, 6)
            val detailsKeyHash = gapComposer.compositeKeyHashCode.hashCode()
            val detailsLocalMap = gapComposer.currentCompositionLocalScope()
            val detailsMaterialized = FrameRateKt.materializeModifier(composer, companion)
            gapComposer.startReusableNode()
            if (gapComposer.inserting) {
                gapComposer.createNode(constructor)
            } else {
                gapComposer.useNode()
            }
            Stack.set_impl(composer, detailsPolicy, setMeasurePolicy)
            Stack.set_impl(composer, detailsLocalMap, setLocals)
            `NetworkType$EnumUnboxingLocalUtility`.m(detailsKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
            Stack.set_impl(composer, detailsMaterialized, setModifier)
            DueTodayCardKt.DetailRow(
                HandlerCompat.stringResource(R.string.frequency, composer),
                DueTodayCardKt.frequencyText(recurrentFrequency, composer),
                null,
                composer,
                0,
            )
            // Both branches open a group, so the single end(false) after them always closes
            // exactly one; the empty branch uses the same key as the empty actions branch.
            if (note.isNotBlank()) {
                gapComposer.startReplaceGroup(-1694329385)
                DueTodayCardKt.DetailRow(
                    HandlerCompat.stringResource(R.string.extra_note_label, composer),
                    note,
                    null,
                    composer,
                    0,
                )
            } else {
                gapComposer.startReplaceGroup(-1705713608)
            }
            gapComposer.end(false)
            // showActions controls the buttons; without it the details stop after the frequency
            // and note rows.
            if (showActions) {
                gapComposer.startReplaceGroup(-1693979240)
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, smallSpacing))
                val actionsModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                // spacedBy(gap) puts 8 dp between the two buttons.
                val actionsPolicy =
                    RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(gap), Alignment.Companion.Top, composer, 6)
                val actionsKeyHash = gapComposer.compositeKeyHashCode.hashCode()
                val actionsLocalMap = gapComposer.currentCompositionLocalScope()
                val actionsMaterialized = FrameRateKt.materializeModifier(composer, actionsModifier)
                gapComposer.startReusableNode()
                if (gapComposer.inserting) {
                    gapComposer.createNode(constructor)
                } else {
                    gapComposer.useNode()
                }
                Stack.set_impl(composer, actionsPolicy, setMeasurePolicy)
                Stack.set_impl(composer, actionsLocalMap, setLocals)
                `NetworkType$EnumUnboxingLocalUtility`.m(actionsKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                Stack.set_impl(composer, actionsMaterialized, setModifier)
                val smallStartPadding = ButtonDefaults.SmallStartPadding
                // The filled button uses the theme's secondary and onSecondary colors rather than
                // the default primary pair.
                val cardButtonColors =
                    ButtonDefaults.buttonColors_ro_MJ88(
                        CardKt.getColorScheme(composer).secondary,
                        CardKt.getColorScheme(composer).onSecondary,
                        composer,
                        12,
                    )
                // Both buttons get weight 1 with fill, so they split the row width equally.
                val modifierWeight = rowScope.weight(companion, 1.0f, true)
                val componentLambda = DueTodayCardKt.`lambda$1746925840`
                // The filled button calls onPrimaryAction, and its label comes from a composable
                // held in DueTodayCardKt.
                CardKt.Button(
                    onPrimaryAction,
                    modifierWeight,
                    false,
                    null,
                    cardButtonColors,
                    null,
                    null,
                    null,
                    componentLambda,
                    composer,
                    805306368,
                    492,
                )
                val secondaryWeight = rowScope.weight(companion, 1.0f, true)
                val secondaryLambda = DueTodayCardKt.`lambda$674165778`
                // The outlined button calls onSecondaryAction and keeps the default outlined
                // colors.
                CardKt.OutlinedButton(
                    onSecondaryAction,
                    secondaryWeight,
                    false,
                    null,
                    null,
                    null,
                    null,
                    secondaryLambda,
                    composer,
                    805306368,
                    508,
                )
                // Closes the actions row node; the actions replace group is closed after that.
                gapComposer.end(true)
            } else {
                gapComposer.startReplaceGroup(-1705713608)
            }
            gapComposer.end(false)
            // Closes the details column node that was opened inside the expanded branch.
            gapComposer.end(true)
        } else {
            gapComposer.startReplaceGroup(1186963497)
        }
        // Ends the expanded or collapsed replace group; the end(true) that follows closes the
        // outer column node, so these two calls must stay in this order.
        gapComposer.end(false)
        gapComposer.end(true)
    }
}
