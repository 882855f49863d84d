package com.garraro.android.core.leakcanary

/**
 * Util for controlling LeakCanary. In this build all controls are no-ops.
 */
object LeakCanaryUtil {

    fun turnOnLeakCanary() {
        // NO-OP
    }


    fun turnOffLeakCanary() {
        // NO-OP
    }


    /**
     * Always returns false in this build.
     */
    fun toggleLeakCanary(): Boolean {
        // NO-OP
        return false
    }
}
