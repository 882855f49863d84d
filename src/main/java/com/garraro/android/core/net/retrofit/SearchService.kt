package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.RegionInfos
import com.garraro.android.core.net.model.GISParametersDTO
import com.garraro.android.core.net.model.RegionResolutionPayload
import com.garraro.android.domain.model.SchoolMarkerInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getUniversalSharedSearchUrl and getMobileShareSearchUrl convert in opposite directions between
 * search parameters and a URL path. In schoolSearch, each element of schoolTypes is sent as its
 * own school_types parameter. A null includeUnratedSchools leaves unrated_schools out of the
 * request. poly and schoolRating go through as strings, so the caller must format them.
 */
interface SearchService {

    /**
     * Convert query parameters to a url path
     *
     * @param searchParams query parameters of a search
     * @return the query converted to a url path
     */
    @GET("/stingray/mobile/v1/param-url")
    fun getUniversalSharedSearchUrl(@Query("gisparams") searchParams: String): Single<String>

    /**
     * Convert url path to a query
     *
     * @param urlPath a url path representing the query path of a query
     * @return the url path converted to query parameters
     */
    @GET("/stingray/mobile/v1/url-param")
    fun getMobileShareSearchUrl(@Query("url") urlPath: String): Single<GISParametersDTO>

    /**
     * Returns region info for a given region
     *
     * @param regionId the id of the region
     * @param regionType the type of region
     * @return region info for the region
     */
    @GET("/stingray/do/mobile/v1/query-regionid")
    fun queryRegionId(@Query("region_id") regionId: Long, @Query("region_type") regionType: Int): Single<RegionInfos>

    /**
     * Returns region info for a given set of region tokens
     *
     * @param regionTokens the token representing the region
     * @return region info for the region
     */
    @GET("/stingray/api/region")
    fun resolveRegionFromRegionTokens(@Query("region_tokens") regionTokens: String): Single<RegionResolutionPayload>

    /**
     * Get schools in a region
     *
     * @param poly lat/lng points of the polygon that describes the region
     * @param schoolRating rating to search by
     * @param includeUnratedSchools whether or not to include unrated schools
     * @param schoolTypes list of school types
     */
    @GET("/stingray/mobile/v1/gis-school-search")
    fun schoolSearch(
        @Query("poly") poly: String,
        @Query("school_rating") schoolRating: String?,
        @Query("unrated_schools") includeUnratedSchools: Boolean?,
        @Query("school_types") schoolTypes: List<Long>?
    ): Single<List<SchoolMarkerInfo>>
}
