/*
 * Names two display variants of the get-estimate row: control and banner.
 */
package com.garraro.android.core.feature.ldp.uimodels

enum class GetEstimateRowType {
    CONTROL,
    BANNER
}
