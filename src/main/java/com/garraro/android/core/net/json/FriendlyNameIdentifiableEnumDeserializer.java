/*
 * Maps enums that implement FriendlyNameIdentifiable to and from their name string. Reading looks
 * the JSON text up through EnumHelper.getEnumByName, and writing serializes getName() through the
 * context, with null written as JSON null.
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
import com.garraro.android.domain.model.FriendlyNameIdentifiable;

import java.lang.reflect.Type;

public class FriendlyNameIdentifiableEnumDeserializer<E extends Enum<E> & FriendlyNameIdentifiable> implements JsonDeserializer<E>, JsonSerializer<E> {

    @Override
    public E deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // typeOfT is cast straight to the enum class, which holds when Gson passes the enum
            // type itself rather than a parameterized type.
            Class<E> p = (Class<E>) typeOfT;
            return EnumHelper.getEnumByName(p, json.getAsString(), false);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(E src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : context.serialize(src.getName());
    }
}
