/*
 * Supplies fixed build flags, the version code and service keys through the BuildConfigData
 * interface; Hilt builds it through the injectable constructor and keeps one instance per
 * singleton component.
 */
package com.garraro.android

import com.garraro.android.core.BuildConfigData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BuildConfigDataImpl @Inject constructor() : BuildConfigData {

    override val applicationId = "com.garraro.android"

    /**
     * MainRedfinApplication.onCreate reads this flag to configure the Rx error handler.
     */
    override val isProduction = true

    override val isLeakCanaryEnabledByDefault = false

    override val debug = false

    override val isReportingEnabled = true

    override val versionCode = 1428

    override val firstStreetApiKey = "YOUR_FIRST_STREET_API_KEY"

    override val googleMapsApiKey = "YOUR_GOOGLE_MAPS_API_KEY"

    override val iterableApiKey = "YOUR_ITERABLE_API_KEY"

    override val dataDogClientToken = "YOUR_DATADOG_CLIENT_TOKEN"

    override val sierraAgentToken: String = "YOUR_SIERRA_AGENT_TOKEN"
}
