/*
 * Holds the single app-wide lookup from object-graph type names to the JSON sanitizer for each.
 * Callers pass a fully qualified type string to getSanitizer and get back a sanitizer. The key
 * must match exactly, with no prefix or subtype matching.
 */
package com.garraro.android.dagger

import com.garraro.android.model.objectgraph.sanitizer.AddressSanitizer
import com.garraro.android.model.objectgraph.sanitizer.AgentSanitizer
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizer
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.model.objectgraph.sanitizer.MlsStatusSanitizer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultJsonSanitizerManager @Inject constructor() : JsonSanitizerManager {
    /**
     * Each of the three keys holds one sanitizer built with the singleton, so repeated lookups of
     * a mapped type return the same object.
     */
    private var objectToSanitizerMappings: Map<String, JsonSanitizer> = hashMapOf(
        "redfin.common.data.Agent" to AgentSanitizer(),
        "redfin.common.data.MlsStatus" to MlsStatusSanitizer(),
        "redfin.common.data.Address" to AddressSanitizer()
    )
    // Unmapped types fall back to the MLS status sanitizer
    override fun getSanitizer(objectGraphType: String): JsonSanitizer {
        // getOrDefault evaluates its default eagerly, so every call, hit or miss, constructs a
        // fresh MlsStatusSanitizer.
        return objectToSanitizerMappings.getOrDefault(objectGraphType, MlsStatusSanitizer())
    }
}
