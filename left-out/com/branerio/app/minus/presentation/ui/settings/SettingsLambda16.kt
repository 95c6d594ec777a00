/*
 * Builds parts of the settings screen as one Function3 whose behaviour is picked by steps. Variant
 * 0 emits a titled savings group inside a lazy list item and nests a variant-1 copy of itself as
 * the group's content. Variant 1 emits the three savings rows: the goal editor, the category
 * limits list and the reminder row. Variant 2 lays out the whole settings LazyColumn inside the
 * scaffold padding. The constructor fields are shared slots whose meaning depends on the variant,
 * so each branch casts them back to the types its constructor stored. Each variant asks the
 * composer whether to run and skips its group otherwise, and it caches click lambdas with
 * rememberedValue/updateRememberedValue so they are rebuilt only when their captured inputs
 * change.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.view.View
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.`AlertDialogKt$$ExternalSyntheticLambda13`
import androidx.compose.material3.`SliderKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.core.os.HandlerCompat
import androidx.glance.text.TextKt
import com.branerio.app.minus.R
import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.presentation.ui.editor.EditorLambda46
import com.branerio.app.minus.presentation.ui.settings.appearance.AppearanceOptionsScreenLambda0
import com.branerio.app.minus.presentation.ui.theme.component.PaddedListItemPosition
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`

// Shared lambda class: variants 0 and 1 build the savings section, variant 2 the settings list content.
class SettingsLambda16 private constructor(
    private val steps: Int,
    private val viewOrState: Any?,
    private val categoriesOrHandler: Any?,
    private val onReminderChange: Function1<*, *>,
    private val reminderEnabled: Boolean,
    private val savingsExpandedOrAction: Any?,
    private val preferencesOrAction: Any?,
    private val textOrHandler: Any?,
    private val onPreferencesChange: Function1<*, *>,
    private val limitsExpandedOrAction: Any?,
    private val categoryStateOrHandler: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Used for variants 0 and 1: the view, category list, savings state and preferences go into
     * the shared slots by position, and steps comes last. Only 0 and 1 fit these values; any other
     * number reaches the else branch, whose casts expect a SettingsUiState and function objects
     * instead.
     */
    constructor(
        view: View,
        list: List<Category>,
        onReminderChange: Function1<*, *>,
        reminderEnabled: Boolean,
        savingsExpanded: MutableState<*>,
        preferences: SavingsPreferences,
        text: String,
        onPreferencesChange: Function1<*, *>,
        limitsExpanded: MutableState<*>,
        categoryState: MutableState<*>,
        steps: Int,
    ) : this(
        steps,
        view,
        list,
        onReminderChange,
        reminderEnabled,
        savingsExpanded,
        preferences,
        text,
        onPreferencesChange,
        limitsExpanded,
        categoryState
    )

    /**
     * Used for variant 2, with steps fixed at 2. Arguments are stored in the shared slots out of
     * their parameter order (uiState lands in viewOrState, thirdHandler in categoriesOrHandler,
     * firstAction in savingsExpandedOrAction, and so on), and the else branch of invoke reads them
     * back under the same mapping, so the two must be changed together.
     */
    constructor(
        uiState: SettingsUiState,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        thirdHandler: Function1<*, *>,
        fourthHandler: Function1<*, *>,
        fifthHandler: Function1<*, *>,
        flag: Boolean,
    ) : this(
        2,
        uiState,
        thirdHandler,
        firstHandler,
        flag,
        firstAction,
        thirdAction,
        fifthHandler,
        secondHandler,
        secondAction,
        fourthHandler
    )

    /**
     * Compose calls this with a scope, the composer and the changed-flags integer; p1 is a
     * LazyItemScope for variant 0, a ColumnScope for variant 1 and the scaffold PaddingValues for
     * variant 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (steps) {
            0 -> {
                val view = viewOrState as View
                val list = categoriesOrHandler as List<Category>
                val savingsExpanded = savingsExpandedOrAction as MutableState<*>
                val preferences = preferencesOrAction as SavingsPreferences
                val text = textOrHandler as String
                val limitsExpanded = limitsExpandedOrAction as MutableState<*>
                val categoryState = categoryStateOrHandler as MutableState<*>
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val composer1 = composer as GapComposer
                // Masking with 0x11 keeps bits 0 and 4, and the first argument is true unless
                // exactly 16 remains. For example, flags 16 give 16, so shouldExecute may skip;
                // flags 17 give 17 and pass true.
                if (composer1.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The group's content is a fresh variant-1 instance carrying the same captured
                    // values, wrapped by rememberComposableLambda under a fixed key so the
                    // composer can keep and update it across recompositions.
                    StatCardKt.PaddedListGroup(
                        null,
                        HandlerCompat.stringResource(R.string.settings_section_savings, composer),
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            1507058383, composer,
                            SettingsLambda16(
                                view, list, onReminderChange, reminderEnabled, savingsExpanded, preferences, text,
                                onPreferencesChange, limitsExpanded, categoryState, 1
                            )
                        ),
                        composer,
                        3072,
                        5
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            1 -> {
                val view = viewOrState as View
                val list = categoriesOrHandler as List<Category>
                val savingsExpanded = savingsExpandedOrAction as MutableState<*>
                val preferences = preferencesOrAction as SavingsPreferences
                val text = textOrHandler as String
                val limitsExpanded = limitsExpandedOrAction as MutableState<*>
                val categoryState = categoryStateOrHandler as MutableState<*>
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val composer1 = composer as GapComposer
                if (composer1.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {

                    // Savings goal header + edit (First item)
                    val savingsExpandedValue = savingsExpanded.value as Boolean
                    // The toggle lambda captures both view and savingsExpanded, but only a change
                    // of the view instance, or the empty slot on first composition, rebuilds it;
                    // otherwise the remembered instance is reused.
                    val changedInstance = composer1.changedInstance(view)
                    var toggleSavings = composer1.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (changedInstance || toggleSavings === empty) {
                        toggleSavings = SettingsLambda30(view, savingsExpanded, 7)
                        composer1.updateRememberedValue(toggleSavings)
                    }

                    // Expanded state is read from savingsExpanded on each composition. The row
                    // receives two composable lambdas: one built from preferences, text and
                    // savingsExpanded, the other from preferences and onPreferencesChange.
                    StatCardKt.CustomPaddedExpandableItem__qGb434(
                        savingsExpandedValue,
                        toggleSavings as Function0<*>,
                        PaddedListItemPosition.First,
                        Modifier.testTag("SettingsSavingsPreferencesItem"),
                        null,
                        0L,
                        0L,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            -1057232139, composer, EditorLambda46(preferences, text, savingsExpanded, 8)
                        ),
                        Expect_jvmKt.rememberComposableLambda(
                            185880075, composer,
                            `AlertDialogKt$$ExternalSyntheticLambda13`(14, preferences, onPreferencesChange)
                        ),
                        composer,
                        805309824,
                        496
                    )

                    // Category limits header + toggle + expanded list (Middle item)
                    val limitCount = list.count { it.limit != null }

                    // limitCount counts the categories whose limit is non-null and selects the
                    // subtitle below. For example, five categories with two limits give the count
                    // form with arguments 2 and 5. When no category has a limit, the empty-state
                    // string is used, and that includes an empty list.
                    val limitsExpandedValue = limitsExpanded.value as Boolean
                    val title = HandlerCompat.stringResource(R.string.settings_category_limits_title, composer)
                    val middle = PaddedListItemPosition.Middle
                    val subtitle: String
                    // Each branch sits in its own replace group with a distinct key. Switching
                    // between the empty and counted subtitle then replaces that group instead of
                    // misaligning the remembered slots that follow. In this branch the helper
                    // receives the group key, the string id and the composer together.
                    if (limitCount == 0) {
                        subtitle = `ErrorCode$EnumUnboxingLocalUtility`.m(
                            composer1, 1486150363, R.string.settings_category_limits_subtitle_empty, composer, false
                        )
                    } else {
                        composer1.startReplaceGroup(1486280253)
                        // Format arguments are passed in the order limit count, then total
                        // category count.
                        subtitle = HandlerCompat.stringResource(
                            R.string.settings_category_limits_subtitle_count,
                            arrayOf<Any>(limitCount, list.size),
                            composer
                        )
                        composer1.end(false)
                    }

                    val testTag = Modifier.testTag("SettingsCategoryLimitsItem")
                    // This uses the same remember pattern as the savings toggle, keyed only on the
                    // view instance, with limitsExpanded captured.
                    val changedInstance1 = composer1.changedInstance(view)
                    var toggleLimits = composer1.rememberedValue()
                    if (changedInstance1 || toggleLimits === empty) {
                        toggleLimits = SettingsLambda30(view, limitsExpanded, 8)
                        composer1.updateRememberedValue(toggleLimits)
                    }

                    // The expanded content receives the full category list together with
                    // categoryState and text.
                    val composableLambda = Expect_jvmKt.rememberComposableLambda(
                        713359127, composer, EditorLambda46(list, categoryState, text)
                    )

                    // Expanded state comes from limitsExpanded. The Middle position places this
                    // row between the savings goal row (First) and the reminder row (Last) in the
                    // grouped card.
                    StatCardKt.PaddedExpandableList_PEvISxI(
                        limitsExpandedValue,
                        toggleLimits as Function0<*>,
                        testTag,
                        title,
                        middle,
                        subtitle,
                        null,
                        SettingsKt.`_lambda$_1592506875`,
                        composableLambda,
                        composer,
                        817914240,
                        320
                    )

                    // Savings reminder toggle (Last item)
                    val changedReminder = composer1.changed(onReminderChange) or
                        composer1.changed(reminderEnabled) or
                        composer1.changedInstance(view)
                    // The reminder click lambda depends on onReminderChange, reminderEnabled and
                    // the view, so a change in any of the three builds a new SettingsLambda51. The
                    // checks are joined with non-short-circuit or, so the composer records every
                    // input even when an earlier one already reported a change.
                    var toggleReminder = composer1.rememberedValue()
                    if (changedReminder || toggleReminder === empty) {
                        toggleReminder = SettingsLambda51(onReminderChange, reminderEnabled, view)
                        composer1.updateRememberedValue(toggleReminder)
                    }

                    // The row click (toggleReminder) and the trailing content both capture
                    // reminderEnabled and onReminderChange, so they stay in step when either
                    // changes.
                    StatCardKt.CustomPaddedListItem__pzL6y0(
                        toggleReminder as Function0<*>,
                        PaddedListItemPosition.Last,
                        Modifier.testTag("SettingsSavingsReminderItem"),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            444325407, composer,
                            `SliderKt$$ExternalSyntheticLambda1`(reminderEnabled, onReminderChange, 4)
                        ),
                        composer,
                        805306800,
                        504
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
            else -> {
                // Variant 2 reads the slots back under the mapping set by the second constructor.
                // reminderEnabled holds flag, and the two typed function slots hold firstHandler
                // and secondHandler.
                val uiState = viewOrState as SettingsUiState
                val thirdHandler = categoriesOrHandler as Function1<*, *>
                val firstAction = savingsExpandedOrAction as Function0<*>
                val secondAction = limitsExpandedOrAction as Function0<*>
                val fourthHandler = categoryStateOrHandler as Function1<*, *>
                val thirdAction = preferencesOrAction as Function0<*>
                val fifthHandler = textOrHandler as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When the caller supplied no state for paddingValues (bits 1 and 2 both clear),
                // the composer compares it here: 4 marks it changed and 2 marks it unchanged. For
                // example, incoming 16 with unchanged padding becomes 18.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as GapComposer).changed(paddingValues)) {
                        4
                    } else {
                        2
                    }
                }
                val composer1 = composer as GapComposer
                // Mask 0x13 includes the padding bits, so only 18 (bit 4 set, padding unchanged,
                // bit 0 clear) passes false. A padding change gives 20, and 20 and 0x13 is 16,
                // which forces the list to run.
                if (composer1.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val modifier = Modifier.fillMaxSize(1.0f).padding(paddingValues)
                    val horizontal = Alignment.CenterHorizontally
                    val firstHandler = onReminderChange
                    val secondHandler = onPreferencesChange
                    val flag = reminderEnabled
                    // The LazyColumn content lambda is remembered against all ten inputs:
                    // changedInstance for uiState and changed for the rest. They are joined with
                    // non-short-circuit or, so each value is recorded.
                    val changed = composer1.changedInstance(uiState) or
                        composer1.changed(firstHandler) or
                        composer1.changed(secondHandler) or
                        composer1.changed(flag) or
                        composer1.changed(thirdHandler) or
                        composer1.changed(firstAction) or
                        composer1.changed(secondAction) or
                        composer1.changed(fourthHandler) or
                        composer1.changed(thirdAction) or
                        composer1.changed(fifthHandler)
                    var content = composer1.rememberedValue()
                    if (changed || content === Composer.Companion.Empty) {
                        // Arguments go to AppearanceOptionsScreenLambda0 in its own order: the
                        // three actions first, then thirdHandler, firstHandler, secondHandler,
                        // fourthHandler, fifthHandler and flag. This order is not the order of
                        // this class's second constructor.
                        val lambda = AppearanceOptionsScreenLambda0(
                            uiState,
                            firstAction,
                            secondAction,
                            thirdAction,
                            thirdHandler,
                            firstHandler,
                            secondHandler,
                            fourthHandler,
                            fifthHandler,
                            flag
                        )
                        composer1.updateRememberedValue(lambda)
                        content = lambda
                    }

                    // The list fills the space left after the scaffold padding and centres its
                    // items horizontally; the remembered lambda supplies the items.
                    TextKt.LazyColumn(
                        modifier,
                        null,
                        null,
                        null,
                        horizontal,
                        null,
                        false,
                        null,
                        content as Function1<*, *>,
                        composer,
                        196608,
                        478
                    )
                } else {
                    composer1.skipToGroupEnd()
                }
            }
        }
    }
}
