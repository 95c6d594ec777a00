package com.branerio.app.minus

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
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
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app the way its host does. It starts the launcher
 * activity from the manifest (optionally with -Dapp.action and -Dapp.extras=key=value,...), lets it
 * settle, plays the steps of -Dapp.steps ("tap:Text;tap:Text#2;type:123;done;swipe:Text;back;wait:2000", separated by ';'; "#2" picks the second node with that text, ">2" the second button inside it; done presses the keyboard's action key; swipe swipes a node leftward),
 * then prints the texts on screen and saves the window as a PNG. The app's data is kept in
 * -Dapp.data (default target/app-data), so a second run sees the first run's data. Not part of the
 * test suite: it runs only when asked for with -Dtest=AppRunner.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp-xhdpi")
class AppRunner {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val dataDir = File(System.getProperty("app.data", "target/app-data"))
    private var controller: ActivityController<out ComponentActivity>? = null

    @Test
    fun run() {
        restoreData()
        val environment = object : AndroidComposeUiTestEnvironment<ComponentActivity>() {
            override val activity: ComponentActivity? get() = controller?.get()
        }
        environment.runTest {
            controller = launch()
            settle()
            System.getProperty("app.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty).forEach { step ->
                println("step: $step")
                runStep(step)
                settle()
            }
            println("texts on screen:")
            onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { it.texts() }.forEach { println("  $it") }
            val png = File(System.getProperty("app.png", "target/app-screen.png")).absoluteFile
            runOnUiThread { savePng(controller!!.get(), png) }
            println("screenshot: $png")
            runOnUiThread { controller!!.pause().stop() }
            settle()
        }
        saveData()
    }

    private fun launch(): ActivityController<out ComponentActivity> {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        val intent = Intent(launcher).apply {
            System.getProperty("app.action")?.takeIf(String::isNotBlank)?.let { action = it }
            System.getProperty("app.extras")?.split(',')?.filter { '=' in it }?.forEach {
                putExtra(it.substringBefore('='), it.substringAfter('='))
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<ComponentActivity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    private fun AndroidComposeUiTest<ComponentActivity>.runStep(step: String) {
        val argument = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> {
                // "Text#2" taps the second node with that text; "Text>2" the second button inside it.
                val inner = argument.substringAfterLast('>', "").toIntOrNull()?.minus(1)
                val label = if (inner != null) argument.substringBeforeLast('>') else argument
                val index = label.substringAfterLast('#', "").toIntOrNull()?.minus(1) ?: 0
                val text = if (label.contains('#')) label.substringBeforeLast('#') else label
                if (inner != null) {
                    onAllNodes(hasClickAction() and hasAnyAncestor(hasText(text)))[inner].performSemanticsAction(SemanticsActions.OnClick)
                    return
                }
                val exact = onAllNodes((hasText(text) or hasContentDescription(text)) and hasClickAction())
                val loose = onAllNodes((hasText(text, substring = true) or hasContentDescription(text, substring = true)) and hasClickAction())
                val target = if (exact.fetchSemanticsNodes().size > index) exact[index] else loose.fetchSemanticsNodes().takeIf { it.size > index }?.let { loose[index] }
                // The node's own click action, so a node below the fold or beside a button is hit too.
                (target ?: error("nothing to tap with text \"$argument\"")).performSemanticsAction(SemanticsActions.OnClick)
            }
            "type" -> {
                val focused = onAllNodes(hasSetTextAction() and isFocused())
                val fields = if (focused.fetchSemanticsNodes().isNotEmpty()) focused else onAllNodes(hasSetTextAction())
                if (fields.fetchSemanticsNodes().isEmpty()) error("no text field on screen")
                fields[0].performTextReplacement(argument)
            }
            "done" -> onAllNodes(hasSetTextAction() and isFocused())[0].performImeAction()
            "swipe" -> onAllNodes(hasText(argument, substring = true))[0].performTouchInput { swipeLeft() }
            "back" -> runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
            "wait" -> mainClock.advanceTimeBy(argument.toLongOrNull() ?: 1000L)
            else -> error("unknown step \"$step\"")
        }
    }

    /** Waits for the screen, and for the database and settings work that runs off the main thread. */
    private fun AndroidComposeUiTest<ComponentActivity>.settle() = repeat(10) {
        waitForIdle()
        Thread.sleep(30)
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)).filter(String::isNotBlank) +
            children.flatMap { it.texts() }

    private fun savePng(activity: ComponentActivity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun appFiles(): List<Pair<File, File>> {
        val databases = app.getDatabasePath("minus_budget.db").parentFile!!
        val datastore = File(app.filesDir, "datastore")
        return listOf(File(dataDir, "databases") to databases, File(dataDir, "datastore") to datastore)
    }

    private fun restoreData() = appFiles().forEach { (saved, live) -> if (saved.isDirectory) saved.copyRecursively(live, overwrite = true) }

    private fun saveData() = appFiles().forEach { (saved, live) ->
        if (live.isDirectory) {
            saved.deleteRecursively()
            live.copyRecursively(saved, overwrite = true)
        }
    }
}
