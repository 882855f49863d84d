/*
 * Lists device manufacturers by integer key, each with logo values.
 */
package com.garraro.android.domain.model.home

enum class DeviceManufacturer(private val key: Int, val logo: Int, val logoText: Int) {
    Unknown(-1, 0, 0),
    ;
    companion object {
        /**
         * getFromInt(-1) gives Unknown, and any other key gives null.
         */
        fun getFromInt(key: Int) = values().find { it.key == key }
    }
}
