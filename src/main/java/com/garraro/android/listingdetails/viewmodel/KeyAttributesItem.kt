/*
 * Display-ready strings for a rental's key attributes: each range comes in a plain form and a bp
 * form, plus a commercial-paid flag.
 */
package com.garraro.android.listingdetails.viewmodel

data class KeyAttributesItem(
    val propertyName: String,
    val address: String,
    val priceRange: String,
    val bpPriceRange: String,
    val bedRange: String,
    val bpBedRange: String,
    val bathRange: String,
    val bpBathRange: String,
    val sqFtRange: String,
    val bpSqFtRange: String,
    val isCommercialPaid: Boolean
) : ListingDetailsItem
