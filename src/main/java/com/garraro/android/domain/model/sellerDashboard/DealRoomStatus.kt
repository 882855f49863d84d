package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName

/**
 * Deal Room status
 * */
enum class DealRoomStatus {
    /** Not in DealRoom */
    @SerializedName("1")
    NOT_IN_DEALROOM,

    /** In DealRoom but not published */
    @SerializedName("2")
    NOT_PUBLISHED,

    /** Published in DealRoom */
    @SerializedName("3")
    PUBLISHED,

    /** Unclaimed Deal Room */
    @SerializedName("4")
    UNCLAIMED
}
