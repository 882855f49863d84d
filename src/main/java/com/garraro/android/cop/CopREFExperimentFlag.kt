package com.garraro.android.cop

import java.io.Serializable

/**
 * A definition of an A/B experiment flag.
 */
data class CopREFExperimentFlag (
	val name: String,
	val id: String,
	val gaCohort: String? = null,
	val on: String? = null,
): Serializable
