package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garraro.android.core.feature.fastforms.enums.FFElementType
import java.lang.reflect.Type

/**
 * A fast form component's element type from its key ("layout", "field"); an unknown key gives Unknown.
 */
class FFElementTypeDeserializer : JsonDeserializer<FFElementType> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FFElementType =
        FFElementType.getFFElementType(json.asString)
}
