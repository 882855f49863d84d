/*
 * Holds one search parameter string, tagged with its type and creation timestamp.
 */
package com.garraro.android.persistence.room.entity

data class SearchParamEntity(
    var id: Long = 0,
    var createdTimestamp: Long,
    val type: SearchParamType,
    val searchParam: String)
