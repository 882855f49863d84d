/*
 * Adds the TREC disclaimer block to a details view, but only when the view model asks for it. It
 * fills the block's text with two tappable spans that open pages through WebviewHelper. The first
 * span opens a brokerage PDF on the secure image server, and the second opens a fixed
 * consumer-protection URL.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.net.Uri
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.util.Bouncer
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.setTextWithClickableAnnotations
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

private const val TREC_BROKERAGE_SERVICES_INFO_LINK_PATH = "/images/about/ibs-statement/texas.pdf"
private const val TREC_CONSUMER_PROTECTION_NOTICE_LINK = "https://www.trec.texas.gov/forms/consumer-protection-notice"

class TrecDisclaimerViewDisplayController(
  val homeDetailsViewModel: HomeDetailsViewModel,
  val webviewHelper: WebviewHelper,
  private val bouncer: Bouncer
) {

  /**
   * Built lazily, so secureImageServer is read only when the brokerage link is first tapped.
   * appendEncodedPath adds the path as given, without re-encoding it.
   */
  private val brokerageInfoLink: String by lazy {
    Uri.parse(homeDetailsViewModel.secureImageServer)
      .buildUpon()
      .appendEncodedPath(TREC_BROKERAGE_SERVICES_INFO_LINK_PATH)
      .build()
      .toString()
  }

  fun bind(view: View) {
    if (homeDetailsViewModel.shouldShowTrecDisclaimer())
      // A ViewStub replaces itself when it is inflated, so a second bind on the same hierarchy
      // would not find the stub again.
      view.findViewById<ViewStub>(R.id.trec_disclaimer_stub)
        .inflate()
        .apply {
          // The map keys name the annotations in the string resource. Each key's lambda runs when
          // its span is tapped.
          findViewById<TextView>(R.id.trec_disclaimer_text).setTextWithClickableAnnotations(
            resId = R.string.trec_disclaimers,
            links = mapOf(
              "trec_brokerage_info" to {
                webviewHelper.openUrl(context, brokerageInfoLink)
              },
              "trec_consumer_protection" to {
                webviewHelper.openUrl(context, TREC_CONSUMER_PROTECTION_NOTICE_LINK)
              }
            ),
            linkColor = ContextCompat.getColor(context, R.color.redesign_link)
          )
        }
  }
}
