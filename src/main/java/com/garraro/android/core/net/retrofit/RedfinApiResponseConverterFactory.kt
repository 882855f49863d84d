package com.garraro.android.core.net.retrofit

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads every remaining response body as the app's ApiResponse envelope and converts its payload;
 * a method marked [ObjectGraphResponse] has its payload inflated from the object graph first.
 * Request bodies are left to the factories after it (Gson).
 */
class RedfinApiResponseConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> =
        RedfinApiResponseResponseBodyConverter<Any>(
            gson,
            type,
            annotations.any { it is ObjectGraphResponse }
        )
}
