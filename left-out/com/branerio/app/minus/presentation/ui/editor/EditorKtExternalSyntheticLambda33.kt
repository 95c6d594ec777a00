/*
 * Draws small pieces of the expense editor UI, with the single Boolean field choosing between two
 * forms of each piece. The primary constructor is private, and the two public constructors fix
 * classId either from the caller or to 3. On invoke, classId selects a badged box, a start-aligned
 * title column, an expand or collapse icon, or the budget graph legend.
 */
package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.FrameRateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.BundleCompat
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.theme.component.budget.graphs.ChartLegendKt
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.reflect.TypesJVMKt

/**
 * The Boolean field means something different in each branch: the badge argument, the title
 * choice, the expanded state, or the legend argument.
 */
class EditorKtExternalSyntheticLambda33 private constructor(
    private val `$labelPosition`: Boolean,
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The unused Byte marker gives this constructor a signature that differs from the private
     * primary constructor with the same Boolean and Int parameters.
     */
    constructor(labelPosition: Boolean, classId: Int, marker: Byte) : this(labelPosition, classId)

    // Always renders the budget graph legend, whatever index is passed
    constructor(index: Int, labelPosition: Boolean) : this(labelPosition, 3)

    /**
     * Expects a Composer and an Int changed mask; any other argument types make the casts throw.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?
    ): Any? {
        val classId = this.classId
        if(classId != 0) {
            if(classId != 1) {
                if(classId != 2) {
                    val composer = p0 as Composer
                    p1 as Int
                    // The legend does not take the incoming mask, which is only cast; it receives
                    // flags computed from 1 by updateChangedFlags.
                    val updateChangedFlags = Stack.updateChangedFlags(1)
                    ChartLegendKt.BudgetGraphLegend(`$labelPosition`, composer, updateChangedFlags)
                } else {
                    val composer = p0 as Composer
                    val intValue = p1 as Int
                    // The group is skipped only when the mask's low two bits equal 2 and
                    // shouldExecute returns false.
                    if(!(composer as GapComposer).shouldExecute((intValue and 3) != 2, intValue and 1)) {
                        composer.skipToGroupEnd()
                    } else {
                        // When true, the icon from getExpandLess is shown with the description
                        // "Collapse"; when false, the icon from getExpandMore is shown with
                        // "Expand", so screen readers announce the action that the click will
                        // perform.
                        val expanded = `$labelPosition`
                        IconKt.Icon_ww6aTOc(
                            if(expanded) TypesJVMKt.getExpandLess() else BundleCompat.getExpandMore(),
                            if(expanded) "Collapse" else "Expand",
                            null,
                            (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).colorScheme.onSurfaceVariant,
                            composer,
                            0,
                            4
                        )
                    }
                }
            } else {
                val composer = p0 as Composer
                val intValue2 = p1 as Int
                if(!(composer as GapComposer).shouldExecute((intValue2 and 3) != 2, intValue2 and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // Children are stacked with 4 dp between them and aligned to the start edge.
                    val policy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy_0680j_4(4.0f), Alignment.Companion.Start, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
                    val materializeModifier = FrameRateKt.materializeModifier(composer, Modifier.Companion)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // On first composition a new layout node is created, and on later passes the
                    // existing node is reused.
                    composer.startReusableNode()
                    if(composer.inserting) {
                        composer.createNode(constructor)
                    }
                    else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // into the node before any children are emitted.
                    Stack.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(composer, currentCompositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Stack.set_impl(composer, materializeModifier, ComposeUiNode.Companion.SetModifier)
                    // True selects the planned-expense title string and false the
                    // recurrent-expense string.
                    val title = HandlerCompat.stringResource(if(`$labelPosition`) R.string.planned_expense_title else R.string.recurrent_expense, composer)
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(local) as MaterialTheme.Values).typography.titleLargeEmphasized, composer, 0, 0, 131070)
                    // Closes the node opened by startReusableNode, and must stay paired with it.
                    composer.end(true)
                }
            }
        } else {
            val composer2 = p0 as Composer
            val intValue4 = p1 as Int
            if(!(composer2 as GapComposer).shouldExecute((intValue4 and 3) != 2, intValue4 and 1)) {
                composer2.skipToGroupEnd()
            } else {
                // The badge content is remembered under a fixed key and receives the Boolean
                // field, while the boxed content is a shared singleton lambda.
                BadgeKt.BadgedBox(
                    Expect_jvmKt.rememberComposableLambda(-1892086626, composer2, EditorKtExternalSyntheticLambda40(0, `$labelPosition`)),
                    null,
                    `ComposableSingletons$EditorKt`.`_lambda$_1722157664`,
                    composer2,
                    390
                )
            }
            return Unit
        }
        // Branches 1, 2 and 3 return here, and branch 0 returns early with the same Unit.
        return Unit
    }
}
