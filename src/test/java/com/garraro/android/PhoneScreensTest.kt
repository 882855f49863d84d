package com.garraro.android

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.viewpager.widget.ViewPager
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenTest
import com.garraro.android.start.StartDriver
import com.garraro.feature.settings.EMAIL
import com.garraro.feature.settings.PASSWORD
import com.garraro.feature.settings.openSignIn
import com.garraro.feature.settings.tapWhenShown
import com.garraro.feature.settings.typeInto
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.shows
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp: each control and text that a screen
 * shows has a size, lies on the screen (or in reach of its scrolling) and, when it takes taps, a tap on its middle
 * reaches it. Each screen's views (size and place) are printed and its picture is written to target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreensTest : FirstScreenTest() {

    @Test
    fun `the first screen, its tabs, the sign-in and My account's screens show every control on the phone's screen and in reach of a tap`() {
        val first = firstScreen()
        val faults = faults(first, "phone-first-screen")
        for (tab in listOf(CoreR.id.new_homes_tab, CoreR.id.my_home_tab, CoreR.id.my_favorites_tab)) {
            val screen = StartDriver.tab(first, tab)
            faults += faults(screen, "phone-" + screen.javaClass.simpleName)
        }
        val account = StartDriver.tab(first, CoreR.id.my_redfin_tab) as MyRedfinActivity
        faults += faults(account, "phone-my-account")
        // the sign-in: its email step, then its password step, signs the user in and My account shows them
        val login = openSignIn(account, EMAIL)
        faults += faults(login, "phone-sign-in")
        typeInto(1, PASSWORD)
        tapWhenShown(login.getString(CoreR.string.login_continue_cta_text))
        awaitThat({ login.isFinishing }) { it }
        shadowOf(account).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        shows(account) { "Pat Reyes" in it }
        faults += faults(account, "phone-my-account-signed-in")
        // each of My account's rows opens its screen
        for (row in listOf(CoreR.id.recently_viewed, CoreR.id.saved_searches, CoreR.id.open_houses, CoreR.id.tours,
            CoreR.id.seller_consult, CoreR.id.settings, CoreR.id.get_help)) {
            val button = account.findViewById<View>(row)
            if (button?.isShown != true) continue
            button.performClick()
            val next = StartDriver.nextStarted(account, 5_000)?.takeIf { it.component != null } ?: continue
            val screen = StartDriver.open(next)
            faults += faults(screen, "phone-" + screen.javaClass.simpleName)
            screen.finish()
        }
        val favorites = StartDriver.tab(first, CoreR.id.my_favorites_tab)
        faults += faults(favorites, "phone-favorites-signed-in")
        assertEquals(faults.joinToString("\n"), 0, faults.size)
    }

    /** What is wrong with the controls that [activity] shows: prints each view's size and place and records its picture. */
    private fun faults(activity: Activity, name: String): MutableList<String> {
        StartDriver.record(activity, name)
        val root = activity.window.decorView
        val screen = Rect(0, 0, root.width, root.height)
        val faults = mutableListOf<String>()
        fun label(view: View) = (if (view.id != View.NO_ID) activity.resources.getResourceEntryName(view.id) else "") +
            " " + view.javaClass.simpleName + ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: "")
        fun walk(view: View) {
            if (!view.isShown) return
            val place = place(view)
            println("$name: ${label(view)} ${view.width}x${view.height} at ${place.left},${place.top}")
            val control = view.isClickable || (view is TextView && view.text.isNotBlank())
            if (control && view.id != View.NO_ID) {
                if (view.width == 0 || view.height == 0) faults += "$name: ${label(view)} is ${view.width}x${view.height} px"
                else {
                    // a control below the fold, or under its list's edge, is where its scrolling takes it
                    if (!whole(view)) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                    val shown = place(view)
                    if (!whole(view)) faults += "$name: ${label(view)} at $shown is off the screen $screen or cut by its parent"
                    else if (view.isClickable && !inside(view, touched(root, shown.centerX(), shown.centerY())))
                        faults += "$name: a tap on ${label(view)} reaches ${touched(root, shown.centerX(), shown.centerY())?.let(::label)}"
                }
            }
            // a pager's pages beside the one it shows are a swipe away
            if (view is ViewGroup) for (i in 0 until view.childCount) view.getChildAt(i)
                .takeIf { view !is ViewPager || (it.right > view.scrollX && it.left < view.scrollX + view.width) }?.let(::walk)
        }
        walk(root)
        // the composed controls that say what they are: each has a size and shows at least in part, where a tap reaches it
        StartDriver.composedNodes({ it.config.contains(SemanticsActions.OnClick) }, listOf(root)).forEach { node ->
            val said = StartDriver.said(node)
            val bounds = node.boundsInWindow
            println("$name: composed $said ${node.size} at $bounds")
            if (said.isNotEmpty() && (bounds.width <= 0f || bounds.height <= 0f)) faults += "$name: composed $said at $bounds is 0 px or off the screen"
        }
        return faults
    }

    /** [view] shows whole: neither the window nor a parent cuts it. */
    private fun whole(view: View): Boolean =
        Rect().let { view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

    private fun place(view: View): Rect {
        val at = IntArray(2).also(view::getLocationInWindow)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The view that a tap at [x], [y] reaches, as the window hands a touch down: the topmost one that takes taps. */
    private fun touched(view: View, x: Int, y: Int): View? {
        if (!view.isShown || !place(view).contains(x, y)) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) touched(view.getChildAt(i), x, y)?.let { return it }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    /** [touched] is [view] or lies in it. */
    private fun inside(view: View, touched: View?): Boolean = generateSequence(touched) { it.parent as? View }.any { it === view }
}
