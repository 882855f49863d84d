/*
 * Turns a JSON response envelope into T. It strips a prefix, parses the ApiResponse wrapper,
 * rejects error result codes, and then maps the payload to T. For object-graph endpoints the
 * payload is first inflated, then parsed.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.model.objectgraph.ObjectGraphPayload
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.json.JsonUtil
import java.io.BufferedReader
import java.io.StringReader
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class RedfinApiResponseResponseBodyConverter<T>(
        private val gson: Gson,
        type: Type,
        private val isObjectGraph: Boolean
) : Converter<ResponseBody, T> {
    /**
     * Resolved once at construction for T's type and reused by every convert call.
     */
    private val adapter: TypeAdapter<*> = gson.getAdapter(TypeToken.get(type))
    /**
     * Lazy, so it is only built when an object-graph response is converted.
     */
    private val objectGraphAdapter: TypeAdapter<ObjectGraphPayload> by lazy {
        gson.getAdapter(TypeToken.get(ObjectGraphPayload::class.java))
    }

    override fun convert(response: ResponseBody): T {
        // Reads the whole body into memory so the raw text is still available for the error
        // message below.
        val responseString = response.string()
        val bufferedReader = BufferedReader(StringReader(responseString))

        // Runs on the same reader before Gson, so whatever it consumes is skipped by the parse.
        JsonUtil.cleanApiResponsePrefix(bufferedReader)

        val apiResponse: ApiResponse<JsonElement>? = gson.fromJson(
                bufferedReader,
                object : TypeToken<ApiResponse<JsonElement>>() {}.type
        )

        if (apiResponse == null) {
            // Gson yields null for empty input, and the message keeps at most the first 100
            // characters, so a 5000-character body contributes only 100.
            throw UnparseableApiResponseException(responseString.take(100))
        } else if (apiResponse.resultCode != null
                && apiResponse.resultCode != ApiResponse.Code.NO_ERROR) {
            throw ApiException(apiResponse)
        }

        val payload: JsonElement = if (isObjectGraph) {
            // The payload is read as an ObjectGraphPayload, and inflate() turns it back into a
            // JsonElement that the T adapter can read.
            objectGraphAdapter.fromJsonTree(apiResponse.payload).inflate()
        } else {
            apiResponse.payload ?: throw MissingPayload
        }

        // The adapter was created for the type of T, so this cast is safe
        @Suppress("UNCHECKED_CAST")
        val typedAdapter = adapter as TypeAdapter<T>
        return typedAdapter.fromJsonTree(payload)
    }
}
