/*
 * Serves home-detail data and flood-risk display choices on top of HomeRepository. Most methods
 * forward straight to the repository; some also pass the current access level from LoginManager,
 * unwrap a repository result to its home, or clear schools info by region. The flood path takes a
 * ParcelBoundsResult (from getParcelBounds) and the home into getFloodInfo. That method checks the
 * inputs and picks the endpoint with or without bounds, based on a feature flag. The remaining
 * flood helpers are pure functions that map flood factor, risk direction, FEMA zone strings and
 * depth to enum categories or display values.
 */
package com.garraro.android.domain

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchandisingPlacement
import com.garraro.android.logging.Logger
import com.garraro.android.model.AboveTheFoldInfo
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.BelowTheFoldInfo
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.net.retrofit.FloodQuoteInfo
import com.garraro.android.net.retrofit.ParcelBoundsResult
import com.garraro.android.net.retrofit.PriceDropInfo
import com.garraro.android.repo.HomeRepository
import com.garraro.android.rx.util.asMaybe
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.extensions.roundTo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeUseCase @Inject
constructor(
    private val homeRepository: HomeRepository,
    private val loginManager: LoginManager,
    bouncer: Bouncer
) {
    // Read on first flood fetch and then cached for the life of this singleton, so a later change
    // to the flag is not seen until a new instance exists.
    private val shouldSendBounds by lazy { bouncer.isOn(Feature.ANDROID_SEND_BOUNDS_TO_FLOOD_API) }

    // Backed entirely by the repository; this class keeps no copy, so reads always reflect the
    // repository's current value.
    var marketNameLastOpenedHomeCard: String
        get() = homeRepository.marketNameLastOpenedHomeCard
        set(value) {
            homeRepository.marketNameLastOpenedHomeCard = value
        }

    fun getHotMarketInfo(propertyId: Long): Single<HotMarketInfo> {
        return homeRepository.getHotMarketInfo(propertyId)
    }

    // The repository result is a wrapper; asMaybe converts its home, so callers get a Maybe of the
    // home itself rather than the wrapper.
    fun getHomeByPropertyId(propertyId: Long): Maybe<GISHome> {
        return homeRepository.getHomeByPropertyId(propertyId)
            .flatMapMaybe { info ->
                info.home.asMaybe()
            }
    }

    fun getHome(propertyId: Long): Single<GISHome> {
        return homeRepository.getHome(propertyId)
    }

    fun cacheHome(iHome: IHome): Completable = homeRepository.cacheHome(iHome)

    fun getHomeByListingId(listingId: Long): Maybe<GISHome> {
        return homeRepository.getHomeByListingId(listingId)
            .flatMapMaybe { info -> info.home.asMaybe() }
    }

    fun resolveListing(listingUrlPath: String): Maybe<GISHome> {
        return homeRepository
            .resolveListing(listingUrlPath)
            .flatMapMaybe { resolveListingInfo ->
                resolveListingInfo.home.asMaybe()
            }
    }

    fun getWalkScoreDataForProperty(propertyId: Long, listingId: Long?): Single<WalkScoreData> {
        return homeRepository
            .getWalkScoreDataForProperty(propertyId, listingId, loginManager.currentAccessLevel)
    }

    fun getTourInsightsForProperty(propertyId: Long, listingId: Long?): Single<TourInsightsInfo> {
        return homeRepository
            .getTourInsightsForProperty(propertyId, listingId, loginManager.currentAccessLevel)
    }

    // Only the schools section depends on the home's country code; when the region disallows it, a
    // copy is made with schoolsSectionInfo set to null, and all other sections pass through
    // unchanged.
    fun getBelowTheFoldInfoForProperty(home: IHome): Single<BelowTheFoldInfo> {
        return homeRepository
            .getBelowTheFoldInfoForProperty(home.propertyId, home.listingId, loginManager.currentAccessLevel)
            .map { info ->
                when {
                    canShowSchoolsInfo(home) -> info
                    else -> info.copy(schoolsSectionInfo = null)
                }
            }
    }

    fun getRedfinNowInfoForProperty(placement: RedfinNowMerchandisingPlacement, propertyId: Long, allowPartnershipOffer: Boolean): Single<RedfinNowMerchInfo> {
        return homeRepository.getRedfinNowInfoForProperty(propertyId, placement, allowPartnershipOffer)
    }

    fun canShowSchoolsInfo(home: IHome) = RegionVisibilityHelper.canShowSchoolWidget(home.countryCode)

    // Returns true while less time than the repository TTL, in minutes, has passed. For example,
    // with a TTL of 5, a prefetch 3 minutes ago gives true and one 7 minutes ago gives false. A
    // prefetchTime in the future gives a negative duration and so true.
    fun isPrefetchHomeExpired(prefetchTime: Instant): Boolean {
        val duration = Duration.between(prefetchTime, Instant.now())
        return duration < Duration.ofMinutes(homeRepository.getPrefetchHomeTTL())
    }

    fun getAboveTheFoldInfo(propertyId: Long, listingId: Long?): Single<AboveTheFoldInfo> {
        return homeRepository
            .getAboveTheFoldInfo(propertyId, listingId, loginManager.currentAccessLevel)
    }

    fun getParcelBounds(propertyId: Long) = homeRepository.getParcelBounds(propertyId)

    // When the flag is off, the bounds list is dropped and only identifiers and coordinates reach
    // the repository.
    private fun getFloodInfo(
        fipsCode: String,
        apn: String,
        lat: Double,
        lng: Double,
        bounds: List<LatLng>
    ): Single<FloodInfo> {
        return if (shouldSendBounds) {
            homeRepository.getFloodInfoWithBounds(fipsCode, apn, lat, lng, bounds)
        } else {
            homeRepository.getFloodInfo(fipsCode, apn, lat, lng)
        }
    }

    // Fails only when fipsCode and apn are both blank and a coordinate is missing, so either
    // identifier alone is enough. Missing values are then sent as empty strings or 0.0. For
    // example, fips "", apn "123" and no geoPoint pass with lat 0.0 and lng 0.0. The nested parcel
    // bounds are flattened into one point list, or an empty list when absent.
    fun getFloodInfo(home: IHome, parcelBoundsResult: ParcelBoundsResult? = null): Single<FloodInfo> {
        val fipsCode = parcelBoundsResult?.fipsCode ?: ""
        val apn = parcelBoundsResult?.apn ?: ""
        val lat = home.geoPoint?.latitude
        val lng = home.geoPoint?.longitude

        if (fipsCode.isBlank() && apn.isBlank() && (lat == null || lng == null)) {
            // The error is logged and returned as Single.error rather than thrown, so it reaches
            // the subscriber's error path.
            val e = Exception("Missing arguments to fetch flood risk data")
            Logger.exception(logTag, "Error fetching flood data", e)
            return Single.error(e)
        }

        return getFloodInfo(
            fipsCode = fipsCode,
            apn = apn,
            lat = lat ?: 0.0,
            lng = lng ?: 0.0,
            bounds = parcelBoundsResult?.bounds?.flatten() ?: emptyList()
        )
    }

    // With no parcel bounds, fipsCode and apn are blank, so both latitude and longitude must be
    // present or the call errors.
    fun getFloodInfo(home: IHome): Single<FloodInfo> {
        return getFloodInfo(home, null)
    }

    // Only the value 1 is minimal; every other value, including 0 and negatives, maps to the
    // higher-risk text.
    fun getFloodRiskMoreInfo(environmentalRisk: Int): FloodRiskMoreInfo {
        return if (environmentalRisk == 1) {
            FloodRiskMoreInfo.RISK_MORE_INFO_MINIMAL
        } else {
            FloodRiskMoreInfo.RISK_MORE_INFO_HIGHER
        }
    }

    // Covers the 1 to 10 scale in pairs above 2; any value outside 1 to 10 is unknown.
    fun getFloodFactorScoreName(floodFactor: Int): FloodFactorScoreName {
        return when (floodFactor) {
            1 -> FloodFactorScoreName.SCORE_MINIMAL
            2 -> FloodFactorScoreName.SCORE_MINOR
            3, 4 -> FloodFactorScoreName.SCORE_MODERATE
            5, 6 -> FloodFactorScoreName.SCORE_MAJOR
            7, 8 -> FloodFactorScoreName.SCORE_SEVERE
            9, 10 -> FloodFactorScoreName.SCORE_EXTREME
            else -> FloodFactorScoreName.SCORE_UNKNOWN
        }
    }

    // Order matters: the flood factor checks run first, so a factor of 1 is MINIMAL whatever the
    // direction. For example, (5, 1, 3) gives INCREASING_SEA_LEVEL_WEATHER, while (5, 1, 4) and
    // (5, 2, 1) fall through to UNKNOWN.
    fun getFloodFactorScoreExplanation(
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): FloodFactorScoreExplanation {
        return when {
            floodFactor < 1 -> FloodFactorScoreExplanation.UNKNOWN
            floodFactor == 1 -> FloodFactorScoreExplanation.MINIMAL
            riskDirection == 0 -> FloodFactorScoreExplanation.STATIONARY
            riskDirection == -1 -> FloodFactorScoreExplanation.DECREASING
            riskDirection == 1 && environmentalRisk == 1 -> FloodFactorScoreExplanation.INCREASING_WEATHER
            riskDirection == 1 && listOf(2, 3).contains(environmentalRisk) -> FloodFactorScoreExplanation.INCREASING_SEA_LEVEL_WEATHER
            else -> FloodFactorScoreExplanation.UNKNOWN
        }
    }

    // The condo or townhouse text is chosen only when the factor is above 1; a minimal factor
    // always gets the other text.
    fun getFloodFactorHouseTypeExplanation(
        home: IHome,
        floodFactor: Int
    ): FloodRiskHouseTypeExplanation {
        val houseType = home.propertyTypeRaw.toInt()
        // raw property type ids of condos and townhouses
        val aptPropertyType = listOf(3, 13)

        return if (floodFactor > 1 && aptPropertyType.contains(houseType)) {
            FloodRiskHouseTypeExplanation.HOUSE_TYPE_CONDO_TOWNHOUSE
        } else {
            FloodRiskHouseTypeExplanation.HOUSE_TYPE_OTHER
        }
    }

    // Picks by first letter in priority order: A or V, then B, C or X, then D, then any other
    // non-empty zone. Within a group, the first in list order wins. For example, ["X", null, "AE",
    // "D"] gives "AE". Null and empty entries are skipped, and if nothing remains the unmapped
    // value is returned.
    fun getProminentFemaZone(zones: List<String?>?): String {
        if (zones.isNullOrEmpty()) {
            return unmappedZone
        }

        val filtered = zones.filterNotNull()
        val avZones = filtered.filter { it.isNotEmpty() && "AV".contains(it[0]) }
        val bcxZones = filtered.filter { it.isNotEmpty() && "BCX".contains(it[0]) }
        val dZones = filtered.filter { it.isNotEmpty() && it[0] == 'D' }
        val other = filtered.filter { it.isNotEmpty() }

        return when {
            avZones.isNotEmpty() -> avZones[0]
            bcxZones.isNotEmpty() -> bcxZones[0]
            dZones.isNotEmpty() -> dZones[0]
            other.isNotEmpty() -> other[0]
            else -> unmappedZone
        }
    }

    // Uses the same first-letter groups as getProminentFemaZone, so passing its result here gives
    // the matching risk. A blank zone is replaced by the unmapped value.
    fun getFemaZoneAndRisk(zone: String): FemaZoneAndRisk {
        return when {
            zone.isBlank() -> FemaZoneAndRisk(unmappedZone, FemaZoneRisk.UNMAPPED)
            "AV".contains(zone[0]) -> FemaZoneAndRisk(zone, FemaZoneRisk.HIGH)
            "BCX".contains(zone[0]) -> FemaZoneAndRisk(zone, FemaZoneRisk.LOW_MODERATE)
            zone[0] == 'D' -> FemaZoneAndRisk(zone, FemaZoneRisk.UNDETERMINED)
            else -> FemaZoneAndRisk(zone, FemaZoneRisk.UNEXPLAINED)
        }
    }

    // Only UNMAPPED gets its own link; every mapped risk, including UNEXPLAINED, shares the mapped
    // link.
    fun getMoreInfoUrl(zoneAndRisk: FemaZoneAndRisk): FemaZoneRiskMoreInfoUrl {
        return when (zoneAndRisk.risk) {
            FemaZoneRisk.UNMAPPED -> FemaZoneRiskMoreInfoUrl.URL_UNMAPPED
            else -> FemaZoneRiskMoreInfoUrl.URL_MAPPED
        }
    }

    // Unlike getFemaZoneAndRisk, D zones fall into the same group as B, C and X here. Any other
    // first letter is undeclared, as blank is.
    fun getFemaZoneInsuranceRequirement(zone: String): FemaZoneInsuranceRequirement {
        return when {
            zone.isBlank() -> FemaZoneInsuranceRequirement.UNDECLARED
            "AV".contains(zone[0]) -> FemaZoneInsuranceRequirement.REQUIRED
            "BCXD".contains(zone[0]) -> FemaZoneInsuranceRequirement.NOT_REQUIRED
            else -> FemaZoneInsuranceRequirement.UNDECLARED
        }
    }

    // Only the first quote's provider URL is used; a null or empty list gives null.
    fun getInsuranceQuoteUrl(insuranceQuotes: List<FloodQuoteInfo>?): String? {
        return insuranceQuotes?.firstOrNull()?.providerUrl
    }

    // Converts the one percent risk flood depth from centimeters to feet, with an inch value for depths under a foot
    fun getOnePercentRiskFloodDepthInUsCustomary(floodInfo: FloodInfo?): Pair<Double?, Int?>? {
        // A null floodInfo or null depth makes the whole result null, unlike a non-positive depth,
        // which gives a pair of nulls. For example, mid 15.24 cm is 0.5 ft, giving (0.5, 6); 45.72
        // cm gives (1.5, null). Inches come from the unrounded feet and are truncated by toInt.
        val depth = floodInfo?.depth ?: return null
        val feet = depth.mid / cmPerFoot
        val rounded = feet.roundTo(1)

        return when {
            // if depth is zero or less, doesn't have a display value
            rounded <= 0.0 -> Pair(null, null)
            // if depth value is below 1 foot, will be displayed in inches instead of feet
            rounded < 1.0 -> Pair(rounded, (feet * inPerFoot).toInt())
            else -> Pair(rounded, null)
        }
    }

    fun getMainHouseInfo(iHome: IHome): Single<MainHouseInfo> {
        return homeRepository.getMainHouseInfo(iHome)
    }

    // Unlike the other section fetches here, the access level comes from the caller rather than
    // from loginManager.
    fun getAmenities(propertyId: Long, listingId: Long?, accessLevel: Int): Single<AmenitiesSectionInfo> {
        return homeRepository.getAmenities(propertyId, listingId, accessLevel)
    }

    fun getInternetData(propertyId: Long): Single<InternetDataInfo> {
        return homeRepository.getInternetData(propertyId)
    }

    fun getPriceDropInfo(listingId: Long): Single<PriceDropInfo> {
        return homeRepository.getPriceDropInfo(listingId)
    }

    companion object {
        /**
         * Public so the same tag can be used outside this class; the missing-argument flood error
         * logs under it.
         */
        const val logTag = "HomeUseCase"
        /**
         * Centimeters per foot and inches per foot, used only by the flood depth conversion.
         */
        private const val cmPerFoot = 30.48
        private const val inPerFoot = 12.0

        /**
         * Seven time horizons ordered from shortest (1 year) to longest (30 years).
         */
        val floodGraphLabels = listOf(
            FloodGraphTimeLabel.WITHIN_1_YEAR,
            FloodGraphTimeLabel.WITHIN_5_YEARS,
            FloodGraphTimeLabel.WITHIN_10_YEARS,
            FloodGraphTimeLabel.WITHIN_15_YEARS,
            FloodGraphTimeLabel.WITHIN_20_YEARS,
            FloodGraphTimeLabel.WITHIN_25_YEARS,
            FloodGraphTimeLabel.WITHIN_30_YEARS
        )
    }

    // Returned when no usable zone exists, and used as the zone in UNMAPPED results.
    private val unmappedZone = ""
}
