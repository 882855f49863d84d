/*
 * Sets up Rx error handling, app-state preloading and initIndependentTasks before the generated
 * Hilt base onCreate runs, then calls init afterwards.
 */
package com.garraro.android

import com.garraro.android.core.dagger.AppStateProvider
import com.garraro.android.core.rxjava.setRxErrorHandler
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainRedfinApplication : Hilt_MainRedfinApplication() {

    override fun onCreate() {
        // Built directly rather than injected, since this runs ahead of super.onCreate.
        val buildConfigData = BuildConfigDataImpl()

        setRxErrorHandler(buildConfigData.isProduction)

        AppStateProvider.preload(this@MainRedfinApplication)

        initIndependentTasks()
        super.onCreate()
        init()
    }

}
