/*
 * Sends events as query parameters of a GET to /rift, returning the raw body.
 */
package com.garraro.android.net.retrofit

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RiftService {
    @GET("/rift")
    fun sendRiftEvents(@QueryMap events: Map<String, String>): Single<ResponseBody>
}
