/*
 * Saves one open house time slot by form-encoded POST and returns the resulting open house list.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * listingId and both times go as form fields; returnOpenHouseListForMobile is sent as the string
 * given, with no default.
 */
interface SaveOpenHouseService {
    /**
     * Save the open house.
     *
     */
    @POST("/stingray/do/openhouses/v2/save-with-specific-times")
    @FormUrlEncoded
    fun saveOpenHouse(@Field("listingId") listingId: Long, @Field("openHouseStartTime") startTime: Long, @Field("openHouseEndTime") endTime: Long, @Field("returnOpenHouseListForMobile") returnOpenHouseListForMobile: String): Single<OpenHouseListSearchResult>
}
