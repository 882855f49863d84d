/*
 * Shows the cash offer card on a listing details page, with the offer price range, and sends every
 * tap on it to the cash offer web page while logging analytics events. bindView finds the views
 * and registers the view model observers. Data arrives either through displayLoadedState or
 * through the Ready state of the view model. Taps on the card do not open the web page themselves:
 * they call the view model, whose cashOfferButtonClicked event is observed here and starts the
 * activity. The disclaimer link in the description opens a dialog that can lead on to a learn-more
 * activity.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.activity.RedfinNowLearnMoreActivity
import com.garraro.android.activity.RedfinNowWebViewActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.domain.model.redfinNow.RedfinNowMerchInfo
import com.garraro.android.domain.model.redfinNow.RedfinNowPurchaseEstimate
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.InquirySource
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.extensions.getDp
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.util.ldp.styleBodySmall
import com.garraro.android.util.ldp.styleOutlinedButton
import com.garraro.android.util.ldp.styleSmallHeadline
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.RedfinNowMerchandisingViewModel
import com.garraro.android.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import java.text.NumberFormat

class RedfinNowMerchandisingViewDisplayController(
	listingDetailsFragment: ListingDetailsFragment,
	homeDetailsViewModel: HomeDetailsViewModel,
	askAQuestionViewModel: AskAQuestionViewModel,
	private val viewModel: RedfinNowMerchandisingViewModel
) : BaseLDPViewDisplayController<RedfinNowMerchInfo, ListingDetailsFragment>(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel) {

	/**
	 * These view references stay null until bindView runs, so every use of them goes through a
	 * safe call.
	 */
	var layoutWrapper: LinearLayout? = null
	var redfinNowOfferRange: TextView? = null
	var redfinNowOfferRangeLabel: TextView? = null
	var cashOfferButtonPrimary: Button? = null
	var cashOfferButton: Button? = null
	var redfinNowLogo: ImageView? = null

	/**
	 * The fields are assigned before super.bindView and before the observers are registered, so
	 * they are already set when the first state or data arrives.
	 */
	override fun bindView(rootView: View) {
		layoutWrapper = rootView.findViewById(R.id.ldp_redfinnow_merchandising)
		redfinNowOfferRange = rootView.findViewById(R.id.redfinnow_offer_range)
		redfinNowOfferRangeLabel = rootView.findViewById(R.id.redfinnow_offer_range_label)
		cashOfferButtonPrimary = rootView.findViewById(R.id.redfinnow_get_offer_button_primary)
		cashOfferButton = rootView.findViewById(R.id.redfinnow_get_offer_button)
		redfinNowLogo = rootView.findViewById(R.id.ldp_redfinnow_logo)

		super.bindView(rootView)

		layoutWrapper?.findViewById<TextView>(R.id.ldp_redfinnow_description)?.styleBodySmall()
		observeViewModel(rootView)

		// All five tappable views end in the same view model call and differ only in the analytics
		// target they log. The web page opens only if observeViewModel has registered the
		// cashOfferButtonClicked observer.
		cashOfferButton?.setOnClickListener {
			trackClick(REDFINNOW_CTA)
			viewModel.onCashOfferButtonClicked()
		}

		cashOfferButtonPrimary?.setOnClickListener {
			trackClick(REDFINNOW_CTA)
			viewModel.onCashOfferButtonClicked()
		}

		redfinNowLogo?.setOnClickListener {
			trackClick(REDFINNOW_LOGO)
			viewModel.onCashOfferButtonClicked()
		}

		redfinNowOfferRange?.setOnClickListener {
			trackClick(REDFINNOW_OFFER_RANGE)
			viewModel.onCashOfferButtonClicked()
		}

		redfinNowOfferRangeLabel?.setOnClickListener {
			trackClick(REDFINNOW_OFFER_RANGE_LABEL)
			viewModel.onCashOfferButtonClicked()
		}

		// If cashOfferButton is null, buttonPadding falls back to 32; otherwise it is the value
		// getDp gives for 16.
		val buttonPadding = cashOfferButton?.getDp()?.invoke(16)?.toFloat()?.toInt() ?: 32
		redfinNowOfferRange?.styleSmallHeadline(R.color.redesign_blue_700)
		redfinNowOfferRangeLabel?.styleBodySmall(R.color.redesign_secondary)
		cashOfferButton?.styleOutlinedButton()
		cashOfferButton?.setPadding(buttonPadding, 0, buttonPadding, 0)
	}

	override fun displayLoadingState() {
		hideView()
	}

	/**
	 * The card is shown only when an estimate exists and isPurchasable is true. A null data, a
	 * null estimate or a non-purchasable estimate hides it.
	 */
	override fun displayLoadedState(data: RedfinNowMerchInfo?) {
		val estimate = data?.estimate

		if (estimate != null && estimate.isPurchasable) {
			// showView logs an impression event every time it is called, so each loaded state that
			// passes the check logs one more event.
			showView()
			redfinNowOfferRange?.text = getCashOfferRangeText(estimate)
		} else {
			hideView()
		}
	}

	override fun hideView() {
		layoutWrapper?.visibility = View.GONE
	}

	override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
		return listOf()
	}

	/**
	 * The string resource must carry an annotation whose key matches DISCLAIMER_ANNOTATION_TAG;
	 * only that annotated span becomes a link that tracks the tap and opens the info dialog.
	 */
	private fun buildDescription(rootView: View): CharSequence {
		val description = rootView.resources.getText(R.string.redfinnow_ldp_description_multiline)
		val descriptionBuilder = SpannableStringBuilder(description)
		descriptionBuilder.withClickableAnnotations(
			mapOf(
				DISCLAIMER_ANNOTATION_TAG to {
					trackClick(REDFINNOW_DISCLAIMER_LINK)
					showInfoDialog()
				}
			),
			context?.getColor(R.color.redesign_link)
		)
		return descriptionBuilder
	}

	/**
	 * The low and high values are formatted as currency in the default locale with no fraction
	 * digits, and NumberFormat rounds half-even. For example, in a US locale 250000.4 becomes
	 * $250,000. The result is an empty string if the estimate or resources are null.
	 */
	private fun getCashOfferRangeText(estimate: RedfinNowPurchaseEstimate?): String {
		if (estimate == null) {
			return ""
		}
		val numberFormat = NumberFormat.getCurrencyInstance()
		numberFormat.maximumFractionDigits = 0
		return resources?.getString(
			R.string.redfinnow_price_range,
			numberFormat.format(estimate.offerRangeLow.value),
			numberFormat.format(estimate.offerRangeHigh.value)
		) ?: ""
	}

	private fun observeViewModel(rootView: View) {
		// The observers are registered only if the fragment reference still resolves, and they are
		// bound to that fragment's lifecycle.
		listingDetailsFragment.get()?.let { fragment ->
			viewModel.redfinNowMerchInfo.observe(
				fragment,
				object : Observer<RedfinNowMerchandisingViewModel.State> {
					override fun onChanged(t: RedfinNowMerchandisingViewModel.State) {
						// A Ready state makes the card visible, passes its value to setData and
						// rebuilds the description with its clickable link. Any other state hides
						// the card through setVisible(false).
						when (t) {
							is RedfinNowMerchandisingViewModel.State.Ready -> {
								setVisible(true)
								setData(t.value)
								layoutWrapper?.findViewById<TextView>(R.id.ldp_redfinnow_description)?.text =
									buildDescription(rootView)
							}
							else -> setVisible(false)
						}
					}
				})

			// Each emission starts the web view activity with the property id from the current
			// data's estimate.
			viewModel.cashOfferButtonClicked.observe(fragment, Observer {
				launchRedfinNowWebView(data.estimate.propertyId)
			})
		}
	}

	fun showView() {
		layoutWrapper?.visibility = View.VISIBLE
		// currentHome?.propertyId.toString() gives the text "null" when currentHome is null, so
		// the event is still sent.
		trackingController?.get()?.legacyTrackEvent(
			impressionEventBuilder()
				.section(REDFINNOW_CONTACT_BOX)
				.params(
					RiftUtil.getParamMap(
						"property_id", currentHome?.propertyId.toString()
					)
				)
				.build()
		)
	}

	/**
	 * The positive button has a null listener, so it only dismisses the dialog. The impression
	 * event is logged after show() returns.
	 */
	private fun showInfoDialog() {
		AlertDialog.Builder(listingDetailsFragment.get()?.requireContext())
			.setTitle(R.string.redfinnow_info_title)
			.setMessage(R.string.redfinnow_info_message)
			.setPositiveButton(getString(R.string.ok), null)
			.setNegativeButton(getString(R.string.learn_more)) { _, _ -> onLearnMoreClicked() }
			.show()
		trackingController?.get()?.legacyTrackEvent(
			impressionEventBuilder()
				.page(DISCLAIMER_PAGE_NAME)
				.params(
					RiftUtil.getParamMap(
						"property_id", currentHome?.propertyId.toString()
					)
				)
				.build()
		)
	}

	/**
	 * The click event is logged before the learn-more activity starts.
	 */
	private fun onLearnMoreClicked() {
		trackingController?.get()?.legacyTrackEvent(
			clickEventBuilder()
				.page(DISCLAIMER_PAGE_NAME)
				.section(REDFINNOW_DESCRIPTION)
				.target(REDFINNOW_LEARN_MORE_LINK)
				.params(
					RiftUtil.getParamMap(
						"property_id", currentHome?.propertyId.toString()
					)
				)
				.build()
		)
		launchLearnMoreWebView()
	}

	private fun launchLearnMoreWebView() {
		getRedfinActivity()?.apply {
			startActivity(RedfinNowLearnMoreActivity.IntentBuilder.buildIntent(this))
		}
	}

	/**
	 * The inquiry source id is passed with the intent, so the activity knows the request came from
	 * this card's call-to-action.
	 */
	private fun launchRedfinNowWebView(propertyId: Long) {
		getRedfinActivity()?.apply {
			startActivity(
				RedfinNowWebViewActivity.IntentBuilder.forProperty(
					this,
					propertyId,
					InquirySource.REDFIN_NOW_PDP_CTA.id
				)
			)
		}
	}

	/**
	 * Every click event logged here uses the off-market property page type and the contact box
	 * section, whatever the listing is; only the target changes.
	 */
	private fun trackClick(target: String) {
		trackingController?.get()?.legacyTrackEvent(
			clickEventBuilder()
				.page(AnalyticsDetailsPageType.OFF_MARKET_PROPERTY.analyticsDescription)
				.section(REDFINNOW_CONTACT_BOX)
				.target(target)
				.params(
					RiftUtil.getParamMap(
						"property_id", currentHome?.propertyId.toString()
					)
				)
				.build()
		)
	}
}

/**
 * DISCLAIMER_ANNOTATION_TAG is matched against the annotation key in the description resource. The
 * other constants are the page, section and target values sent with analytics events.
 */
private const val DISCLAIMER_ANNOTATION_TAG = "disclaimerLink"
private const val REDFINNOW_DESCRIPTION = "description"
private const val REDFINNOW_LEARN_MORE_LINK = "learn_more_link"
private const val REDFINNOW_DISCLAIMER_LINK = "redfinnow_disclaimer_link"
private const val DISCLAIMER_PAGE_NAME = "redfinnow_disclaimer"
private const val REDFINNOW_CONTACT_BOX = "redfinnow_contact_box"
private const val REDFINNOW_LOGO = "redfinnow_logo"
private const val REDFINNOW_OFFER_RANGE = "redfinnow_offer_range_link"
private const val REDFINNOW_OFFER_RANGE_LABEL = "redfinnow_offer_range_label"
private const val REDFINNOW_CTA = "redfinnow_cta"
