/*
 * Slides a warning banner into and out of view on the map fragment by animating the translationY
 * of its wrapper. updateBanner shows it only for a search that is not a sold search, whose results
 * are home results that contain inactive homes; every other case hides it, including null
 * parameters. Both views are looked up once at construction, so the fragment's view must already
 * exist, or every call does nothing.
 */
package com.garraro.android.core.view.controller

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.fragment.HomeMapFragment
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.util.extensions.containsInactiveHomes
import com.garraro.android.core.util.extensions.isHomeResult
import com.garraro.android.domain.model.home.MappableSearchResult

private const val ANIMATION_DURATION_MILLIS = 300L

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class LowLevelSoldsBannerController(
    fragment: HomeMapFragment
) {

    private val wrapperLayout: ViewGroup? = fragment.view?.findViewById(R.id.banner_wrapper)
    private val banner: TextView? = fragment.view?.findViewById(R.id.low_level_solds_warning_banner)

    init {
        // start with the banner hidden above the wrapper
        wrapperLayout?.translationY = -(banner?.height?.toFloat() ?: 0f)
    }

    /**
     * Returns true only when the banner is being shown, false whenever it is hidden.
     */
    fun updateBanner(brokerageSearchParameters: BrokerageSearchParameters?, searchResults: List<MappableSearchResult>?): Boolean {
        brokerageSearchParameters?.let {
            val shouldShowSoldBanner = !it.isSoldSearch && searchResults.isHomeResult()
                    && searchResults.containsInactiveHomes()

            if (shouldShowSoldBanner) {
                showBanner()
                return true
            }
        }

        hideBanner()
        return false
    }

    fun showBanner() {
        // The banner is made visible before the wrapper slides down to 0 over 300 ms.
        banner?.visibility = View.VISIBLE
        wrapperLayout?.animate()
            ?.translationY(0f)
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.start()
    }

    /**
     * Slides up by the banner's height at call time; visibility is not changed, so the banner
     * stays VISIBLE after sliding out.
     */
    fun hideBanner() {
        wrapperLayout?.animate()
            ?.translationY(-(banner?.height?.toFloat() ?: 0f))
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.start()
    }
}
