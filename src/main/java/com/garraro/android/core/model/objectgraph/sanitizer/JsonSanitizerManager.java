/*
 * Looks up a JsonSanitizer by a string name.
 */
package com.garraro.android.core.model.objectgraph.sanitizer;

public interface JsonSanitizerManager {
    JsonSanitizer getSanitizer(String name);
}
