/*
 * Sets the JVM class name for the top-level declarations and holds the private load event name.
 */
@file:JvmName("ListingDetailsTrackerKt")

package com.garraro.android.listingdetails.analytics

private const val loadEventName = "rf_rdp_load"
