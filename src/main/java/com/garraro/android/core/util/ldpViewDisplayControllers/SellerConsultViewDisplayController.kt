/*
 * Shows or hides the seller consultation section of a listing details screen. At construction it
 * asks the key listing eligibility use case, on an IO thread, whether the listing qualifies, and
 * only when it does not does it start observing the ask-an-agent result and pass each non-null
 * value to setData. Loading hides the section, and a loaded result styles and shows the title,
 * terms and button. The button logs a click and opens the multi-step seller consult flow, and the
 * disclaimer icon opens a dialog whose links can be tapped.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingEligibilityUseCase
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleHeadline
import com.garraro.android.core.util.ldp.styleOutlinedButton
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SellerConsultViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    val displayUtil: DisplayUtil,
    keyListingEligibilityUseCase: KeyListingEligibilityUseCase,
) : BaseLDPViewDisplayController<AskAnAgentResult?, ListingDetailsFragment>(
    listingDetailsFragment,
    homeDetailsViewModel,
    askAQuestionViewModel
) {

    /**
     * These stay null until bindView runs, so every use below checks them for null first.
     */
    internal var sellerConsultTitle: TextView? = null
    internal var sellerConsultLayout: ViewGroup? = null
    internal var sellerConsultButton: Button? = null
    internal var sellerConsultTerms: TextView? = null
    internal var disclaimer: ImageView? = null

    init {
        // Results are delivered on the main thread so the observer can be registered with the
        // fragment as its lifecycle owner.
        val disposable = keyListingEligibilityUseCase.getKeyListingTourEligibility(listingDetailsFragment.getListing()?.listingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eligibleListing ->
                // Only listings without the key listing experience show the seller consult section
                if(!eligibleListing) {
                    // The fragment is the lifecycle owner, so updates stop when the fragment's
                    // lifecycle ends.
                    askAQuestionViewModel?.askAnAgentResult?.observe(listingDetailsFragment) { data ->
                        data?.let { setData(it) }
                    }
                }
            }, { error ->
                Logger.exception(LOG_TAG, "Error fetching key listing experience eligibility", error)
            })
        // Hands the subscription to the fragment so it is kept with the fragment's other
        // disposables.
        listingDetailsFragment.addDisposable(disposable)
    }

    override fun bindView(rootView: View) {
        sellerConsultTitle = rootView.findViewById(R.id.ldp_seller_consult_title)
        sellerConsultLayout = rootView.findViewById(R.id.ldp_seller_consult_layout)
        sellerConsultButton = rootView.findViewById(R.id.ldp_seller_consult_button)
        sellerConsultTerms = rootView.findViewById(R.id.ldp_seller_consult_terms_apply)
        disclaimer = rootView.findViewById(R.id.xdp_disclaimer)
        // Views are looked up before the base bindView runs, so the fields are already set when it
        // does.
        super.bindView(rootView)
    }

    override fun displayLoadingState() {
        hideView()
    }

    override fun displayLoadedState(data: AskAnAgentResult?) {
        // Local copies of the mutable properties let Kotlin smart-cast them to non-null inside the
        // check.
        val sellerConsultTitle = sellerConsultTitle
        val sellerConsultTerms = sellerConsultTerms
        val sellerConsultButton = sellerConsultButton
        val sellerConsultLayout = sellerConsultLayout
        // If any view is unbound or the result is null, the section is hidden rather than shown
        // half-filled.
        if (sellerConsultTitle != null && sellerConsultTerms != null && sellerConsultButton != null && sellerConsultLayout != null && data != null) {
            sellerConsultTitle.styleHeadline()
            sellerConsultTerms.styleBodySmall(R.color.redesign_secondary)
            sellerConsultButton.styleOutlinedButton()
            sellerConsultTitle.text = resources?.getString(R.string.xdp_sell_for_more_seller_consult_title_sell_for_top_dollar)

            sellerConsultLayout.visibility = View.VISIBLE
            // Setting the listener on each load replaces the previous one, so repeated results do
            // not stack click handlers.
            sellerConsultButton.setOnClickListener { showSellerConsult() }
            setDisclaimer()
        } else {
            hideView()
        }
    }

    /**
     * This section has no loading shimmers.
     */
    override fun getLoadingShimmers(): MutableList<LazyLoadingShimmer>? = null

    protected fun showSellerConsult() {
        trackingController.get()?.legacyTrackEvent(
            clickEventBuilder()
                .section("seller_consultation")
                .target("seller_consult_button")
                .build()
        )

        // The checks run in order, so a listing that is active-ish gets the LDP source even if the
        // fragment also marks it sold. A listing that is not active-ish but is sold gets SDP, and
        // any other listing gets PDP.
        val inquirySource = if (getCurrentListing()?.isActivish == true) {
            InquirySource.LDP_BOTTOM_CTA_SC_PAGE
        } else if (listingDetailsFragment.get()?.isSoldListing == true) {
            InquirySource.SDP_BOTTOM_CTA_SC_PAGE
        } else {
            InquirySource.PDP_BOTTOM_CTA_SC_PAGE
        }
        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
            redfinActivity,
            inquirySource,
            displayUtil,
            null,
            bouncer
        )
    }

    override fun hideView() {
        sellerConsultLayout?.visibility = View.GONE
    }

    private fun setDisclaimer() {
        // Called on every load, this replaces the previous listener rather than adding another.
        disclaimer?.setOnClickListener {
            val dialog = AlertDialog.Builder(context)
                .setTitle(getString(R.string.listing_merchandising_sale_disclaimer_title))
                .setPositiveButton(R.string.ok, null)
                .setMessage(resources?.getText(R.string.ldp_seller_consult_disclaimer))
                .show()

            // Makes links inside the disclaimer text clickable
            val text = dialog.findViewById<TextView>(android.R.id.message)
            // Without LinkMovementMethod the links in the disclaimer text would show but would not
            // respond to taps.
            text?.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
