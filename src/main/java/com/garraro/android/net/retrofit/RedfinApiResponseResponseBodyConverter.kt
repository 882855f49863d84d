/*
 * Turns a Retrofit response body into T by reading an ApiResponse envelope with Gson, after
 * JsonUtil strips a prefix from the stream, and throwing ApiException when the result code is not
 * NO_ERROR. The payload tree is then either inflated as an object graph or taken as is, with
 * MissingPayload thrown when it is null. Finally, the adapter built from the constructor type
 * converts the payload.
 */
package com.garraro.android.net.retrofit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.garraro.android.model.objectgraph.ObjectGraphPayload
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.json.JsonUtil
import java.io.BufferedReader
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class RedfinApiResponseResponseBodyConverter<T>(
  private val gson: Gson,
  type: Type,
  private val isObjectGraph: Boolean
) : Converter<ResponseBody, T> {
  private val adapter: TypeAdapter<out Any> = gson.getAdapter(TypeToken.get(type))
  private val objectGraphAdapter: TypeAdapter<ObjectGraphPayload> by lazy {
    gson.getAdapter(TypeToken.get(ObjectGraphPayload::class.java))
  }

  override fun convert(response: ResponseBody): T = response.use {
    val reader = BufferedReader(response.charStream())
    JsonUtil.cleanApiResponsePrefix(reader)
    val apiResponse =
      gson.fromJson<ApiResponse<JsonElement>>(
        reader,
        object : TypeToken<ApiResponse<JsonElement>>() {}.type
      )

    // A null result code skips the check, so only an explicit non-NO_ERROR code fails.
    apiResponse.resultCode?.let {
      if (apiResponse.resultCode != ApiResponse.Code.NO_ERROR) {
        throw ApiException(apiResponse)
      }
    }

    val jsonElement =
      if (isObjectGraph) {
        val objectGraph = objectGraphAdapter.fromJsonTree(apiResponse.payload)
        objectGraph.inflate()
      } else {
        apiResponse.payload ?: throw MissingPayload
      }
    adapter.fromJsonTree(jsonElement) as T
  }
}
