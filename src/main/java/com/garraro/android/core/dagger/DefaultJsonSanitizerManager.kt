/*
 * Chooses a JSON sanitizer by fully qualified object-graph type name, from a map of three entries
 * built once for this singleton.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.model.objectgraph.sanitizer.AddressSanitizer
import com.garraro.android.core.model.objectgraph.sanitizer.AgentSanitizer
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizer
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.core.model.objectgraph.sanitizer.MlsStatusSanitizer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultJsonSanitizerManager @Inject constructor() : JsonSanitizerManager {
    /**
     * Keys must match the type strings exactly. Each mapped sanitizer is created once and reused
     * on every lookup.
     */
    private var objectToSanitizerMappings = hashMapOf<String, JsonSanitizer>(
        "redfin.common.data.Agent" to AgentSanitizer(),
        "redfin.common.data.MlsStatus" to MlsStatusSanitizer(),
        "redfin.common.data.Address" to AddressSanitizer()
    )

    override fun getSanitizer(objectGraphType: String): JsonSanitizer {
        // The default argument is evaluated eagerly, so a new MlsStatusSanitizer is built on every
        // call. An unmapped type name gets that new instance.
        return objectToSanitizerMappings.getOrDefault(objectGraphType, MlsStatusSanitizer())
    }
}
