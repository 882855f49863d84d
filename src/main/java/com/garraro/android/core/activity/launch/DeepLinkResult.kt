package com.garraro.android.core.activity.launch

import android.content.Intent

/**
 * A resolved deep link is either a concrete intent or one of two data-less fallbacks.
 */
sealed class DeepLinkResult {
    /**
     * Holds the launch intent resolved from a deep link.
     */
    data class Success(val launchIntent: Intent) : DeepLinkResult()

    /**
     * A pseudo-result indicating that we were unable to find an intent for the deep link, so this is the fallback.
     */
    object FallbackToBrowser : DeepLinkResult()

    /**
     * A pseudo-result indicating that we were unable to find an intent for the deep link, so this is the fallback.
     */
    object FallbackToMap : DeepLinkResult()
}
