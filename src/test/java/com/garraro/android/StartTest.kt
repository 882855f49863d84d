package com.garraro.android

import com.garraro.android.core.activity.launch.DefaultLaunchActivity
import com.garraro.android.feature.search.ui.activity.SearchActivity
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
@Config(shadows = [PlayServicesOnDevice::class])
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
        val first = shown.last()
        assertEquals(SearchActivity::class.java, first.javaClass)
        assertTrue(StartDriver.visibleTexts(first).isNotEmpty())
    }
}
