/*
 * Intent extra keys shared by the offer activity's builder and reader.
 */
@file:JvmName("StartAnOfferWebViewActivityKt")

package com.garraro.android.core.activity

internal const val LISTING_ID = "LISTING_ID"

internal const val INQUIRY_SOURCE_ID = "INQUIRY_SOURCE_ID"
