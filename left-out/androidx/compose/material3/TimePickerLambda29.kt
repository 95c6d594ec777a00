/*
 * Draws one numbered label on the time picker clock. Inside a Box layout node with centered
 * content, it shows localValue as localized text. It also attaches an accessibility description
 * built from number, localValue and the state's 24-hour setting. The node is created or reused,
 * given its measure policy, composition locals, key hash and modifier, and closed with end(true),
 * all behind one shouldExecute gate.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsModifierKt

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda0`

class `TimePickerKt$$ExternalSyntheticLambda29`(
    val number: Int,
    val state: TimePickerState,
    val localValue: Int,
    val textWidth: Long,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, value: Int) {
        val p2 = composer as GapComposer
        // Only the low two bits of value count: value = 2 gives dirty false, while 3 gives dirty
        // true with the forced bit set.
        if (p2.shouldExecute((value and 3) != 2, value and 1)) {
            val is24hour = state.is24hour()
            val numberContentDescription = TimePickerKt.numberContentDescription_dSwYdS4(
                number,
                is24hour,
                localValue,
                composer,
            )
            val companion = Modifier
            val maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                Alignment.Center,
                false,
            )
            val compositeKeyHash = p2.compositeKeyHashCode.hashCode()
            val currentCompositionLocalScope =
                p2.currentCompositionLocalScope()
            val materializeModifier = FrameRateKt.materializeModifier(composer, companion)
            val constructor = ComposeUiNode.Constructor
            // Box layout node: insert a new node or reuse the existing one
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(constructor)
            } else {
                p2.useNode()
            }
            // These setters act on the node just created or reused, so they must stay between
            // startReusableNode and end(true).
            Stack.set_impl(
                composer,
                maybeCachedBoxMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy,
            )
            Stack.set_impl(
                composer,
                currentCompositionLocalScope,
                ComposeUiNode.SetResolvedCompositionLocals,
            )
            Stack.set_impl(
                composer,
                compositeKeyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
            Stack.reconcile_impl(
                composer,
                ComposeUiNode.ApplyOnDeactivatedNodeAssertion,
            )
            Stack.set_impl(
                composer,
                materializeModifier,
                ComposeUiNode.SetModifier,
            )
            // The semantics block is rebuilt only when the description string changes. Otherwise
            // the remembered instance is reused, so the semantics modifier gets the same lambda
            // across recompositions.
            val changed = p2.changed(numberContentDescription)
            var function1: Any? = p2.rememberedValue()
            if (changed || function1 === Composer.Empty) {
                val semanticsBlock = `StringsKt__IndentKt$$ExternalSyntheticLambda0`(numberContentDescription, 12)
                p2.updateRememberedValue(semanticsBlock)
                function1 = semanticsBlock
            }
            // The visible text is localValue in locale form, while the semantics carry the fuller
            // description; textWidth is passed in the third argument slot.
            TextKt.Text_Nvy7gAk(
                CalendarLocale_jvmAndAndroidKt.`toLocalString$default`(localValue, null, 14),
                SemanticsModifierKt.semantics(
                    companion,
                    false,
                    function1 as Function1<Any?, Unit>,
                ),
                textWidth, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262136,
            )
            // Closes the node group opened by startReusableNode, so the start and end calls must
            // stay paired on this path.
            p2.end(true)
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }
}
