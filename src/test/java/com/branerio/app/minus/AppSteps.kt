package com.branerio.app.minus

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import java.io.File
import org.robolectric.Shadows

/*
 * The steps a user takes on the app's screen, shared by the start command (AppRunner) and the
 * tests that drive MainActivity.
 */

/** Plays one step ("tap:Text", "type:123", "done", "swipe:Text", "back", "wait:2000", "pick:FILE", "camera:FILE") on [activity]'s screen. */
@OptIn(ExperimentalTestApi::class)
internal fun AndroidComposeUiTest<ComponentActivity>.runStep(step: String, activity: ComponentActivity) {
    val argument = step.substringAfter(':', "")
    when (step.substringBefore(':')) {
        "tap" -> {
            // "Text#2" taps the second node with that text; "Text>2" the second button inside it.
            val inner = argument.substringAfterLast('>', "").toIntOrNull()?.minus(1)
            val label = if (inner != null) argument.substringBeforeLast('>') else argument
            val index = label.substringAfterLast('#', "").toIntOrNull()?.minus(1) ?: 0
            val text = if (label.contains('#')) label.substringBeforeLast('#') else label
            if (inner != null) {
                onAllNodes(hasClickAction() and hasAnyAncestor(hasText(text)))[inner].tapIfEnabled(argument)
                return
            }
            val exact = onAllNodes((hasText(text) or hasContentDescription(text)) and hasClickAction())
            val loose = onAllNodes((hasText(text, substring = true) or hasContentDescription(text, substring = true)) and hasClickAction())
            val target = if (exact.fetchSemanticsNodes().size > index) exact[index] else loose.fetchSemanticsNodes().takeIf { it.size > index }?.let { loose[index] }
            // The node's own click action, so a node below the fold or beside a button is hit too.
            (target ?: error("nothing to tap with text \"$argument\"")).tapIfEnabled(argument)
        }
        "type" -> {
            val focused = onAllNodes(hasSetTextAction() and isFocused())
            val fields = if (focused.fetchSemanticsNodes().isNotEmpty()) focused else onAllNodes(hasSetTextAction())
            if (fields.fetchSemanticsNodes().isEmpty()) error("no text field on screen")
            fields[0].performTextReplacement(argument)
        }
        "done" -> onAllNodes(hasSetTextAction() and isFocused())[0].performImeAction()
        "swipe" -> onAllNodes(hasText(argument, substring = true))[0].performTouchInput { swipeLeft() }
        "back" -> runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        "wait" -> mainClock.advanceTimeBy(argument.toLongOrNull() ?: 1000L)
        // The photo picker that the app opened answers with FILE; camera:FILE is what the stand-in camera photographs.
        "pick" -> runOnUiThread { answerPicker(activity, File(argument).absoluteFile) }
        "camera" -> StandInCamera.image = File(argument).absoluteFile
        else -> error("unknown step \"$step\"")
    }
}

/** The photo picker's answer: [image] for the picker request the activity started last. */
private fun answerPicker(activity: ComponentActivity, image: File) {
    val shadow = Shadows.shadowOf(activity)
    val request = shadow.peekNextStartedActivityForResult() ?: error("no photo picker is open")
    shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
}

/** Clicks the node as a user would: a disabled node takes no tap, and the output says so. */
private fun SemanticsNodeInteraction.tapIfEnabled(label: String) {
    if (SemanticsProperties.Disabled in fetchSemanticsNode().config) println("tap:$label: disabled, nothing tapped")
    else performSemanticsAction(SemanticsActions.OnClick)
}

/** Waits for the screen, and for the database and settings work that runs off the main thread. */
@OptIn(ExperimentalTestApi::class)
internal fun AndroidComposeUiTest<ComponentActivity>.settle() = repeat(10) {
    waitForIdle()
    Thread.sleep(30)
}

/** The texts, descriptions and field contents on every window of the screen, in order. */
@OptIn(ExperimentalTestApi::class)
internal fun AndroidComposeUiTest<ComponentActivity>.screenTexts(): List<String> =
    onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { it.texts() }

private fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)).filter(String::isNotBlank) +
        children.flatMap { it.texts() }
