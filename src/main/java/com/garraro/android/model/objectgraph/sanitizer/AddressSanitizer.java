/*
 * Maps long address keys from an API object to short ones, such as streetNumber to number and
 * zip5Only to zip. For example, {"streetNumber":"12","unit":"B"} becomes
 * {"number":"12","unit":"B"}, and keys missing from the map pass through unchanged.
 */
package com.garraro.android.model.objectgraph.sanitizer;

import java.util.HashMap;
import java.util.Map;

public class AddressSanitizer extends AbstractJsonSanitizer {

    @Override
    protected Map<String, String> createParameterMap() {
        // The base class calls this once per instance and caches the result, so building a new map
        // here adds no cost to each sanitize call.
        final Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("fullDisplayStringNoZipCodePretty", "display");
        parameterMap.put("streetNumber", "number");
        parameterMap.put("streetName", "street");
        parameterMap.put("streetType", "type");
        parameterMap.put("directionalPrefix", "prefix");
        parameterMap.put("directionalSuffix", "suffix");
        parameterMap.put("stateCode", "state");
        parameterMap.put("zip5Only", "zip");
        return parameterMap;
    }
}
