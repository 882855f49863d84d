/*
 * Availability states for tours, which Gson reads from the strings "1" through "4".
 */
package com.garraro.android.domain.model.tours

import com.google.gson.annotations.SerializedName

enum class TourTimeAvailabilityType {
    @SerializedName("1")
    NORMAL,

    @SerializedName("2")
    UNAVAILABLE,

    @SerializedName("3")
    BOOK_IT_NOW,

    @SerializedName("4")
    NORMAL_FORCE_ADD_HOME_TO_TOUR,
}
