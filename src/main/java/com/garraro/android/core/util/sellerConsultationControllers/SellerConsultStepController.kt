/*
 * Base class for the steps of the seller consultation flow. Each step supplies its own setupView,
 * and the shared helper sets a step's title and subtitle from the request type stored in userData.
 */
package com.garraro.android.core.util.sellerConsultationControllers

import android.view.View
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.model.ListingRequestType
import com.garraro.android.core.model.SellerConsultationUserData

abstract class SellerConsultStepController {
    abstract fun setupView()

    protected fun updateTitleTextForChosenListingRequestType(
        userData: SellerConsultationUserData,
        titleView: TextView,
        subtitleView: TextView,
        fallbackTitleResource: Int
    ) {
        // Partners, and users with no type yet, get the fallback title and a hidden subtitle.
        // Otherwise SA_PHONE_CALL picks the phone texts and any other type picks the in-home
        // texts.
        if(!userData.isPartner && userData.listingRequestType != null) {
            val (title, subtitle) =
                if (userData.listingRequestType == ListingRequestType.SA_PHONE_CALL) {
                    Pair(R.string.mssc_name_contact_intro_phone, R.string.mssc_name_contact_subtitle_phone)
                } else {
                    Pair(R.string.mssc_name_contact_intro_home, R.string.mssc_name_contact_subtitle_home)
                }

            titleView.setText(title)
            // Shown again here because an earlier call may have hidden it.
            subtitleView.visibility = View.VISIBLE
            subtitleView.setText(subtitle)
        } else {
            titleView.setText(fallbackTitleResource)
            subtitleView.visibility = View.GONE
        }
    }
}
