/*
 * Builds the response converter for Retrofit methods annotated RedfinApiViewResponse, handing the
 * shared Gson and a Gson adapter for the method's declared return type to
 * RedfinApiViewResponseBodyConverter.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Handles only methods marked [RedfinApiViewResponse]; null lets later factories handle the rest.
 */
class RedfinApiViewConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (annotations.none { it is RedfinApiViewResponse }) {
            return null
        }
        // The adapter is looked up once, when Retrofit builds this method's converter, not once
        // per response.
        return RedfinApiViewResponseBodyConverter(gson, gson.getAdapter(TypeToken.get(type)))
    }
}
