/*
 * Lists the kinds of climate factor; FLOOD is the only one.
 */
package com.garraro.android.core.feature.climateFactor.overview.domain

enum class ClimateFactorType {
    FLOOD
}
