/*
 * Enumerates seven attribution requirement kinds as plain constants, carrying no data.
 */
package com.garraro.android.core.domain

enum class HomeAttributionRequirement {
    NONE, BROKER, AGENT_AND_BROKER, NY_BROKER, ZILLOW, OWNER, PUBLIC
}
