/*
 * Chooses one of three readings by inspecting the text, and writes dates back as epoch
 * milliseconds so they are reread through the numeric branch. Parse and number failures are
 * rethrown as JsonParseException.
 */
package com.garraro.android.net.json;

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

/**
 * Given a json datum that contains either a date string or a time in milliseconds since the epoch,
 * create a Date object.
 */
public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            String dateString = json.getAsString();
            // The startsWith check keeps a negative millisecond value such as "-5000" away from
            // the date pattern, so it reaches getAsLong and becomes 5 seconds before the epoch.
            if (dateString.contains("-") && !dateString.startsWith("-")) {
                // This pattern uses the device's default locale and time zone, so the same string
                // can give different instants on different devices.
                return new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
            } else if (dateString.contains(",")) {
                // Locale.US makes month abbreviations parse as English whatever the device locale
                // is.
                return new SimpleDateFormat("MMM d, yyyy", Locale.US).parse(dateString);
            }

            // A string with neither a hyphen nor a comma must be a whole number; anything else
            // throws NumberFormatException, which is caught below.
            return new Date(json.getAsLong());
        } catch (ParseException e) {

            throw new JsonParseException(e);
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src.getTime());
    }
}
