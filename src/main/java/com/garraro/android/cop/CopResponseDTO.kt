/*
 * Holds a placement's widgets and optional tracking parameters, plus an experiment flag that
 * defaults to null.
 */
package com.garraro.android.cop

import java.io.Serializable

data class CopResponseDTO(
    val placementName: String,
    val widgets: List<CopWidgetInfoDTO>,
    val riftParams: CopRiftParams?,
    val refExperimentFlag: CopREFExperimentFlag? = null
) : Serializable
