/*
 * Bundles a data source's numeric id, description, name and image string.
 */
package com.garraro.android.core.model.homes.propertyHistory

data class DataSourceDisplay(
    val dataSourceId: Long,
    val dataSourceDescription: String,
    val dataSourceName: String,
    val dataSourceImage: String
)
