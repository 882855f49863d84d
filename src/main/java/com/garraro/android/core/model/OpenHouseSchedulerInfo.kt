/*
 * Serializable holder for a list of Long values, empty by default.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class OpenHouseSchedulerInfo(val openHouseList: List<Long> = listOf()) : Serializable
