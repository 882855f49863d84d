/*
 * A debug screen that builds a sample rental listing from editable ranges and shows it in a
 * rentals home card. Values flow from the mutable fields through the range getters into
 * rentalInfo, then toRentalExtension, then the rentalHome proto wrapper. That wrapper and the
 * current mobile config map are turned into card data by searchResultDisplayHelperUtil. The
 * spinner only stores a label and icon, which the update button later applies to the card's
 * property tag together with the typed ranges. Each getter builds new objects on every read, so
 * every rebuild and every card click sees the field values of that moment.
 */
package com.garraro.android.core.activity.debug

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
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
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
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
import redfin.search.protos.ProtoHome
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

/**
 * The generated Hilt base class injects the fields below during super.onCreate, so they can only
 * be read after that call in onCreate.
 */
@AndroidEntryPoint
class RentalsHomeCardDebugActivity : Hilt_RentalsHomeCardDebugActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Supplies the current config map that setupHomeCard passes, together with the sample home, to
     * build the card data.
     */
    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    internal lateinit var searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil

    /**
     * Defaults used until the update button replaces them, giving beds 0–3, price 1000–3000, baths
     * 1.5–4.0 and sqft 500–2000; the sqft bounds are never edited here.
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
     * A new random id is made for each activity instance and then kept for all rebuilds of the
     * card.
     */
    private var rentalsId = UUID.randomUUID().toString()
    private var propertyName = ""
    /**
     * Passed into RentalsInfo only; toRentalExtension does not copy it into the proto.
     */
    private var revenuePerLead = 10.0
    private var feedInternalSourceId = ""
    private var feedOriginalSource = ""
    /**
     * Starts as the house icon and "House" text, and onItemSelected overwrites the pair together;
     * updateHomeCardValues applies them to the card's tag.
     */
    private var propertyTypeResourceId = R.drawable.icon_house
    private var propertyTypeText = "House"

    /**
     * Assigned in onCreate before setupSpinner, setupHomeCard or the button listener read it.
     */
    private var binding by nullOnDestroy<RentalsHomeCardDebugActivityBinding>()

    override val trackingPageName: String get() = "Debug Rentals HomeCard"

    override fun onCreate(savedInstanceState: Bundle?) {
        // This will allow every window inset to be handled directly in the activity.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Called after insets handling is switched off and before anything touches the injected
        // fields or the binding.
        super.onCreate(savedInstanceState)
        binding = RentalsHomeCardDebugActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Below that API level the navigation bar icons are set by hand: light-style icons when
        // the app is not in dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // This is giving appearance to the navigation bar
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        // Elevation comes from a dimension resource in pixels, converted to float for the action
        // bar.
        supportActionBar?.elevation =
            resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge)
                .toFloat()

        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient)
        binding.actionBarGradient.visibility = View.VISIBLE

        // Pads the root by the system bar insets at top and bottom only, then returns CONSUMED so
        // child views do not apply the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, insets.top, 0, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // The spinner is set up before the card; its selection listener only changes the stored
        // label and icon.
        setupSpinner()
        setupHomeCard()

        // Each press reads the text fields and rebuilds the card.
        binding.updateHomeButton.setOnClickListener {
            updateHomeCardValues()
        }
    }

    /**
     * Each read wraps the current fields, e.g. the defaults give IntegerRange(0, 3).
     */
    private val bedRange: IntegerRange
        get() = IntegerRange(bedMin, bedMax)
    private val bathRange: DoubleRange
        get() = DoubleRange(bathMin, bathMax)
    private val priceRange: IntegerRange
        get() = IntegerRange(priceMin, priceMax)
    private val sqFtRange: IntegerRange
        get() = IntegerRange(sqFtMin, sqFtMax)

    /**
     * Rebuilt on every read with Instant.now(), so the time differs on each card rebuild; the
     * count 1, RENTAL_DP type and AVAILABLE status are fixed.
     */
    private val rentalInfo: RentalsInfo
        get() = RentalsInfo(
            rentalsId,
            propertyName,
            bedRange,
            bathRange,
            sqFtRange,
            priceRange,
            Instant.now(),
            1,
            DetailsPageType.RENTAL_DP,
            RentalStatus.AVAILABLE,
            feedInternalSourceId,
            revenuePerLead,
            feedOriginalSource,
        )

    /**
     * Only the id and the four ranges reach the proto. The this@rentalExtension labels make the
     * builder the target, not the activity's properties of the same names.
     */
    private fun toRentalExtension(rentalInfo: RentalsInfo): RentalExtension = rentalExtension {
        // The id goes in as a StringValue wrapper via the String extension below.
        this@rentalExtension.rentalId = rentalInfo.rentalsId.toStringValue()
        this@rentalExtension.bathRange = rentalInfo.bathRange.toProtoDoubleRange()
        this@rentalExtension.sqftRange = rentalInfo.sqFtRange.toProtoInt32Range()
        this@rentalExtension.bedRange = rentalInfo.bedRange.toProtoInt32Range()
        this@rentalExtension.rentPriceRange = rentalInfo.rentPriceRange.toProtoInt32Range()
    }

    /**
     * A new ProtoHome is made on each read; only its rental extension depends on the editable
     * fields, and the home data is a fixed sample.
     */
    private val rentalHome: GISProtoHomeWrapper
        get() {
            val protoHome: ProtoHome = protoHome {
                rentalExtension = toRentalExtension(rentalInfo)
                homeData = homeData {
                    propertyId = 1L
                    // Wrapper fields use the Int/Long/Double extensions defined in this class;
                    // propertyId takes a plain Long.
                    listingId = 1L.toInt64Value()
                    mlsId = "12345"
                    url = "/TX/Richardson/123-Example-St-75080/home/1"
                    dataSourceId = 90L.toInt64Value()
                    marketId = 14L.toInt64Value()
                    businessMarketId = 11L.toInt64Value()
                    mlsStatusId = 714L.toInt64Value()
                    listingDisplayLevel = DisplayLevel.ACCESSIBLE

                    listingMetadata = listingMetadata {
                        searchStatus = SearchStatus.ACTIVE
                        listingType = ListingType.MLS
                        isRedfin = true
                    }

                    propertyType = PropertyType.SINGLE_FAMILY_RESIDENTIAL
                    // Fixed sample values; the editable bed and bath ranges live only in the
                    // rental extension.
                    beds = 3.toInt32Value()
                    baths = 2.0.toDoubleValue()
                    fullBaths = 2.toInt32Value()
                    partialBaths = 0.toInt32Value()
                    priceInfo = homePrice {
                        priceType = HomePriceType.LISTING_PRICE
                        // The list price is stored as an int64 inside a display-level value, with
                        // the same ACCESSIBLE level as the other fields.
                        homePrice = displayLevelValue {
                            displayLevel = DisplayLevel.ACCESSIBLE
                            int64Value = 287000L
                        }
                    }
                    sqftInfo = homeSqft {
                        displayLevel = DisplayLevel.ACCESSIBLE
                        amount = 1374L.toInt64Value()
                    }
                    timezone = "US/Central"
                    yearBuilt = yearBuilt {
                        displayLevel = DisplayLevel.ACCESSIBLE
                        yearBuilt = 1961.toInt32Value()
                    }
                    lotSize = lotSize {
                        displayLevel = DisplayLevel.ACCESSIBLE
                        amount = 8015L.toInt64Value()
                    }
                    hoaDues = hoaDues {
                        displayLevel = DisplayLevel.ACCESSIBLE
                        amount = 200L.toInt64Value()
                    }
                    lastSaleData = lastSaleData {
                        // Converted with toTimestamp, which keeps only whole seconds; this instant
                        // has no fraction, so nothing is lost.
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
            }
            // The card helper and ListingDetailsActivity both take this wrapper, not the raw
            // proto.
            return GISProtoHomeWrapper(protoHome)
        }

    /**
     * Each call starts a new config request and adds it via addDisposable; results are handled on
     * the main thread because they touch views. On error the exception is logged and the card
     * keeps its previous data.
     */
    private fun setupHomeCard() {
        addDisposable(
            mobileConfigUseCase
                .getCurrentMobileConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Logger::exception,
                    onSuccess = { map ->
                        binding.rentalsHomeCardTest.setData(
                            searchResultDisplayHelperUtil.createHomeCardData(
                                this,
                                rentalHome,
                                map,
                                false,
                                false,
                            ),
                        )
                        binding.rentalsHomeCardTest.setOnHomeCardClickedListener { _, _, _ ->
                            val intent = ListingDetailsActivity.forHome(
                                this,
                                rentalHome,
                                LDPOpenSource.OTHER,
                                false,
                            )
                            // The intent carries a fresh rentalHome built when the card is
                            // clicked, so it matches the fields at click time.
                            startActivity(intent)
                        }
                    },
                ),
        )
    }

    /**
     * Labels come from a string-array resource, and the activity itself receives selection
     * callbacks.
     */
    private fun setupSpinner() {
        ArrayAdapter.createFromResource(
            this,
            R.array.debug_homecard_property_types,
            android.R.layout.simple_spinner_item,
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.propertyTypeSpinner.adapter = adapter
            binding.propertyTypeSpinner.onItemSelectedListener = this
        }
    }

    /**
     * Blank or non-numeric text keeps the previous value, e.g. "abc" in the min price field leaves
     * priceMin at 1000; sqft is not read here.
     */
    private fun updateHomeCardValues() {
        priceMin = binding.priceRangeMin.text.toString().toIntOrNull() ?: priceMin
        priceMax = binding.priceRangeMax.text.toString().toIntOrNull() ?: priceMax
        bedMin = binding.bedRangeMin.text.toString().toIntOrNull() ?: bedMin
        bedMax = binding.bedRangeMax.text.toString().toIntOrNull() ?: bedMax
        bathMin = binding.bathRangeMin.text.toString().toDoubleOrNull() ?: bathMin
        bathMax = binding.bathRangeMax.text.toString().toDoubleOrNull() ?: bathMax
        // This only starts an async rebuild; setData runs later, when the config arrives on the
        // main thread.
        setupHomeCard()
        // The spinner choice shows on the card only here, so a new selection appears after the
        // next button press.
        binding.rentalsHomeCardTest.rentalsPropertyTag.text = propertyTypeText
        binding.rentalsHomeCardTest.rentalsPropertyTag.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(propertyTypeResourceId),
            null,
            null,
            null,
        )
    }

    /** Convert a Int to Protobuf Int32 */
    fun Int.toInt32Value(): Int32Value = Int32Value.newBuilder()
        .setValue(this)
        .build()

    /** Convert a Long to Protobuf Int64 */
    fun Long.toInt64Value(): Int64Value = Int64Value.newBuilder()
        .setValue(this)
        .build()

    /** Convert a Double to Protobuf Double */
    fun Double.toDoubleValue(): DoubleValue = DoubleValue.newBuilder()
        .setValue(this)
        .build()

    /** Convert an Instant to Protobuf Timestamp */
    fun Instant.toTimestamp(): Timestamp = Timestamp.newBuilder()
        .setSeconds(this.epochSecond)
        .build()

    /** Convert a String to Protobuf String */
    fun String.toStringValue(): StringValue = StringValue.newBuilder()
        .setValue(this)
        .build()

    /**
     * Each bound is wrapped separately, e.g. IntegerRange(0, 3) becomes a proto range with min 0
     * and max 3.
     */
    private fun IntegerRange.toProtoInt32Range(): Int32Range = int32Range {
        this@int32Range.min = this@toProtoInt32Range.min.toInt32Value()
        this@int32Range.max = this@toProtoInt32Range.max.toInt32Value()
    }

    /**
     * The return type is fully qualified because the name DoubleRange in this file refers to the
     * app model imported above.
     */
    private fun DoubleRange.toProtoDoubleRange(): redfin.search.protos.DoubleRange = doubleRange {
        this@doubleRange.min = this@toProtoDoubleRange.min.toDoubleValue()
        this@doubleRange.max = this@toProtoDoubleRange.max.toDoubleValue()
    }

    /**
     * Maps the chosen label to an icon, and any label not listed falls back to the house icon;
     * nothing is redrawn until the update button runs.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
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
     * With no selection, the last stored label and icon stay in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>) { }
}
