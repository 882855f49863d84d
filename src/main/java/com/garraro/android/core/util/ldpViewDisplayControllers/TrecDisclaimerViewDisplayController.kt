package com.garraro.android.core.util.ldpViewDisplayControllers

import android.net.Uri
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel

private const val TREC_BROKERAGE_SERVICES_INFO_LINK_PATH = "/images/about/ibs-statement/texas.pdf"

private const val TREC_CONSUMER_PROTECTION_NOTICE_LINK = "https://www.trec.texas.gov/forms/consumer-protection-notice"

/**
 * Shows the Texas Real Estate Commission (TREC) disclaimer about the brokerages associated with a listing
 * and opens the links contained within the disclaimer when a user clicks on them.
 * The brokerage services info link is built off the secure image server.
 */
class TrecDisclaimerViewDisplayController(
    val homeDetailsViewModel: HomeDetailsViewModel,
    val webviewHelper: WebviewHelper,
    private val bouncer: Bouncer
) {

    /**
     * Lazy, so the URL is built on the first click, not at construction. appendEncodedPath adds
     * the path's slashes as they are, without escaping them.
     */
    private val brokerageInfoLink: String by lazy {
        Uri.parse(homeDetailsViewModel.secureImageServer)
            .buildUpon()
            .appendEncodedPath(TREC_BROKERAGE_SERVICES_INFO_LINK_PATH)
            .build()
            .toString()
    }

    fun bind(view: View) {
        // Inflating replaces the stub in the hierarchy, so a second bind on the same view would
        // find no stub. The disclaimer is only added when the view model allows it.
        if (homeDetailsViewModel.shouldShowTrecDisclaimer()) {
            val trecStub = view.findViewById<ViewStub>(R.id.trec_disclaimer_stub)
            trecStub.inflate().apply {
                val trecDisclaimerText = findViewById<TextView>(R.id.trec_disclaimer_text)
                // The map keys must match the annotation names in the trec_disclaimers string for
                // those spans to become clickable.
                trecDisclaimerText.setTextWithClickableAnnotations(
                    textRes = R.string.trec_disclaimers,
                    linkMap = mapOf(
                        "trec_brokerage_info" to { webviewHelper.openUrl(context, brokerageInfoLink) },
                        "trec_consumer_protection" to { webviewHelper.openUrl(context, TREC_CONSUMER_PROTECTION_NOTICE_LINK) }
                    ),
                    linkColor = ContextCompat.getColor(context, R.color.redesign_link)
                )
            }
        }
    }
}
