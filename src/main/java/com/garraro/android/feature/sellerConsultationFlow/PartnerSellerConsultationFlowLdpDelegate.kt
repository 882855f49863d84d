package com.garraro.android.feature.sellerConsultationFlow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.WebviewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PartnerSellerConsultationFlowLdpDelegate {

    private const val RIFT_SECTION_STICKY_FOOTER_LISTINGS_MERCHANDISING = "sticky_footer_listings_merchandising"
    const val RIFT_SECTION_LISTINGS_MERCHANDISING = "listings_merchandising"
    const val RIFT_TARGET_REQUEST_CONSULTATION_CTA = "request_consultation_cta"
    const val RIFT_PARAM_KEY_SERVICE = "service"
    const val RIFT_PARAM_VALUE_PARTNER = "partner"

    /**
     * Return true if the seller consultation flow LDP bespoke experience is enabled.
     */
    fun isSellerConsultationFlowEnabled(bouncer: Bouncer?): Boolean {
        // A null bouncer counts as disabled.
        return bouncer?.isOnAndOfVariant(Feature.ANDROID_PARTNER_ADD_SCF_ON_OMDP) ?: false
    }

    fun isSellerIngressFlowEnabled(bouncer: Bouncer?): Boolean {
        return bouncer?.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW) ?: false
    }

    /**
     * Handle the following:
     * 1. Add the request consultation CTA to the sticky footer.
     * 2. Record impression and click analytics for the sticky footer CTA.
     *
     * @param openSellerConsultationFlow the operation to call when the request consultation CTA is clicked.
     * @param displayStickyFooterForSellerConsultation the call to display the sticky footer with CTA.
     * @param trackingController the tracking controller
     * @param isRedfinAgent passed through to [displayStickyFooterForSellerConsultation]
     */
    suspend fun setupSellerConsultationFooter(
        openSellerConsultationFlow: () -> Unit,
        displayStickyFooterForSellerConsultation: (() -> Unit, Boolean) -> Unit,
        trackingController: TrackingController,
        isRedfinAgent: Boolean,
    ) {
        // Analytics impression tracking.
        trackingController.trackImpression {
            target = RIFT_TARGET_REQUEST_CONSULTATION_CTA
            section = RIFT_SECTION_STICKY_FOOTER_LISTINGS_MERCHANDISING
            params = mapOf(RIFT_PARAM_KEY_SERVICE to RIFT_PARAM_VALUE_PARTNER)
        }
        // The click is tracked before the flow opens, so it is recorded even if opening throws.
        val openSellerConsultationOperationWithAnalytics: () -> Unit = {
            // Analytics click tracking.
            trackingController.trackClick {
                target = RIFT_TARGET_REQUEST_CONSULTATION_CTA
                section = RIFT_SECTION_STICKY_FOOTER_LISTINGS_MERCHANDISING
                params = mapOf(RIFT_PARAM_KEY_SERVICE to RIFT_PARAM_VALUE_PARTNER)
            }
            openSellerConsultationFlow()
        }
        // The footer callback always runs on the main thread. The impression above is tracked on
        // the caller's dispatcher.
        withContext(Dispatchers.Main) {
            displayStickyFooterForSellerConsultation.invoke(
                openSellerConsultationOperationWithAnalytics,
                isRedfinAgent,
            )
        }
    }

    /**
     * Collect the partner seller consultation viewmodel event loop.
     * A user action can result in one of several events such as:
     *      - Opening the seller consultation flow
     *      - Opening the agent details webview
     *      - Opening the phone dialer
     *      - Opening the email client
     */
    suspend fun onPartnerSellerConsultationEvent(
        activity: Activity,
        viewModel: OmdpSellerConsultationFlowPartnerViewModel,
        openSellerConsultationFlow: () -> Unit,
        webViewHelper: WebviewHelper,
        listingDetailsFragment: ListingDetailsFragment,
    ) {
        // This suspends for as long as the event flow emits. Cancel the calling coroutine to stop
        // handling events.
        viewModel.event.collect { event ->
            when (event) {
                is OmdpSellerConsultationFlowPartnerViewModel.Event.OnButtonClick -> {
                    openSellerConsultationFlow()
                }

                is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenEmailClient -> {
                    val emailIntent = ContactIntentBuilder.buildEmailIntent(event.email)
                    try {
                        activity.startActivity(emailIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle the intent; nothing to open.
                    }
                }

                is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenPhoneDialer -> {
                    val phoneIntent = ContactIntentBuilder.buildCallIntent(event.phone)
                    try {
                        activity.startActivity(phoneIntent)
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle the intent; nothing to open.
                    }
                }

                is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenAgentDetails -> {
                    webViewHelper.openRedfinUrl(activity, event.url)
                }

                OmdpSellerConsultationFlowPartnerViewModel.Event.HideStickyFooter -> {
                    listingDetailsFragment.hideStickyFooter()
                }
            }
        }
    }

    /**
     * Move the seller consultation flow compose view in the below-the-fold content,
     * ahead of the listing remarks, for users assigned to a partner agent.
     */
    fun locateSellerConsultationFlowOnList(view: View, composeView: ComposeView?, loginManager: LoginManager) {
        // check whether the user is assigned to a partner agent
        val isRedfinAgent = loginManager.getCurrentLogin()?.isCurrentlyAssignedToPartnerAgent
        // With no current login, the user counts as not assigned and the layout is left untouched.
        if (isRedfinAgent != null && isRedfinAgent) {
            val layout = view.findViewById<LinearLayout>(R.id.below_the_fold_content) ?: return

            // Starts at -1, so the result is one less than the remarks position. With remarks at 3
            // the index is 2; once the compose view is removed from ahead of the remarks,
            // inserting at 2 puts it directly before them.
            var requestConsultationIndex = -1
            for (child in layout.children) {
                if (child.id == R.id.listing_remarks_wrapper_layout) break
                requestConsultationIndex++
            }
            // A negative index means the remarks are the first child or the layout is empty.
            // Nothing is moved then.
            if (requestConsultationIndex == layout.childCount - 1 || requestConsultationIndex < 0) {
                return
            }
            // A view can have only one parent, and adding it while it is still attached throws, so
            // it is detached first.
            layout.removeView(composeView)
            view.findViewById<LinearLayout>(R.id.below_the_fold_content).addView(composeView, requestConsultationIndex)
        }
    }
}
