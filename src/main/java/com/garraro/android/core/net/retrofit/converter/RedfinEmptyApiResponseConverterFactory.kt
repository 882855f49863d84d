/*
 * Supplies one lazily built RedfinEmptyApiResponseConverter whenever Retrofit decodes a body into
 * exactly RedfinEmptyApiResponse, as the Single<RedfinEmptyApiResponse> adapter built for plain
 * Completable methods requires.
 */
package com.garraro.android.core.net.retrofit.converter

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class RedfinEmptyApiResponseConverterFactory(val gson: Gson) : Converter.Factory() {

    //Only initialize the converter once
    private val emptyApiResponseConverter by lazy { RedfinEmptyApiResponseConverter(gson) }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        //Handle only RedfinEmptyApiResponse::class.java  (for Single<RedfinEmptyApiResponse>) types
        if (type == RedfinEmptyApiResponse::class.java) {
            return emptyApiResponseConverter
        }
        // Null tells Retrofit to try the next converter factory for other types.
        return null
    }
}
