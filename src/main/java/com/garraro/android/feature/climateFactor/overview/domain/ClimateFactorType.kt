package com.garraro.android.feature.climateFactor.overview.domain

/**
 * Represents the different types of factors that can be evaluated for climate risk. Currently, this
 * only supports flood risk.
 */
enum class ClimateFactorType {
    /**
     * Adding a value needs matching entries in the use case's map and the per-type resource map.
     */
    FLOOD
}
