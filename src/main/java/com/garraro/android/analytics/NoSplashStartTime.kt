package com.garraro.android.analytics

/**
 * Signals that no splash screen start time is available.
 */
object NoSplashStartTime : Throwable()
