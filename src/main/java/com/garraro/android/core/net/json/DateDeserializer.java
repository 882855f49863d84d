/*
 * Reads dates from three JSON shapes and writes non-null dates back as epoch milliseconds. A
 * string with a dash that is not its first character is parsed as yyyy-MM-dd, and one with a comma
 * is parsed with the US month-name pattern MMM d, yyyy. Anything else is read as a long
 * millisecond count, and parse and number errors are rethrown as JsonParseException.
 */
package com.garraro.android.core.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            String dateString = json.getAsString();
            // The leading-dash check keeps negative millisecond values such as "-5" out of the
            // date pattern, so they reach the numeric branch.
            if (dateString.contains("-") && !dateString.startsWith("-")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                return sdf.parse(dateString);
            } else if (dateString.contains(",")) {
                SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy", Locale.US);
                return sdf.parse(dateString);
            }
            // Numeric JSON and digit-only strings both end up here, and text that is not a number
            // throws NumberFormatException.
            return new Date(json.getAsLong());
        } catch (ParseException e) {
            throw new JsonParseException(e);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        } else {
            return new JsonPrimitive(src.getTime());
        }
    }
}
