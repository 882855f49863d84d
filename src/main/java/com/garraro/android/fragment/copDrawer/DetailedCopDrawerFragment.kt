/*
 * Shows a drawer dialog for one detailed widget item and wires its text, image and taps.
 * onCreateView inflates the view binding. configureDisplay then registers an observer for the view
 * model's drawer events, fills the text fields, attaches click handlers and loads the image. The
 * click handlers are chosen by the item's runtime type, and the brokerage and RedfinNow items each
 * get their own body-link behaviour. Every configure step reads the binding stored in
 * onCreateView, so configureDisplay must run after the view exists.
 */
package com.garraro.android.fragment.copDrawer

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.RedfinNowLearnMoreActivity
import com.garraro.android.activity.RedfinNowWebViewActivity
import com.garraro.android.cop.CopLDPDrawerViewModel
import com.garraro.android.cop.widget.BrokerageDetailedDrawerCopWidgetItem
import com.garraro.android.cop.widget.DetailedDrawerCopWidgetItem
import com.garraro.android.cop.widget.RedfinNowDetailedDrawerCopWidgetItem
import com.garraro.android.databinding.CopWidgetDetailedDrawerBinding
import com.garraro.android.fragment.dialog.sellerConsult.CopBrokerageListingFeeDialogFragment
import com.garraro.android.model.InquirySource
import com.garraro.android.util.Bouncer
import com.garraro.android.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.util.extensions.showTextIfAble
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.util.extensions.withSubstringLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailedCopDrawerFragment : Hilt_DetailedCopDrawerFragment<DetailedDrawerCopWidgetItem>() {
    /**
     * Injected by Hilt and used only to hand on to the seller consult display when a SellerConsult
     * event arrives.
     */
    @Inject
    lateinit var bouncer: Bouncer
    override val logTag = "DetailedCopDrawer"
    /**
     * Tag under which the brokerage listing-fee dialog is shown on the activity's fragment
     * manager.
     */
    val fragTag = "Detailed_Cop_Drawer_Frag"

    /**
     * Assigned in onCreateView; every later method reads it, so none of them may run before the
     * view is created.
     */
    private var binding by nullOnDestroy<CopWidgetDetailedDrawerBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The return inside also exits onCreateView, so the root is returned right after the
        // binding is stored; attachToParent is false because the fragment attaches the root
        // itself.
        CopWidgetDetailedDrawerBinding.inflate(layoutInflater, container, false).also {
            binding = it
            return binding.root
        }
    }

    override fun configureDisplay(widgetItem: DetailedDrawerCopWidgetItem) {
        // With no context, no binding work or event observing happens for this item.
        if (context == null) {
            // Not attached to a context; nothing to show.
            return
        }

        // Listeners run after the text fields, so the body text they build is the text that stays
        // shown; the image is handled last and independently.
        observeDetailedCopDrawerEvents()
        setTextFields(widgetItem)
        setupClickListeners(widgetItem)
        setImage(widgetItem.imgSrc, widgetItem.imageDescriptionText.toString())
    }

    private fun observeDetailedCopDrawerEvents() {
        // Observed with the fragment as lifecycle owner; if viewModel or its event stream is null,
        // no event handling is registered.
        viewModel?.detailedDrawerEvent?.observe(this) {
            when (it) {
                CopLDPDrawerViewModel.CopDetailedDrawerEvent.RedfinNow -> {
                    requireActivity().startActivity(
                        RedfinNowWebViewActivity.IntentBuilder.forProperty(
                            requireActivity(),
                            propertyId,
                            InquirySource.REDFIN_NOW_PDP_CTA.id
                        )
                    )
                }
                CopLDPDrawerViewModel.CopDetailedDrawerEvent.SellerConsult -> {
                    // Safe cast: if the host is not an AbstractRedfinActivity, a SellerConsult
                    // event is silently ignored.
                    val activity = requireActivity() as? AbstractRedfinActivity
                    activity?.let {
                        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                            it,
                            InquirySource.LDP_BROKERAGE_ANDROID_DRAWER,
                            displayUtil,
                            null,
                            bouncer
                        )
                    }
                }
            }
        }
    }

    private fun setImage(imgSrc: String, imgDescription: String) {
        // A blank source, such as "" or "  ", hides the image view; otherwise Glide loads the URL
        // and the description is set for accessibility.
        if (imgSrc.isBlank()) {
            binding.copDetailedDrawerImg.visibility = View.GONE
        } else {
            Glide.with(this).load(imgSrc).into(binding.copDetailedDrawerImg)
            binding.copDetailedDrawerImg.contentDescription = imgDescription
        }
    }

    private fun setTextFields(widgetItem: DetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.showTextIfAble(widgetItem.actionText)
        binding.copDetailedDrawerHeader.showTextIfAble(widgetItem.headline.toString())
        binding.copDetailedDrawerDetailLabel.showTextIfAble(widgetItem.detailHeadline)

        binding.copDetailedDrawerSecondaryCtaButton.showTextIfAble(widgetItem.dismissalText, widgetItem.isDismissible)
    }

    private fun setupClickListeners(widgetItem: DetailedDrawerCopWidgetItem) {
        setupDismissButtons(widgetItem)
        setupClickableDetailText(widgetItem)
        // Dispatch is on the item's runtime type; any item that is neither brokerage nor RedfinNow
        // gets the default body link and CTA.
        when (widgetItem) {
            is BrokerageDetailedDrawerCopWidgetItem -> configureBrokerageDrawerClickables(widgetItem)
            is RedfinNowDetailedDrawerCopWidgetItem -> configureRedfinNowDrawerClickables(widgetItem)
            else -> configureDefaultDetailedDrawerClickables(widgetItem)
        }
    }

    private fun setupClickableDetailText(widgetItem: DetailedDrawerCopWidgetItem) {
        // Equivalent to a plain not-blank check; with blank detail text the detail view is left as
        // laid out and gets no clickable spans.
        if (widgetItem.detailText.isBlank() != true) {
            // Maps the highlight text to its click callback, so only that annotated part of the
            // detail text reacts to taps, drawn in the redfin_blue color.
            binding.copDetailedDrawerDetailCopy.setTextWithClickableAnnotations(
                widgetItem.detailText,
                mapOf(
                    widgetItem.detailHighlightText to {
                        widgetItem.onDetailHighlightClick()
                    }
                ),
                ContextCompat.getColor(requireContext(), R.color.redfin_blue)
            )
        }
    }

    private fun setupDismissButtons(widgetItem: DetailedDrawerCopWidgetItem) {
        // The secondary button and the close icon behave the same way: record the dismissal
        // through the item, then close this dialog.
        binding.copDetailedDrawerSecondaryCtaButton.setOnClickListener {
            widgetItem.trackDismissDrawerWithDismissButton()
            dismiss()
        }
        binding.copDetailedDrawerClose.setOnClickListener {
            widgetItem.trackDismissDrawerWithDismissButton()
            dismiss()
        }
    }

    /**
     * Wraps the full body string and turns the bodyHighlightText substring into a link that calls
     * the given lambda.
     */
    private fun createBodyTextWithHighlightText(bodyText: String, bodyHighlightText: String, onCopHighlightClick: () -> Unit) =
        SpannableString(bodyText).withSubstringLink(bodyHighlightText, { onCopHighlightClick() }, true)

    private fun configureDefaultDetailedDrawerClickables(widgetItem: DetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.setOnClickListener {
            widgetItem.onActionButtonClick()
        }
        binding.copDetailedDrawerBody.text = createBodyTextWithHighlightText(
            widgetItem.bodyText,
            widgetItem.bodyHighlightText,
            { widgetItem.onCopyHighlightClick() }
        )
        // Without LinkMovementMethod the link span would be drawn but taps on it would not reach
        // the click handler.
        binding.copDetailedDrawerBody.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun configureBrokerageDrawerClickables(widgetItem: BrokerageDetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.setOnClickListener {
            widgetItem.onActionButtonClick()
        }

        // For brokerage items, a tap on the highlight is first reported to the item and then opens
        // the listing-fee dialog. That dialog is built from the item's rift params, this
        // fragment's propertyId and the item's claimedPropertyId, and is shown without a frame.
        binding.copDetailedDrawerBody.text = createBodyTextWithHighlightText(
            widgetItem.bodyText,
            widgetItem.bodyHighlightText,
            onCopHighlightClick = {
                widgetItem.onCopyHighlightClick()
                CopBrokerageListingFeeDialogFragment.Factory
                    .newInstance(widgetItem.copRiftParams, propertyId, widgetItem.claimedPropertyId)
                    .apply { setStyle(DialogFragment.STYLE_NO_FRAME, 0) }
                    .show(requireActivity().supportFragmentManager, fragTag)
            }
        )
        binding.copDetailedDrawerBody.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun configureRedfinNowDrawerClickables(widgetItem: RedfinNowDetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.setOnClickListener {
            widgetItem.onActionButtonClick()
        }
        setupRedfinNowDrawerBodyText(widgetItem)
    }

    private fun setupRedfinNowDrawerBodyText(widgetItem: RedfinNowDetailedDrawerCopWidgetItem) {
        // For RedfinNow items, a tap on the highlight reports the click and then reveals the
        // disclaimer view. The disclaimer text is rebuilt from the string resource on every tap,
        // and its "learnMoreLink" annotation reports the learn-more click and opens the learn-more
        // screen.
        binding.copDetailedDrawerBody.text = createBodyTextWithHighlightText(widgetItem.bodyText, widgetItem.bodyHighlightText,
            onCopHighlightClick = {
                widgetItem.onCopyHighlightClick()
                binding.copDetailedDrawerLearnMoreCopy.apply {
                    text = SpannableStringBuilder(getText(R.string.redfinnow_cop_drawer_disclaimer)).withClickableAnnotations(
                        mapOf(
                            "learnMoreLink" to {
                                widgetItem.onLearnMoreButtonClick()
                                launchLearnMoreWebView()
                            }
                        ),
                        null,
                        true
                    )
                    // The disclaimer only becomes visible after the first highlight tap; before
                    // that it keeps whatever visibility the layout gives it.
                    visibility = View.VISIBLE
                }
                binding.copDetailedDrawerLearnMoreCopy.movementMethod = LinkMovementMethod.getInstance()
            }
        )
        binding.copDetailedDrawerBody.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Starts the learn-more activity from the host activity; requireActivity throws if the
     * fragment is detached when the link is tapped.
     */
    fun launchLearnMoreWebView() {
        requireActivity().startActivity(RedfinNowLearnMoreActivity.IntentBuilder.buildIntent(requireActivity()))
    }
}
