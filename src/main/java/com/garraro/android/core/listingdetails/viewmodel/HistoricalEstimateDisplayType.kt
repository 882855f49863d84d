/*
 * Lists three display choices for historical estimates: SHOW, HIDE and GHOSTTOWN.
 */
package com.garraro.android.core.listingdetails.viewmodel

enum class HistoricalEstimateDisplayType {
    SHOW, HIDE, GHOSTTOWN
}
