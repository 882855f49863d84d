/*
 * Holds the values used to update an existing saved search.
 */
package com.garraro.android.core.model.rentalsavesearch

data class UpdateSavedSearchRequest(
    val id: String,
    val loginId: String,
    val name: String,
    val query: String,
    val emailFrequency: String,
    val pushFrequency: String,
)
