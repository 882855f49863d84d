/*
 * Supplies map search limits from a GIS personalization repository, using fixed defaults where it
 * has no value, and keeps a flag for whether personalization should be fetched on the next call.
 * getMaxNumHomes combines these values. It picks a tablet or phone base count, then adds an area
 * extra for points inside the hard-coded Chicago or Miami rectangles, or uses the NYC counts
 * inside a polygon.
 */
package com.garraro.android.core.domain

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.map.MapUtil
import com.garraro.android.core.mobileConfig.GISPersonalization
import com.garraro.android.core.repo.GISPersonalizationRepository
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GISPersonalizationUseCase @Inject constructor(
    private val gisPersonalizationRepository: GISPersonalizationRepository,
    private val loginManager: LoginManager,
    private val displayUtil: DisplayUtil
) {
    fun getGisPersonalization(): GISPersonalization? =
        gisPersonalizationRepository.gisPersonalization

    /**
     * Falls back to 450 when the repository has no value, and the tablet and NYC getters use the
     * same default.
     */
    fun getGisNumberOfHomesParam(): Int =
        gisPersonalizationRepository.gisNumberOfHomesParam ?: DEFAULT_SEARCH_NUM_HOMES

    fun getGisNumberOfHomesParamTablet(): Int =
        gisPersonalizationRepository.gisNumberOfHomesParamTablet ?: DEFAULT_SEARCH_NUM_HOMES

    fun getGisNumberOfHomesParamNYC(): Int =
        gisPersonalizationRepository.gisNumberOfHomesParamNYC ?: DEFAULT_SEARCH_NUM_HOMES

    fun getGisNumberOfHomesParamNYCTablet(): Int =
        gisPersonalizationRepository.gisNumberOfHomesParamNYCTablet ?: DEFAULT_SEARCH_NUM_HOMES

    fun getGisAdditionalNumberOfHomesParamForChicago(): Int =
        gisPersonalizationRepository.gisAdditionalNumberOfHomesParamForChicago ?: DEFAULT_ADDITIONAL_NUM_HOMES_CHICAGO

    fun getGisAdditionalNumberOfHomesParamForMiami(): Int =
        gisPersonalizationRepository.gisAdditionalNumberOfHomesParamForMiami ?: DEFAULT_ADDITIONAL_NUM_HOMES_MIAMI

    fun getGisAdditionalNumberOfHomesParamForMiamiDowntown(): Int =
        gisPersonalizationRepository.gisAdditionalNumberOfHomesParamForMiamiDowntown ?: DEFAULT_ADDITIONAL_NUM_HOMES_DOWNTOWN_MIAMI

    /**
     * A logged-out user never triggers a request. A logged-in one does when the flag is set or no
     * personalization is stored yet.
     */
    fun getShouldRequestGISPersonalizationOnCall(): Boolean =
        loginManager.isLoggedIn() &&
                (gisPersonalizationRepository.requestPersonalizationOnNextCall || gisPersonalizationRepository.gisPersonalization == null)

    /**
     * Clearing the flag is not enough on its own: this still returns true while no personalization
     * is stored.
     */
    fun avoidRequestingGISPersonalization() {
        gisPersonalizationRepository.requestPersonalizationOnNextCall = false
    }

    fun requestPersonalizationOnNextCall() {
        gisPersonalizationRepository.requestPersonalizationOnNextCall = true
    }

    /**
     * Example on a phone with no repository overrides: a point in downtown Miami gives 450 + 800 =
     * 1250, and a point elsewhere in the Miami rectangle gives 450 + 600 = 1050.
     */
    fun getMaxNumHomes(lat: Double?, longitude: Double?): Int {
        val defaultNumHomes = if (displayUtil.isTablet()) {
            getGisNumberOfHomesParamTablet()
        } else {
            getGisNumberOfHomesParam()
        }

        // Without both coordinates no area can be tested, so the base count is returned.
        if (lat == null || longitude == null) {
            return defaultNumHomes
        }

        val targetCoord = LatLng(lat, longitude)

        when {
            downtownChicagoBounds.contains(targetCoord) ->
                return defaultNumHomes + getGisAdditionalNumberOfHomesParamForChicago()
            // The downtown Miami rectangle lies inside the Miami one, so it must be tested first
            // or its larger extra would never apply.
            downtownMiamiBounds.contains(targetCoord) ->
                return defaultNumHomes + getGisAdditionalNumberOfHomesParamForMiamiDowntown()
            miamiBounds.contains(targetCoord) ->
                return defaultNumHomes + getGisAdditionalNumberOfHomesParamForMiami()
            // Inside the NYC polygon the NYC value replaces the base count instead of adding to
            // it, so it is a total.
            MapUtil.LatLngInPolygon(nycBounds, targetCoord) -> {
                return if (displayUtil.isTablet()) {
                    getGisNumberOfHomesParamNYCTablet()
                } else {
                    getGisNumberOfHomesParamNYC()
                }
            }
            else -> return defaultNumHomes
        }
    }

    /**
     * The area shapes are shared by all instances. NYC is a closed polygon tested through MapUtil,
     * and the others are axis-aligned LatLngBounds.
     */
    companion object {
        /***
         * These are highest-density neighborhoods so we increase the number of listings
         * - Miami: defined as biscayne bay
         * - Chicago: downtown only
         */

        private val nycBounds =
            listOf(
                LatLng(40.865164, -73.942108),
                LatLng(40.791386, -73.924599),
                LatLng(40.709198, -73.975410),
                LatLng(40.698788, -74.021416),
                // Closes the polygon
                LatLng(40.865164, -73.942108)
            )

        /**
         * The two included corners span latitude 25.757899 to 25.815089 and longitude -80.208421
         * to -80.103536.
         */
        private val miamiBounds: LatLngBounds =
            LatLngBounds.builder()
                .include(LatLng(25.815089, -80.208421))
                .include(LatLng(25.757899, -80.103536))
                .build()

        private val downtownMiamiBounds: LatLngBounds =
            LatLngBounds.builder()
                .include(LatLng(25.774750, -80.200567))
                .include(LatLng(25.768721, -80.180955))
                .build()


        private val downtownChicagoBounds: LatLngBounds =
            LatLngBounds.builder()
                .include(LatLng(41.911227, -87.652934))
                .include(LatLng(41.852692, -87.607100))
                .build()
    }
}

/**
 * These extras are added to the base count when the repository has no area-specific value.
 */
private const val DEFAULT_ADDITIONAL_NUM_HOMES_CHICAGO = 200

private const val DEFAULT_ADDITIONAL_NUM_HOMES_MIAMI = 600

private const val DEFAULT_ADDITIONAL_NUM_HOMES_DOWNTOWN_MIAMI = 800

/**
 * Fallback count for the phone, tablet and both NYC getters.
 */
private const val DEFAULT_SEARCH_NUM_HOMES = 450
