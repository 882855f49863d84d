/*
 * Supplies the address key table, which shortens long source names. For example, streetNumber
 * becomes number and zip5Only becomes zip, so an object with those two keys comes back with number
 * and zip.
 */
package com.garraro.android.core.model.objectgraph.sanitizer;

import java.util.HashMap;
import java.util.Map;

public class AddressSanitizer extends AbstractJsonSanitizer {
    @Override
    protected Map<String, String> createParameterMap() {
        Map<String, String> map = new HashMap<>();
        map.put("fullDisplayStringNoZipCodePretty", "display");
        map.put("streetNumber", "number");
        map.put("streetName", "street");
        map.put("streetType", "type");
        map.put("directionalPrefix", "prefix");
        map.put("directionalSuffix", "suffix");
        map.put("stateCode", "state");
        map.put("zip5Only", "zip");
        return map;
    }
}
