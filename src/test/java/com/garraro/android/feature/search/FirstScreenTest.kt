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
            // On a phone a crash ends the process and the next start is fresh. Here every test's app runs in one JVM,
            // and the crash reporter's handler, which finds no handler of the platform's to hand on to, would call
            // System.exit, which blocks on a shutdown hook and leaves the JVM hanging: the error is printed instead,
            // and the test fails on what its screen no longer shows.
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("uncaught in ${thread.name}:")
                error.printStackTrace()
            }
        }
    }
}
