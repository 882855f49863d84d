/*
 * Holds two shortlist counts: the current size and the allowed maximum.
 */
package com.garraro.android.net.retrofit

data class AddToShortlistPayload(
    val currentShortlistSize: Int,
    val maxShortlistSize: Int
)
