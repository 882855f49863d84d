/*
 * Generic adapter that maps any enum implementing IntegerIdentifiable to and from its integer id,
 * so one class serves every such enum.
 */
package com.garraro.android.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

import java.lang.reflect.Type;

public class IntegerIdentifiableEnumDeserializer<E extends Enum<E> & IntegerIdentifiable> implements JsonDeserializer<E>, JsonSerializer<E> {

    @Override
    public E deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The cast needs the adapter registered for each concrete enum class. getAsInt on a
            // non-numeric string throws NumberFormatException, which is rewrapped so Gson reports
            // a parse error.
            return EnumHelper.getEnum((Class<E>) type, json.getAsInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(E src, Type type, JsonSerializationContext context) {
        // Writing getId mirrors the id lookup above, so output reads back to the same constant.
        return src == null ? JsonNull.INSTANCE : context.serialize(src.getId());
    }
}
