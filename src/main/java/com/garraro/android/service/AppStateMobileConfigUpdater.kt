/*
 * Copies every mobile config that the manager's processor emits into the app state. Each init call
 * adds a new subscription, and the returned disposable is passed to ignoreDisposable instead of
 * being kept for disposal.
 */
package com.garraro.android.service

import com.garraro.android.domain.MobileConfigManager
import com.garraro.android.model.AppState
import com.garraro.android.util.extensions.ignoreDisposable

class AppStateMobileConfigUpdater(
    private val mobileConfigManager: MobileConfigManager,
    private val appState: AppState
) {

    fun init() {
        val mobileConfigProcesserListener = mobileConfigManager.mobileConfigProcessor
            .subscribe { mobileConfig ->
                appState.setFields(mobileConfig)
            }

        mobileConfigProcesserListener.ignoreDisposable()
    }
}
