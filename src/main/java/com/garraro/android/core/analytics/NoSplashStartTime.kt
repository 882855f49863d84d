package com.garraro.android.core.analytics

// error that comes up when trackDefaultLaunchTiming runs before
// initializeForNewAppStart was called
object NoSplashStartTime : Throwable()
