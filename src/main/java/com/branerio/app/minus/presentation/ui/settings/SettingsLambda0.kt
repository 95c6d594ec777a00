/*
 * Zero-argument callback that, picked by classId, writes a fixed value into the captured
 * MutableState, flips it, or calls the function it holds.
 */
package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.runtime.MutableState

/** Updates or invokes the given state depending on [classId]. */
class SettingsLambda0(val state: MutableState<*>, val classId: Int) :
    Function0<Any> {
    /**
     * Every branch returns Unit except the else branch, which returns true.
     */
    override fun invoke(): Any {
        when (classId) {
            0 -> (state as MutableState<Boolean>).value = false
            // Casts the held value to a non-null function, so a state holding null throws here,
            // whereas the else branch skips a null function.
            1 -> (state.value as Function0<*>).invoke()
            2 -> (state as MutableState<Boolean>).value = false
            3 -> (state as MutableState<Boolean>).value = true
            4 -> (state as MutableState<Boolean>).value = false
            5 -> (state as MutableState<Boolean>).value = true
            6 -> (state as MutableState<Boolean>).value = false
            7 -> (state as MutableState<Boolean>).value = true
            8 -> (state as MutableState<Boolean>).value = false
            9 -> (state as MutableState<Boolean>).value = false
            10 -> (state as MutableState<Any?>).value = null
            11 -> (state as MutableState<Boolean>).value = false
            // Toggles the flag: a state holding true becomes false, and the next call sets it back
            // to true.
            12 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            13 -> (state as MutableState<Any?>).value = null
            14 -> (state as MutableState<Boolean>).value = true
            15 -> (state as MutableState<Boolean>).value = false
            16 -> (state as MutableState<Any?>).value = null
            17 -> (state as MutableState<Any?>).value = null
            18 -> (state as MutableState<Any?>).value = null
            19 -> (state as MutableState<Any?>).value = null
            20 -> (state as MutableState<Any?>).value = null
            21 -> (state as MutableState<Any?>).value = null
            22 -> (state as MutableState<Any?>).value = null
            23 -> (state as MutableState<Any?>).value = null
            else -> {
                (state.value as Function0<*>?)?.invoke()
                return true
            }
        }
        return Unit
    }
}
