/*
 * Holds the fields for updating a saved search, including its email and push notification
 * frequencies.
 */
package com.garraro.android.model.rentalsavesearch

data class UpdateSavedSearchRequest(
    val id: String,
    val loginId: String,
    val name: String,
    val query: String,
    val emailFrequency: String,
    val pushFrequency: String
)
