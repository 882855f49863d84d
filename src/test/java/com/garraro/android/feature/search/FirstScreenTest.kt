package com.garraro.android.feature.search

import com.garraro.android.start.PlayServicesLocationOnDevice
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.PlayServicesOnDevice
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The search job tests' frame: the program on the phone's Play services stand-ins, against the stand-in server. A
 * test class's own @Config adds its further shadows to these.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesOnDevice::class, PlayServicesLocationOnDevice::class, PlayServicesMapsOnDevice::class,
        PlayServicesMapsOnDevice.Attribution::class, PlayServicesMapsOnDevice.Icons::class, PlayServicesMapsOnDevice.CameraMoves::class],
)
abstract class FirstScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            StandInServer.start()
        }
    }
}
