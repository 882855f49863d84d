/*
 * Shows the settings screen by adding a SettingsFragment directly into the activity's content
 * frame. Decor fitting is turned off before super.onCreate, and on older APIs the navigation-bar
 * icons are matched to the theme. On recreation, any fragment already registered under the same
 * tag is removed before a new one is added.
 */
package com.garraro.feature.settings.ui.activity

import android.os.Build
import android.os.Bundle

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.garraro.android.core.R
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.ThemeManager
import com.garraro.feature.settings.ui.fragment.SettingsFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    companion object {
        private const val TRACKING_PAGE_NAME = "settings"
    }

    override val trackingPageName = TRACKING_PAGE_NAME

    @Inject
    lateinit var bouncer: Bouncer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content is laid out under the system bars from the first
        // layout pass.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // Use dark navigation bar icons when the app theme isn't dark
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val themeManager = ThemeManager(this)
            val isDark = themeManager.isAppDarkThemeForNonComposable()
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = !isDark
        }

        supportActionBar?.let {
            // getDimension keeps the fractional pixel value, whereas getDimensionPixelSize would
            // round it.
            it.elevation = resources.getDimension(R.dimen.actionbar_elevation_size_edge_to_edge)
        }

        // Remove a previously added fragment before adding a fresh one
        if (savedInstanceState != null) {
            // The tag string must match the one passed to add below, or this lookup never finds
            // the previous fragment.
            val fragment = supportFragmentManager.findFragmentByTag("SettingsFragment")
            if (fragment != null && fragment.isAdded) {
                // Both commits are queued on the same FragmentManager and run in order, so the old
                // fragment is removed before the new one is added.
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        val settingsFragment = createSettingsFragment()
        transaction.add(android.R.id.content, settingsFragment, "SettingsFragment").commit()
    }

    private fun createSettingsFragment(): AbstractRedfinFragment {
        return SettingsFragment.Factory.newInstance()
    }
}
