/*
 * Source of the current time in milliseconds, implemented by SystemTimeProvider.
 */
package com.garraro.android.core.util

interface TimeProvider {
    fun getCurrentTimeMillis(): Long
}
