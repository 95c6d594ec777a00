package com.branerio.app.minus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs the app the way its host does. It starts the launcher
 * activity from the manifest (optionally with -Dapp.action and -Dapp.extras=key=value,...), lets it
 * settle, plays the steps of -Dapp.steps ("tap:Text;type:123;back;wait:2000", separated by ';'),
 * then prints the texts on screen and saves the window as a PNG. The app's data is kept in
 * -Dapp.data (default target/app-data), so a second run sees the first run's data. Not part of the
 * test suite: it runs only when asked for with -Dtest=AppRunner.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppRunner {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val dataDir = File(System.getProperty("app.data", "target/app-data"))

    @Test
    fun run() {
        restoreData()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        val intent = Intent(launcher).apply {
            System.getProperty("app.action")?.takeIf(String::isNotBlank)?.let { action = it }
            System.getProperty("app.extras")?.split(',')?.filter { '=' in it }?.forEach {
                putExtra(it.substringBefore('='), it.substringAfter('='))
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        settle()
        System.getProperty("app.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty).forEach { step ->
            println("step: $step")
            runStep(controller.get(), step)
            settle()
        }
        println("texts on screen:")
        screenTexts().forEach { println("  $it") }
        val png = File(System.getProperty("app.png", "target/app-screen.png")).absoluteFile
        savePng(controller.get(), png)
        println("screenshot: $png")
        controller.pause().stop()
        settle()
        saveData()
    }

    private fun runStep(activity: Activity, step: String) {
        val argument = step.substringAfter(':', "")
        when (step.substringBefore(':')) {
            "tap" -> {
                val node = semanticsNodes(merged = true).firstOrNull { node ->
                    node.config.getOrNull(SemanticsActions.OnClick) != null && node.labels().any { it == argument }
                } ?: semanticsNodes(merged = true).firstOrNull { node ->
                    node.config.getOrNull(SemanticsActions.OnClick) != null && node.labels().any { argument in it }
                } ?: error("nothing to tap with text \"$argument\"")
                node.config[SemanticsActions.OnClick].action?.invoke()
            }
            "type" -> {
                val fields = semanticsNodes(merged = true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                    ?: fields.firstOrNull() ?: error("no text field on screen")
                field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(argument))
            }
            "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> repeat((argument.toLongOrNull() ?: 1000L).div(50).toInt()) { idle(50) }
            else -> error("unknown step \"$step\"")
        }
    }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun screenTexts(): List<String> = semanticsNodes(merged = false).flatMap { it.labels() }.filter(String::isNotBlank)

    /** Every semantics node of every window (dialogs and sheets are windows of their own). */
    private fun semanticsNodes(merged: Boolean): List<SemanticsNode> = rootViews().flatMap { root ->
        composeRoots(root).flatMap { owner ->
            val rootNode = if (merged) owner.semanticsOwner.rootSemanticsNode else owner.semanticsOwner.unmergedRootSemanticsNode
            generateSequence(listOf(rootNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val roots = global.getDeclaredField("mRoots").apply { isAccessible = true }.get(instance) as List<*>
        return roots.mapNotNull { root -> root?.javaClass?.getMethod("getView")?.invoke(root) as View? }
    }

    private fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Lets the main looper, the frame clock and the background database and store work run. */
    private fun settle() = repeat(60) { idle(50) }

    private fun idle(millis: Long) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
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
