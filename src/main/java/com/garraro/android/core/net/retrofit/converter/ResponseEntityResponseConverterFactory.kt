package com.garraro.android.core.net.retrofit.converter

import com.google.gson.Gson
import com.garraro.android.domain.model.ResponseEntityResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Handles only methods marked [ResponseEntityResponse], whose bodies are plain JSON of the return
 * type (no ApiResponse envelope); null lets later factories handle the rest.
 */
class ResponseEntityResponseConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.none { it is ResponseEntityResponse }) {
            return null
        }
        return ResponseEntityResponseConverter<Any>(gson, type)
    }
}
