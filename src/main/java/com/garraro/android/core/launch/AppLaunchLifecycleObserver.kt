/*
 * Calls the launch history use case on every ON_PAUSE of the lifecycle it observes. The use case
 * decides whether the launch count actually changes.
 */
package com.garraro.android.core.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.garraro.android.core.domain.LaunchHistoryUseCase
import javax.inject.Inject

class AppLaunchLifecycleObserver @Inject constructor(
    val launchHistoryUseCase: LaunchHistoryUseCase
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun incrementLaunchCount() {
        launchHistoryUseCase.incrementLaunchCountIfNecessary()
    }
}
