/*
 * Holds one region's numeric id, numeric type code and display name.
 */
package com.garraro.android.core.net.model

data class ResolvedRegion(
    val id: Long,
    val type: Long,
    val name: String
)
