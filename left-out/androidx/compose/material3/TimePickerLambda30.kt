/*
 * Restarts one of three composable calls, chosen by classId, from captured fields: a time
 * selector, a pinnable lazy-layout item, or a snackbar host. Each constructor stores its values in
 * first, second and third in a different layout. invoke casts them back, so what each field means
 * holds only together with classId.
 */
package androidx.compose.material3

import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class `TimePickerKt$$ExternalSyntheticLambda30` : Function2<Composer, Int, Unit> {
    val second: Any
    val third: Any
    val key: Int
    val flags: Int
    val first: Any
    val classId: Int

    /**
     * Sets classId 0; key and flags are forwarded to TimeSelector_u8A1Dfs as its second and fourth
     * arguments.
     */
    constructor(
        modifier: Modifier,
        key: Int,
        state: TimePickerState,
        flags: Int,
        colors: TimePickerColors,
        changed: Int,
    ) {
        this.classId = 0
        this.first = modifier
        this.key = key
        this.second = state
        this.flags = flags
        this.third = colors
    }

    constructor(
        first: Any,
        key: Int,
        second: LazyLayoutPinnedItemList,
        current: ComposableLambdaImpl,
        flags: Int,
    ) {
        this.classId = 1
        this.first = first
        this.key = key
        this.second = second
        this.third = current
        this.flags = flags
    }

    constructor(
        state: SnackbarHostState,
        modifier: Modifier,
        function: Function3<*, *, *, *>,
        key: Int,
        flags: Int,
    ) {
        this.classId = 2
        this.second = state
        this.first = modifier
        this.third = function
        this.key = key
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, value: Int) {
        when (this.classId) {
            0 -> {
                // Uses a fixed constant rather than the captured flags, so the flags for this call
                // do not vary with the stored values.
                val impl: Int = Stack.updateChangedFlags(199687)
                TimePickerKt.TimeSelector_u8A1Dfs(
                    first as Modifier,
                    key,
                    second as TimePickerState,
                    flags,
                    third as TimePickerColors,
                    composer,
                    impl,
                )
            }
            1 -> {
                // first is forwarded as is, without a cast, while second and third must be the
                // pinned item list and the content lambda.
                val impl: Int = Stack.updateChangedFlags(flags or 1)
                LazyLayoutKt.LazyLayoutPinnableItem(
                    first,
                    key,
                    second as LazyLayoutPinnedItemList,
                    third as ComposableLambdaImpl,
                    composer,
                    impl,
                )
                return Unit
            }
            else -> {
                // Here key carries the changed value and is forced odd, e.g. 4 becomes 5, while
                // flags is passed unchanged as SnackbarHost's last argument.
                val impl: Int = Stack.updateChangedFlags(key or 1)
                CardKt.SnackbarHost(
                    second as SnackbarHostState,
                    first as Modifier,
                    third as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    impl,
                    flags,
                )
                return Unit
            }
        }
    }
}
