/*
 * Response from the cop service: a placement name, its widgets, and optional experiment data.
 */
package com.garraro.android.core.cop

import java.io.Serializable

data class CopResponseDTO(
    val placementName: String,
    val widgets: List<CopWidgetInfoDTO>,
    val riftParams: CopRiftParams?,
    val refExperimentFlag: CopREFExperimentFlag? = null
): Serializable
