/*
 * Sends a deal-room deep link to the deal-room auto-launch intent, passing the deal id read from
 * the link and a fallback offers URL built from the same link, and always reports success.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.activity.MyRedfinActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.launch.linkParsers.GenericDeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class DealRoomDeepLinkActivity : DeepLinkActivity() {
  /**
   * Nullable; a link with no readable deal id is still passed on as null rather than treated as a
   * failure.
   */
  private val dealId: Long? by lazy { GenericDeepLinkParser.getDealId(uri.toString()) }

  /**
   * Fallback deeplink that routes to the offers page.
   */
  private val fallbackUrl: String by lazy {
    // Keeps the incoming link's scheme and host, replaces the whole path with the offers path and
    // drops every query parameter.
    uri.buildUpon()
      .path("/myredfin/offers")
      .clearQuery()
      .toString()
  }

  override val deepLinkResult: Single<DeepLinkResult>
    get() {
      // Built fresh on each read of the getter.
      val intent = MyRedfinActivity.buildIntentForDealRoomAutoLaunch(this, fallbackUrl, dealId)
      return Single.just(DeepLinkResult.Success(intent))
    }
}
