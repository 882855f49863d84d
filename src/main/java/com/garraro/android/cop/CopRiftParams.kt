/*
 * Holds tracking parameters read from JSON under their serialized names and flattens them into a
 * string map.
 */
package com.garraro.android.cop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CopRiftParams(
    @SerializedName("cop_placement")
    val copPlacement: String? = "",
    @SerializedName("cop_scenario")
    val copScenario: String? = "",
    @SerializedName("cop_business_market")
    val copBusinessMarket: String? = null,
    @SerializedName("cop_experiment")
    val copExperiment: String? = null,
    @SerializedName("cop_experiment_variant")
    val copVariant: String? = null
) : Serializable {

    /**
     * All five keys are always present, and a null field becomes the text "null": copPlacement =
     * null yields "cop_placement" to "null", while the defaults give "" for placement and
     * scenario.
     */
    fun asMap(): Map<String, String> {
        return mapOf(
            "cop_placement" to (copPlacement ?: "null"),
            "cop_scenario" to (copScenario ?: "null"),
            "cop_business_market" to (copBusinessMarket ?: "null"),
            "cop_experiment" to (copExperiment ?: "null"),
            "cop_experiment_variant" to (copVariant ?: "null")
        )
    }
}
