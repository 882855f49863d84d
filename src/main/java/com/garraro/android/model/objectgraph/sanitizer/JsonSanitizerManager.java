/*
 * Finds the JsonSanitizer that handles the JSON found at a given data path.
 */
package com.garraro.android.model.objectgraph.sanitizer;

public interface JsonSanitizerManager {

    JsonSanitizer getSanitizer(String dataPath);

}
