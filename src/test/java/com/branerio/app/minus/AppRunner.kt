package com.branerio.app.minus

import androidx.appcompat.app.AppCompatDelegate
import kotlin.time.Duration.Companion.minutes
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.branerio.app.minus.data.repository.SettingsRepository
import com.branerio.app.minus.domain.time.SystemTimeProvider
import java.io.File
import kotlin.time.Duration.Companion.minutes
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
 * -Dapp.settings=key=true,... stores settings switches first, -Dapp.clock=+2d moves the app's clock
 * (SystemTimeProvider) forward by that many days for the run,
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
        initializeTestWork(app)
        storeSettings()
        moveClock()
        // -Dapp.version=N: the app runs as the build with that version code (1 is this one).
        System.getProperty("app.version")?.toIntOrNull()?.let { installVersion(app, it) }
        // A long list of steps on a busy machine takes more than the default minute.
        val environment = object : AndroidComposeUiTestEnvironment<ComponentActivity>(testTimeout = 10.minutes) {
            override val activity: ComponentActivity? get() = controller?.get()
        }
        environment.runTest {
            // A language the app chose shows at once: the activity comes back in it.
            fun settleInAppLanguage() {
                settle()
                if (runOnUiThread { applyAppLocales(controller!!) }) settle()
            }
            controller = launch()
            settleInAppLanguage()
            System.getProperty("app.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty).forEach { step ->
                println("step: $step")
                runStep(step, controller!!.get())
                settleInAppLanguage()
            }
            println("texts on screen:")
            screenTexts().forEach { println("  $it") }
            val png = File(System.getProperty("app.png", "target/app-screen.png")).absoluteFile
            runOnUiThread { savePng(controller!!.get(), png) }
            println("screenshot: $png")
            println("app locales: ${AppCompatDelegate.getApplicationLocales().toLanguageTags()}")
            runOnUiThread { controller!!.pause().stop() }
            settle()
        }
        saveData()
    }

    /** -Dapp.settings=key=true,...: stored switches that the settings screen would set (e.g. extra_note_enabled). */
    private fun storeSettings() {
        val switches = System.getProperty("app.settings")?.split(',')?.filter { '=' in it } ?: return
        val component = (app as Hilt_MinusApplication).generatedComponent() as `DaggerMinusApplication_HiltComponents_SingletonC$SingletonCImpl`
        val settings = component.settingsRepositoryImplProvider.get() as SettingsRepository
        runBlocking { switches.forEach { settings.setBoolean(it.substringBefore('='), it.substringAfter('=').toBoolean()) } }
    }

    /** -Dapp.clock=+2d: the day the app reads is that many days ahead (as if the run came later). */
    private fun moveClock() {
        val days = System.getProperty("app.clock")?.removeSuffix("d")?.toLongOrNull() ?: return
        SystemTimeProvider.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(days))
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
