/*
 * Holds every argument of one Settings call and replays it. invoke casts its first argument to a
 * Composer and calls Settings with the stored values, so a later composition can repeat the call
 * without the caller passing the arguments again.
 */
package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import com.branerio.app.minus.domain.model.PeriodMappingMode
import com.branerio.app.minus.domain.model.SavingsPreferences

/**
 * The three changed masks and defaults are fixed at construction and follow Settings' parameter
 * order, so adding or reordering a Settings parameter needs the same change here.
 */
class SettingsKtExternalSyntheticLambda5(private val modifier: Modifier, private val flag: Boolean, private val number1: Int, private val number2: Int, private val number3: Int, private val number4: Int, private val flag1: Boolean, private val flag2: Boolean, private val action1: Function0<Unit>, private val action2: Function0<Unit>, private val handler1: Function2<*, *, Unit>, private val handler2: Function2<*, *, Unit>, private val action3: Function0<Unit>, private val action4: Function0<Unit>, private val mode: PeriodMappingMode, private val modeHandler: Function1<*, Unit>, private val preferences: SavingsPreferences, private val preferencesHandler: Function1<*, Unit>, private val flag3: Boolean, private val items: List<*>, private val text: String, private val content: Function3<*, *, *, Unit>, private val valueHandler: Function1<*, Unit>, private val action5: Function0<Unit>, private val action6: Function0<Unit>, private val action7: Function0<Unit>, private val action8: Function0<Unit>, private val action9: Function0<Unit>, private val action10: Function0<Unit>, private val action11: Function0<Unit>, private val changed: Int, private val changed1: Int, private val changed2: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * changedArg is ignored. The first stored mask passes through updateChangedFlags with bit 0
     * set, the other two masks pass through unchanged, and defaults is passed as is. It always
     * returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        Settings(this.modifier, this.flag, this.number1, this.number2, this.number3, this.number4, this.flag1, this.flag2, this.action1, this.action2, this.handler1, this.handler2, this.action3, this.action4, this.mode, this.modeHandler, this.preferences, this.preferencesHandler, this.flag3, this.items, this.text, this.content, this.valueHandler, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10, this.action11, composer, Stack.updateChangedFlags(this.changed or 1), Stack.updateChangedFlags(this.changed1), Stack.updateChangedFlags(this.changed2), this.defaults)
        return Unit
    }
}
