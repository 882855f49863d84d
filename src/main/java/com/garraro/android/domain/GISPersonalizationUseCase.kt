/*
 * Supplies per-search limits on how many homes to fetch. Tuned values come from
 * GISPersonalizationRepository, and file-level defaults are used when a value is null.
 * getMaxNumHomes picks a phone or tablet base figure, then adjusts it at most once if the
 * coordinates fall in one of the fixed regions held in the companion object. The class also reads
 * and toggles the repository's request-on-next-call flag, so whether to fetch personalization
 * again is shared through that repository.
 */
package com.garraro.android.domain

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.map.MapUtil
import com.garraro.android.mobileConfig.GISPersonalization
import com.garraro.android.repo.GISPersonalizationRepository
import com.garraro.android.uikit.util.DisplayUtil

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GISPersonalizationUseCase @Inject constructor(
    private val gisPersonalizationRepository: GISPersonalizationRepository,
    private val loginManager: LoginManager,
    private val displayUtil: DisplayUtil
) {

    fun getGisPersonalization(): GISPersonalization? {
        return gisPersonalizationRepository.gisPersonalization
    }

    /**
     * Each getter reads the repository on every access, so changes there show up at once; a null
     * falls back to 450.
     */
    val gisNumberOfHomesParam: Int
        get() = gisPersonalizationRepository.gisNumberOfHomesParam ?: DEFAULT_SEARCH_NUM_HOMES

    val gisNumberOfHomesParamTablet: Int
        get() = gisPersonalizationRepository.gisNumberOfHomesParamTablet ?: DEFAULT_SEARCH_NUM_HOMES

    val gisNumberOfHomesParamNYC: Int
        get() = gisPersonalizationRepository.gisNumberOfHomesParamNYC ?: DEFAULT_SEARCH_NUM_HOMES

    val gisNumberOfHomesParamNYCTablet: Int
        get() = gisPersonalizationRepository.gisNumberOfHomesParamNYCTablet ?: DEFAULT_SEARCH_NUM_HOMES

    val gisAdditionalNumberOfHomesParamForChicago: Int
        get() = gisPersonalizationRepository.gisAdditionalNumberOfHomesParamForChicago
            ?: DEFAULT_ADDITIONAL_NUM_HOMES_CHICAGO

    val gisAdditionalNumberOfHomesParamForMiami: Int
        get() = gisPersonalizationRepository.gisAdditionalNumberOfHomesParamForMiami
            ?: DEFAULT_ADDITIONAL_NUM_HOMES_MIAMI

    val gisAdditionalNumberOfHomesParamForMiamiDowntown: Int
        get() = gisPersonalizationRepository.gisAdditionalNumberOfHomesParamForMiamiDowntown
            ?: DEFAULT_ADDITIONAL_NUM_HOMES_DOWNTOWN_MIAMI

    /**
     * True only for a logged-in user, and then only when a refetch was flagged or nothing is
     * cached yet.
     */
    val shouldRequestGISPersonalizationOnCall: Boolean
        get() = loginManager.isLoggedIn() && (gisPersonalizationRepository.requestPersonalizationOnNextCall || gisPersonalizationRepository.gisPersonalization == null)

    /**
     * Clears only the flag; shouldRequestGISPersonalizationOnCall stays true while no
     * personalization is cached.
     */
    fun avoidRequestingGISPersonalization() {
        gisPersonalizationRepository.requestPersonalizationOnNextCall = false
    }

    fun requestPersonalizationOnNextCall() {
        gisPersonalizationRepository.requestPersonalizationOnNextCall = true
    }

    /**
     * The when takes only the first region that matches. The downtown Miami box lies inside the
     * Miami box, so it must be checked first or its larger bonus would never apply. With defaults
     * on a phone, downtown Miami gives 450 + 800 = 1250 and elsewhere in Miami gives 450 + 600 =
     * 1050. If either coordinate is null, the base figure is returned unchanged.
     */
    fun getMaxNumHomes(lat: Double?, longitude: Double?): Int {
        var maxNumberOfHomes =
            if (displayUtil.isTablet()) gisNumberOfHomesParamTablet else gisNumberOfHomesParam
        if (lat != null && longitude != null) {
            val latLng = LatLng(lat, longitude)
            when {
                downtownChicagoBounds.contains(latLng) -> maxNumberOfHomes += gisAdditionalNumberOfHomesParamForChicago
                downtownMiamiBounds.contains(latLng) -> maxNumberOfHomes += gisAdditionalNumberOfHomesParamForMiamiDowntown
                miamiBounds.contains(latLng) -> maxNumberOfHomes += gisAdditionalNumberOfHomesParamForMiami
                // The NYC polygon replaces the base figure rather than adding to it, and only when
                // no rectangle matched first.
                MapUtil.LatLngInPolygon(nycBounds, latLng) -> {
                    maxNumberOfHomes =
                        if (displayUtil.isTablet()) gisNumberOfHomesParamNYCTablet
                        else gisNumberOfHomesParamNYC
                }
            }
        }
        return maxNumberOfHomes
    }

    companion object {
        /**
         * Each builder makes the smallest box that holds both corner points.
         */
        private val downtownChicagoBounds = LatLngBounds.builder()
            .include(LatLng(41.911227, -87.652934))
            .include(LatLng(41.852692, -87.607100))
            .build()

        private val downtownMiamiBounds = LatLngBounds.builder()
            .include(LatLng(25.774750, -80.200567))
            .include(LatLng(25.768721, -80.180955))
            .build()

        private val miamiBounds = LatLngBounds.builder()
            .include(LatLng(25.815089, -80.208421))
            .include(LatLng(25.757899, -80.103536))
            .build()

        /**
         * The last point repeats the first, closing the polygon.
         */
        private val nycBounds = listOf(
            LatLng(40.865164, -73.942108),
            LatLng(40.791386, -73.924599),
            LatLng(40.709198, -73.975410),
            LatLng(40.698788, -74.021416),
            LatLng(40.865164, -73.942108)
        )
    }
}

/**
 * Fallbacks used when the repository returns null for a value.
 */
private const val DEFAULT_SEARCH_NUM_HOMES = 450

private const val DEFAULT_ADDITIONAL_NUM_HOMES_CHICAGO = 200

private const val DEFAULT_ADDITIONAL_NUM_HOMES_MIAMI = 600

private const val DEFAULT_ADDITIONAL_NUM_HOMES_DOWNTOWN_MIAMI = 800
