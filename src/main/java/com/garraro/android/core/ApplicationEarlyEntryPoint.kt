/*
 * Hilt early entry point that hands out the build configuration data.
 */
package com.garraro.android.core

import dagger.hilt.android.EarlyEntryPoint

@EarlyEntryPoint
interface ApplicationEarlyEntryPoint {
    fun getBuildConfigData(): BuildConfigData
}
