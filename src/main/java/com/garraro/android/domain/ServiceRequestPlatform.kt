/*
 * Defines the platform name string as a compile-time constant.
 */
package com.garraro.android.domain

class ServiceRequestPlatform {
    companion object {
        const val android = "Android"
    }
}
