/*
 * Renames a single status key to display through the base class's lookup, and copies every other
 * key in the object unchanged.
 */
package com.garraro.android.model.objectgraph.sanitizer;

import java.util.HashMap;
import java.util.Map;

public class MlsStatusSanitizer extends AbstractJsonSanitizer {
    @Override
    protected Map<String, String> createParameterMap() {
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("redfinDisplayValue", "display");
        return parameterMap;
    }
}
