/*
 * Slides the low level solds warning banner's wrapper in and out vertically, based on the current
 * brokerage search and its results. Both views are looked up once, from the fragment's view, when
 * the controller is built. If that view does not exist yet, both stay null and the show and hide
 * animations do nothing. updateBanner chooses to show or hide the banner and returns whether it is
 * now shown.
 */
package com.garraro.android.view.controller

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.fragment.HomeMapFragment
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.util.extensions.containsInactiveHomes
import com.garraro.android.util.extensions.isHomeResult

private const val ANIMATION_DURATION_MILLIS = 300L

/**
 * Controls the visibility of the low level solds warning banner
 */
class LowLevelSoldsBannerController(fragment: HomeMapFragment) {

    private val wrapperLayout = fragment.view?.findViewById<ViewGroup>(R.id.banner_wrapper)
    private val banner = fragment.view?.findViewById<TextView>(R.id.low_level_solds_warning_banner)

    init {
        // The wrapper starts shifted up by the banner's height: a 48px banner gives translationY
        // -48. An unmeasured banner has height 0, so no shift happens.
        wrapperLayout?.translationY = -1 * (banner?.height?.toFloat() ?: 0f)
    }

    fun updateBanner(
        brokerageSearchParameters: BrokerageSearchParameters?,
        searchResults: List<MappableSearchResult>
    ): Boolean {
        // Null parameters and sold searches always hide the banner. The result is true only in the
        // branch that shows it.
        return when {
            brokerageSearchParameters == null -> hideBanner().let { false }
            brokerageSearchParameters.isSoldSearch -> hideBanner().let { false }
            // The banner is only shown for home results that contain inactive homes
            isHomeResult(searchResults) && containsInactiveHomes(searchResults) -> showBanner().let { true }
            else -> hideBanner().let { false }
        }
    }

    fun showBanner() {
        banner?.visibility = View.VISIBLE
        wrapperLayout?.animate()?.translationY(0f)?.setDuration(ANIMATION_DURATION_MILLIS)?.start()
    }

    fun hideBanner() {
        wrapperLayout?.animate()
            ?.translationY(-1 * (banner?.height?.toFloat() ?: 0f))
            ?.setDuration(ANIMATION_DURATION_MILLIS)
            ?.start()
    }
}
