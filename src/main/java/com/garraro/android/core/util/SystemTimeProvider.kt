/*
 * TimeProvider that returns the device wall-clock time in epoch milliseconds.
 */
package com.garraro.android.core.util

class SystemTimeProvider : TimeProvider {
    override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
