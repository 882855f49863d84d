/*
 * Gives Retrofit the RedfinEmptyApiResponseConverter only for RedfinEmptyApiResponse bodies,
 * building it once on first use.
 */
package com.garraro.android.net.retrofit.converter

import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.ResponseBody

class RedfinEmptyApiResponseConverterFactory(val gson: Gson) : Converter.Factory() {

    private val emptyApiResponseConverter by lazy {
        RedfinEmptyApiResponseConverter(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return when (type) {
            // Only the exact class matches; returning null for other types lets Retrofit ask its
            // next converter factory.
            RedfinEmptyApiResponse::class.java -> emptyApiResponseConverter
            else -> null
        }
    }
}
