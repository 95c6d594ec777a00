package com.branerio.app.minus.presentation.ui.editor

import androidx.compose.runtime.MutableState
import com.branerio.app.minus.presentation.ui.editor.category.NewCategoryStage
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class IdleContentEffect(private val cursorVisible: MutableState<Boolean>) {

    suspend fun showCursorAfterDelay() {
        delay(180.milliseconds)
        cursorVisible.value = true
    }

    suspend fun blinkCursor() {
        // Each half of the 1060 ms blink period is 530 ms. The loop never exits on its own, so it
        // ends only when the calling coroutine is cancelled.
        delay(1060.milliseconds / 2)
        while (true) {
            cursorVisible.value = !cursorVisible.value
            delay(1060.milliseconds / 2)
        }
    }

    suspend fun collapseSavedStage(stage: MutableState<NewCategoryStage>) {
        // Only a Saved stage collapses, after 1500 ms; any other stage returns at once.
        if (stage.value is NewCategoryStage.Saved) {
            delay(1500)
            stage.value = NewCategoryStage.Collapsed
        }
    }
}
