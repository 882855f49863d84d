/*
 * Turns a tour-status deep link into an intent for the status-check screen, ignoring the link's
 * contents and always reporting success.
 */
package com.garraro.android.activity.launch.deeplink

import com.garraro.android.activity.directAccess.DirectAccessTourStatusCheckActivity
import com.garraro.android.activity.launch.DeepLinkResult
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single

@AndroidEntryPoint
class DirectAccessTourStatusDeepLinkActivity : DeepLinkActivity() {
  /**
   * A new Single and intent are made each time the getter is read.
   */
  override val deepLinkResult: Single<DeepLinkResult>
    get() = Single.just(DeepLinkResult.Success(DirectAccessTourStatusCheckActivity.IntentFactory.build(this)))
}
