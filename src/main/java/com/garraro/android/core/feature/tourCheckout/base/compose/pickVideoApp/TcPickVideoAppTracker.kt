/*
 * Reports video app clicks and CTA presses, with whether the press succeeded.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import com.garraro.android.core.model.tours.VideoCallApp

interface TcPickVideoAppTracker {
    fun onVideoAppClick(videoApp: VideoCallApp)
    fun onCtaClick(success: Boolean)
}
