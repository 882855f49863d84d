/*
 * Detailed variant of the drawer: it inflates its own layout and, once the base class supplies a
 * widget, fills the header, detail, body and button text, wires the dismiss and call-to-action
 * clicks and loads an optional image. Brokerage widgets differ only in their body highlight, which
 * also opens a listing-fee dialog. The view model's detailed-drawer events become navigation,
 * either a web view for the property or the seller-consult flow.
 */
package com.garraro.android.core.fragment.copDrawer

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.RedfinNowWebViewActivity
import com.garraro.android.core.cop.CopLDPDrawerViewModel
import com.garraro.android.core.cop.widget.BrokerageDetailedDrawerCopWidgetItem
import com.garraro.android.core.cop.widget.DetailedDrawerCopWidgetItem
import com.garraro.android.core.databinding.CopWidgetDetailedDrawerBinding
import com.garraro.android.core.fragment.dialog.sellerConsult.CopBrokerageListingFeeDialogFragment
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.util.extensions.showTextIfAble
import com.garraro.android.core.util.extensions.withSubstringLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailedCopDrawerFragment : Hilt_DetailedCopDrawerFragment() {

    override val logTag = "DetailedCopDrawer"
    private val fragTag = "Detailed_Cop_Drawer_Frag"
    private var binding: CopWidgetDetailedDrawerBinding by nullOnDestroy()

    @Inject
    lateinit var bouncer: Bouncer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CopWidgetDetailedDrawerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Called by the base class's onViewCreated only after a widget was built.
     */
    override fun configureDisplay(widgetItem: DetailedDrawerCopWidgetItem) {
        // Without an attached context, no listeners or views are set up and the drawer stays
        // unconfigured.
        if (context == null) { return }
        observeDetailedCopDrawerEvents()
        setTextFields(widgetItem)
        setupClickListeners(widgetItem)
        setImage(widgetItem.imgSrc, widgetItem.imageDescriptionText.toString())
    }

    private fun observeDetailedCopDrawerEvents() {
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner, which the
        // base class uses for its events.
        viewModel?.detailedDrawerEvent?.observe(this) { event ->
            when (event) {
                // propertyId comes from the base class and is -1 when the fragment has no
                // arguments.
                CopLDPDrawerViewModel.CopDetailedDrawerEvent.RedfinNow -> {
                    requireActivity().startActivity(
                        RedfinNowWebViewActivity.IntentBuilder.forProperty(
                            requireActivity(),
                            propertyId,
                            InquirySource.REDFIN_NOW_PDP_CTA.id
                        )
                    )
                }
                // Nothing happens when the host activity is not an AbstractRedfinActivity.
                CopLDPDrawerViewModel.CopDetailedDrawerEvent.SellerConsult -> {
                    (requireActivity() as? AbstractRedfinActivity)?.let { redfinActivity ->
                        SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                            redfinActivity,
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
        // A blank URL, including an empty one, hides the image instead of loading it.
        if (imgSrc.isBlank()) {
            binding.copDetailedDrawerImg.visibility = View.GONE
        } else {
            Glide.with(this).load(imgSrc).into(binding.copDetailedDrawerImg)
            binding.copDetailedDrawerImg.contentDescription = imgDescription
        }
    }

    private fun setTextFields(widgetItem: DetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.showTextIfAble(
            textToShow = widgetItem.actionText
        )
        binding.copDetailedDrawerHeader.showTextIfAble(
            textToShow = widgetItem.headline.toString()
        )
        binding.copDetailedDrawerDetailLabel.showTextIfAble(
            textToShow = widgetItem.detailHeadline
        )
        // The secondary button's display also depends on isDismissible; it shares the dismiss
        // behavior of the close icon.
        binding.copDetailedDrawerSecondaryCtaButton.showTextIfAble(
            textToShow = widgetItem.dismissalText, canShow = widgetItem.isDismissible
        )
    }

    private fun setupClickListeners(widgetItem: DetailedDrawerCopWidgetItem) {
        setupDismissButtons(widgetItem)
        setupClickableDetailText(widgetItem)
        // Both branches set the same CTA handler; they differ in what the body highlight link
        // does.
        when (widgetItem) {
            is BrokerageDetailedDrawerCopWidgetItem -> configureBrokerageDrawerClickables(widgetItem)
            else -> configureDefaultDetailedDrawerClickables(widgetItem)
        }
    }

    private fun setupClickableDetailText(widgetItem: DetailedDrawerCopWidgetItem) {
        // With blank detail text, the detail view keeps its layout defaults and gets no link.
        if (widgetItem.detailText.isNotBlank()) {
            binding.copDetailedDrawerDetailCopy.setTextWithClickableAnnotations(
                copy = widgetItem.detailText,
                linkMap = mapOf(
                    widgetItem.detailHighlightText to {
                        widgetItem.onDetailHighlightClick()
                    }
                ),
                linkColor = ContextCompat.getColor(requireContext(), R.color.redfin_blue)
            )
        }
    }

    private fun setupDismissButtons(widgetItem: DetailedDrawerCopWidgetItem) {
        // Each dismiss control tracks through the widget and then calls dismiss(), whose override
        // in the base class also tracks through the shown widget.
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
     * Returns the body as a SpannableString in which the highlight substring becomes an underlined
     * clickable link.
     */
    private fun createBodyTextWithHighlightText(
        bodyText: String,
        bodyHighlightText: String,
        onCopHighlightClick: () -> Unit
    ) = SpannableString(bodyText).withSubstringLink(
        linkText = bodyHighlightText,
        onClickListener = { onCopHighlightClick() },
        isUnderlined = true
    )

    private fun configureDefaultDetailedDrawerClickables(widgetItem: DetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.setOnClickListener {
            widgetItem.onActionButtonClick()
        }

        binding.copDetailedDrawerBody.text = createBodyTextWithHighlightText(
            bodyText = widgetItem.bodyText,
            bodyHighlightText = widgetItem.bodyHighlightText,
            onCopHighlightClick = { widgetItem.onCopyHighlightClick() }
        )
        // LinkMovementMethod is needed for taps on the clickable span to reach its handler.
        binding.copDetailedDrawerBody.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun configureBrokerageDrawerClickables(widgetItem: BrokerageDetailedDrawerCopWidgetItem) {
        binding.copDetailedDrawerCtaButton.setOnClickListener {
            widgetItem.onActionButtonClick()
        }

        // The highlight handler notifies the widget, then shows the listing-fee dialog with
        // STYLE_NO_FRAME and theme 0 under fragTag. It uses the activity's fragment manager, not
        // this fragment's child manager.
        binding.copDetailedDrawerBody.text = createBodyTextWithHighlightText(
            bodyText = widgetItem.bodyText,
            bodyHighlightText = widgetItem.bodyHighlightText,
            onCopHighlightClick = {
                // Show the brokerage listing fee dialog
                widgetItem.onCopyHighlightClick()

                val dialogFragment = CopBrokerageListingFeeDialogFragment.Factory.newInstance(
                    widgetItem.copRiftParams,
                    propertyId,
                    widgetItem.claimedPropertyId
                )
                dialogFragment.setStyle(STYLE_NO_FRAME, 0)
                val fm = requireActivity().supportFragmentManager
                dialogFragment.show(fm, fragTag)
            }
        )

        binding.copDetailedDrawerBody.movementMethod = LinkMovementMethod.getInstance()
    }
}
