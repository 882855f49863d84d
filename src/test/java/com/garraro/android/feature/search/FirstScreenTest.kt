package com.garraro.android.feature.search

import com.garraro.android.start.PlayServicesLocationOnDevice
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.PlayServicesOnDevice
import org.junit.After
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
    /**
     * A snackbar still showing when a test ends stays the current one of Material's SnackbarManager, a process-wide
     * singleton that Robolectric's reset between tests does not reach: the next test's snackbar waits behind it, and
     * when the old one's dismissal, whose messages and animation went with the reset, never ends, it never shows. On a
     * phone each start is a new process; here the manager is emptied after each test.
     */
    @After
    fun forgetSnackbars() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar")) manager.getDeclaredField(name).apply { isAccessible = true }.set(instance, null)
    }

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
