/*
 * Holds one home listing's details, with Gson @SerializedName keys on the private raw fields.
 * Getters derive values on every access and cache nothing. directOfferInfo builds an offer summary
 * only when enough direct-offer data is present. lastChecked and lastUpdated turn
 * epoch-millisecond timestamps into local date-times in the listing's own timezone through zoneId.
 */
package com.garraro.android.model.homes

import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.model.DirectOfferInfo
import com.garraro.android.domain.model.Money
import com.garraro.android.model.Addressable
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.OpenHouseDisplay
import com.garraro.android.model.agent.BrokerAndAgentDisplay
import com.garraro.android.model.homes.propertyHistory.DataSourceDisplay
import com.garraro.android.net.model.VideoOpenHouseDisplayDTO
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Currency

/**
 * The private fields are raw wire values that are read only through the derived getters below.
 */
data class MainHouseInfo(
    val listingId: Long? = null,
    val openHouses: List<OpenHouseDisplay> = emptyList(),
    val videoOpenHouses: List<VideoOpenHouseDisplayDTO> = emptyList(),
    val listingAgents: List<BrokerAndAgentDisplay> = emptyList(),
    val buyingAgents: List<BrokerAndAgentDisplay> = emptyList(),
    val marketingRemarks: List<MarketingRemarksDisplay> = emptyList(),
    val selectedAmenities: List<SelectedAmenitiesDisplay> = emptyList(),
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
    val isDirectNewConstruction: Boolean = false,
    val brokerName: String? = null,
    val rawVideoOpenHouses: List<VideoOpenHouseDisplayDTO> = emptyList(),
    @SerializedName("lastCheckedDate") private val _lastCheckedDate: Long? = null,
    @SerializedName("lastUpdatedDate") private val _lastUpdatedDate: Long? = null,
    @SerializedName(value = "timezone") private val timezone: String? = null,
    val source: DataSourceDisplay? = null,
    val propertyIsPremier: Boolean = false,

) {
    val directOfferInfo: DirectOfferInfo?
        get() {
            val listingId = listingId // get into a local val so that invariants can be checked
            return if (listingId != null && this.isRedfinDirectEligible && this.buysideCommission != null) {
                DirectOfferInfo(
                    listingId = listingId,
                    sellerSavings = if (this.sellerSavings != null && this.sellerSavingsCurrencyCode != null) {
                        // Savings are kept only when both the amount and the currency code are
                        // present. Currency.getInstance throws IllegalArgumentException for an
                        // unknown code. For example, 1500.0 with "USD" gives Money(1500.0, USD).
                        Money(
                            value = this.sellerSavings.toBigDecimal(),
                            currency = Currency.getInstance(this.sellerSavingsCurrencyCode)
                        )
                    } else {
                        null
                    },
                    unrepBuyerCredit = this.unrepBuyerCredit?.toBigDecimal()?.let {
                        Money(
                            value = it,
                            currency = Currency.getInstance("USD")
                        )
                    },
                    buysideCommission = this.buysideCommission.toDouble(),
                    refund = this.refund,
                )
            } else {
                null
            }
        }

    val zoneId: ZoneId?
        get() = if (timezone != null) {
            // This accepts region IDs such as "Europe/Paris" or offsets such as "+02:00", and
            // throws DateTimeException for an invalid ID.
            ZoneId.of(timezone)
        } else {
            null
        }

    val lastChecked: LocalDateTime?
        get() = if (zoneId != null && _lastCheckedDate != null) {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(_lastCheckedDate), zoneId)
        } else {
            null
        }

    val lastUpdated: LocalDateTime?
        get() = if (zoneId != null && _lastUpdatedDate != null) {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(_lastUpdatedDate), zoneId)
        } else {
            null
        }
}
