/*
 * Turns one Gson JsonObject into another; AbstractJsonSanitizer implements it by renaming keys.
 */
package com.garraro.android.model.objectgraph.sanitizer;

import com.google.gson.JsonObject;

public interface JsonSanitizer {

    JsonObject sanitize(JsonObject jsonObject);

}
