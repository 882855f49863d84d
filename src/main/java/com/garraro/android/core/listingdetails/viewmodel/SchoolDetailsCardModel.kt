/*
 * Holds the text, optional parent rating and content description shown on one school details card.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class SchoolDetailsCardModel(
    val greatSchoolRating: String,
    val schoolName: String,
    val schoolDescription: String,
    val parentRating: Int?,
    val numberOfReviews: String,
    val contentDescription: String
)
