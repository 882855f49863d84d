/*
 * Ties launch counting to the lifecycle this observer is registered on: each ON_PAUSE event calls
 * incrementLaunchCountIfNecessary, and the use case decides whether that pause counts as a launch.
 */
package com.garraro.android.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.garraro.android.domain.LaunchHistoryUseCase

import javax.inject.Inject

/**
 * This class monitors app lifecycle events and invokes [LaunchHistoryUseCase].
 */
class AppLaunchLifecycleObserver @Inject constructor(
    val launchHistoryUseCase: LaunchHistoryUseCase
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun incrementLaunchCount() {
        launchHistoryUseCase.incrementLaunchCountIfNecessary()
    }
}
