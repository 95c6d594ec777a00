/*
 * Packages every argument of one Numpad call, including the flag words and default mask, so the
 * call can be replayed later against whatever Composer is passed in. The values stay fixed at
 * construction; only the flag words are adjusted before each replay.
 */
package com.branerio.app.minus.presentation.ui.theme.component.numpad

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.branerio.app.minus.presentation.ui.tutorial.TutorialBoxState

// Recomposes Numpad with the captured arguments
class NumpadContentLambda9(
  private val modifier: Modifier,
  private val editorState: EditorState,
  private val onDigit: (Int) -> Unit,
  private val onOperator: () -> Unit,
  private val onEquals: () -> Unit,
  private val enableCalculationMode: Boolean,
  private val onDelete: () -> Unit,
  private val onClear: () -> Unit,
  private val onDecimal: () -> Unit,
  private val onSign: () -> Unit,
  private val onPercent: () -> Unit,
  private val onMemory: () -> Unit,
  private val showPanel: Boolean,
  private val onShowPanelChanged: (Boolean) -> Unit,
  private val onSwipe: (Boolean) -> Unit,
  private val onProgress: (Float) -> Unit,
  private val onLongPress: () -> Unit,
  private val modifier1: Modifier,
  private val modifier2: Modifier,
  private val onCalc: (Boolean) -> Unit,
  private val buttonGap: Float,
  private val flag1: Boolean,
  private val flag2: Boolean,
  private val flag3: Boolean,
  private val calcContent: (@Composable ColumnScope.() -> Unit)?,
  private val icon: ImageVector,
  private val tutorialState: TutorialBoxState,
  private val changed: Int,
  private val changed1: Int,
  private val changed2: Int,
  private val changed3: Int,
  private val mask: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The second parameter is ignored; the stored flag words and mask drive the call instead.
   */
  override operator fun invoke(composer: Composer, unused: Int) {
    // Setting bit 0 of the first flag word asks Numpad to run its body rather than skip it.
    val localChanged = updateChangedFlags(changed or 1)
    // The other words pass through updateChangedFlags without that bit; mask goes through
    // untouched, so parameters defaulted in the first call are defaulted again.
    val changed1 = updateChangedFlags(changed1)
    val changed2 = updateChangedFlags(changed2)
    val changed3 = updateChangedFlags(changed3)
    // Arguments are positional and must match Numpad's declared order; swapping two of one type,
    // such as modifier1 and modifier2, still compiles but changes behaviour.
    Numpad(
      modifier,
      editorState,
      onDigit,
      onOperator,
      onEquals,
      enableCalculationMode,
      onDelete,
      onClear,
      onDecimal,
      onSign,
      onPercent,
      onMemory,
      showPanel,
      onShowPanelChanged,
      onSwipe,
      onProgress,
      onLongPress,
      modifier1,
      modifier2,
      onCalc,
      buttonGap,
      flag1,
      flag2,
      flag3,
      calcContent,
      icon,
      tutorialState,
      composer,
      localChanged,
      changed1,
      changed2,
      changed3,
      mask,
    )
  }
}
