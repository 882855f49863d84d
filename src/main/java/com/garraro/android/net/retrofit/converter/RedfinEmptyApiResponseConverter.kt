/*
 * Maps a Retrofit body onto a RedfinEmptyApiResponse. It keeps only the envelope's status fields
 * and throws ApiException for error codes; the payload is parsed as a JsonElement and then
 * discarded.
 */
package com.garraro.android.net.retrofit.converter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.json.JsonUtil
import java.io.BufferedReader
import java.io.StringReader
import okhttp3.ResponseBody
import retrofit2.Converter

class RedfinEmptyApiResponseConverter(
    private val gson: Gson
) :
    Converter<ResponseBody, RedfinEmptyApiResponse?> {
    override fun convert(response: ResponseBody): RedfinEmptyApiResponse? {
        // string() reads the whole body once, so the brace check and the parsing both work on this
        // copy.
        val responseString = response.string()
        // Any brace sends the text to Gson, so an empty body or "OK" gives null, while a body that
        // has a brace but is not valid JSON fails inside Gson.
        return if (responseString.contains("{") || responseString.contains("}")) {
            BufferedReader(StringReader(responseString)).use { reader ->
                JsonUtil.cleanApiResponsePrefix(reader)
                val apiResponse =
                    gson.fromJson<ApiResponse<JsonElement>>(
                        reader,
                        object : TypeToken<ApiResponse<JsonElement>>() {}.type
                    )
                // A null parse result also lands here, because its resultCode reads as null.
                if (apiResponse?.resultCode != ApiResponse.Code.NO_ERROR) {
                    throw ApiException(apiResponse)
                } else {
                    RedfinEmptyApiResponse(
                        errorMessage = apiResponse.errorMessage ?: "",
                        resultCode = apiResponse.resultCode,
                        version = apiResponse.version
                    )
                }
            }
        } else {
            null
        }
    }
}
