package com.garraro.android.core.net.model

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.Region

/**
 * Model object that represents the full set of search parameters we might use to generate a GIS request.
 */
data class GISParametersDTO(
  val v: Int? = null,
  val mpt: Int? = null,
  @SerializedName("country_code")
  val countryCode: String? = null,
  @SerializedName("num_homes")
  val numHomes: Int? = null,
  val start: Int? = null,
  @SerializedName("page_number")
  val pageNumber: Int? = null,
  @SerializedName("num_beds")
  val minBeds: Int? = null,
  @SerializedName("min_price")
  val minPrice: Int? = null,
  @SerializedName("max_price")
  val maxPrice: Int? = null,
  @SerializedName("num_baths")
  val numBaths: Double? = null,
  @SerializedName("min_listing_approx_size")
  val minSqft: Int? = null,
  @SerializedName("max_listing_approx_size")
  val maxSqft: Int? = null,
  @SerializedName("min_year_built")
  val minYearBuilt: Int? = null,
  @SerializedName("max_year_built")
  val maxYearBuilt: Int? = null,
  @SerializedName("min_parcel_size")
  val minLotSize: Int? = null,
  @SerializedName("max_parcel_size")
  val maxLotSize: Int? = null,
  @SerializedName("time_on_market_range")
  val timeOnMarketRange: String? = null,
  @SerializedName("excl_ss")
  val excludeShortSales: Boolean? = null,
  @SerializedName("excl_ll")
  val excludeLandLeases: Boolean? = null,
  @SerializedName("open_house")
  val openHouse: Int? = null,
  @SerializedName("self_tour")
  val selfTour: Boolean? = null,
  @SerializedName("excl_ar")
  val isAgeRestricted: Boolean? = null,
  @SerializedName("virtual_tour")
  val virtualTour: Boolean? = null,
  @SerializedName("sold_within_days")
  val soldWithinDays: Int? = null,
  @SerializedName("sst")
  val searchSaleType: Int? = null,
  @SerializedName("min_stories") val minStories: Int? = null,
  @SerializedName("max_stories") val maxStories: Int? = null,
  val hoa: Int? = null,
  @SerializedName("pkg")
  val parking: String? = null,
  @SerializedName("pool_types")
  val poolType: Int? = null,
  @SerializedName("gar")
  val garage: Boolean? = null,
  @SerializedName("rd")
  val priceReduced: String? = null,
  @SerializedName("ft")
  val remarks: String? = null,
  @SerializedName("view")
  val hasView: Boolean? = null,
  @SerializedName("new_construction")
  val onlyNewConstruction: Boolean? = null,
  @SerializedName("new_listing")
  val onlyNewListings: Boolean? = null,
  val fixer: Boolean? = null,
  val status: Int? = null,
  @SerializedName("wf")
  val waterfront: Boolean? = null,
  @SerializedName("pool")
  val hasPool: Boolean? = null,
  @SerializedName("accessible")
  val accessibleHomes: Boolean? = null,
  @SerializedName("elevator")
  val hasElevator: Boolean? = null,
  @SerializedName("green")
  val greenHomes: Boolean? = null,
  @SerializedName("basement_types")
  val basementTypes: List<Int> = emptyList(),
  @SerializedName("school_rating")
  val schoolRating: String? = null,
  @SerializedName("unrated_schools")
  val unratedSchools: Boolean? = null,
  @SerializedName("school_types")
  val schoolTypes: List<Int> = emptyList(),
  val schools: Boolean? = null,
  @SerializedName("uipt")
  val uiPropertyTypes: List<Int> = emptyList(),
  @SerializedName("sf")
  val uiListingTypes: List<Int> = emptyList(),
  val viewport: String? = null,
  @SerializedName("user_poly")
  val customPolygonWkt: String? = null,
  @SerializedName("lat")
  val latitude: Double? = null,
  @SerializedName("long")
  val longitude: Double? = null,
  val regionId: Long? = null,
  val regionIds: List<Long> = emptyList(),
  val regionTypeIds: List<Int> = emptyList(),
  @SerializedName("no_outline")
  val noOutline: Boolean? = null,
  val regions: List<Region> = emptyList(),
  @SerializedName("pets_allowed")
  val petsAllowed: Boolean? = null,
  @SerializedName("primary_bed_on_main")
  val primaryBedroomOnMain: Boolean? = null,
  @SerializedName("guest_house")
  val guestHouse: Boolean? = null,
  @SerializedName("ac")
  val airConditioning: Boolean? = null,
  @SerializedName("wd")
  val washerDryerHookup: Boolean? = null,
  @SerializedName("fireplace")
  val fireplace: Boolean? = null,
  @SerializedName("rv_parking")
  val rvParking: Boolean? = null,
  @SerializedName("max_property_tax")
  val propertyTaxes: Int? = null,
  @SerializedName("include_outdoor_parking")
  val includeOutdoorParking: Boolean? = null,
  @SerializedName("financing_type")
  val acceptedFinancingTypes: Int? = null,
  @SerializedName("walk_score")
  val walkScore: String? = null,
  @SerializedName("transit_score")
  val transitScore: String? = null,
  @SerializedName("bike_score")
  val bikeScore: String? = null,
  @SerializedName("min_price_per_sqft")
  val minPricePerSqft: Long? = null,
  @SerializedName("max_price_per_sqft")
  val maxPricePerSqft: Long? = null
)
