/*
 * Builds a LatLng from an object with lat/lng or latitude/longitude members, or from a single
 * "lat,lng" string. Coordinates are read as text and then parsed as doubles, so quoted numbers
 * work as well as plain ones.
 */
package com.garraro.android.core.net.json;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LatLngDeserializer implements JsonDeserializer<LatLng> {
    @Override
    public LatLng deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        double lat = 0;
        double lng = 0;
        JsonElement latElement = null;
        JsonElement lngElement = null;

        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            // The short names win when both pairs are present, and an object with neither pair
            // leaves both values at 0 and yields (0, 0).
            if (jsonObject.has("lat") && jsonObject.has("lng")) {
                latElement = jsonObject.get("lat");
                lngElement = jsonObject.get("lng");
            } else if (jsonObject.has("latitude") && jsonObject.has("longitude")) {
                latElement = jsonObject.get("latitude");
                lngElement = jsonObject.get("longitude");
            }
            if (latElement != null && lngElement != null) {
                lat = Double.parseDouble(latElement.getAsString());
                lng = Double.parseDouble(lngElement.getAsString());
            }
        } else {
            // "12.5,-3.25" splits into two parts and gives (12.5, -3.25), while "1,2,3" or "12.5"
            // has the wrong count and throws IllegalArgumentException rather than
            // JsonParseException.
            String[] latLng = json.getAsString().split(",");
            if (latLng.length != 2) {
                throw new IllegalArgumentException("LatLng needs to be of the format '<lat>,<lng>'");
            } else {
                lat = Double.parseDouble(latLng[0]);
                lng = Double.parseDouble(latLng[1]);
            }
        }

        return new LatLng(lat, lng);
    }
}
