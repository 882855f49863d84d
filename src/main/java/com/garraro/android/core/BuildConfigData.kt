/*
 * Read-only view of build settings: app id, version code, flags for debug, reporting, production
 * and LeakCanary, plus several third-party API keys and tokens.
 */
package com.garraro.android.core

interface BuildConfigData {
    val applicationId: String
    val versionCode: Int
    val debug: Boolean
    val isReportingEnabled: Boolean
    val isProduction: Boolean
    val dataDogClientToken: String
    val iterableApiKey: String
    val googleMapsApiKey: String
    val sierraAgentToken: String
    val firstStreetApiKey: String
    val isLeakCanaryEnabledByDefault: Boolean
}
