/*
 * Composes one small text element from a stored text and modifier: SectionHeader for classId 0,
 * AccentBadge for 1 and DayOfWeekHeading for any other id. The Composer passed to invoke is handed
 * straight to that call, so the element is drawn into the caller's composition.
 */
package com.branerio.app.minus.presentation.ui.subscriptions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.branerio.app.minus.presentation.ui.editor.sheets.AccentBadge
import com.branerio.app.minus.presentation.ui.theme.component.date.DayOfWeekHeading

import kotlin.Unit

// classId selects which of the merged lambda bodies runs; the first argument is not used
class SubscriptionsLambda19(changed: Int, private val classId: Int, private val modifier: Modifier, private val text: String) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        when (this.classId) {
            0 -> {
                // Each callee gets updateChangedFlags(1) rather than p2, so the incoming changed
                // value is ignored.
                SectionHeader(this.text, this.modifier, p1, updateChangedFlags(1))
            }
            1 -> {
                AccentBadge(this.text, this.modifier, p1, updateChangedFlags(1))
            }
            else -> {
                DayOfWeekHeading(this.text, this.modifier, p1, updateChangedFlags(1))
            }
        }
    }
}
