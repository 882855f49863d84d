/*
 * Saved-search request whose fixed platform, declared in the body, is left out of equals, hashCode
 * and toString.
 */
package com.garraro.android.core.model.rentalsavesearch

data class CreateSavedSearchRequest(
    val query: String,
    val loginId: String
){
    val platform = "ANDROID"
}
