/*
 * Holds one home listing's details, with defaults for every field, and is read from JSON through
 * Gson, where the SerializedName annotations map three JSON keys onto private backing fields. Two
 * timestamps arrive as epoch milliseconds alongside a separate zone ID string, and the public date
 * properties combine the two on every read. Nothing is cached, so each access parses the zone
 * again and builds a new LocalDateTime.
 */
package com.garraro.android.core.model.homes

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.Addressable
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.OpenHouseDisplay
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay
import com.garraro.android.core.model.homes.propertyHistory.DataSourceDisplay
import com.garraro.android.core.net.model.VideoOpenHouseDisplayDTO
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so the defaults can apply to keys missing from the JSON.
 */
data class MainHouseInfo(
    val listingId: Long? = null,
    val openHouses: List<OpenHouseDisplay> = listOf(),
    val videoOpenHouses: List<VideoOpenHouseDisplayDTO> = listOf(),
    val listingAgents: List<BrokerAndAgentDisplay> = listOf(),
    val buyingAgents: List<BrokerAndAgentDisplay> = listOf(),
    val marketingRemarks: List<MarketingRemarksDisplay> = listOf(),
    val selectedAmenities: List<SelectedAmenitiesDisplay> = listOf(),
    val mlsStatusDisplay: MLSStatusDisplay? = null,
    val propertyAddress: Addressable? = null,
    val scanInfo: ScanInfo? = null,
    val remarksDisplayLevel: DisplayLevel = DisplayLevel.UNKNOWN,
    val refund: Long? = null,
    val hotnessInfo: HotnessInfo? = null,
    val isComingSoonListing: Boolean = false,
    val isRedfinDirectEligible: Boolean = false,
    val mlsId: String? = null,
    val sellerSavings: Double? = null,
    val sellerSavingsCurrencyCode: String? = null,
    val buysideCommission: String? = null,
    private val unrepBuyerCredit: Double? = null,
    val isBDXEligible: Boolean = false,
    val isAiChatEligible: Boolean = false,
    val isDirectNewConstruction: Boolean = false,
    val brokerName: String? = null,
    val rawVideoOpenHouses: List<VideoOpenHouseDisplayDTO> = listOf(),
    // Epoch milliseconds, read through lastChecked
    @SerializedName("lastCheckedDate") private val _lastCheckedDate: Long? = null,
    // Epoch milliseconds, read through lastUpdated
    @SerializedName("lastUpdatedDate") private val _lastUpdatedDate: Long? = null,
    // Zone ID string, read through zoneId
    @SerializedName("timezone") private val timezone: String? = null,
    val source: DataSourceDisplay? = null,
    val propertyIsPremier: Boolean = false,
    val isKeyListingEligible: Boolean? = null,
    val showKeyListing: Boolean? = null,
    val isRedfinDirectSaleEligible: Boolean? = null,
    val listingContactInfo: String? = null,
) {
    // ZoneId.of throws DateTimeException for a malformed or unknown ID, so a bad timezone string
    // makes this property and both date properties throw instead of returning null.
    val zoneId: ZoneId?
        get() = this.timezone?.let { ZoneId.of(this.timezone) }

    // Dates are only converted when both a zone and a timestamp are present
    val lastChecked: LocalDateTime?
        get() = if (zoneId != null && _lastCheckedDate != null) LocalDateTime.ofInstant(
            Instant.ofEpochMilli(_lastCheckedDate),
            zoneId
        ) else null

    // Uses the same rule as lastChecked. For example, 0 milliseconds with the zone "UTC" gives
    // 1970-01-01T00:00, while 0 with "America/New_York" gives 1969-12-31T19:00.
    val lastUpdated: LocalDateTime?
        get() = if (zoneId != null && _lastUpdatedDate != null) LocalDateTime.ofInstant(
            Instant.ofEpochMilli(_lastUpdatedDate),
            zoneId
        ) else null
}
