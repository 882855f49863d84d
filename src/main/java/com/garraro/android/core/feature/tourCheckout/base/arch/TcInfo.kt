package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcelable
import com.garraro.android.core.model.homes.IHome
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so these body values are never parcelled;
 * subclasses override them as constructor parameters.
 */
@Parcelize
open class TcInfo : Parcelable {
    open val home: IHome? = null

    // Determines whether we need to verify the user's phone number.
    open val shouldShowSmsVerification: Boolean? = null

    // Determines whether we need to ask the selling question.
    open val shouldShowSellingQuestion: Boolean? = null

    // Determines whether we need to ask the qualification question.
    open val shouldShowQualificationQuestion: Boolean? = null

    open val shouldBlockFromTouring: Boolean? = null
    open val tourBlockingInfo: HashMap<String, String>? = null
    /**
     * Empty by default rather than null.
     */
    open val cartIds: List<Long> = listOf()
    open val inquiryId: Int? = null

    enum class TourType {
        UNKNOWN,
        UNAVAILABLE,
        BROKERAGE,
        PARTNER
    }
}
