/*
 * Stores every argument of a NavHost call and repeats that call when invoked, so the same host can
 * be composed again with identical inputs. The first argument is cast to the Composer, the second
 * is ignored, and the result is always Unit.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import coil.util._Collections

class `NavHostKt$$ExternalSyntheticLambda0`(
    private val navController: NavHostController,
    private val startDestination: String,
    private val modifier: Modifier,
    private val contentAlignment: Alignment,
    private val enterTransition: Function1<Any?, Any?>,
    private val exitTransition: Function1<Any?, Any?>,
    private val popEnterTransition: Function1<Any?, Any?>,
    private val popExitTransition: Function1<Any?, Any?>,
    private val sizeTransform: Function1<Any?, Any?>,
    private val changed: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Bit 0 of changed is always forced on before Stack.updateChangedFlags, so 6 becomes 7
        // while an odd value such as 7 stays 7.
        _Collections.NavHost(
            navController,
            startDestination,
            modifier,
            contentAlignment,
            enterTransition,
            exitTransition,
            popEnterTransition,
            popExitTransition,
            sizeTransform,
            composer,
            Stack.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
