/*
 * Shows a rentals home card built from a sample home and lets the user edit the rent, bed and bath
 * ranges and pick a property type tag. Mutable fields hold the editable values. getRentalInfo
 * packs them into a RentalsInfo, toRentalExtension turns that into a proto RentalExtension, and
 * getRentalHome pairs it with fixed listing data inside a GISProtoHomeWrapper. setupHomeCard
 * fetches the current mobile config, then on the main thread renders the card and wires its tap to
 * open listing details. The update button re-reads the inputs and renders the card again.
 */
package com.garraro.android.core.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp
import com.garraro.android.core.R
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.databinding.RentalsHomeCardDebugActivityBinding
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.DoubleRange
import com.garraro.android.core.model.IntegerRange
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull
import redfin.search.protos.Centroid
import redfin.search.protos.CountryCode
import redfin.search.protos.DetailsPageType
import redfin.search.protos.DisplayLevel
import redfin.search.protos.DisplayLevelValue
import redfin.search.protos.HoaDues
import redfin.search.protos.HomeAddress
import redfin.search.protos.HomeCentroid
import redfin.search.protos.HomeData
import redfin.search.protos.HomePrice
import redfin.search.protos.HomePriceType
import redfin.search.protos.HomeSqft
import redfin.search.protos.LastSaleData
import redfin.search.protos.ListingMetadata
import redfin.search.protos.ListingType
import redfin.search.protos.LotSize
import redfin.search.protos.PropertyType
import redfin.search.protos.ProtoHome
import redfin.search.protos.RentalExtension
import redfin.search.protos.RentalStatus
import redfin.search.protos.SearchStatus
import redfin.search.protos.YearBuilt
import redfin.search.protos.int32Range

/**
 * Hilt injects the two lateinit fields during super.onCreate, so they are ready by the time
 * setupHomeCard uses them.
 */
@AndroidEntryPoint
internal class RentalsHomeCardDebugActivity : Hilt_RentalsHomeCardDebugActivity(), AdapterView.OnItemSelectedListener {

    override fun getTrackingPageName() = "Debug Rentals HomeCard"

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    internal lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    /**
     * Generated once per activity instance and never reassigned, so every rebuilt card in this
     * instance carries the same rental id.
     */
    private var rentalsId = UUID.randomUUID().toString()
    /**
     * Starting values for the first card. updateHomeCardValues overwrites the bed, bath and price
     * fields, each only when its text parses. No input changes the square-foot range, so it stays
     * 500..2000.
     */
    private var bedMin = 0
    private var bedMax = 3
    private var priceMin = 1000
    private var priceMax = 3000
    private var bathMin = 1.5
    private var bathMax = 4.0
    private var sqFtMin = 500
    private var sqFtMax = 2000
    /**
     * These three values are never reassigned and pass unchanged into RentalsInfo. revenuePerLead
     * becomes its estimatedRevenue.
     */
    private var propertyName = ""
    private var revenuePerLead = 10.0
    private var feedInternalSourceId = ""
    /**
     * Set by onItemSelected but shown on the card only when updateHomeCardValues runs.
     */
    @DrawableRes
    private var propertyTypeResourceId = R.drawable.icon_house
    private var propertyTypeText = "House"


    /**
     * Each getter reads the fields at call time, so every rebuild picks up the latest edits.
     */
    private fun getBedRange() = IntegerRange(min = bedMin, max = bedMax)
    private fun getBathRange() = DoubleRange(min = bathMin, max = bathMax)
    private fun getPriceRange() = IntegerRange(min = priceMin, max = priceMax)
    private fun getSqFtRange() = IntegerRange(min = sqFtMin, max = sqFtMax)
    /**
     * Builds a fresh snapshot on each call, with scrapedTime set to the current instant and fixed
     * source, page type and AVAILABLE status.
     */
    private fun getRentalInfo(): RentalsInfo {

        return RentalsInfo(
            rentalsId = rentalsId,
            propertyName = propertyName,
            bedRange = getBedRange(),
            bathRange = getBathRange(),
            sqFtRange = getSqFtRange(),
            rentPriceRange = getPriceRange(),
            scrapedTime = Instant.now(),
            dataSourceId = 1,
            detailsPageType = DetailsPageType.RENTAL_DP,
            rentalStatus = RentalStatus.AVAILABLE,
            feedInternalSourceId = feedInternalSourceId,
            estimatedRevenue = revenuePerLead,
        )
    }

    /**
     * Only the id and the four ranges are copied into the proto. Property name, scrape time,
     * status and estimated revenue stay behind in RentalsInfo. Inside this extension, rentalsId
     * resolves to the receiver's property, not the activity field, although both hold the same
     * value here.
     */
    private fun RentalsInfo.toRentalExtension(): RentalExtension {
        return RentalExtension.newBuilder().also { builder ->
            builder.setRentalId(rentalsId.toStringValue())
            builder.setBathRange(bathRange.toProtoDoubleRange())
            builder.setSqftRange(sqFtRange.toProtoInt32Range())
            builder.setBedRange(bedRange.toProtoInt32Range())
            builder.setRentPriceRange(rentPriceRange.toProtoInt32Range())
        }.build()
    }

    /**
     * Returns a new home on every call. Only the rental extension follows the edited fields, while
     * the HomeData below is a fixed sample listing.
     */
    private fun getRentalHome(): GISProtoHomeWrapper {
        val homeData =
            ProtoHome.newBuilder().also {
                it.setRentalExtension(getRentalInfo().toRentalExtension())
                // Each nested lambda's `it` shadows the outer one, so every setter applies to the
                // innermost builder being configured.
                it.setHomeData(HomeData.newBuilder().also {
                    it.setPropertyId(1L)
                    it.setListingId(1L.toInt64Value())
                    it.setMlsId("12345")
                    it.setUrl("/TX/Richardson/100-Sample-Ave-75080/home/1")
                    it.setDataSourceId(90L.toInt64Value())
                    it.setMarketId(14L.toInt64Value())
                    it.setBusinessMarketId(11L.toInt64Value())

                    it.setMlsStatusId(714L.toInt64Value())
                    it.setListingDisplayLevel(DisplayLevel.ACCESSIBLE)
                    it.setListingMetadata(ListingMetadata.newBuilder().also {
                        it.setSearchStatus(SearchStatus.ACTIVE)
                        it.setListingType(ListingType.MLS)
                        it.setIsRedfin(true)
                    }.build())
                    it.setPropertyType(PropertyType.SINGLE_FAMILY_RESIDENTIAL)
                    it.setBeds(3.toInt32Value())
                    it.setBaths(2.0.toDoubleValue())
                    it.setFullBaths(2.toInt32Value())
                    it.setPartialBaths(0.toInt32Value())
                    it.setPriceInfo(HomePrice.newBuilder().also {
                        it.setPriceType(HomePriceType.LISTING_PRICE)
                        it.setHomePrice(DisplayLevelValue.newBuilder().also {
                            it.setDisplayLevel(DisplayLevel.ACCESSIBLE)
                            // The listing price sits inside a DisplayLevelValue as an Int64,
                            // paired with its own display level.
                            it.setInt64Value(287000L)
                        }.build())
                    }.build())
                    it.setSqftInfo(HomeSqft.newBuilder().also {
                        it.setDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setAmount(1374L.toInt64Value())
                    }.build())
                    it.setTimezone("US/Central")
                    it.setYearBuilt(YearBuilt.newBuilder().also {
                        it.setDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setYearBuilt(1961.toInt32Value())
                    }.build())
                    it.setLotSize(LotSize.newBuilder().also {
                        it.setDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setAmount(8015L.toInt64Value())
                    }.build())
                    it.setHoaDues(HoaDues.newBuilder().also {
                        it.setDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setAmount(200L.toInt64Value())
                    }.build())
                    it.setLastSaleData(LastSaleData.newBuilder().also {
                        it.setLastSoldDate(
                            Instant.parse("2016-11-04T07:00:00Z").toTimestamp()
                        )
                    }.build())
                    it.setAddressInfo(HomeAddress.newBuilder().also {
                        it.setCentroid(HomeCentroid.newBuilder().also {
                            it.setDisplayLevel(DisplayLevel.ACCESSIBLE)
                            it.setCentroid(
                                Centroid.newBuilder().also {
                                    it.setLatitude(32.9526851)
                                    it.setLongitude(-96.7657732)
                                }.build()
                            )
                        }.build())
                        it.setFormattedStreetLine("100 Sample Ave")
                        it.setCity("Richardson")
                        it.setState("TX")
                        it.setZip("75080")
                        it.setLocation("Richardson Heights 10 Sec 01")
                        it.setStreetlineDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setUnitNumberDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setLocationDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setPostalCodeDisplayLevel(DisplayLevel.ACCESSIBLE)
                        it.setCountryCode(CountryCode.UNITED_STATES)
                    }.build())
                }.build())
            }.build()
        return GISProtoHomeWrapper(homeData)
    }

    /**
     * Assigned in onCreate before setupSpinner, setupHomeCard or any click handler reads it.
     */
    private var binding: RentalsHomeCardDebugActivityBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content first, because both setup calls below
        // read views from it.
        binding = RentalsHomeCardDebugActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSpinner()
        setupHomeCard()
        binding.updateHomeButton.setOnClickListener {
            updateHomeCardValues()
        }
    }

    /**
     * Each call starts a new subscription handed to addDisposable. On success it replaces the card
     * data and the click listener. On error the exception is logged and the card keeps its
     * previous content.
     */
    private fun setupHomeCard() {
        addDisposable(
            mobileConfigUseCase.getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Logger::exception,
                    onSuccess = { mobileConfig ->
                        binding.rentalsHomeCardTest.setData(
                            searchResultDisplayHelperUtil.createHomeCardData(
                                this,
                                getRentalHome(),
                                mobileConfig
                            )
                        )
                        binding.rentalsHomeCardTest.setOnHomeCardClickedListener { _, _, _ ->
                            startActivity(
                                ListingDetailsActivity.forHome(
                                    this,
                                    home = getRentalHome(),
                                    ldpOpenSource = LDPOpenSource.OTHER,
                                    hasAdditionalAlternatePhotos = false
                                )
                            )
                        }
                    }
                )
        )
    }

    /**
     * Fills the spinner from a string-array resource. The activity is registered as its listener,
     * so choices land in onItemSelected.
     */
    private fun setupSpinner() {
        ArrayAdapter.createFromResource(
            this,
            R.array.debug_homecard_property_types,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.propertyTypeSpinner.adapter = adapter
        }
        binding.propertyTypeSpinner.onItemSelectedListener = this
    }

    /**
     * Each field falls back to its current value when the text does not parse. For example, an
     * empty or "abc" price-min box keeps 1000, while "1500" replaces it. Min and max are taken as
     * typed, with no ordering check.
     */
    private fun updateHomeCardValues() {
        priceMin = binding.priceRangeMin.text.toString().toIntOrNull() ?: priceMin
        priceMax = binding.priceRangeMax.text.toString().toIntOrNull() ?: priceMax
        bedMin = binding.bedRangeMin.text.toString().toIntOrNull() ?: bedMin
        bedMax = binding.bedRangeMax.text.toString().toIntOrNull() ?: bedMax
        bathMin = binding.bathRangeMin.text.toString().toDoubleOrNull() ?: bathMin
        bathMax = binding.bathRangeMax.text.toString().toDoubleOrNull() ?: bathMax
        // The card data arrives asynchronously after the config fetch, but the tag text and icon
        // below are set right away, before that result reaches setData.
        setupHomeCard()
        binding.rentalsHomeCardTest.rentalsPropertyTag.text = propertyTypeText
        binding.rentalsHomeCardTest.rentalsPropertyTag.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(propertyTypeResourceId),
            null,
            null,
            null
        )
    }

    /**
     * Wrap Kotlin primitives in protobuf wrapper messages so optional proto fields can be set.
     * These are public members of the activity.
     */
    fun Int.toInt32Value(): Int32Value = Int32Value.newBuilder().setValue(this).build()
    fun Long.toInt64Value(): Int64Value = Int64Value.newBuilder().setValue(this).build()
    fun Double.toDoubleValue(): DoubleValue =
        DoubleValue.newBuilder().setValue(this).build()
    fun String.toStringValue(): StringValue =
        StringValue.newBuilder().setValue(this).build()

    /**
     * Only epochSecond is copied and nanoseconds are dropped. For example, 2016-11-04T07:00:00Z
     * becomes seconds 1478242800.
     */
    fun Instant.toTimestamp(): Timestamp =
        Timestamp.newBuilder().setSeconds(this.epochSecond).build()
    /**
     * Inside the int32Range builder block, a bare min or max names the builder's property. The
     * range's own values therefore need the this@ label, so IntegerRange(0, 3) becomes a proto
     * range with min 0 and max 3.
     */
    private fun IntegerRange.toProtoInt32Range() = int32Range {
        min = this@toProtoInt32Range.min.toInt32Value()
        max = this@toProtoInt32Range.max.toInt32Value()
    }

    /**
     * Same mapping for double ranges, using the fully qualified generated doubleRange builder.
     */
    private fun DoubleRange.toProtoDoubleRange() = redfin.search.protos.doubleRange {
        min = this@toProtoDoubleRange.min.toDoubleValue()
        max = this@toProtoDoubleRange.max.toDoubleValue()
    }

    /**
     * Assumes the adapter items are Strings, as the string-array resource supplies. Any label
     * other than the four listed falls back to the house icon. The choice shows only after the
     * update button is pressed.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        propertyTypeText = parent.getItemAtPosition(pos) as String
        propertyTypeResourceId = when (propertyTypeText) {
            "Condo" -> R.drawable.icon_condo
            "Townhouse" -> R.drawable.icon_townhouse
            "Apartment" -> R.drawable.icon_apartment
            "House" -> R.drawable.icon_house

            else -> R.drawable.icon_house
        }
    }

    /**
     * No selection leaves the last chosen text and icon in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
