/*
 * Builds the Language settings group. With classId 0 it draws a PaddedListGroup titled from
 * settings_section_language, whose body is a remembered copy of this class with classId 1. Any
 * other classId draws LanguageSection with the captured state's currentLanguage and
 * onLanguageChange. Unlike the theme and typography groups, the body adds no layout node of its
 * own.
 */
package com.branerio.app.minus.presentation.ui.settings.appearance

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.core.os.HandlerCompat
import com.branerio.app.minus.R
import com.branerio.app.minus.presentation.ui.settings.SettingsUiState
import com.branerio.app.minus.presentation.ui.theme.component.StatCardKt

class AppearanceOptionsScreenLambda7(
    val state: SettingsUiState,
    val onLanguageChange: (String) -> Unit,
    val classId: Int
) : Function3<Any, Composer, Int, Unit> {
    // classId 0 renders the list item, any other value renders the group content
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        if (classId != 0) {
            invokeColumn(scope as ColumnScopeInstance, composer, changed)
        } else {
            val composer1 = composer as GapComposer
            if (composer1.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Uses PaddedListGroup rather than FlexibleListGroup, and leaves its third
                // argument null.
                StatCardKt.PaddedListGroup(
                    null,
                    HandlerCompat.stringResource(R.string.settings_section_language, composer),
                    null,
                    Expect_jvmKt.rememberComposableLambda(
                        -310748777,
                        composer,
                        AppearanceOptionsScreenLambda7(
                            state,
                            onLanguageChange,
                            1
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
    }

    private fun invokeColumn(columnScope: ColumnScopeInstance, composer: Composer, changed: Int) {
        val composer1 = composer as GapComposer
        // Same rule as the list-item path: the body is skipped only when (changed and 0x11) equals
        // 16.
        if (composer1.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The section is emitted straight into the group's content, with no column wrapped
            // around it here.
            MockDisplayKt.LanguageSection(
                state.currentLanguage,
                onLanguageChange,
                composer,
                0
            )
        } else {
            composer1.skipToGroupEnd()
        }
    }
}
