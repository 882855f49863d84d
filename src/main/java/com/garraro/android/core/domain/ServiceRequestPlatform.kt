/*
 * Holds the platform label constant, "Android", for service requests.
 */
package com.garraro.android.core.domain

class ServiceRequestPlatform {
    companion object {
        const val android = "Android"
    }
}
