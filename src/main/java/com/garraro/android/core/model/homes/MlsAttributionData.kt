/*
 * A serializable holder for the MLS identity and the listing and selling broker names, with a flag
 * that says whether to show them.
 */
package com.garraro.android.core.model.homes

import java.io.Serializable

data class MlsAttributionData(
    val mlsId: String?,
    val mlsDisplayName: String?,
    val mlsLogoUrl: String?,
    val listingBrokerName: String?,
    val sellingBrokerName: String?,
    val shouldDisplayData: Boolean
) : Serializable
