/*
 * Renders one rental home card on a debug screen from a fixed listing whose rent, bed and bath
 * ranges can be edited at runtime. On create it inflates the binding and fills the property-type
 * spinner. It then waits for the current mobile config and hands the built home and that config to
 * the display helper, which produces the card's data. The private range and tag fields are the
 * state shared by the inputs and the rentalHome getter: the spinner writes the tag fields at once,
 * and the update button copies the parsed text into the range fields and rebuilds the card. The
 * extension helpers at the end turn Kotlin values and the app's range models into protobuf wrapper
 * and range messages.
 */
package com.garraro.android.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp
import com.garraro.android.R
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.dagger.dependency
import com.garraro.android.databinding.RentalsHomeCardDebugActivityBinding
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.DoubleRange
import com.garraro.android.model.IntegerRange
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.rentals.RentalsInfo
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import redfin.search.protos.CountryCode
import redfin.search.protos.DetailsPageType
import redfin.search.protos.DisplayLevel
import redfin.search.protos.HomePriceType
import redfin.search.protos.Int32Range
import redfin.search.protos.ListingType
import redfin.search.protos.PropertyType
import redfin.search.protos.RentalExtension
import redfin.search.protos.RentalStatus
import redfin.search.protos.SearchStatus
import redfin.search.protos.centroid
import redfin.search.protos.displayLevelValue
import redfin.search.protos.doubleRange
import redfin.search.protos.hoaDues
import redfin.search.protos.homeAddress
import redfin.search.protos.homeCentroid
import redfin.search.protos.homeData
import redfin.search.protos.homePrice
import redfin.search.protos.homeSqft
import redfin.search.protos.int32Range
import redfin.search.protos.lastSaleData
import redfin.search.protos.listingMetadata
import redfin.search.protos.lotSize
import redfin.search.protos.protoHome
import redfin.search.protos.rentalExtension
import redfin.search.protos.yearBuilt

@AndroidEntryPoint
class RentalsHomeCardDebugActivity : Hilt_RentalsHomeCardDebugActivity(), AdapterView.OnItemSelectedListener {
    /**
     * Supplies the mobile config that setupHomeCard must receive before it can build any card
     * data.
     */
    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    internal lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    /**
     * Range bounds read by getRentalInfo on every rebuild; these defaults hold until
     * updateHomeCardValues overwrites them with parsed input.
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
     * Created once per activity instance, so every rebuild of the card reuses the same rental id.
     */
    private var rentalsId = UUID.randomUUID().toString()
    private var propertyName = ""
    private var revenuePerLead = 10.0

    private var feedInternalSourceId = ""

    /**
     * Holds the label and icon picked in the spinner; the card shows them only once the update
     * button is pressed.
     */
    private var propertyTypeResourceId = R.drawable.icon_house
    private var propertyTypeText = "House"

    private var binding: RentalsHomeCardDebugActivityBinding by nullOnDestroy(this)

    override fun getTrackingPageName(): String {
        return "Debug Rentals HomeCard"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set here, before setupSpinner and setupHomeCard, because both read
        // views through it.
        binding = RentalsHomeCardDebugActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSpinner()
        setupHomeCard()

        binding.updateHomeButton.setOnClickListener {
            updateHomeCardValues()
        }
    }

    private fun getBedRange(): IntegerRange {
        return IntegerRange(bedMin, bedMax)
    }

    private fun getBathRange(): DoubleRange {
        return DoubleRange(bathMin, bathMax)
    }

    private fun getPriceRange(): IntegerRange {
        return IntegerRange(priceMin, priceMax)
    }

    private fun getSqFtRange(): IntegerRange {
        return IntegerRange(sqFtMin, sqFtMax)
    }

    /**
     * Builds a fresh RentalsInfo on each call. The four ranges come from the current fields,
     * availableDate is stamped with Instant.now(), and numUnits, status and details page type are
     * fixed.
     */
    private fun getRentalInfo(): RentalsInfo {
        return RentalsInfo(
            rentalsId = rentalsId,
            propertyName = propertyName,
            bedRange = getBedRange(),
            bathRange = getBathRange(),
            sqFtRange = getSqFtRange(),
            rentPriceRange = getPriceRange(),
            availableDate = Instant.now(),
            numUnits = 1,
            preferredDetailsPageType = DetailsPageType.RENTAL_DP,
            apiRentalStatus = RentalStatus.AVAILABLE,
            feedInternalSourceId = feedInternalSourceId,
            revenuePerLead = revenuePerLead
        )
    }

    /**
     * Copies only the id and the bed, bath, sqft and rent ranges into the proto; availableDate,
     * numUnits, status and revenuePerLead are not carried over. For example, bedMin 0 and bedMax 3
     * become an Int32Range with min 0 and max 3.
     */
    private fun RentalsInfo.toRentalExtension(): RentalExtension {
        return rentalExtension {
            rentalId = this@toRentalExtension.rentalsId.toStringValue()
            bathRange = this@toRentalExtension.bathRange.toProtoDoubleRange()
            sqftRange = this@toRentalExtension.sqFtRange.toProtoInt32Range()
            bedRange = this@toRentalExtension.bedRange.toProtoInt32Range()
            rentPriceRange = this@toRentalExtension.rentPriceRange.toProtoInt32Range()
        }
    }

    // Sample rental listing shown in the debug home card
    private val rentalHome: GISProtoHomeWrapper
        get() = GISProtoHomeWrapper(protoHome {
            // This is a getter, so every read rebuilds the whole proto from the current fields.
            // The click listener therefore opens the listing with values current at click time.
            rentalExtension = getRentalInfo().toRentalExtension()
            // Listing data here is fixed and ignores the input boxes; only the rental extension
            // above changes between updates.
            homeData = homeData {
                propertyId = 1.toLong()
                listingId = 1.toLong().toInt64Value()
                mlsId = "12345"
                url = "/TX/Richardson/123-Example-St-75080/home/1"
                dataSourceId = 90.toLong().toInt64Value()
                marketId = 14.toLong().toInt64Value()
                businessMarketId = 11.toLong().toInt64Value()
                mlsStatusId = 714.toLong().toInt64Value()
                listingDisplayLevel = DisplayLevel.ACCESSIBLE

                listingMetadata = listingMetadata {
                    searchStatus = SearchStatus.ACTIVE
                    listingType = ListingType.MLS
                    isRedfin = true
                }

                propertyType = PropertyType.SINGLE_FAMILY_RESIDENTIAL
                beds = 3.toInt32Value()
                baths = 2.0.toDoubleValue()
                fullBaths = 2.toInt32Value()
                partialBaths = 0.toInt32Value()

                priceInfo = homePrice {
                    priceType = HomePriceType.LISTING_PRICE
                    homePrice = displayLevelValue {
                        displayLevel = DisplayLevel.ACCESSIBLE
                        // This is the listing's sale price in the home data. It is separate from
                        // the rent range carried in the rental extension.
                        int64Value = 287000L
                    }
                }

                sqftInfo = homeSqft {
                    displayLevel = DisplayLevel.ACCESSIBLE
                    amount = 1374.toLong().toInt64Value()
                }

                timezone = "US/Central"

                yearBuilt = yearBuilt {
                    displayLevel = DisplayLevel.ACCESSIBLE
                    yearBuilt = 1961.toInt32Value()
                }

                lotSize = lotSize {
                    displayLevel = DisplayLevel.ACCESSIBLE
                    amount = 8015.toLong().toInt64Value()
                }

                hoaDues = hoaDues {
                    displayLevel = DisplayLevel.ACCESSIBLE
                    amount = 200.toLong().toInt64Value()
                }

                lastSaleData = lastSaleData {
                    // toTimestamp keeps only whole epoch seconds.
                    lastSoldDate = Instant.parse("2016-11-04T07:00:00Z").toTimestamp()
                }

                addressInfo = homeAddress {
                    centroid = homeCentroid {
                        displayLevel = DisplayLevel.ACCESSIBLE
                        centroid = centroid {
                            latitude = 32.9526851
                            longitude = -96.7657732
                        }
                    }
                    formattedStreetLine = "123 Example St"
                    city = "Richardson"
                    state = "TX"
                    zip = "75080"
                    location = "Richardson Heights 10 Sec 01"
                    streetlineDisplayLevel = DisplayLevel.ACCESSIBLE
                    unitNumberDisplayLevel = DisplayLevel.ACCESSIBLE
                    locationDisplayLevel = DisplayLevel.ACCESSIBLE
                    postalCodeDisplayLevel = DisplayLevel.ACCESSIBLE
                    countryCode = CountryCode.UNITED_STATES
                }
            }
        })

    private fun setupHomeCard() {
        // Each call subscribes anew and registers the subscription through addDisposable. On
        // success, on the main thread, it sets the card data and installs a click listener that
        // opens listing details for rentalHome. On error it only logs, so the card keeps whatever
        // it last showed.
        addDisposable(
            mobileConfigUseCase.currentMobileConfig
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { error -> Logger.exception(error) },
                    onSuccess = { mobileConfig ->
                        binding.rentalsHomeCardTest.setData(
                            searchResultDisplayHelperUtil.createHomeCardData(
                                context = this,
                                home = rentalHome,
                                mobileConfig = mobileConfig
                            )
                        )

                        binding.rentalsHomeCardTest.setOnHomeCardClickedListener { _, _, _ ->
                            this.startActivity(
                                ListingDetailsActivity.forHome(
                                    this,
                                    dependency.sharedStorage,
                                    rentalHome,
                                    LDPOpenSource.OTHER,
                                    false
                                )
                            )
                        }
                    }
                )
        )
    }

    private fun setupSpinner() {
        // Spinner entries come from a string-array resource, so the labels matched in
        // onItemSelected must match that array's text.
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.debug_homecard_property_types,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.propertyTypeSpinner.adapter = adapter
        binding.propertyTypeSpinner.onItemSelectedListener = this
    }

    private fun updateHomeCardValues() {
        // Each box is parsed independently; blank or non-numeric text yields null and keeps the
        // previous value. For example, "abc" leaves priceMin at 1000, while "2500" sets it to
        // 2500. Values are taken as typed, and min is not compared with max.
        priceMin = binding.priceRangeMin.text.toString().toIntOrNull() ?: priceMin
        priceMax = binding.priceRangeMax.text.toString().toIntOrNull() ?: priceMax

        bedMin = binding.bedRangeMin.text.toString().toIntOrNull() ?: bedMin
        bedMax = binding.bedRangeMax.text.toString().toIntOrNull() ?: bedMax

        bathMin = binding.bathRangeMin.text.toString().toDoubleOrNull() ?: bathMin
        bathMax = binding.bathRangeMax.text.toString().toDoubleOrNull() ?: bathMax

        // The fields are assigned first so the rentalHome built inside this call sees the new
        // ranges.
        setupHomeCard()

        // The tag label and icon are written straight to the card view from the spinner state, not
        // through the card data built by setupHomeCard.
        binding.rentalsHomeCardTest.rentalsPropertyTag.text = propertyTypeText
        binding.rentalsHomeCardTest.rentalsPropertyTag.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(propertyTypeResourceId), null, null, null
        )
    }

    /**
     * Wraps a primitive in the protobuf wrapper type, which the proto fields here expect for
     * optional numbers.
     */
    fun Int.toInt32Value(): Int32Value {
        return Int32Value.newBuilder().setValue(this).build()
    }

    fun Long.toInt64Value(): Int64Value {
        return Int64Value.newBuilder().setValue(this).build()
    }

    fun Double.toDoubleValue(): DoubleValue {
        return DoubleValue.newBuilder().setValue(this).build()
    }

    /**
     * Only seconds are set and nanos stay 0, so an instant at 10.5 seconds past the epoch becomes
     * 10 seconds.
     */
    fun Instant.toTimestamp(): Timestamp {
        return Timestamp.newBuilder().setSeconds(epochSecond).build()
    }

    fun String.toStringValue(): StringValue {
        return StringValue.newBuilder().setValue(this).build()
    }

    /**
     * Converts each bound through toInt32Value; the app model's min and max map one-to-one onto
     * the proto range.
     */
    private fun IntegerRange.toProtoInt32Range(): Int32Range {
        return int32Range {
            min = this@toProtoInt32Range.min.toInt32Value()
            max = this@toProtoInt32Range.max.toInt32Value()
        }
    }

    /**
     * The return type is fully qualified because the app's DoubleRange model shares this name.
     */
    private fun DoubleRange.toProtoDoubleRange(): redfin.search.protos.DoubleRange {
        return doubleRange {
            min = this@toProtoDoubleRange.min.toDoubleValue()
            max = this@toProtoDoubleRange.max.toDoubleValue()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
        // Only stores the choice; nothing on screen changes until the update button is pressed.
        // For example, "Condo" maps to icon_condo, and any label outside the four listed falls
        // back to icon_house.
        propertyTypeText = parent.getItemAtPosition(pos) as String
        propertyTypeResourceId = when (propertyTypeText) {
            "Apartment" -> R.drawable.icon_apartment
            "Condo" -> R.drawable.icon_condo
            "House" -> R.drawable.icon_house
            "Townhouse" -> R.drawable.icon_townhouse
            else -> R.drawable.icon_house
        }
    }

    /**
     * Nothing is reset, so the last picked label and icon stay in effect.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }
}
