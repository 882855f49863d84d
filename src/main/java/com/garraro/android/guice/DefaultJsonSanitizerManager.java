/*
 * Looks up a JsonSanitizer by object graph type name in a fixed table of three entries.
 */
package com.garraro.android.guice;

import com.garraro.android.model.objectgraph.sanitizer.AddressSanitizer;
import com.garraro.android.model.objectgraph.sanitizer.AgentSanitizer;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizer;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.model.objectgraph.sanitizer.MlsStatusSanitizer;

import java.util.HashMap;
import java.util.Map;

import roboguice.inject.ContextSingleton;

@ContextSingleton
public class DefaultJsonSanitizerManager implements JsonSanitizerManager {

    private static Map<String, JsonSanitizer> objectToSanitizerMappings = new HashMap<String, JsonSanitizer>();
    
    static {
        objectToSanitizerMappings.put("redfin.common.data.Agent", new AgentSanitizer());
        objectToSanitizerMappings.put("redfin.common.data.MlsStatus", new MlsStatusSanitizer());
        objectToSanitizerMappings.put("redfin.common.data.Address", new AddressSanitizer());
    }

    
    @Override
    public JsonSanitizer getSanitizer(String objectGraphType) {
        return objectToSanitizerMappings.get(objectGraphType);
    }

}
