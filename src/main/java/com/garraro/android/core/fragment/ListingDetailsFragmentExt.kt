/*
 * Connects the listing details fragment to its sticky footer in three ways. It relays footer
 * events to a callback, loads tour base data into the page's state holder, and draws a seller
 * consultation button in the compose footer.
 */
package com.garraro.android.core.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.domain.tourCheckout.LDPBaseInfo
import com.garraro.android.core.feature.ldp.compose.ButtonData
import com.garraro.android.core.feature.ldp.compose.LdpTourFooterUI
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterEventEmitter
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.domain.model.tours.DatePickerData
import kotlinx.coroutines.launch

fun ListingDetailsFragment.observeLDPStickyFooterEvents(
    callbackToJava: (LDPStickyFooterEventEmitter.Event) -> Unit
) {
    lifecycleScope.launch {
        // The wait here is on the fragment's own lifecycle, not the view's. If the emitter is null
        // when the block starts, the safe calls end it without collecting anything.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            ldpStickyFooterEventEmitter?.event?.collect {
                callbackToJava(it)
            }
        }
    }
}

fun ListingDetailsFragment.populateBaseData() {
    // Base data reaches ldpStateHolder as a single Initialize mutation, and only when a current
    // home exists.
    lifecycleScope.launch {
        var result: LDPBaseInfo? = null
        currHome?.listingId?.let { listingId ->
            result = getBaseDependenciesForLdpUseCase(listingId)
        }
        // A home without a listing id still gets default base data
        if (currHome != null && result == null) {
            // This branch also runs when the use case returns null for a real listing id. Any
            // non-null home therefore ends up with base data.
            result = LDPBaseInfo(
                DatePickerData(),
                CustomerTouringQualificationsResult()
            )
        }
        result?.let { baseInfo ->
            ldpStateHolder.reduce(
                Mutation.Initialize(
                    baseInfo.datePickerResult,
                    baseInfo.customerTouringQualifications
                )
            )
        }
    }
}

/**
 * The seller consultation CTA that the older page's footer controller showed
 * (showSellerConsultationForPartnerState), drawn in this page's compose footer. For a Redfin agent
 * the button opens the seller consult flow and onClickPrimary is not used.
 */
fun ListingDetailsFragment.showSellerConsultationFooter(onClickPrimary: () -> Unit, isRedfinAgent: Boolean) {
    // Without a compose footer nothing is tracked or drawn.
    val footer = composeFooter ?: return
    if (isRedfinAgent) {
        trackingController.trackImpression {
            section = "sticky_footer"
            target = "scf_cta"
        }
    }
    // When the agent flag is set, the click opens the seller consult flow and then logs a click
    // with the same section and target as the impression. Otherwise the caller's onClickPrimary is
    // used as it is.
    val onClick: () -> Unit = if (isRedfinAgent) {
        {
            SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                redfinActivity, InquirySource.OMDP_RSDP_LISTINGS_MERCH, displayUtil, currHome, bouncer
            )
            trackingController.trackClick {
                section = "sticky_footer"
                target = "scf_cta"
            }
        }
    } else {
        onClickPrimary
    }
    // Only the title depends on the flag; both cases use the same subtitle.
    val text = if (isRedfinAgent) R.string.seller_footer_button_title else R.string.ldp_footer_request_consultation_secondary
    footer.visibility = View.VISIBLE
    // The footer's composed content is replaced with a single button built from the chosen title,
    // the subtitle and the click handler.
    footer.setContent {
        LdpTourFooterUI(ButtonData(footer.context.getString(text), footer.context.getString(R.string.seller_footer_button_subtitle), onClick))
    }
}
