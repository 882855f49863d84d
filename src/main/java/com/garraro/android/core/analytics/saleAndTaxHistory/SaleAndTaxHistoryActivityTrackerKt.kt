@file:JvmName("SaleAndTaxHistoryActivityTrackerKt")

package com.garraro.android.core.analytics.saleAndTaxHistory

// parameters
const val NUM_TAX_YEARS_DISPLAYED = "num_years_displayed"
