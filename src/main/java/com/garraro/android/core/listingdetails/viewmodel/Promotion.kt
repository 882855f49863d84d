/*
 * Pairs a promotion category with its text in an immutable data class.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class Promotion(val category: String, val text: String)
