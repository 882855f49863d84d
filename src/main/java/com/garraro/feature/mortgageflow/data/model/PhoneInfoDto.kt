/*
 * Pairs a phone number string with a title string.
 */
package com.garraro.feature.mortgageflow.data.model

data class PhoneInfoDto(
    val number: String,
    val title: String,
)
