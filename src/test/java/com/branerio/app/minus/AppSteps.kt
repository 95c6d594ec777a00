package com.branerio.app.minus

import android.hardware.biometrics.BiometricPrompt
import android.app.AlarmManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream
import android.os.Looper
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
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.robolectric.shadows.ShadowBiometricPrompt
import com.branerio.app.minus.domain.time.SystemTimeProvider
import java.time.Clock
import java.time.Duration
import java.time.Instant
import org.robolectric.Shadows.shadowOf

/*
 * The steps a user takes on the app's screen, shared by the start command (AppRunner) and the
 * tests that drive MainActivity.
 */

/**
 * Plays one step ("tap:Text", "type:123", "done", "swipe:Text", "scroll:Text", "back", "wait:2000",
 * "alarms", "pick:NAME", "shared") on [activity]'s screen.
 */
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
        // A long press on the node showing the text (e.g. a past period's card).
        "hold" -> onAllNodes(hasText(argument, substring = true) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnLongClick)
        // Answers the device-credential prompt that is showing, as the device would: accepted, or
        // cancelled by the user.
        "auth" -> runOnUiThread {
            if (argument == "accept") ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication cancelled")
        }
        // Scrolls the screen's list until the node showing TEXT is on screen (a list composes only what shows).
        "scroll" -> onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(argument, substring = true))
        "back" -> runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        "wait" -> mainClock.advanceTimeBy(argument.toLongOrNull() ?: 1000L)
        "alarms" -> runOnUiThread { fireAlarms(activity) }
        "pick" -> runOnUiThread { answerPicker(activity, argument) }
        "shared" -> runOnUiThread { printSharedIntent(activity) }
        else -> error("unknown step \"$step\"")
    }
}

/**
 * Lets the app's clock (SystemTimeProvider) run on to each alarm the app has set, in order, and
 * fires it through Robolectric's alarm manager, as if the device had waited until then.
 */
private fun fireAlarms(context: Context) {
    val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    while (true) {
        val alarm = alarms.peekNextScheduledAlarm() ?: return
        val ahead = alarm.triggerAtMs - SystemTimeProvider.clock.millis()
        if (ahead > 0) SystemTimeProvider.clock = Clock.offset(SystemTimeProvider.clock, Duration.ofMillis(ahead))
        println("alarm: ${Instant.ofEpochMilli(alarm.triggerAtMs)}")
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Answers the file picker the app opened (its startActivityForResult) with one picked file NAME,
 * as the picker app would: a content Uri whose stream Robolectric's content resolver serves.
 */
private fun answerPicker(activity: ComponentActivity, name: String) {
    val shadow = shadowOf(activity)
    val request = generateSequence { shadow.nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_GET_CONTENT }
        ?: error("no picker is open")
    val uri = Uri.parse("content://com.android.providers.downloads.documents/document/$name")
    shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream("picked file $name".toByteArray()) }
    shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * Prints the intent the app started for another app (through Robolectric's shadow of the
 * activity): its action, type and extras, and the names of the files in the zip it hands on.
 */
internal fun printSharedIntent(activity: ComponentActivity): Map<String, String> {
    val started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        ?: return emptyMap<String, String>().also { println("shared: no intent started") }
    val intent = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    println("shared: ${started.action} -> ${intent.action}, type ${intent.type}")
    intent.extras?.keySet()?.sorted()?.forEach { println("  extra $it = ${intent.extras?.get(it)}") }
    val stream = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) ?: return emptyMap()
    // The app's FileProvider maps its cache-path "bug_reports" to cache/bug_reports (res/xml/file_paths.xml).
    val names = ZipInputStream(File(activity.cacheDir, stream.path!!).inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.associate { entry ->
            println("  file ${entry.name}")
            val content = zip.readBytes().decodeToString()
            if (entry.name == "report.txt") content.lines().forEach { println("    $it") }
            entry.name to content
        }
    }
    return names
}

/** Makes the installed app report [versionCode], as an older or newer build of it would. */
internal fun installVersion(context: Context, versionCode: Int) {
    val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
    info.versionCode = versionCode
    info.longVersionCode = versionCode.toLong()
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
