package com.garraro.android.start

import android.content.Intent
import android.content.pm.PackageManager
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: `mvn -B test -Dtest=StartProgram [-Dscreen=ClassName]`.
 * Starts the program, records the first screen under target/start/, then opens the screen named by -Dscreen
 * (an activity's class name, simple or full) from there and records it too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlayServicesOnDevice::class, PlayServicesLocationOnDevice::class, PlayServicesMapsOnDevice::class, PlayServicesMapsOnDevice.Attribution::class,
    PlayServicesMapsOnDevice.Icons::class, PlayServicesMapsOnDevice.CameraMoves::class, PlayServicesMapsOnDevice.MapFragments::class,
    PlayServicesMapsOnDevice.EmptyFrames::class])
class StartProgram {
    companion object {
        /** The stand-in web server answers from before the application is created. */
        @BeforeClass @JvmStatic
        fun server() {
            standin.server.StandInServer.start()
        }
    }

    @Test
    fun start() {
        val shown = StartDriver.start()
        shown.forEach { println("started: ${it.javaClass.name}") }
        val first = shown[1]
        println("first screen: ${StartDriver.record(first, "first-screen")}")
        shown.drop(2).forEach { println("over it: ${StartDriver.record(it, it.javaClass.simpleName)}") }
        val screen = System.getProperty("screen")?.takeIf { it.isNotBlank() } ?: return
        val declared = first.packageManager.getPackageInfo(first.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        val name = if ('.' in screen) screen else declared.map { it.name }.first { it.endsWith(".$screen") }
        val next = StartDriver.open(Intent().setClassName(first, name))
        println("$screen: ${StartDriver.record(next, screen.substringAfterLast('.'))}")
    }
}
