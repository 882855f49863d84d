/*
 * Wraps, as a Serializable value, the list of missing requirement types.
 */
package com.garraro.android.core.model.dataSourceRequirements

import java.io.Serializable

data class DataSourceMissingRequirements(
    val missingRequirementIds: List<DataSourceMissingRequirementType>
) : Serializable
