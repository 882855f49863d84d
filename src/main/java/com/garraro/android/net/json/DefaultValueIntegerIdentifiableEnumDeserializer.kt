/*
 * Converts enums that carry integer ids to and from JSON numbers for Gson. Reading looks the id up
 * through EnumHelper, and writing emits the constant's id.
 */
package com.garraro.android.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.IntegerIdentifiable
import com.garraro.android.util.EnumHelper
import java.lang.reflect.Type

class DefaultValueIntegerIdentifiableEnumDeserializer<E> :
    JsonDeserializer<E>,
    JsonSerializer<E>
        where E : Enum<E>, E: IntegerIdentifiable, E: DefaultEnumValue<E> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): E {
        return try {
            @Suppress("UNCHECKED_CAST")
            val clazz = typeOfT as Class<E>
            // A non-numeric string such as "abc" makes asInt throw NumberFormatException, a
            // subclass of IllegalArgumentException, so it also reaches the fallback below.
            EnumHelper.getEnum(clazz, json.asInt)
        } catch (e: IllegalArgumentException) {
            @Suppress("UNCHECKED_CAST")
            val clazz = typeOfT as Class<E>
            // The default is read from the first declared constant, so the enum needs at least one
            // constant.
            clazz.enumConstants!!.first().defaultValue
        }
    }

    override fun serialize(src: E?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A constant whose id is 3 serializes as the number 3, and a null source becomes JsonNull.
        return src?.let { context.serialize(src.id) } ?: JsonNull.INSTANCE
    }
}
