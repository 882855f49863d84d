/*
 * Holds an optional brokerage logo URL and website as a serializable value.
 */
package com.garraro.android.core.model

import java.io.Serializable

data class AdditionalBrokerageInfo(
    val brokerageLogoUrl: String? = null,
    val brokerageWebsite: String? = null
) : Serializable
