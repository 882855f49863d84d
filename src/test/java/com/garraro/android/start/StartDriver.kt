package com.garraro.android.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.view.Choreographer
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.core.activity.util.LocationPermissionActivity
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.view.TabNavBarView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.io.File
import standin.server.StandInServer
import com.garraro.android.core.dagger.GenericEntryPoints
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment

/**
 * Runs the program as a user starts it: Robolectric has created the application from the manifest; the launcher runs
 * and every activity it starts is opened in turn, until one starts nothing more.
 */
object StartDriver {

    /** The launcher, then each activity it hands on to: the second is the first screen, the others open over it. */
    fun start(): List<Activity> {
        // frames come as the clock moves, as on a device: a screen that polls every frame (a Compose Popup) then lets
        // the looper go idle between frames
        ShadowChoreographer.setPaused(true)
        composeOnThisTestsChoreographer()
        // the app's own web server setting points it at the local stand-in (stubs/server)
        EntryPoints.get(RuntimeEnvironment.getApplication(), GenericEntryPoints::class.java).redfinUrlUseCase
            .setCustomWebServer(StandInServer.HOST)
        // the phone has location on and a fix inside the stand-in server's data (downtown Seattle, stubs/server/data)
        onDeviceLocation(47.6150, -122.3400)
        val shown = mutableListOf<Activity>(Robolectric.buildActivity(DefaultLaunchActivity::class.java).setup().get())
        while (shown.size < 5) {
            val next = nextStarted(shown.last(), if (shown.size == 1) 20_000 else 0) ?: break
            shown += open(next)
            // the first screen asks for the location permission: the user allows it
            (shown.last() as? LocationPermissionActivity)?.let { allowLocation(it) }
        }
        return shown
    }

    /**
     * Compose recomposes on the main thread's frames through one dispatcher per JVM (AndroidUiDispatcher.Main). When a
     * test ends while it waits for a frame, Robolectric's reset drops that frame's callback, and the dispatcher, which
     * thinks it is still coming, never asks for another: a later test's screens would draw once and never recompose
     * (the login screen of a second test showed no answer). The dispatcher asks again for what it waits for.
     */
    private fun composeOnThisTestsChoreographer() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(main)
        synchronized(field("lock").get(main)) {
            if (field("scheduledFrameDispatch").getBoolean(main)) {
                main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
            }
            if (field("scheduledTrampolineDispatch").getBoolean(main)) {
                (field("handler").get(main) as android.os.Handler).post(callback as Runnable)
            }
        }
    }

    /** The device's location setting is on and its GPS has a fix at [latitude], [longitude]. */
    fun onDeviceLocation(latitude: Double, longitude: Double) {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Answers [activity] as a user who allows the location: taps the confirm button of its dialog when it shows one,
     * then allows the system's permission prompt that it raised; the activity then hands the result back and closes.
     */
    fun allowLocation(activity: LocationPermissionActivity) {
        click(activity.getString(CoreR.string.dialog_allow))
        frames(10)
        val request = shadowOf(activity).lastRequestedPermission
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(
                request.requestCode,
                request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
            )
        }
        frames(FRAMES_TO_SETTLE)
    }

    /**
     * Taps the composed node showing [text] (or described by it, as an icon button is) in any window the app shows
     * (a Compose dialog or menu has its own window).
     */
    fun click(text: String): Boolean {
        // a clickable node whose own text or description, or a direct child's (a button's label), is [text]
        val node = composed { node ->
            node.config.contains(SemanticsActions.OnClick) && text in said(node)
        } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** What a composed [node] says: its own and its direct children's texts and descriptions (a button's label). */
    fun said(node: SemanticsNode): List<String> = (listOf(node) + node.children).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Taps the visible view (a button, a text) of [activity] that shows [text], as a finger would. */
    fun tap(activity: Activity, text: String): Boolean {
        fun walk(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text && view.isEnabled -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(activity.window.decorView)?.performClick() ?: false
    }

    /** Types [text] into the composed text field that the app shows, as the keyboard would. */
    fun type(text: String): Boolean {
        val node = composed { it.config.contains(SemanticsActions.SetText) } ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return true
    }

    /** The first composed node, in any window, that [matches]. */
    private fun composed(matches: (SemanticsNode) -> Boolean): SemanticsNode? = composedNodes(matches).firstOrNull()

    /**
     * The composed nodes that [matches], in tree order, under [views] (every window the app shows, by default: a Compose
     * dialog or menu has its own).
     */
    fun composedNodes(
        matches: (SemanticsNode) -> Boolean,
        // the windows of this test's application: an earlier test's windows linger in the JVM's window manager
        views: List<View> = WindowManagerGlobal.getInstance().windowViews
            .filter { it.context.applicationContext === RuntimeEnvironment.getApplication() },
    ): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            (if (matches(node)) listOf(node) else emptyList()) + node.children.flatMap { walk(it) }
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return views.flatMap { roots(it) }.flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Opens the activity that [intent] names, as the system would. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        frames(FRAMES_TO_SETTLE)
        return activity
    }

    private const val FRAMES_TO_SETTLE = 120

    /** Lets [count] frames pass on the main thread's clock (16 ms each), while background work goes on. */
    fun frames(count: Int) = repeat(count) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(16) }

    /** The activity that [activity] starts next; the launcher decides on a background thread, so this waits a while. */
    fun nextStarted(activity: Activity, waitMillis: Long = 20_000): Intent? {
        val until = System.currentTimeMillis() + waitMillis
        while (true) {
            frames(1)
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) return next.takeIf { it.component != null }
            if (activity.isFinishing || System.currentTimeMillis() > until) return null
            Thread.sleep(20)
        }
    }

    /** Taps the tab [tabId] of [from]'s bottom tab bar and opens the screen it starts. */
    fun tab(from: Activity, tabId: Int): Activity {
        find(from, TabNavBarView::class.java)!!.findViewById<View>(tabId).performClick()
        return open(nextStarted(from)!!)
    }

    /** The first view of [type] that [activity] shows. */
    fun <T : View> find(activity: Activity, type: Class<T>): T? {
        fun walk(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            type.isInstance(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(activity.window.decorView)?.let(type::cast)
    }

    /** The texts that [activity] shows: its TextViews and the Compose text nodes (and their descriptions, if [described]). */
    fun visibleTexts(activity: Activity, described: Boolean = false): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is RootForTest) collect(view.semanticsOwner.rootSemanticsNode, texts, described)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    private fun collect(node: SemanticsNode, into: MutableList<String>, described: Boolean) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) into += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotBlank()) into += it.text }
        if (described) node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { into += it }
        node.children.forEach { collect(it, into, described) }
    }

    /**
     * Writes what [activity] shows to target/start/[name].png and its texts to target/start/[name].txt, once its window
     * is laid out and drawn (the test class runs in Robolectric's native graphics mode, so the canvas really draws).
     */
    fun record(activity: Activity, name: String): File {
        val dir = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        val until = System.currentTimeMillis() + 5_000
        while ((!root.isLaidOut || root.isLayoutRequested) && System.currentTimeMillis() < until) frames(1)
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "$name.txt").writeText(visibleTexts(activity).joinToString("\n"))
        return File(dir, "$name.png")
    }
}
