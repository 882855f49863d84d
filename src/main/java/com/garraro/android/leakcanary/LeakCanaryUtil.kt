/*
 * Offers LeakCanary controls that do nothing, and toggling always returns false.
 */
package com.garraro.android.leakcanary

@Suppress("EmptyFunctionBlock")
object LeakCanaryUtil {
    fun toggleLeakCanary() = false
    fun turnOffLeakCanary() {}
    fun turnOnLeakCanary() {}
}
