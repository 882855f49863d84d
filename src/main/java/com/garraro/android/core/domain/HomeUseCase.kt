/*
 * Acts as a domain facade for the home details screen, passing most property, listing and parcel
 * requests to HomeRepository and adding the current login access level where the repository needs
 * it. It also holds the pure flood-risk and FEMA-zone rules that turn raw scores, zone codes and
 * depths into display enums, strings and US customary units. Flood data is fetched in two steps:
 * the public getFloodInfo checks its inputs, fills defaults and delegates to a private overload,
 * which picks a repository endpoint using a feature flag. The class itself keeps no mutable state
 * beyond that lazily read flag.
 */
package com.garraro.android.core.domain

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.model.AboveTheFoldInfo
import com.garraro.android.core.model.agent.AgentsWhoTouredInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.BelowTheFoldInfo
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo
import com.garraro.android.core.model.homes.schools.SchoolsAndDistrictsInfo
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.net.retrofit.FloodQuoteInfo
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import com.garraro.android.core.net.retrofit.PriceDropInfo
import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.domain.model.homeservice.HotMarketInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchandisingPlacement
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.asMaybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val loginManager: LoginManager,
    bouncer: Bouncer
) {

    /**
     * Read from Bouncer only once, on the first flood request; the value stays fixed for the life
     * of this singleton.
     */
    private val shouldSendBounds by lazy {
        bouncer.isOn(Feature.ANDROID_SEND_BOUNDS_TO_FLOOD_API)
    }

    /**
     * Pass-through property: both get and set go straight to the repository, so this class stores
     * no copy of the market name.
     */
    var marketNameLastOpenedHomeCard: String?
        get() = homeRepository.marketNameLastOpenedHomeCard
        set(value) { homeRepository.marketNameLastOpenedHomeCard = value }

    fun getRedfinNowInfoForProperty(
        redfinNowMerchandisingPlacement: RedfinNowMerchandisingPlacement,
        propertyId: Long,
        includeHomeMetaInfo: Boolean
    ): Single<RedfinNowMerchInfo> =
        homeRepository.getRedfinNowInfoForProperty(redfinNowMerchandisingPlacement, propertyId, includeHomeMetaInfo)

    fun getHotMarketInfo(propertyId: Long): Single<HotMarketInfo> {
        return homeRepository.getHotMarketInfo(propertyId)
    }

    /**
     * The repository returns a wrapper whose home may be absent; asMaybe turns that into a Maybe,
     * so callers receive either the home or no value.
     */
    fun getHomeByPropertyId(propertyId: Long): Maybe<GISHome> {
        return homeRepository.getHomeByPropertyId(propertyId)
            .flatMapMaybe { it.home.asMaybe() }
    }

    fun getHome(propertyId: Long, forceRefresh: Boolean = false): Single<GISHome> {
        return homeRepository.getHome(propertyId, forceRefresh)
    }

    fun cacheHome(iHome: IHome): Completable {
        return homeRepository.cacheHome(iHome)
    }

    fun cacheHomeForNavigation(iHome: IHome): Completable {
        return homeRepository.cacheHomeForNavigation(iHome)
    }

    fun getCachedHome(propertyId: Long): IHome? {
        return homeRepository.getCachedHome(propertyId)
    }

    fun getHomeByListingId(listingId: Long): Maybe<GISHome> {
        return homeRepository.getHomeByListingId(listingId)
            .flatMapMaybe { it.home.asMaybe() }
    }

    fun resolveListing(listingUrlPath: String): Maybe<GISHome> {
        return homeRepository.resolveListing(listingUrlPath)
            .flatMapMaybe { it.home.asMaybe() }
    }

    /**
     * The access level is read from LoginManager at call time, so the result reflects whoever is
     * signed in when the Single is created.
     */
    fun getWalkScoreDataForProperty(propertyId: Long, listingId: Long?): Single<WalkScoreData> {
        return homeRepository.getWalkScoreDataForProperty(
            propertyId,
            listingId,
            loginManager.getCurrentAccessLevel()
        )
    }

    fun getTourInsightsForProperty(propertyId: Long, listingId: Long?): Single<TourInsightsInfo> {
        return homeRepository.getTourInsightsForProperty(
            propertyId,
            listingId,
            loginManager.getCurrentAccessLevel()
        )
    }

    fun getAgentsWhoTouredForProperty(
        propertyId: Long,
        listingId: Long?
    ): Single<AgentsWhoTouredInfo> {
        return homeRepository.getAgentsWhoTouredForProperty(propertyId, listingId)
    }

    /**
     * Unlike getBelowTheFoldInfoForProperty, this skips the region check in canShowSchoolsInfo and
     * instead fails the Single when the schools section is missing.
     */
    fun fetchSchoolsAndDistrictsInfo(home: IHome): Single<SchoolsAndDistrictsInfo> {
        return homeRepository.getBelowTheFoldInfoForProperty(
            propertyId = home.propertyId,
            listingId = home.listingId,
            accessLevel = loginManager.getCurrentAccessLevel()
        ).flatMap { belowTheFoldInfo ->
            belowTheFoldInfo.schoolsAndDistrictsInfo?.let {
                Single.just(it)
            } ?: run {
                Single.error(Exception("SchoolsAndDistrictsInfo is null"))
            }
        }
    }

    /**
     * Schools data is removed through copy rather than by changing the fetched object, so the
     * other below-the-fold sections pass through unchanged whenever the home's country hides the
     * school widget.
     */
    fun getBelowTheFoldInfoForProperty(home: IHome, forceRefresh: Boolean = false): Single<BelowTheFoldInfo> {
        return homeRepository.getBelowTheFoldInfoForProperty(
            propertyId = home.propertyId,
            listingId = home.listingId,
            accessLevel = loginManager.getCurrentAccessLevel()
        ).map { belowTheFoldInfo ->
            if (canShowSchoolsInfo(home)) {
                belowTheFoldInfo
            } else {
                belowTheFoldInfo.copy(
                    schoolsAndDistrictsInfo = null,
                )
            }
        }
    }

    fun canShowSchoolsInfo(home: IHome) = RegionVisibilityHelper.canShowSchoolWidget(home.countryCode)

    fun isPrefetchHomeExpired(prefetchTime: Instant): Boolean {
        val elapsedMinutes = Duration.between(prefetchTime, Instant.now())
        // The repository TTL is taken as a whole number of minutes before it is compared with the
        // time elapsed since prefetchTime.
        val ttlMinutes = Duration.ofMinutes(homeRepository.getPrefetchHomeTTL().toLong())
        return elapsedMinutes < ttlMinutes
    }

    fun getAboveTheFoldInfo(
        propertyId: Long,
        listingId: Long?,
        forceRefresh: Boolean = false
    ): Single<AboveTheFoldInfo> {
        return homeRepository.getAboveTheFoldInfo(
            propertyId = propertyId,
            listingId = listingId,
            accessLevel = loginManager.getCurrentAccessLevel(),
            forceRefresh = forceRefresh
        )
    }

    fun getParcelBounds(propertyId: Long): Single<ParcelBoundsResult> {
        return homeRepository.getParcelBounds(propertyId)
    }

    suspend fun fetchParcelBounds(propertyId: Long): ParcelBoundsResult {
        return homeRepository.fetchParcelBounds(propertyId)
    }

    private fun getFloodInfo(
        fipsCode: String,
        apn: String,
        lat: Double,
        lng: Double,
        bounds: List<LatLng>,
    ): Single<FloodInfo> {
        // With the flag on, the request goes to the risk-factor endpoint, which also receives the
        // parcel outline; otherwise the flood endpoint gets only FIPS code, APN and coordinates,
        // and bounds are dropped.
        if (shouldSendBounds) {
            return homeRepository.getRiskFactorInfo(fipsCode, apn, lat, lng, bounds)
        }
        return homeRepository.getFloodInfo(fipsCode, apn, lat, lng)
    }

    @JvmOverloads
    fun getFloodInfo(
        geoPoint: GeoPoint?,
        parcelBoundsResult: ParcelBoundsResult? = null,
    ): Single<FloodInfo> {
        val fipsCode: String = parcelBoundsResult?.fipsCode ?: ""
        val apn: String = parcelBoundsResult?.apn ?: ""
        val lat = geoPoint?.latitude
        val lng = geoPoint?.longitude
        // Fails only when all three identifiers are missing. For example, a non-blank APN with a
        // null geoPoint passes, and the request then goes out with 0.0 for both latitude and
        // longitude.
        if (fipsCode.isBlank() && apn.isBlank() && (lat == null || lng == null)) {
            val throwable = Exception("Missing arguments to fetch flood risk data")
            Logger.exception(logTag, "Error fetching flood data", throwable)
            return Single.error(throwable)
        }
        val safeLat = lat ?: 0.0
        val safeLng = lng ?: 0.0
        // The parcel bounds are nested lists of points, flattened here into a single point list;
        // with no parcel result the list is empty.
        val safeBounds = parcelBoundsResult?.bounds?.flatten() ?: emptyList()
        return getFloodInfo(fipsCode, apn, safeLat, safeLng, safeBounds)
    }

    /**
     * Only a value of exactly 1 gives the minimal text; any other number, including 0 or
     * negatives, gives the higher-risk text.
     */
    fun getFloodRiskMoreInfo(environmentalRisk: Int): FloodRiskMoreInfo {
        return when (environmentalRisk == 1) {
            true -> FloodRiskMoreInfo.RISK_MORE_INFO_MINIMAL
            false -> FloodRiskMoreInfo.RISK_MORE_INFO_HIGHER
        }
    }

    /**
     * Scores map in pairs above 2, such as 3 and 4 giving moderate. Anything outside 1 to 10, for
     * example 0 or 11, gives SCORE_UNKNOWN.
     */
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

    fun getFloodFactorScoreExplanation(
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int,
    ): FloodFactorScoreExplanation {
        // Branch order matters: the score is checked before direction, so a score of 1 is always
        // MINIMAL whatever the direction. For example, score 5, direction 1 and environmental risk
        // 3 gives INCREASING_SEA_LEVEL_WEATHER, while direction 1 with environmental risk 4 falls
        // through to UNKNOWN.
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

    fun getFloodFactorHouseTypeExplanation(
        propertyTypeRaw: Long,
        floodFactor: Int,
    ): FloodRiskHouseTypeExplanation {
        // Raw property type values for condos and townhouses
        val condoTownhouseTypes = listOf(
            3,
            13,
        )

        return when {
            // A minimal score of 1 or less always yields HOUSE_TYPE_OTHER, even for a condo or
            // townhouse type.
            floodFactor > 1 && condoTownhouseTypes.contains(propertyTypeRaw.toInt()) -> FloodRiskHouseTypeExplanation.HOUSE_TYPE_CONDO_TOWNHOUSE
            else -> FloodRiskHouseTypeExplanation.HOUSE_TYPE_OTHER
        }
    }

    /**
     * Picks one zone by the highest-risk first letter, keeping input order within a tier. For
     * example, ["X", null, "AE", "VE"] returns "AE", the first zone starting with A or V. A null
     * or empty list, or one holding only nulls and empty strings, returns unmappedZone.
     */
    fun getProminentFemaZone(zones: List<String?>?): String {
        if (zones.isNullOrEmpty()) return unmappedZone

        // Each filter skips empty strings before reading it[0], so the index can never fail;
        // "AV".contains(char) tests whether the first letter is A or V.
        val nonNullZones = zones.filterNotNull()
        // Risk Priority #1: AV zones
        val zonesWithHighestRisk = nonNullZones.filter { it.isNotEmpty() && "AV".contains(it[0]) }

        // Risk priority #2: BCX zones
        val zonesWithModerateRisk = nonNullZones.filter { it.isNotEmpty() && "BCX".contains(it[0]) }

        // Risk priority #3: D zones
        val zonesWithUnclearRisk = nonNullZones.filter { it.isNotEmpty() && it[0] == 'D' }

        // Risk priority #4: Other values
        val otherZones = nonNullZones.filter { it.isNotEmpty() }

        return if (zonesWithHighestRisk.isNotEmpty()) {
            zonesWithHighestRisk[0]
        } else if (zonesWithModerateRisk.isNotEmpty()) {
            zonesWithModerateRisk[0]
        } else if (zonesWithUnclearRisk.isNotEmpty()) {
            zonesWithUnclearRisk[0]
        } else if (otherZones.isNotEmpty()) {
            // otherZones holds every non-empty zone, so this tier returns the first zone whose
            // first letter fits none of the tiers above.
            otherZones[0]
        } else {
            unmappedZone
        }
    }

    fun getFemaZoneAndRisk(zone: String): FemaZoneAndRisk {
        if (zone.isBlank()) {
            return FemaZoneAndRisk(unmappedZone, FemaZoneRisk.UNMAPPED)
        }

        // Only the first character decides the tier, and the match is case-sensitive: "AE" is
        // HIGH, but "ae" is UNEXPLAINED.
        return if ("AV".contains(zone[0])) {
            FemaZoneAndRisk(zone, FemaZoneRisk.HIGH)
        } else if ("BCX".contains(zone[0])) {
            FemaZoneAndRisk(zone, FemaZoneRisk.LOW_MODERATE)
        } else if (zone[0] == 'D') {
            FemaZoneAndRisk(zone, FemaZoneRisk.UNDETERMINED)
        } else {
            FemaZoneAndRisk(zone, FemaZoneRisk.UNEXPLAINED)
        }
    }

    fun getMoreInfoUrl(zoneAndRisk: FemaZoneAndRisk): FemaZoneRiskMoreInfoUrl {
        return when (zoneAndRisk.risk) {
            FemaZoneRisk.UNMAPPED -> FemaZoneRiskMoreInfoUrl.URL_UNMAPPED
            else -> FemaZoneRiskMoreInfoUrl.URL_MAPPED
        }
    }

    /**
     * Uses the same first-letter rule as getFemaZoneAndRisk, except that D zones count as not
     * requiring insurance here, while their risk there is UNDETERMINED.
     */
    fun getFemaZoneInsuranceRequirement(zone: String): FemaZoneInsuranceRequirement {
        return if (zone.isBlank()) {
            FemaZoneInsuranceRequirement.UNDECLARED
        } else if ("AV".contains(zone[0])) {
            FemaZoneInsuranceRequirement.REQUIRED
        } else if ("BCXD".contains(zone[0])) {
            FemaZoneInsuranceRequirement.NOT_REQUIRED
        } else {
            FemaZoneInsuranceRequirement.UNDECLARED
        }
    }

    /**
     * Only the first quote's provider URL is used; a null or empty list gives null.
     */
    fun getInsuranceQuoteUrl(insuranceQuotes: List<FloodQuoteInfo>?): String? {
        return insuranceQuotes?.firstOrNull()?.providerUrl
    }

    /**
     * Converts the middle flood depth from centimetres to feet. For example, 15.24 cm gives 0.5
     * ft, so the result is (0.5, 6), with inches shown only below one foot; 60.96 cm gives 2.0 ft
     * and (2.0, null). A zero or negative depth gives (null, null), and a missing depth gives
     * null.
     */
    fun getOnePercentRiskFloodDepthInUsCustomary(floodInfo: FloodInfo?): Pair<Double?, Int?>? {
        val depthCm = floodInfo?.depth?.mid ?: return null

        val depthFeet = depthCm / cmPerFoot
        val feet = depthFeet.roundTo(1)
        // Inches are taken from the unrounded feet value and truncated by toInt, so 0.54 ft gives
        // 6 inches rather than a rounded 6.48.
        val inches = (depthFeet * inPerFoot).toInt() // Floor of the decimal

        if (feet <= 0.0) return (null to null)
        if (feet < 1) return (feet to inches)
        return (feet to null)
    }

    fun getMainHouseInfo(iHome: IHome): Single<MainHouseInfo> {
        return homeRepository.getMainHouseInfo(iHome)
    }

    fun getAmenities(
        propertyId: Long,
        listingId: Long?,
        accessLevel: Int,
    ): Single<AmenitiesSectionInfo> {
        return homeRepository.getAmenities(
            propertyId = propertyId,
            listingId = listingId,
            accessLevel = accessLevel
        )
    }

    fun getInternetData(propertyId: Long): Single<InternetDataInfo> = homeRepository.getInternetData(propertyId)

    fun getPriceDropInfo(listingId: Long): Single<PriceDropInfo> {
        return homeRepository.getPriceDropInfo(listingId)
    }

    fun getClaimHomeInfo(propertyId: Long): Single<ClaimHomeInfo> {
        return homeRepository.getClaimHomeInfo(propertyId)
    }

    companion object {
        const val logTag = "HomeUseCase"

        private const val cmPerFoot = 30.48
        private const val inPerFoot = 12.0

        /**
         * The time-horizon labels are listed in ascending order, from within one year to within
         * thirty years.
         */
        val floodGraphLabels: List<FloodGraphTimeLabel> = listOf(
            FloodGraphTimeLabel.WITHIN_1_YEAR,
            FloodGraphTimeLabel.WITHIN_5_YEARS,
            FloodGraphTimeLabel.WITHIN_10_YEARS,
            FloodGraphTimeLabel.WITHIN_15_YEARS,
            FloodGraphTimeLabel.WITHIN_20_YEARS,
            FloodGraphTimeLabel.WITHIN_25_YEARS,
            FloodGraphTimeLabel.WITHIN_30_YEARS,
        )
    }

    /**
     * Returned wherever a zone is missing, blank or unclassifiable, and passed with
     * FemaZoneRisk.UNMAPPED, so callers compare against this single value.
     */
    private val unmappedZone = ""
}
