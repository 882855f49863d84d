package com.garraro.android

import android.Manifest
import android.content.pm.PackageManager
import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.core.activity.util.LocationPermissionActivity
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.feature.search.ui.activity.SearchActivity
import com.garraro.android.start.PlayServicesLocationOnDevice
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.PlayServicesOnDevice
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesOnDevice::class, PlayServicesLocationOnDevice::class, PlayServicesMapsOnDevice::class, PlayServicesMapsOnDevice.Attribution::class,
    PlayServicesMapsOnDevice.Icons::class, PlayServicesMapsOnDevice.CameraMoves::class])
class StartTest {
    companion object {
        /** The stand-in web server answers from before the application is created. */
        @BeforeClass @JvmStatic
        fun server() {
            standin.server.StandInServer.start()
        }
    }

    @Test
    fun `the program starts on the search screen with its content`() {
        assertTrue(RuntimeEnvironment.getApplication() is MainRedfinApplication)
        val shown = StartDriver.start()
        assertEquals(DefaultLaunchActivity::class.java, shown.first().javaClass)
        // the launcher hands on to the first screen, which then asks for the location permission over itself
        val first = shown[1]
        assertEquals(SearchActivity::class.java, first.javaClass)
        // it asks for the location permission over itself, and the user allows it
        val asked = shown[2] as LocationPermissionActivity
        assertTrue(asked.isFinishing)
        assertEquals(PackageManager.PERMISSION_GRANTED, first.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION))
        // its composed screen holds the tab bar with the five tabs, and over the map the search bar and the filters
        val tabBar = StartDriver.find(first, TabNavBarView::class.java)!!
        assertEquals(5, tabBar.childCount)
        assertTrue(tabBar.width > 0 && tabBar.height > 0)
        val texts = StartDriver.visibleTexts(first)
        assertTrue(texts.toString(), first.getString(R.string.search_bar_hint) in texts)
        assertTrue(texts.toString(), first.getString(R.string.filters_button_none_applied) in texts)
    }
}
