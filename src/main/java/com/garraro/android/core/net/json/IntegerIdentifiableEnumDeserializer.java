/*
 * Maps enums that implement IntegerIdentifiable to and from their integer id. Reading resolves
 * json.getAsInt() through EnumHelper.getEnum, and writing serializes getId(), with null written as
 * JSON null.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.core.util.EnumHelper;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.lang.reflect.Type;

public class IntegerIdentifiableEnumDeserializer<E extends Enum<E> & IntegerIdentifiable> implements JsonDeserializer<E>, JsonSerializer<E> {

    @Override
    public E deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // This relies on typeOfT being the enum class itself.
            Class<E> p = (Class<E>) typeOfT;
            return EnumHelper.getEnum(p, json.getAsInt());
        } catch (NumberFormatException e) {
            // A string tag such as "abc" makes getAsInt throw NumberFormatException, which is
            // rethrown as Gson's JsonParseException.
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(E src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : context.serialize(src.getId());
    }
}
