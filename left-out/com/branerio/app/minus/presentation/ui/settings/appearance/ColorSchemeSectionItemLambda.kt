/*
 * Draws one color scheme swatch for each lazy list index. It reads the scheme at that index from
 * items and marks it selected when it equals currentColorScheme. It hands ColorSchemeSwatch a
 * remembered click handler that reports that scheme through onColorSchemeChange.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import com.branerio.app.minus.domain.model.AppColorScheme
import kotlin.reflect.jvm.internal.`KTypeImpl$$Lambda$1`

class ColorSchemeSectionItemLambda(
    val items: List<AppColorScheme>,
    val isDark: Boolean,
    val currentColorScheme: AppColorScheme,
    val onColorSchemeChange: (AppColorScheme) -> Unit
) : Function4<LazyItemScopeImpl, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScopeImpl,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Item-scope changes are recorded in bits 2 and 4, and index changes in bits 16 and 32.
        // Each pair is filled in only when the caller left those bits unset.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as GapComposer).changed(lazyItemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as GapComposer).changed(index)) 32 else 16
        }
        val composer1 = composer as GapComposer
        // (dirty and 0x93) equals 146 (2 + 16 + 128) only when the scope and the index are both
        // recorded as unchanged, bit 128 is set and bit 1 is clear. That is the only case in which
        // the composer may skip.
        if (composer1.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // index must lie within items, or get throws.
            val scheme = items.get(index)
            composer1.startReplaceGroup(-298882848)
            val isSelected = currentColorScheme == scheme
            // The handler is keyed on the callback and the scheme's ordinal, so it is rebuilt when
            // the item at this index becomes a different scheme.
            val handlerChanged = composer1.changed(onColorSchemeChange) or composer1.changed(scheme.ordinal)
            var onClick = composer1.rememberedValue()
            if (handlerChanged || onClick == Composer.Empty) {
                onClick = `KTypeImpl$$Lambda$1`(3, onColorSchemeChange, scheme)
                composer1.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            MockDisplayKt.ColorSchemeSwatch(
                scheme,
                isDark,
                isSelected,
                onClick as () -> Unit,
                composer,
                0
            )
            // This closes the replace group opened before the swatch.
            composer1.end(false)
        } else {
            composer1.skipToGroupEnd()
        }
    }
}
