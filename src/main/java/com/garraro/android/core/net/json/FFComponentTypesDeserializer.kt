package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garraro.android.core.feature.fastforms.enums.FFComponentType
import java.lang.reflect.Type

/**
 * A fast form component's type from its key ("text", "section", ...); an unknown key gives Unknown.
 */
class FFComponentTypesDeserializer : JsonDeserializer<FFComponentType> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FFComponentType =
        FFComponentType.getFFComponentType(json.asString)
}
