/*
 * Serves as the base for the seller consultation step controllers. Each subclass supplies
 * setupView, and subclasses can share the title and subtitle logic here, which picks strings based
 * on the listing request type chosen earlier in userData.
 */
package com.garraro.android.util.sellerConsultationControllers

import android.view.View
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.model.ListingRequestType
import com.garraro.android.model.SellerConsultationUserData

abstract class SellerConsultStepController {

    abstract fun setupView()

    protected fun updateTitleTextForChosenListingRequestType(
        userData: SellerConsultationUserData,
        titleView: TextView,
        subtitleView: TextView,
        fallbackTitleResource: Int
    ) {
        // Partners always get the caller's fallback title, even if a request type was chosen, and
        // the subtitle is hidden in that case.
        if (userData.isPartner || userData.listingRequestType == null) {
            titleView.setText(fallbackTitleResource)
            subtitleView.visibility = View.GONE
        } else {
            // SA_PHONE_CALL selects the phone strings; any other non-null type, such as
            // LISTING_CONSULTATION, selects the home strings.
            val (titleId, subtitleId) = when (userData.listingRequestType) {
                ListingRequestType.SA_PHONE_CALL -> Pair(
                    R.string.mssc_name_contact_intro_phone,
                    R.string.mssc_name_contact_subtitle_phone
                )
                else -> Pair(
                    R.string.mssc_name_contact_intro_home,
                    R.string.mssc_name_contact_subtitle_home
                )
            }
            titleView.setText(titleId)
            // Visibility is set back to VISIBLE because an earlier fallback call on the same view
            // may have hidden it.
            subtitleView.visibility = View.VISIBLE
            subtitleView.setText(subtitleId)
        }
    }
}
