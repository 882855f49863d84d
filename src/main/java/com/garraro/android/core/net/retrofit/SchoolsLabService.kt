/*
 * Fetches schools for one zip code from the training schools endpoint as a list of
 * SchoolsLabSchoolDTO.
 */
package com.garraro.android.core.net.retrofit

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SchoolsLabService {

    @GET("/stingray/api/training/schools")
    fun getSchoolsByZip(@Query("zipCode") zipCode: String): Single<List<SchoolsLabSchoolDTO>>
}
