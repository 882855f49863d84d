/*
 * Generic adapter that maps any enum implementing FriendlyNameIdentifiable to and from its name
 * string, so one class serves every such enum.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.util.EnumHelper;

import java.lang.reflect.Type;

public class FriendlyNameIdentifiableEnumDeserializer<E extends Enum<E> & FriendlyNameIdentifiable> implements JsonDeserializer<E>, JsonSerializer<E> {

    @Override
    public E deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The cast assumes Gson passes the enum class itself as the type, so the adapter must
            // be registered for each concrete enum class.
            return EnumHelper.getEnumByName((Class<E>) type, json.getAsString(), false);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(E src, Type type, JsonSerializationContext context) {
        // Writing getName mirrors the name lookup in deserialize, so output reads back to the same
        // constant.
        return src == null ? JsonNull.INSTANCE : context.serialize(src.getName());
    }
}
