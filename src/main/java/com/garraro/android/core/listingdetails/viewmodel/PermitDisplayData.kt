/*
 * Holds a permit's display fields as strings; tags default to an empty list.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class PermitDisplayData(
    val permitNumber: String,
    val type: String,
    val status: String,
    val date: String,
    val description: String,
    val tags: List<String> = emptyList()
)
