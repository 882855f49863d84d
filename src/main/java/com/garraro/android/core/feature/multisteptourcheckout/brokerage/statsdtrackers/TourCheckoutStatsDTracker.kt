/*
 * Times checkout rendering stages with StatsDTiming: a timer from the CTA click to the first
 * interactive render, then an overall timer and a tagged loading timer. Each start stores the id
 * that StatsDTiming returns, and the matching stop ends that id. The CTA passed to
 * trackFromCTAButton is kept in this singleton and shapes the tags. So trackLoadingDateTime must
 * run after it, or it logs MissingTourCta and starts neither timer.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.statsdtrackers

import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.tourCta.uiModels.TourCta
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TourCheckoutStatsDTracker @Inject constructor(
    private val statsDTiming: StatsDTiming,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
) {
    private var overallId: String? = null
    private var loadingDateTimeId: String? = null
    private var fromCTAButtonId: String? = null
    private var tourCta: TourCta? = null

    fun trackFromCTAButton(tourCta: TourCta) {
        this.tourCta = tourCta
        val tags = getTags()
        fromCTAButtonId = statsDTiming.timeitStart("TourCheckout.fromTourCtaClick.firstInteractiveRender.$tags")
    }

    fun stopTrackingFromCTAButton() {
        // Does nothing if the matching start never ran; ids are not cleared after ending.
        fromCTAButtonId?.let {
            statsDTiming.timeitEnd(it)
        }
    }

    fun trackLoadingDateTime() {
        if (tourCta == null) {
            Logger.exception(MissingTourCta)
            return
        }
        overallId = statsDTiming.timeitStart("TourCheckout.firstLoadingRender.overall")
        loadingDateTimeId = statsDTiming.timeitStart("TourCheckout.firstLoadingRender.${getTags(true)}")
    }

    fun stopTrackingOverall() {
        overallId?.let {
            statsDTiming.timeitEnd(it)
        }
    }

    fun stopTrackingLoadingDateTime() {
        loadingDateTimeId?.let {
            statsDTiming.timeitEnd(it)
        }
    }

    /**
     * Example: a partner CTA for a first tour, with the user logged out, the feature variant on
     * and isAnonymous true, gives partner.firstTour.anon.Experiment.Variant.
     */
    private fun getTags(isAnonymous: Boolean = false): String {
        val flow = if (tourCta?.isPartnerService == true) "partner" else "brokerage"
        val tourType = if (tourCta?.isFirstTour == true) "firstTour" else "subsequentTour"
        // isAnonymous only changes the logged-out label: loading timers pass true (anon), while
        // the CTA timer uses the default (loggedOut).
        val loggedIn = if (loginManager.isLoggedIn()) "loggedIn" else if (isAnonymous) "anon" else "loggedOut"
        val bouncerVariant = if (bouncer.isOnAndOfVariant(Feature.BIN_ONE_TIME_SELECT)) "Experiment.Variant" else "Experiment.Control"
        return "$flow.$tourType.$loggedIn.$bouncerVariant"
    }

    object MissingTourCta : Throwable()
}
