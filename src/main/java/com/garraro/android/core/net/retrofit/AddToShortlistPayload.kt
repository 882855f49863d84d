/*
 * Holds two integers: the current and the maximum shortlist size.
 */
package com.garraro.android.core.net.retrofit

data class AddToShortlistPayload(
    val currentShortlistSize: Int,
    val maxShortlistSize: Int
)
