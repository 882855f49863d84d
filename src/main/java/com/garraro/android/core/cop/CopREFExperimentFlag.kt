/*
 * Experiment flag details sent along with a cop response or event.
 */
package com.garraro.android.core.cop

import java.io.Serializable

data class CopREFExperimentFlag(
    val name: String,
    val id: String,
    val gaCohort: String? = null,
    val on: String? = null
): Serializable
