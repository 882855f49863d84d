/*
 * Declares a nullable API version and a constant parameter name for it.
 */
package com.garraro.android.core.mobileConfig

interface MobileConfig {
    val apiVersion: Int?

    companion object {
        const val MOBILE_CONFIG_API_VERSION_PARAM = "mc-api"
    }
}
