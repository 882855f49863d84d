/*
 * Serializable MLS attribution values: ids, names, logo URL and a shouldDisplayData flag.
 */
package com.garraro.android.model.homes

import java.io.Serializable

data class MlsAttributionData(
    val mlsId: String?,
    val mlsDisplayName: String?,
    val mlsLogoUrl: String?,
    val listingBrokerName: String?,
    val sellingBrokerName: String?,
    val shouldDisplayData: Boolean
) : Serializable
