/*
 * Serializable result pairing a placement name with its widgets, plus optional rift params and
 * experiment flag.
 */
package com.garraro.android.cop

import com.garraro.android.core.cop.CopREFExperimentFlag
import com.garraro.android.core.cop.CopRiftParams
import java.io.Serializable

data class CopResponse(
    val placementName: String,
    val widgets: List<CopWidgetInfo>,
    val riftParams: CopRiftParams?,
    val refExperimentFlag: CopREFExperimentFlag? = null
): Serializable
