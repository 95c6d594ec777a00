package com.branerio.app.minus.presentation.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.branerio.app.minus.presentation.ui.analytics.NewPocketDialog

/**
 * Two-argument callback shared by several call sites; [classId] selects the behaviour.
 */
class SettingsLambda8(
    private val onChange: Function2<*, *, *>,
    private val onDismiss: Function0<*>,
    private val classId: Int,
) : (Any?, Any?) -> Unit {

    // This form always re-enters NewPocketDialog; the given id is not used.
    constructor(onDismiss: Function0<*>, onChange: Function2<*, *, *>, classId: Int) :
        this(onChange, onDismiss, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        // Branch 0 and every unlisted id behave the same way: onChange gets both ints, and only
        // then is onDismiss called.
        when (classId) {
            0 -> {
                (onChange as (Int, Int) -> Any?)(first as Int, second as Int)
                onDismiss()
            }
            1 -> {
                // Branch 1 expects a Composer and an Int. Any other argument types throw
                // ClassCastException.
                val composer = first as Composer
                second as Int
                // Runs NewPocketDialog with the composer handed in on recomposition.
                val dialog: @Composable () -> Unit = {
                    NewPocketDialog(onDismiss.uncheckedCast(), onChange.uncheckedCast())
                }
                (dialog as (Composer, Int) -> Unit)(composer, updateChangedFlags(7))
            }
            else -> {
                (onChange as (Int, Int) -> Any?)(first as Int, second as Int)
                onDismiss()
            }
        }
    }
}

/**
 * The cast is not checked here, so a wrong type fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast(): T = this as T
