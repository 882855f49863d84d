/*
 * Maps one JsonObject to another; AbstractJsonSanitizer renames keys.
 */
package com.garraro.android.core.model.objectgraph.sanitizer;

import com.google.gson.JsonObject;

public interface JsonSanitizer {
    JsonObject sanitize(JsonObject raw);
}
