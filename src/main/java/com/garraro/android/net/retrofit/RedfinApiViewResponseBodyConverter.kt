package com.garraro.android.net.retrofit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.garraro.android.net.RedfinApiView
import com.garraro.android.net.RedfinApiViewException
import java.io.BufferedReader
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * This converter unwraps the Redfin API view: the first global or field error is thrown, otherwise the payload
 * is converted.
 *
 * @param gson The Gson object in charge of serialization and deserialization.
 * @param adapter A type adapter specific to the payload type that we need to convert the JsonPayload
 *  to.
 */
class RedfinApiViewResponseBodyConverter<T>(
      private val gson: Gson,
      private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

  /**
   * The body is read with no prefix cleanup, unlike the ApiResponse converter.
   */
  override fun convert(response: ResponseBody): T {
    val redfinApiView: RedfinApiView<JsonElement> = response.use {
            gson.fromJson(
                    BufferedReader(response.charStream()),
                    object : TypeToken<RedfinApiView<JsonElement>>() {}.type,
            )
    }
    // Global errors take precedence over field errors, and only the first message of either list
    // is thrown; the rest are dropped.
    if (redfinApiView.globalErrors.isNotEmpty()) {
      throw RedfinApiViewException(redfinApiView.globalErrors.first().message)
    }
    if (redfinApiView.fieldErrors.isNotEmpty()) {
      throw RedfinApiViewException(redfinApiView.fieldErrors.first().message)
    }

    // Reached only when both error lists are empty.
    return adapter.fromJsonTree(redfinApiView.payload)
  }
}
