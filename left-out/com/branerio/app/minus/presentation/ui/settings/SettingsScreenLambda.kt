/*
 * Draws the settings screen body inside the padding it is given: a full-size lazy list, followed
 * by up to four overlays. The overlays are a reminder time picker, a quiet-hours time picker, a
 * modal bottom sheet and a category limit dialog. Each overlay appears only while its MutableState
 * flag is true, or while a category is selected. The list and the overlays share those state
 * holders: writing a holder's value opens or closes its overlay on the next composition. Every
 * callback handed to a child is remembered in the composer's slot table and rebuilt only when the
 * values it depends on change.
 */
package com.branerio.app.minus.presentation.ui.settings

import android.content.Context
import android.view.View

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CardKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.glance.text.TextKt

import com.branerio.app.minus.domain.model.Category
import com.branerio.app.minus.domain.model.SavingsPreferences
import com.branerio.app.minus.presentation.ui.editor.category.CategoryLimitDialog

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Holds every value and callback the screen body needs, so that invoke can compare them against
 * the previous composition and decide what to rebuild.
 */
class SettingsScreenLambda(
    val notificationsEnabled: Boolean,
    val onNotificationsToggle: () -> Unit,
    val rootView: View,
    val onExport: () -> Unit,
    val onImport: () -> Unit,
    val onBackupClick: () -> Unit,
    val preferences: SavingsPreferences,
    val currencyCode: String,
    val onCurrencySelected: (String?) -> Unit,
    val categories: List<Category>,
    val onCategorySelected: (Category?) -> Unit,
    val remindersEnabled: Boolean,
    val autoSave: Boolean,
    val onRestoreClick: () -> Unit,
    val context: Context,
    val reminderHour: Int,
    val reminderMinute: Int,
    val quietHour: Int,
    val quietMinute: Int,
    val onThemeClick: () -> Unit,
    val hapticsEnabled: Boolean,
    val onAboutClick: () -> Unit,
    val onResetClick: () -> Unit,
    val onReminderClick: () -> Unit,
    val onQuietClick: () -> Unit,
    val scope: CoroutineScope,
    val footerText: String,
    val onDismissReminderPicker: () -> Unit,
    val onConfirmReminderPicker: (Int, Int) -> Unit,
    val onDismissQuietPicker: () -> Unit,
    val onConfirmQuietPicker: (Int, Int) -> Unit,
    val sheetState: SheetState,
    val showBottomSheet: MutableState<Boolean>,
    val showCurrencyPicker: MutableState<Boolean>,
    val showCategoryPicker: MutableState<Boolean>,
    val selectedCategory: MutableState<Category?>,
    val showReminderPicker: MutableState<Boolean>,
    val showQuietPicker: MutableState<Boolean>,
    val snackbarHostState: SnackbarHostState,
    val categoryLimitContent: (Category, CurrencyInfo?, Double?) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    // Emits the list first, then the overlays in a fixed order. Remembered values are read from
    // the composer's slots in call order, so reordering these steps would hand each step another
    // step's stored value.
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // Only when the caller has not already described paddingValues in changed is the composer
        // asked. For example, changed 0 gives (0 and 6) == 0, so a new padding makes changed 4 and
        // an equal one makes it 2; an incoming 2 is left as it is.
        if ((changed and 6) == 0) {
            changed =
                changed or
                    (
                        if ((composer as GapComposer).changed(
                                paddingValues,
                            )
                        ) {
                            4
                        } else {
                            2
                        }
                    )
        }
        // When the composer reports that nothing relevant changed, the else branch skips the whole
        // body and the previous output stays on screen.
        if ((composer as GapComposer).shouldExecute((changed and 19) != 18, changed and 1)) {
            // The list content is rebuilt whenever any captured value or the app version changes
            val contentChanged =
                composer.changed(notificationsEnabled) or
                    composer.changed(onNotificationsToggle) or
                    // changedInstance compares by reference rather than equals, so a new View,
                    // list, Context or scope counts as a change even if it is equal to the old
                    // one.
                    composer.changedInstance(rootView) or
                    composer.changed(onExport) or
                    composer.changed(onImport) or
                    composer.changed(onBackupClick) or
                    composer.changed(preferences) or
                    composer.changed(currencyCode) or
                    composer.changed(onCurrencySelected) or
                    composer.changedInstance(categories) or
                    composer.changed(onCategorySelected) or
                    composer.changed(remindersEnabled) or
                    composer.changed(autoSave) or
                    composer.changed(onRestoreClick) or
                    composer.changedInstance(context) or
                    composer.changed(reminderHour) or
                    composer.changed(reminderMinute) or
                    composer.changed(quietHour) or
                    composer.changed(quietMinute) or
                    composer.changed(onThemeClick) or
                    composer.changed(hapticsEnabled) or
                    composer.changed(onAboutClick) or
                    composer.changed(onResetClick) or
                    composer.changed(onReminderClick) or
                    composer.changed(onQuietClick) or
                    composer.changedInstance(scope) or
                    composer.changed(footerText) or
                    composer.changed("v2.1.1")
            // On first composition the slot holds Composer.Empty, so the content lambda is built
            // at least once even when nothing reports a change.
            var rememberedContent = composer.rememberedValue()
            if (contentChanged || rememberedContent === Composer.Companion.Empty) {
                rememberedContent =
                    SettingsListContentLambda(
                        notificationsEnabled,
                        onNotificationsToggle,
                        rootView,
                        onExport,
                        showBottomSheet,
                        onImport,
                        onBackupClick,
                        categories,
                        onCategorySelected,
                        remindersEnabled,
                        showCurrencyPicker,
                        preferences,
                        currencyCode,
                        onCurrencySelected,
                        showCategoryPicker,
                        selectedCategory,
                        autoSave,
                        onRestoreClick,
                        onThemeClick,
                        hapticsEnabled,
                        showReminderPicker,
                        context,
                        reminderHour,
                        reminderMinute,
                        showQuietPicker,
                        quietHour,
                        quietMinute,
                        onAboutClick,
                        onResetClick,
                        onReminderClick,
                        onQuietClick,
                        scope,
                        footerText,
                        snackbarHostState,
                    )
                // Storing the new lambda lets the next composition reuse it as long as every
                // compared value is unchanged.
                composer.updateRememberedValue(rememberedContent)
            }
            // The list fills the screen, is inset by the given padding, and carries the
            // "SettingsScreen" test tag. The remembered lambda supplies its items.
            TextKt.LazyColumn(
                Modifier
                    .fillMaxSize(1f)
                    .padding(paddingValues)
                    .testTag("SettingsScreen"),
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                rememberedContent as Function1<LazyListScope, Unit>,
                composer,
                0,
                510,
            )
            // Reading showReminderPicker.value here subscribes this body to the flag, so toggling
            // it recomposes and shows or hides the picker.
            if (showReminderPicker.value
            ) {
                // Each branch opens its own replace group, so the shown and hidden cases keep
                // separate slots. A remembered callback from one case is then never read by the
                // other.
                composer.startReplaceGroup(-481532982)
                // Only onConfirmReminderPicker is compared, so a new dismiss callback alone does
                // not rebuild the remembered result lambda.
                val confirmChanged = composer.changed(onConfirmReminderPicker)
                var rememberedValue = composer.rememberedValue()
                if (confirmChanged
                        .or(
                            rememberedValue === Composer.Companion.Empty,
                        )
                ) {
                    rememberedValue =
                        TimePickerResultLambda(
                            onConfirmReminderPicker,
                            onDismissReminderPicker,
                            0,
                        )
                    composer.updateRememberedValue(rememberedValue)
                }
                // The picker opens at the current reminderHour and reminderMinute and uses the
                // remembered lambda as its result callback.
                NotificationTimePickerDialog(
                    reminderHour,
                    reminderMinute,
                    onDismissReminderPicker,
                    rememberedValue as Function2<Int, Int, Unit>,
                    composer,
                    384,
                )
                composer.endReplaceGroup()
            } else {
                // The hidden case still opens and closes an empty group, so the slot layout stays
                // the same whichever way the flag goes.
                composer.startReplaceGroup(-523548429)
                composer.endReplaceGroup()
            }
            // Mirrors the reminder picker but uses the quiet-hours time and callbacks.
            if (showQuietPicker.value
            ) {
                composer.startReplaceGroup(-481091139)
                val confirmChanged2 = composer.changed(onConfirmQuietPicker)
                var rememberedValue2 = composer.rememberedValue()
                if (confirmChanged2
                        .or(
                            rememberedValue2 === Composer.Companion.Empty,
                        )
                ) {
                    rememberedValue2 =
                        TimePickerResultLambda(
                            onConfirmQuietPicker,
                            onDismissQuietPicker,
                            2,
                        )
                    composer.updateRememberedValue(rememberedValue2)
                }
                NotificationTimePickerDialog(
                    quietHour,
                    quietMinute,
                    onDismissQuietPicker,
                    rememberedValue2 as Function2<Int, Int, Unit>,
                    composer,
                    384,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-523548429)
                composer.endReplaceGroup()
            }
            // The sheet is composed only while showBottomSheet is true. Its dismiss lambda below
            // is the way this screen clears that flag.
            if (showBottomSheet.value
            ) {
                composer.startReplaceGroup(-480631626)
                var rememberedValue3 = composer.rememberedValue()
                // This lambda is created only when the slot is empty, with no comparison. It keeps
                // the showBottomSheet holder it captured the first time the sheet is shown.
                if ((rememberedValue3 === Composer.Companion.Empty)
                ) {
                    rememberedValue3 =
                        DismissLambda(
                            showBottomSheet,
                            9,
                        )
                    composer.updateRememberedValue(rememberedValue3)
                }
                // The sheet uses the shared sheetState and the remembered dismiss lambda. Every
                // other optional argument is left to its default.
                CardKt.ModalBottomSheet_YbuCTN8(
                    rememberedValue3 as Function0<Unit>,
                    null,
                    sheetState,
                    0.0f,
                    false,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0L,
                    null,
                    null,
                    null,
                    settingsSheetContent,
                    composer,
                    6,
                    3072,
                    8186,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-523548429)
                composer.endReplaceGroup()
            }
            // The value is read once into a local, so the null check and the dialog below see the
            // same category even if the state is written in between.
            val value = selectedCategory.value
            if (value == null) {
                composer.startReplaceGroup(-480384805)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-480384804)

                // These locals fix the callback types the dialog expects: a no-argument dismiss
                // and a (currency, amount) confirm.
                val lambda: Function0<Unit?>
                val lambda2: Function2<CurrencyInfo?, Double?, Unit?>
                val categoryLimitContent = categoryLimitContent

                var rememberedValue4 = composer.rememberedValue()
                if (rememberedValue4 === Composer.Companion.Empty) {
                    // The dismiss lambda is remembered once and captures the selectedCategory
                    // holder, not a particular category.
                    rememberedValue4 =
                        DismissLambda(
                            selectedCategory,
                            10,
                        )
                    composer.updateRememberedValue(rememberedValue4)
                }
                lambda = rememberedValue4 as Function0<Unit?>

                // Keying on both the handler and the category means that picking a different
                // category builds a confirm lambda that captures that category, not the old one.
                val limitChanged =
                    composer.changed(categoryLimitContent) or
                        composer.changed(value)
                var rememberedValue5 = composer.rememberedValue()

                if (limitChanged.or(
                        rememberedValue5 === Composer.Companion.Empty,
                    )
                ) {
                    rememberedValue5 =
                        { currency: CurrencyInfo?, amount: Double? ->
                            categoryLimitContent(value, currency, amount)
                            selectedCategory.value = null
                        }
                    composer.updateRememberedValue(rememberedValue5)
                }
                lambda2 = rememberedValue5 as Function2<CurrencyInfo?, Double?, Unit?>
                // The dialog is seeded with the selected category's name and current limit.
                CategoryLimitDialog(
                    value.name,
                    value.limit,
                    lambda,
                    lambda2,
                    composer,
                    384,
                )
                composer.endReplaceGroup()
            }
        } else {
            // Skipping leaves every remembered slot in this group untouched, so later compositions
            // find their stored lambdas where they expect them.
            composer.skipToGroupEnd()
        }
    }
}
