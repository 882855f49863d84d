package com.garraro.android.core.net.retrofit.converter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.json.JsonUtil
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * If the desired behavior of a Retrofit function is to return a "placeholder" empty response. Lets
 * be explicit about it.
 */
class RedfinEmptyApiResponseConverter(private val gson: Gson) :
    Converter<ResponseBody, RedfinEmptyApiResponse?> {

    /**
     * The whole body is read into memory and consumed here, whatever the outcome.
     */
    override fun convert(response: ResponseBody): RedfinEmptyApiResponse? {
        //This might be an "empty" response. But most likely not. Let's be sure.
        //read the whole body so it can be inspected
        val clonedResponseBodyString = response.string()

        // A body with no brace, such as an empty one, is never parsed and yields null.
        return if (clonedResponseBodyString.contains("{") || clonedResponseBodyString.contains("}")) {
            //try to process an ApiResponse
            clonedResponseBodyString.reader().buffered().use { reader ->
                JsonUtil.cleanApiResponsePrefix(reader)
                val apiResponse: ApiResponse<JsonElement>? =
                    this.gson.fromJson(reader, object : TypeToken<ApiResponse<JsonElement>>() {}.type)
                // Only NO_ERROR counts as success. Any other result code throws ApiException, and
                // a null errorMessage becomes an empty string.
                if (apiResponse?.resultCode == ApiResponse.Code.NO_ERROR) {
                    RedfinEmptyApiResponse(
                        errorMessage = apiResponse.errorMessage ?: "",
                        resultCode = apiResponse.resultCode,
                        version = apiResponse.version,
                    )
                } else {
                    //this will likely return to the caller as an ApiException
                    throw ApiException(apiResponse!!)
                }
            }
        } else {
            //Something is wrong with the response. Or is it a "PT2S" ??
            null
        }
    }
}
