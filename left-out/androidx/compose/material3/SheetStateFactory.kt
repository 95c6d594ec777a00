/*
 * Returns a new SheetState built from the four captured settings on every invoke; no instance is
 * kept or reused.
 */
package androidx.compose.material3

class SheetStateFactory(
    private val skipPartiallyExpanded: Boolean,
    private val positionalThreshold: () -> Float,
    private val initialValue: SheetValue,
    private val confirmValueChange: (SheetValue) -> Boolean
) : Function0<SheetState> {
    override fun invoke(): SheetState = SheetState(
        skipPartiallyExpanded,
        positionalThreshold,
        initialValue,
        confirmValueChange
    )
}
