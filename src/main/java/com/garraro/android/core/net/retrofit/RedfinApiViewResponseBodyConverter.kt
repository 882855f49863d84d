/*
 * Reads the body as a RedfinApiView wrapper. It throws on the first reported error, and otherwise
 * converts the wrapper's payload with the adapter supplied for T.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.net.RedfinApiView
import com.garraro.android.core.net.RedfinApiViewException
import java.io.BufferedReader
import okhttp3.ResponseBody
import retrofit2.Converter

class RedfinApiViewResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    override fun convert(response: ResponseBody): T {
        // The use block closes the body once parsing ends, even if Gson throws.
        val apiView = response.use {
            gson.fromJson<RedfinApiView<JsonElement>>(
                    BufferedReader(response.charStream()),
                    object : TypeToken<RedfinApiView<JsonElement>>() {}.type
            )
        }

        when {
            // Global errors take priority over field errors, and only the first message is kept.
            // With two global errors and one field error, the first global message is thrown.
            apiView.globalErrors.isNotEmpty() -> throw RedfinApiViewException(apiView.globalErrors.first().message)
            apiView.fieldErrors.isNotEmpty() -> throw RedfinApiViewException(apiView.fieldErrors.first().message)
            else -> {}
        }

        // Reached only when both error lists are empty.
        return adapter.fromJsonTree(apiView.payload)
    }
}
