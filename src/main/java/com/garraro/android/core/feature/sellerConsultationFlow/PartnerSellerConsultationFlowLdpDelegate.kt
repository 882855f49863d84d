/*
 * Holds the LDP-specific parts of the partner seller consultation: moving its Compose view inside
 * the below-the-fold layout, handling the partner view model's events, reading two Bouncer feature
 * flags, and wiring a sticky footer CTA with analytics. Callers pass in every view, view model,
 * controller and callback, so the object keeps no state besides constants. The event handler and
 * the footer setup suspend, so they must run in a coroutine.
 */
package com.garraro.android.core.feature.sellerConsultationFlow

import android.app.Activity
import android.content.ActivityNotFoundException
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.WebviewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Contains the logic specific to the LDP version of the partner seller consultation.
 */
object PartnerSellerConsultationFlowLdpDelegate {
    /**
     * Analytics target, section and param values shared by the footer impression and click events
     * below; only the sticky footer section name is private.
     */
    private const val RIFT_SECTION_STICKY_FOOTER_LISTINGS_MERCHANDISING = "sticky_footer_listings_merchandising"
    const val RIFT_SECTION_LISTINGS_MERCHANDISING = "listings_merchandising"
    const val RIFT_TARGET_REQUEST_CONSULTATION_CTA = "request_consultation_cta"
    const val RIFT_PARAM_KEY_SERVICE = "service"
    const val RIFT_PARAM_VALUE_PARTNER = "partner"

    /**
     * Moves composeView within below_the_fold_content only when the current login is assigned to a
     * partner agent. A null login or a missing layout leaves the views untouched.
     */
    fun locateSellerConsultationFlowOnList(
        view: View,
        composeView: ComposeView?,
        loginManager: LoginManager
    ) {
        if (loginManager.currentLogin?.isCurrentlyAssignedToPartnerAgent == true) {
            val innerLayout =
                view.findViewById<LinearLayout>(R.id.below_the_fold_content)
            if (innerLayout != null) {
                var insertBeforePosition = -1

                // Counts the children that come before the listing remarks wrapper
                val iterator = innerLayout.children.iterator()
                // Each check consumes one child, so the counter ends one below the wrapper's
                // index. With the wrapper at index 2 it ends at 1, with the wrapper first it stays
                // at -1, and with no wrapper among N children it ends at N - 1.
                while (iterator.hasNext() && iterator.next().id != R.id.listing_remarks_wrapper_layout) {
                    insertBeforePosition++
                }

                // Skips the move when the wrapper is first (-1) or absent (childCount - 1). At
                // this point childCount still includes composeView if it is already a child.
                if (insertBeforePosition != innerLayout.childCount - 1 && insertBeforePosition >= 0) {

                    // Detaches composeView from this layout first, because addView rejects a child
                    // that still has a parent.
                    innerLayout.removeView(composeView)

                    view.findViewById<LinearLayout>(R.id.below_the_fold_content)
                        .addView(composeView, insertBeforePosition)
                }
            }
        }
    }

    /**
     * Collects view model events until the collecting coroutine is cancelled or the flow
     * completes, so the caller stays suspended for the whole collection.
     */
    suspend fun onPartnerSellerConsultationEvent(
        activity: Activity,
        viewModel: OmdpSellerConsultationFlowPartnerViewModel,
        openSellerConsultationFlow: () -> Unit,
        webViewHelper: WebviewHelper
    ) {
        viewModel.event.collect { event ->
            when (event) {
                is OmdpSellerConsultationFlowPartnerViewModel.Event.OnButtonClick -> {
                    openSellerConsultationFlow.invoke()
                }

                is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenAgentDetails -> {
                    webViewHelper.openRedfinUrl(activity, event.url)
                }

                is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenEmailClient -> {
                    // startActivity throws if no installed app can handle the built intent; then
                    // nothing opens.
                    try {
                        activity.startActivity(ContactIntentBuilder.buildEmailIntent(event.email))
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle the intent; nothing to open.
                    }
                }

                is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenPhoneDialer -> {
                    // Same handling as the email case: if no installed app can dial, the event has
                    // no effect.
                    try {
                        activity.startActivity(ContactIntentBuilder.buildCallIntent(event.phone))
                    } catch (e: ActivityNotFoundException) {
                        // No app can handle the intent; nothing to open.
                    }
                }
            }
        }
    }

    /**
     * Return true if the seller consultation flow LDP bespoke experience is enabled.
     */
    fun isSellerConsultationFlowEnabled(bouncer: Bouncer?): Boolean {
        // A null bouncer counts as disabled. The same rule applies to the ingress flag below.
        return bouncer?.isOnAndOfVariant(Feature.ANDROID_PARTNER_ADD_SCF_ON_OMDP) ?: false
    }

    fun isSellerIngressFlowEnabled(bouncer: Bouncer?): Boolean {
        return bouncer?.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW) ?: false
    }

    /**
     * Adds the request consultation CTA to the sticky footer and records its impression and clicks.
     *
     * @param isRedfinAgent passed through to [displayStickyFooterForSellerConsultation]
     */
    suspend fun setupSellerConsultationFooter(
        openSellerConsultationFlow: () -> Unit,
        displayStickyFooterForSellerConsultation: (() -> Unit, Boolean) -> Unit,
        trackingController: TrackingController,
        isRedfinAgent: Boolean,
    ) {
        // Records the impression as soon as the footer is set up, before it is displayed.
        trackingController.trackImpression {
            target = RIFT_TARGET_REQUEST_CONSULTATION_CTA
            section = RIFT_SECTION_STICKY_FOOTER_LISTINGS_MERCHANDISING
            params = mapOf(RIFT_PARAM_KEY_SERVICE to RIFT_PARAM_VALUE_PARTNER)
        }
        // Wraps the open callback so each footer tap records a click, with the same target,
        // section and params as the impression, before the flow opens.
        val openSellerConsultationOperationWithAnalytics: () -> Unit = {
            trackingController.trackClick {
                target = RIFT_TARGET_REQUEST_CONSULTATION_CTA
                section = RIFT_SECTION_STICKY_FOOTER_LISTINGS_MERCHANDISING
                params = mapOf(RIFT_PARAM_KEY_SERVICE to RIFT_PARAM_VALUE_PARTNER)
            }
            openSellerConsultationFlow()
        }
        // The footer callback always runs on the main thread.
        withContext(Dispatchers.Main) {
            displayStickyFooterForSellerConsultation.invoke(
                openSellerConsultationOperationWithAnalytics,
                isRedfinAgent,
            )
        }
    }
}
