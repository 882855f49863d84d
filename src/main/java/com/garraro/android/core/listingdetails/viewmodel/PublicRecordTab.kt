/*
 * Names the two tabs that a loaded public-record state can select.
 */
package com.garraro.android.core.listingdetails.viewmodel

enum class PublicRecordTab {
    RECORD,
    PERMITS
}
