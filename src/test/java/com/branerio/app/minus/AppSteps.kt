package com.branerio.app.minus

import android.hardware.biometrics.BiometricPrompt
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.test.platform.app.InstrumentationRegistry
import com.branerio.app.minus.presentation.notification.scan.ExpenseNotificationListener
import kotlinx.coroutines.flow.first
import android.content.pm.PackageManager
import android.content.Context
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.provider.MediaStore
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.util.zip.ZipInputStream
import android.os.Looper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.os.Binder
import android.os.Bundle
import android.view.Display
import android.view.MotionEvent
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
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.async
import androidx.glance.appwidget.compose as composeWidget
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import com.branerio.app.minus.domain.time.SystemTimeProvider
import java.time.Clock
import java.time.Duration
import java.time.Instant
import org.robolectric.Shadows.shadowOf
import com.branerio.app.minus.presentation.island.MinusIslandService
import com.qualario.island.sdk.BriefCardPayload
import com.qualario.island.sdk.HostInfo
import com.qualario.island.sdk.IIslandHost
import com.qualario.island.sdk.IIslandProvider
import com.qualario.island.sdk.IslandCodec
import com.qualario.island.sdk.IslandHostHandle
import com.qualario.island.sdk.IslandIdentity
import com.qualario.island.sdk.IslandSchema
import com.qualario.island.sdk.IslandSurfaceKey
import com.qualario.island.sdk.SurfaceRequest
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.Shadows
import android.content.pm.ShortcutManager
import android.service.quicksettings.Tile
import com.branerio.app.minus.presentation.tile.NewTransactionTileService
import com.branerio.app.minus.presentation.ui.quickadd.QuickExpenseActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.shadows.ShadowTileService
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

/*
 * The steps a user takes on the app's screen, shared by the start command (AppRunner) and the
 * tests that drive MainActivity.
 */

/**
 * Plays one step ("tap:Text", "type:123", "done", "swipe:Text", "scroll:Text", "back", "wait:2000",
 * "alarms", "pick:FILE", "camera:FILE", "permission:grant", "notifications", "tapnotification:Text",
 * "shared", "work", "installapp:PACKAGE|LABEL", "notificationaccess",
 * "postnotification:PACKAGE|TITLE|TEXT", "downloads", "broadcast", "quickadd", "tile", "tile:locked",
 * "shortcut:Label", "widget:NAME", "widgets", "tapwidget:NAME", "pin") on [activity]'s screen;
 * "island:host", "island:attach" and "island:expand" do the island host's part (see
 * [bindIslandAsHost], [attachIslandHandle]); notification scanning's steps do Android's part of it
 * (see [postAppNotification]).
 */
@OptIn(ExperimentalTestApi::class)
internal fun AndroidComposeUiTest<ComponentActivity>.runStep(step: String, activity: ComponentActivity) {
    val argument = step.substringAfter(':', "")
    startDeviceParts(activity)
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
            // The screen may still be on its way (a sheet that opens once settings are stored): wait a little.
            runCatching { waitUntil(timeoutMillis = 5_000) { loose.fetchSemanticsNodes().size > index } }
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
        // The first list that holds the text (a sheet's list lies over the screen's).
        "scroll" -> onAllNodes(hasScrollToNodeAction()).let { lists ->
            lists.fetchSemanticsNodes().indices.firstOrNull { runCatching { lists[it].performScrollToNode(hasText(argument, substring = true)) }.isSuccess }
                ?: error("scroll: no list holds \"$argument\"")
        }
        "back" -> runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        "wait" -> mainClock.advanceTimeBy(argument.toLongOrNull() ?: 1000L)
        "alarms" -> runOnUiThread { fireAlarms(activity) }
        "island" -> when (argument) {
            "attach" -> attachIslandHandle()
            "expand" -> expandIsland(activity)
            else -> bindIslandAsHost(activity)
        }
        // The picker that the app opened answers with FILE; camera:FILE is what the stand-in camera photographs.
        "pick" -> runOnUiThread { answerPicker(activity, argument) }
        "camera" -> StandInCamera.image = File(argument).absoluteFile
        "permission" -> runOnUiThread { answerPermission(activity, argument == "grant") }
        "notifications" -> postedNotifications(activity).forEach { println("notification: ${it.describe()}") }
        "tapnotification" -> runOnUiThread { tapNotification(activity, argument) }
        "shared" -> runOnUiThread { printSharedIntent(activity) }
        "installapp" -> runOnUiThread { installApp(activity, argument) }
        "notificationaccess" -> runOnUiThread { grantNotificationAccess(activity) }
        "postnotification" -> runOnUiThread { postAppNotification(activity, argument) }
        "downloads" -> { printDownloads(activity) }
        "broadcast" -> runOnUiThread { sendPackageBroadcast(activity) }
        "quickadd" -> runOnUiThread { startQuickAdd(activity) }
        "tile" -> runOnUiThread { tapTile(activity, locked = argument == "locked") }
        "shortcut" -> runOnUiThread { openShortcut(activity, argument) }
        "widget", "widgets", "tapwidget", "pin" -> runWidgetStep(activity, step.substringBefore(':'), argument)
        "work" -> runWork(activity)
        else -> error("unknown step \"$step\"")
    }
}

/** The application whose Downloads are set up. */
private var deviceFor: Context? = null

/** What the app wrote to Downloads, by the Uri MediaStore gave it; a file is done once the app closes it. */
private val downloads = linkedMapOf<Uri, DownloadedFile>()

private class DownloadedFile : ByteArrayOutputStream() {
    @Volatile var closed = false

    override fun close() {
        closed = true
    }
}

/**
 * The device's Downloads, once per application: Robolectric's content resolver keeps what the app
 * writes to the Downloads entries it inserts (MediaStore numbers them 1, 2, ...).
 */
private fun startDeviceParts(context: Context) {
    val app = context.applicationContext
    if (deviceFor === app) return
    deviceFor = app
    downloads.clear()
    (1..20).map { Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$it") }.forEach { uri ->
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { DownloadedFile().also { downloads[uri] = it } }
    }
}

/**
 * Prints each file the app wrote to Downloads (through Robolectric's content resolver): its name and
 * lines, once the app has closed it, and the toast it showed.
 */
internal fun printDownloads(context: Context): List<String> {
    // The app writes off the main thread and shows its toast on it: let both run (up to ten seconds).
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (ShadowToast.getTextOfLatestToast() != null && downloads.values.all { it.closed }) return@repeat
        Thread.sleep(50)
    }
    val names = shadowOf(context.applicationContext.contentResolver).insertStatements
        .filter { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }.map { it.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME) }
    if (names.isEmpty()) println("downloads: nothing written")
    val lines = names.zip(downloads.values).flatMap { (name, content) ->
        println("download: $name")
        content.toString(Charsets.UTF_8).lines().filter(String::isNotEmpty).onEach { println("  $it") }
    }
    println("toast: ${ShadowToast.getTextOfLatestToast()}")
    return lines
}

/**
 * The CSV sync guide's trigger, `adb shell am broadcast -p PACKAGE`: a broadcast with no action to
 * the app's package goes, as Android resolves it, to the manifest's receivers that the package
 * manager finds for it, each sent to by name (Robolectric's sendBroadcast delivers no intent
 * without an action to a filter).
 */
private fun sendPackageBroadcast(context: Context) {
    val intent = Intent().setPackage(context.packageName)
    val receivers = context.packageManager.queryBroadcastReceivers(intent, 0).map { it.activityInfo.name }
    println("broadcast: -p ${context.packageName} to $receivers")
    receivers.forEach { context.sendBroadcast(Intent(intent).setClassName(context.packageName, it)) }
    shadowOf(Looper.getMainLooper()).idle()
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
 * Puts WorkManager's test implementation in place with the app's own configuration (its Hilt
 * worker factory), so that the app's enqueued work waits for [runWork] (WorkManager's test driver).
 */
internal fun initializeTestWork(context: Context) =
    WorkManagerTestInitHelper.initializeTestWorkManager(context, (context.applicationContext as Configuration.Provider).workManagerConfiguration)

/**
 * Runs the app's enqueued work through WorkManager's test driver, as if each job's delay had passed
 * and its constraints were met: each runs once (a periodic job then waits for its next period).
 */
private fun runWork(context: Context) {
    val workManager = WorkManager.getInstance(context)
    val driver = WorkManagerTestInitHelper.getTestDriver(context) ?: return println("work: no test driver")
    // Work already running (a job runs once when it is enqueued) finishes first.
    var tries = 0
    while (tries++ < 200 && workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isNotEmpty()) Thread.sleep(50)
    val waiting = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
    if (waiting.isEmpty()) println("work: nothing enqueued")
    waiting.forEach { before ->
        driver.setAllConstraintsMet(before.id)
        // A first run waits for its initial delay; a periodic job that has run waits for its period.
        if (before.initialDelayMillis > 0) driver.setInitialDelayMet(before.id)
        else if (before.periodicityInfo != null) driver.setPeriodDelayMet(before.id)
        // It has run once it is finished, or, periodic, enqueued for its next period.
        val after = (1..200).asSequence().map { Thread.sleep(50); workManager.getWorkInfoById(before.id).get()!! }.firstOrNull {
            it.state.isFinished || (it.state == WorkInfo.State.ENQUEUED && it.nextScheduleTimeMillis != before.nextScheduleTimeMillis)
        }
        shadowOf(Looper.getMainLooper()).idle()
        println("work: ${before.tags.first { '.' in it }.substringAfterLast('.')} ${if (after == null) "still waiting" else "ran, ${after.state}"}")
    }
}

/**
 * Answers the picker the app opened (the photo or the file picker) with FILE, as the picker app
 * would: a file that exists goes back as its file Uri, another NAME as a content Uri whose stream
 * (the text "picked file NAME") Robolectric's content resolver serves.
 */
private fun answerPicker(activity: ComponentActivity, argument: String) {
    val shadow = shadowOf(activity)
    val request = generateSequence { shadow.nextStartedActivityForResult }
        .firstOrNull { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" } ?: error("no picker is open")
    val file = File(argument).absoluteFile
    val uri = if (file.exists()) Uri.fromFile(file) else Uri.parse("content://com.android.providers.downloads.documents/document/$argument").also {
        shadowOf(activity.contentResolver).registerInputStreamSupplier(it) { ByteArrayInputStream("picked file $argument".toByteArray()) }
    }
    shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
}

/**
 * Answers the runtime permission prompt that is showing as the user would: grants (or leaves
 * denied) each permission it asks for, and hands the answer back to the activity.
 */
private fun answerPermission(activity: ComponentActivity, grant: Boolean) {
    val request = shadowOf(activity).lastRequestedPermission ?: return println("permission: no prompt showing")
    if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    @Suppress("DEPRECATION")
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    println("permission: ${request.requestedPermissions.joinToString()} ${if (grant) "granted" else "denied"}")
    shadowOf(Looper.getMainLooper()).idle()
}

/** The notifications the app has posted and not cancelled, through Robolectric's notification manager. */
private fun postedNotifications(context: Context): List<Notification> =
    shadowOf(context.applicationContext.getSystemService(NotificationManager::class.java)).allNotifications

private fun Notification.describe(): String {
    val title = extras.getCharSequence(Notification.EXTRA_TITLE)
    val text = extras.getCharSequence(Notification.EXTRA_TEXT)
    val buttons = actions.orEmpty().joinToString { "[${it.title}]" }
    return "$title | $text${if (buttons.isEmpty()) "" else " $buttons"}"
}

/**
 * Taps the posted notification whose title or text contains TEXT (its content intent), or, with
 * "TEXT>ACTION", its action button ACTION. An activity it opens gets the intent as the running
 * activity's new intent (the notification's activity is the one on screen).
 */
private fun tapNotification(activity: ComponentActivity, argument: String) {
    val text = argument.substringBefore('>')
    val actionTitle = argument.substringAfter('>', "")
    val notification = postedNotifications(activity).firstOrNull { text in it.describe() }
        ?: return println("tapnotification: no notification showing \"$text\"")
    val intent = if (actionTitle.isEmpty()) {
        notification.contentIntent
    } else {
        notification.actions.orEmpty().firstOrNull { it.title.toString() == actionTitle }?.actionIntent
    } ?: return println("tapnotification: nothing to tap in \"$argument\"")
    intent.send()
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(activity.application).nextStartedActivity?.takeIf { it.component?.className == activity.javaClass.name }?.let { started ->
        println("tapnotification: opens ${started.component?.shortClassName} ${started.action.orEmpty()} ${started.extras?.keySet()?.associateWith { started.extras?.get(it) }.orEmpty()}")
        activity.intent = started
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, started)
    }
    shadowOf(Looper.getMainLooper()).idle()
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
internal fun AndroidComposeUiTest<ComponentActivity>.settle() {
    repeat(10) {
        waitForIdle()
        Thread.sleep(30)
    }
    // A quick-add activity that finished goes away, as the system would take it down.
    quickAdd?.takeIf { it.get().isFinishing }?.let { finished ->
        quickAdd = null
        runOnUiThread { finished.pause().stop().destroy() }
        println("quickadd: finished, toast: ${ShadowToast.getTextOfLatestToast()}")
        waitForIdle()
    }
}

/**
 * The system's part in per-app languages, which Robolectric keeps but does not apply: once the app
 * has chosen a language other than the configuration's, the configuration takes it and the
 * activity is recreated, as on a device. Returns whether it was.
 */
internal fun applyAppLocales(controller: ActivityController<out Activity>): Boolean {
    val chosen = AppCompatDelegate.getApplicationLocales()[0] ?: return false
    if (controller.get().resources.configuration.locales[0].language == chosen.language) return false
    RuntimeEnvironment.setQualifiers("+${chosen.language}")
    controller.recreate()
    return true
}

/** The quick-add activity the "quickadd" step started, until it finishes. */
internal var quickAdd: ActivityController<QuickExpenseActivity>? = null

/** Starts the quick-add activity over the app, as the add-expense widget or a launcher would. */
private fun startQuickAdd(context: Context) {
    val intent = Intent(context, QuickExpenseActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    quickAdd = Robolectric.buildActivity(QuickExpenseActivity::class.java, intent).setup()
    println("quickadd: started")
}

/**
 * The quick settings panel's part (Robolectric's tile service shadow): binds the tile service,
 * starts listening (printing the tile's state and subtitle) and taps the tile, locked or not. The
 * activity the tap starts gets the intent as the running activity's new intent.
 */
private fun tapTile(activity: ComponentActivity, locked: Boolean) {
    val service = Robolectric.buildService(NewTransactionTileService::class.java).create().get()
    service.onStartListening()
    val tile = service.qsTile
    println("tile: state ${if (tile.state == Tile.STATE_INACTIVE) "inactive" else tile.state.toString()}, subtitle ${tile.subtitle}")
    Shadow.extract<ShadowTileService>(service).setLocked(locked)
    service.onClick()
    if (locked) println("tile: locked; unlocked for the tap: ${!service.isLocked}")
    deliverStarted(activity, "tile")
}

/**
 * The launcher's part: opens the app's published dynamic shortcut whose label is LABEL (through
 * Robolectric's shortcut manager); its intent reaches the running activity as a new intent.
 */
private fun openShortcut(activity: ComponentActivity, label: String) {
    val shortcuts = activity.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
    println("shortcuts: ${shortcuts.joinToString { "${it.id} (${it.shortLabel})" }}")
    val shortcut = shortcuts.firstOrNull { it.shortLabel.toString() == label } ?: return println("shortcut: none labelled \"$label\"")
    activity.startActivity(shortcut.intent)
    deliverStarted(activity, "shortcut")
}

/** Hands the activity intent just started to [activity] when it is that activity, as onNewIntent. */
private fun deliverStarted(activity: ComponentActivity, step: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val started = shadowOf(activity.application).nextStartedActivity ?: return println("$step: nothing started")
    println("$step started: ${started.component?.shortClassName} ${started.action.orEmpty()}")
    if (started.component?.className != activity.javaClass.name) return
    activity.intent = started
    Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, started)
    shadowOf(Looper.getMainLooper()).idle()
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

/**
 * A stand-in for the island host app (another program, `IslandSchema.DEFAULT_HOST_PACKAGE`): it
 * keeps and prints the brief cards a provider publishes to it and the requests it sends.
 */
internal class StandInIslandHost : IIslandHost.Stub() {
    val cards = CopyOnWriteArrayList<List<BriefCardPayload>>()

    override fun publish(schemaVersion: Int, packageName: String, state: Bundle?) {
        val decoded = IslandCodec.decode(schemaVersion, packageName, state) ?: return
        cards += decoded.payload.briefCards
        decoded.payload.briefCards.ifEmpty { listOf(null) }.forEach { card ->
            println("island card: " + (card?.run { "$title | $subtitle | $tone | $trailingText | icon $iconId ${decoded.assets[iconId]?.run { "${width}x$height" }}" } ?: "none"))
        }
    }

    override fun request(surfaceId: String, actionId: String, metadata: Bundle?) = println("island request: $surfaceId $actionId")

    override fun snapshot(surfaceId: String, bitmap: Bitmap) = Unit
}

/** The island service the last "island:" step started, with its stand-in host. */
internal var islandService: MinusIslandService? = null
internal val islandHost = StandInIslandHost()

/**
 * The host's part through Robolectric: a stand-in installed as the default host package with its
 * own signing key binds the service that answers `IslandSchema.SERVICE_ACTION` in the manifest and
 * calls it as IIslandProvider says (schema, grant, authorisation, attach). The grant is pinned to
 * the host's signing fingerprints, so the stand-in is refused and its attach publishes nothing.
 */
internal fun bindIslandAsHost(context: Context): IIslandProvider {
    val hostPackage = IslandSchema.DEFAULT_HOST_PACKAGE
    val signingInfo = Shadow.newInstanceOf(SigningInfo::class.java)
    Shadow.extract<ShadowSigningInfo>(signingInfo).setSignatures(arrayOf(Signature("5374616e642d696e20686f7374")))
    shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = hostPackage; this.signingInfo = signingInfo })
    shadowOf(context.packageManager).setPackagesForUid(HOST_UID, hostPackage)
    val intent = Intent(IslandSchema.SERVICE_ACTION).setPackage(context.packageName)
    val component = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo
    val service = Robolectric.buildService(MinusIslandService::class.java, intent).create().get()
    islandService = service
    val provider = IIslandProvider.Stub.asInterface(service.onBind(intent))
    println("island host: bound ${component.name} (schema ${provider.schemaVersion})")
    ShadowBinder.setCallingUid(HOST_UID)
    try {
        val fingerprint = IslandIdentity.fingerprint(context, hostPackage)!!
        println("island host: $hostPackage signed ${IslandIdentity.shortFingerprint(fingerprint)}, trusted: ${fingerprint in IslandSchema.TRUSTED_HOST_FINGERPRINTS[hostPackage].orEmpty()}")
        println("island host: grantHost ${if (provider.grantHost()) "granted" else "refused"}, isHostAuthorized ${provider.isHostAuthorized}")
        val published = islandHost.cards.size
        provider.attach(islandHost, HostInfo(hostPackage).toBundle())
        Thread.sleep(300)
        println("island host: attach published ${islandHost.cards.size - published} card lists, service host ${service.host}")
    } finally {
        ShadowBinder.setCallingUid(android.os.Process.myUid())
    }
    return provider
}

/**
 * Behind the host check: attaches a stand-in IslandHostHandle (around [islandHost]) to the island
 * service directly, as an attach from a granted host would; the service then publishes its card
 * now and after each change of the budget.
 */
internal fun attachIslandHandle(): MinusIslandService {
    val service = islandService ?: Robolectric.buildService(MinusIslandService::class.java).create().get()
    islandService = service
    println("island: stand-in host handle attached behind the host check")
    service.onAttached(IslandHostHandle(islandHost), HostInfo(IslandSchema.DEFAULT_HOST_PACKAGE))
    Thread.sleep(300)
    return service
}

/**
 * The host's expand, behind the check: asks the island service for the budget card's expanded
 * surface (IslandBudgetPage) and taps it, which opens the app.
 */
internal fun expandIsland(context: Context) {
    val service = islandService ?: attachIslandHandle()
    val key = IslandSurfaceKey.brief("budget")
    service.onRequestSurface(key, SurfaceRequest(Binder(), Display.DEFAULT_DISPLAY, 640, 900)) {
        println("island surface: " + if (it != null) "delivered for $key" else "none")
    }
    shadowOf(Looper.getMainLooper()).idle()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        service.onSurfaceTouch(key, MotionEvent.obtain(0L, 10L, it, 200f, 200f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
    println("island tap started: ${shadowOf(context.applicationContext as android.app.Application).nextStartedActivity?.component?.className}")
}

private const val HOST_UID = 10_777

/** Installs PACKAGE|LABEL as an app with a launcher activity, through Robolectric's package manager. */
private fun installApp(context: Context, argument: String) {
    val packageName = argument.substringBefore('|')
    val application = ApplicationInfo().apply {
        this.packageName = packageName
        nonLocalizedLabel = argument.substringAfter('|', packageName)
    }
    val launcher = ActivityInfo().apply {
        this.packageName = packageName
        name = "$packageName.MainActivity"
        applicationInfo = application
    }
    shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = application
    })
    shadowOf(context.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
        ResolveInfo().apply { activityInfo = launcher },
    )
    println("installapp: ${application.nonLocalizedLabel} ($packageName)")
}

private const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"

private fun listenerComponent(context: Context) = ComponentName(context, ExpenseNotificationListener::class.java)

/**
 * Does what the user does in Android's notification access screen (the app opened it when it
 * printed "opened"): lets the app's listener read notifications, then comes back to the app, which
 * pauses and resumes it.
 */
private fun grantNotificationAccess(activity: ComponentActivity) {
    shadowOf(activity.application).nextStartedActivity?.let { println("notificationaccess: the app opened ${it.action}") }
    Settings.Secure.putString(activity.contentResolver, ENABLED_NOTIFICATION_LISTENERS, listenerComponent(activity).flattenToString())
    // As Android pauses the app for its settings screen and resumes it on return (performResume
    // also moves the activity's lifecycle back to RESUMED).
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
    Activity::class.java.getDeclaredMethod("performResume", Boolean::class.javaPrimitiveType, String::class.java)
        .apply { isAccessible = true }.invoke(activity, false, "notificationaccess")
    shadowOf(Looper.getMainLooper()).idle()
    println("notificationaccess: granted")
}

/** The app's listener that Android has bound, one per app run (Robolectric's service controller). */
private val boundListeners = java.util.WeakHashMap<Context, ExpenseNotificationListener>()
private var postedCount = 0

/**
 * Posts PACKAGE|TITLE|TEXT as that app would and hands it to the app's notification listener as
 * Android does: only with the access granted, binding (creating and connecting) the listener on the
 * first notification.
 */
internal fun postAppNotification(context: Context, argument: String) {
    val (packageName, title, text) = (argument.split('|') + listOf("", "")).take(3)
    val granted = Settings.Secure.getString(context.contentResolver, ENABLED_NOTIFICATION_LISTENERS).orEmpty()
    if (listenerComponent(context).flattenToString() !in granted) {
        return println("postnotification: the app has no notification access; its listener gets nothing")
    }
    val listener = boundListeners.getOrPut(context.applicationContext) {
        Robolectric.buildService(ExpenseNotificationListener::class.java).create().get().also { it.onListenerConnected() }
    }
    // The listener's settings arrive from the settings store as on a device, before the notification.
    kotlinx.coroutines.runBlocking { listener.settingsRepository.observeSettings().first() }
    repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    val notification = Notification.Builder(context, "default")
        .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(text).build()
    postedCount++
    @Suppress("DEPRECATION")
    listener.onNotificationPosted(
        StatusBarNotification(packageName, packageName, postedCount, null, 10_000 + postedCount, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis()),
    )
    shadowOf(Looper.getMainLooper()).idle()
    println("postnotification: $packageName: $title | $text")
}

/*
 * The widget host (the launcher) is Android's: these steps place the app's widgets through
 * Robolectric's AppWidgetManager, print what Glance draws for them and tap them.
 */

/** The app's widget receiver called NAME (`Expense` for ExpenseWidgetReceiver). */
private fun widgetProvider(context: Context, name: String) =
    android.content.ComponentName(context, "com.branerio.app.minus.presentation.widget.${name}WidgetReceiver")

/** The widgets placed so far, with their receivers (the manifest's APPWIDGET_UPDATE receivers). */
private fun placedWidgets(context: Context): List<Pair<Int, android.content.ComponentName>> {
    val manager = android.appwidget.AppWidgetManager.getInstance(context)
    return context.packageManager.queryBroadcastReceivers(Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0)
        .map { android.content.ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        .flatMap { provider -> manager.getAppWidgetIds(provider).map { it to provider } }
        .sortedBy { it.first }
}

/** Runs [block] off the main thread, letting the main looper run while it waits (Glance posts there). */
internal fun <T> offMain(block: suspend () -> T): T {
    val result = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
    val deadline = System.currentTimeMillis() + 20_000
    while (!result.isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    return result.getCompleted()
}

/** Places the widget of [provider] as the host does: a new id bound to it and the receiver's update broadcast. */
internal fun placeWidget(context: Context, provider: android.content.ComponentName): Int {
    val manager = android.appwidget.AppWidgetManager.getInstance(context)
    val id = (placedWidgets(context).maxOfOrNull { it.first } ?: 0) + 1
    shadowOf(manager).addInstalledProvider(android.appwidget.AppWidgetProviderInfo().apply { this.provider = provider })
    shadowOf(manager).bindAppWidgetId(id, provider)
    context.sendBroadcast(Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
        .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    shadowOf(Looper.getMainLooper()).idle()
    return id
}

/** What the placed widget [id] shows: Glance's RemoteViews for its stored state, applied, their texts. */
internal fun widgetView(context: Context, id: Int, provider: android.content.ComponentName): android.view.View {
    val widget = (Class.forName(provider.className).getDeclaredConstructor().newInstance() as androidx.glance.appwidget.GlanceAppWidgetReceiver).glanceAppWidget
    val views = offMain {
        val glanceId = androidx.glance.appwidget.GlanceAppWidgetManager(context).getGlanceIdBy(id)
        val state = androidx.glance.appwidget.state.getAppWidgetState(context, androidx.glance.state.PreferencesGlanceStateDefinition, glanceId)
        widget.composeWidget(context, glanceId, null, androidx.compose.ui.unit.DpSize(250.dp, 110.dp), state)
    }
    // The host's own context (not the app's AppCompat activity, whose inflater swaps in its views).
    val host = context.applicationContext
    return views.apply(host, android.widget.FrameLayout(host))
}

internal fun describeWidget(context: Context, id: Int, provider: android.content.ComponentName): String {
    fun texts(view: android.view.View): List<String> = when (view) {
        is android.view.ViewGroup -> listOfNotNull(view.contentDescription?.toString()) + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is android.widget.TextView -> listOf(view.text.toString())
        else -> listOfNotNull(view.contentDescription?.toString())
    }.filter { it.isNotBlank() }
    val name = provider.className.substringAfterLast('.').removeSuffix("WidgetReceiver")
    return "widget: $name | " + texts(widgetView(context, id, provider)).joinToString(" | ")
}

/** Taps the first placed widget called NAME where the user would (its first click target), printing what it started. */
internal fun tapWidget(context: Context, name: String) {
    val (id, provider) = placedWidgets(context).first { it.second == widgetProvider(context, name) }
    fun clickable(view: android.view.View): android.view.View? =
        if (view.hasOnClickListeners()) view
        else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
    (clickable(widgetView(context, id, provider)) ?: error("widget $name has nothing to tap")).performClick()
    repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    val started = shadowOf(context.applicationContext as android.app.Application).nextStartedActivity
    println("widget tap started: ${started?.component?.className ?: "nothing"}")
}

/** The widget steps: widget:NAME places one, widgets prints each placed one, tapwidget:NAME taps one, pin places what the app asked to pin. */
internal fun runWidgetStep(context: Context, step: String, argument: String) {
    when (step) {
        "widget" -> placeWidget(context, widgetProvider(context, argument)).let { println(describeWidget(context, it, widgetProvider(context, argument))) }
        "widgets" -> placedWidgets(context).forEach { (id, provider) -> println(describeWidget(context, id, provider)) }
        "tapwidget" -> tapWidget(context, argument)
        else -> {
            val provider = StandInLauncher.pinRequests.removeFirstOrNull() ?: error("the app asked to pin no widget")
            println("pinned: ${provider.className.substringAfterLast('.')}")
            println(describeWidget(context, placeWidget(context, provider), provider))
        }
    }
}
