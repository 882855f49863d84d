package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.IntegerIdentifiable
import java.lang.reflect.Type

/**
 * Deserializes the serialized Int for which each enum entry is uniquely identified.  The
 * enum's default value is used for a missing mapping.
 *
 * This class also provides a custom serializer
 */
class DefaultValueIntegerIdentifiableEnumDeserializer<E>() :
        JsonDeserializer<E>,
        JsonSerializer<E>
        where E: Enum<E>, E: IntegerIdentifiable, E: DefaultEnumValue<E> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): E {
        return try {
            val itemId = json.asInt
            // typeOfT must be the enum's Class itself, or this cast fails.
            val clazz = typeOfT as Class<E>
            EnumHelper.getEnum(clazz, itemId)
        } catch (e: IllegalArgumentException) {
            val clazz = typeOfT as Class<E>
            // The default is read from the first constant, so the enum needs at least one entry.
            clazz.enumConstants.first().getDefaultValue()
        }
    }

    /**
     * Writes the integer id rather than the name, and null becomes JSON null.
     */
    override fun serialize(src: E?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return src?.let {
            context.serialize(src.id)
        } ?: JsonNull.INSTANCE
    }
}
