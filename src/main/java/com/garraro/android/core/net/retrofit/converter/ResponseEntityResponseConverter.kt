/*
 * Decodes a body into T: the reader passes through the API-prefix helper, is parsed into a Gson
 * JsonElement tree, and that tree goes to a TypeAdapter fixed at construction.
 */
package com.garraro.android.core.net.retrofit.converter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.net.json.JsonUtil
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Converts a response body into [T] after stripping the API response prefix.
 */
internal class ResponseEntityResponseConverter<T : Any>(
        private val gson: Gson, type: Type
) : Converter<ResponseBody, T> {
    private val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))

    @Suppress("UNCHECKED_CAST")
    override fun convert(response: ResponseBody): T = response.charStream().buffered().use { bufReader ->
        val hasClean = JsonUtil.cleanApiResponsePrefix(bufReader)
        if (hasClean) bufReader.reset()
        val jsonElement: JsonElement = gson.fromJson(bufReader, object : TypeToken<JsonElement>() {}.type)
        // The cast is unchecked, so a type and T mismatch only fails where the caller uses the
        // value.
        adapter.fromJsonTree(jsonElement) as T
    }
}
