/*
 * Shows a seller-consultation card on the listing details screen and opens the consult flow when
 * its button is tapped. The init block observes the question view model's AskAnAgentResult and
 * passes each non-null result to setData. bindView caches the card's views. displayLoadedState
 * then styles and shows them, or hides the layout when data or a view is missing. Tapping the
 * button logs a click event and opens the multi-step consult screen with an inquiry source picked
 * from the listing's state.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.util.ldp.styleBodySmall
import com.garraro.android.util.ldp.styleHeadline
import com.garraro.android.util.ldp.styleOutlinedButton
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

class SellerConsultViewDisplayController(
    listingDetailsFragment: ListingDetailsFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    val displayUtil: DisplayUtil
  ) : BaseLDPViewDisplayController<AskAnAgentResult, ListingDetailsFragment>(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel) {
  /**
   * The observer is tied to the fragment's lifecycle, and a null result is dropped, so the card
   * stays as it was until real data comes.
   */
  init {
    askAQuestionViewModel.askAnAgentResult?.observe(listingDetailsFragment, Observer { result: AskAnAgentResult? ->
      if (result != null) {
        setData(result)
      }
    })
  }

  internal var sellerConsultTitle: TextView? = null
  internal var sellerConsultLayout: ViewGroup? = null
  internal var sellerConsultButton: Button? = null
  internal var sellerConsultTerms: TextView? = null
  internal var disclaimer: ImageView? = null

  override fun bindView(rootView: View) {
    sellerConsultTitle = rootView.findViewById(R.id.ldp_seller_consult_title)
    sellerConsultLayout = rootView.findViewById(R.id.ldp_seller_consult_layout)
    sellerConsultButton = rootView.findViewById(R.id.ldp_seller_consult_button)
    sellerConsultTerms = rootView.findViewById(R.id.ldp_seller_consult_terms_apply)
    disclaimer = rootView.findViewById(R.id.xdp_disclaimer)

    // The fields are set before calling the base class, so any base-class code that reads them
    // during binding sees them filled.
    super.bindView(rootView)
  }

  /**
   * Returning null means this card has no shimmer placeholders.
   */
  override fun getLoadingShimmers(): List<LazyLoadingShimmer>? {
    return null
  }

  /**
   * Hiding the card while loading means no empty frame is shown before data arrives.
   */
  override fun displayLoadingState() {
    hideView()
  }

  override fun displayLoadedState(data: AskAnAgentResult?) {
    // Copying the mutable fields into locals lets the null check smart-cast them and keeps them
    // fixed for the whole block.
    val sellerConsultTitle = sellerConsultTitle
    val sellerConsultTerms = sellerConsultTerms
    val sellerConsultButton = sellerConsultButton
    val sellerConsultLayout = sellerConsultLayout
    // If any required view is unbound or data is null, the else branch hides the card instead of
    // showing it half set up.
    if (sellerConsultTitle != null && sellerConsultTerms != null && sellerConsultButton != null && sellerConsultLayout != null && data != null) {
      sellerConsultTitle.styleHeadline()
      sellerConsultTerms.styleBodySmall(R.color.redesign_secondary)
      sellerConsultButton.styleOutlinedButton()
      sellerConsultTitle.text = resources?.getString(R.string.xdp_sell_for_more_seller_consult_title_sell_for_top_dollar)
      sellerConsultLayout.visibility = View.VISIBLE
      sellerConsultButton.setOnClickListener { showSellerConsult() }
      // The disclaimer icon is not part of the null check; if it is missing, only its click
      // handler is skipped.
      setDisclaimer()
    } else {
      hideView()
    }
  }

  override fun hideView() {
    sellerConsultLayout?.visibility = View.GONE
  }

  protected fun showSellerConsult() {
    // Tracking:
    trackingController.get()?.legacyTrackEvent(clickEventBuilder()
        .section("seller_consultation")
        .target("seller_consult_button")
        .build())

    // Consult View:
    val inquirySource: InquirySource
    // The source is picked in this order: active-ish listing, then sold, then PDP. For example, a
    // listing that is not active-ish, in a fragment whose isSoldListing is true, gives SDP.
    // Without a listing, only the sold check is made.
    inquirySource = if (currentListing != null) {
      if (currentListing?.isActivish == true) {
        InquirySource.LDP_BOTTOM_CTA_SC_PAGE
      } else if (listingDetailsFragment.get()?.isSoldListing == true) {
        InquirySource.SDP_BOTTOM_CTA_SC_PAGE
      } else {
        InquirySource.PDP_BOTTOM_CTA_SC_PAGE
      }
    } else if (listingDetailsFragment.get()?.isSoldListing == true) {
      InquirySource.SDP_BOTTOM_CTA_SC_PAGE
    } else {
      InquirySource.PDP_BOTTOM_CTA_SC_PAGE
    }
    SellerConsultMultiStepDisplayUtil.displaySellerConsult(redfinActivity, inquirySource, displayUtil, null, bouncer)
  }

  private fun setDisclaimer() {
    disclaimer?.setOnClickListener {
      val d = AlertDialog.Builder(context)
        .setTitle(getString(R.string.listing_merchandising_sale_disclaimer_title))
        .setPositiveButton(R.string.ok, null)
        .setMessage(resources?.getText(R.string.ldp_seller_consult_disclaimer))
        .show()
      // The message view is looked up after show(), once the dialog's views exist.
      // LinkMovementMethod makes the links in the disclaimer text respond to taps.
      val tv = d.findViewById<TextView>(android.R.id.message)
      if (tv != null) {
        tv.movementMethod = LinkMovementMethod.getInstance()
      }
    }
  }
}
