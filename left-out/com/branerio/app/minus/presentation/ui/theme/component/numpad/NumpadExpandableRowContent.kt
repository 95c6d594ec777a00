/*
 * Draws one of two buttons in a row slot after merging the index and interactionSource change bits
 * into dirty. Index 0 gets a TERTIARY backspace button with separate cached tap and long-press
 * handlers. Any other index gets a DELETE or PRIMARY button, and its icon, long-press handler and
 * label follow isDelete, isDone and onPrimary. Every handler sits in a remembered slot and is
 * rebuilt when its captured callbacks or haptic change.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.core.os.BundleCompat
import androidx.glance.BackgroundKt
import androidx.glance.GlanceThemeKt
import coil.util._Collections

// Expandable row content: backspace button at index 0, otherwise the delete/done/check button
class NumpadExpandableRowContent(
  private val onBackspace: Function0<Unit>?,
  private val haptic: HapticFeedback,
  private val onClear: Function0<Unit>?,
  private val isDelete: Boolean,
  private val isDone: Boolean,
  private val onPrimary: Function0<Unit>?,
  private val primaryLabel: String?,
  private val onSecondary: Function0<Unit>?,
  private val onTertiary: Function0<Unit>?,
) : Function5<RowScope, Int, MutableInteractionSourceImpl, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    index: Int,
    interactionSource: MutableInteractionSourceImpl,
    composer: Composer,
    changed: Int
  ) {
    val gap = NumpadKt.BUTTON_GAP
    // If the caller set no bits under 0x30 for index, 32 (changed) or 16 (unchanged) is merged in;
    // interactionSource then gets 256 or 128 the same way.
    var dirty = if (changed and 0x30 == 0) {
      (if ((composer as GapComposer).changed(index)) 32 else 16) or changed
    } else {
      changed
    }
    if (changed and 0x180 == 0) {
      dirty = dirty or if ((composer as GapComposer).changed(interactionSource)) 256 else 128
    }
    val gapComposer = composer as GapComposer
    // With changed = 0 and both values unchanged, dirty is 16 or 128 = 144, which stays 144 after
    // masking with 0x491, not 1168, so the body runs.
    if (gapComposer.shouldExecute(dirty and 0x491 != 1168, dirty and 1)) {
      val empty = Composer.Empty
      if (index == 0) {
        // Each branch opens a replace group with its own key, so when index moves between 0 and
        // another value the remembered slots of one branch are never read by the other.
        gapComposer.startReplaceGroup(-470658689)
        val modifier = OffsetKt.padding_3ABfNKs(Modifier, gap)
        val type = NumpadButtonType.TERTIARY
        val backspace = BundleCompat.getBackspace()
        val backspaceChanged = gapComposer.changed(onBackspace) or gapComposer.changedInstance(haptic)
        var onClick = gapComposer.rememberedValue()
        if (backspaceChanged || onClick === empty) {
          onClick = `NumpadKt$$ExternalSyntheticLambda15`(onBackspace, haptic, 6)
          gapComposer.updateRememberedValue(onClick)
        }
        val clearChanged = gapComposer.changed(onClear) or gapComposer.changedInstance(haptic)
        // Each rememberedValue call reads the next slot in order, so the tap and long-press
        // handlers keep separate cached lambdas only while this call order stays fixed.
        var onLongClick = gapComposer.rememberedValue()
        if (clearChanged || onLongClick === empty) {
          onLongClick = `NumpadKt$$ExternalSyntheticLambda15`(onClear, haptic, 7)
          gapComposer.updateRememberedValue(onLongClick)
        }
        _Collections.NumpadButton(modifier, type, null, backspace, onClick as Function0<*>, onLongClick as Function0<*>, null, interactionSource, false, null, composer, dirty shl 15 and 0x1c00000 or 0x36, 836)
        gapComposer.end(false)
      } else {
        gapComposer.startReplaceGroup(-469975697)
        val modifier = OffsetKt.padding_3ABfNKs(Modifier, gap)
        val type = if (isDelete) NumpadButtonType.DELETE else NumpadButtonType.PRIMARY
        val icon = if (isDelete) BackgroundKt.getDelete() else if (isDone) GlanceThemeKt.getDone() else BundleCompat.getCheck()
        // A long-press handler exists only when onPrimary is set and the button is not in delete
        // mode, and the same test later decides whether primaryLabel is shown. For example,
        // isDelete = true gives a DELETE button with the delete icon, no long press and no label,
        // even with onPrimary set.
        val primaryAction = if (onPrimary != null && !isDelete) onPrimary else null
        val onLongClick: Function0<*>?
        if (primaryAction == null) {
          // The empty group keeps the group structure matching whether or not primaryAction is
          // present.
          gapComposer.startReplaceGroup(-469341748)
          gapComposer.end(false)
          onLongClick = null
        } else {
          gapComposer.startReplaceGroup(-469341747)
          val primaryChanged = gapComposer.changedInstance(haptic) or gapComposer.changed(primaryAction)
          var remembered = gapComposer.rememberedValue()
          if (primaryChanged || remembered === empty) {
            remembered = `NumpadKt$$ExternalSyntheticLambda15`(haptic, primaryAction, 8)
            gapComposer.updateRememberedValue(remembered)
          }
          onLongClick = remembered as Function0<*>
          gapComposer.end(false)
        }
        val text = if (!isDelete && onPrimary != null) primaryLabel else null
        val clickChanged = gapComposer.changed(isDelete) or gapComposer.changed(onSecondary) or gapComposer.changed(onTertiary) or gapComposer.changedInstance(haptic)
        var onClick = gapComposer.rememberedValue()
        if (clickChanged || onClick === empty) {
          onClick = `NumpadKt$$ExternalSyntheticLambda38`(isDelete, onSecondary, onTertiary, haptic, 1)
          gapComposer.updateRememberedValue(onClick)
        }
        // Shifting dirty left by 15 under 0x1c00000 moves the interactionSource bits up (128
        // becomes 0x400000) to NumpadButton's matching argument.
        _Collections.NumpadButton(modifier, type, null, icon, onClick as Function0<*>, onLongClick, text, interactionSource, false, null, composer, dirty shl 15 and 0x1c00000 or 6, 772)
        gapComposer.end(false)
      }
    } else {
      gapComposer.skipToGroupEnd()
    }
  }
}
