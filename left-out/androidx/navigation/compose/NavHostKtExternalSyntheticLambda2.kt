/*
 * Stores the arguments of a NavHost call that takes a NavGraph instead of a start destination, and
 * repeats that call when invoked. The first argument is used as the Composer and the second is
 * ignored. No size transform is captured, so only the four transition functions are passed on. The
 * result is always Unit.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import coil.util._Collections

/**
 * changed holds the caller's change flags. classId is fixed at construction and only chooses a
 * branch in invoke.
 */
class `NavHostKt$$ExternalSyntheticLambda2`(
    private val navController: NavHostController,
    private val graph: NavGraph,
    private val modifier: Modifier,
    private val contentAlignment: Alignment,
    private val enterTransition: Function1<Any?, Any?>,
    private val exitTransition: Function1<Any?, Any?>,
    private val popEnterTransition: Function1<Any?, Any?>,
    private val popExitTransition: Function1<Any?, Any?>,
    private val changed: Int,
    private val classId: Int
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Each variant of this shared lambda class performs the same call.
        when (classId) {
            0 -> {
                val composer = p1 as Composer
                // Bit 0 of changed is forced on before Stack.updateChangedFlags, so 4 becomes 5
                // while an odd value such as 5 is unchanged.
                _Collections.NavHost(
                    navController,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    Stack.updateChangedFlags(changed or 1)
                )
            }
            1 -> {
                val composer = p1 as Composer
                _Collections.NavHost(
                    navController,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    Stack.updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // Any classId other than 0 or 1, negative values included, ends up in this branch.
                val composer = p1 as Composer
                _Collections.NavHost(
                    navController,
                    graph,
                    modifier,
                    contentAlignment,
                    enterTransition,
                    exitTransition,
                    popEnterTransition,
                    popExitTransition,
                    composer,
                    Stack.updateChangedFlags(changed or 1)
                )
            }
        }
        // Unit is returned after whichever branch ran, because the declared function type requires
        // a non-null result.
        return Unit
    }
}
