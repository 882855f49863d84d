/*
 * Renames only one key, the display-value field, to display; every other key passes through
 * unchanged.
 */
package com.garraro.android.core.model.objectgraph.sanitizer;

import java.util.HashMap;
import java.util.Map;

public class MlsStatusSanitizer extends AbstractJsonSanitizer {

    @Override
    protected Map<String, String> createParameterMap() {
        Map<String, String> map = new HashMap<>();
        map.put("redfinDisplayValue", "display");
        return map;
    }
}
