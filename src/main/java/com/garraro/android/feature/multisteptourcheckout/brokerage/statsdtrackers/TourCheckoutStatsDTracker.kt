/*
 * Times tour checkout milestones in StatsD, keeping each timer id in a field of this singleton so
 * the matching stop call can end it. trackFromCTAButton must run first, because it stores the
 * TourCta that the tags and trackLoadingDateTime depend on. Each start builds its metric name from
 * dot-joined tags for service type, first tour, login state and the BIN_ONE_TIME_SELECT experiment
 * group.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.statsdtrackers

import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * StatsD tracker for Tour Checkout x Brokerage.
 */
@Singleton
class TourCheckoutStatsDTracker @Inject constructor(
    private val statsDTiming: StatsDTiming,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer
) {
    /**
     * Set only by trackFromCTAButton and never cleared, so it carries over to later timings on
     * this singleton.
     */
    private var tourCta: TourCta? = null
    private var fromCTAButtonId: String? = null
    private var overallId: String? = null
    private var loadingDateTimeId: String? = null

    /**
     * Starts timing from a tour CTA click to the first interactive render.
     */
    fun trackFromCTAButton(tourCta: TourCta) {
        this.tourCta = tourCta
        val tags = getTags()
        // TourCheckout.fromTourCtaClick.firstInteractiveRender.brokerage.firstTour.loggedOut.Experiment.Variant
        // TourCheckout.fromTourCtaClick.firstInteractiveRender.brokerage.subsequentTour.loggedIn.Experiment.Control
        fromCTAButtonId = statsDTiming.timeitStart("TourCheckout.fromTourCtaClick.firstInteractiveRender.$tags")
    }

    fun stopTrackingFromCTAButton() {
        // Does nothing when trackFromCTAButton has not run yet.
        fromCTAButtonId?.let { statsDTiming.timeitEnd(it) }
    }

    /**
     * Starts timing the first loading render, both overall and tagged.
     */
    fun trackLoadingDateTime() {
        // Without a CTA the tags would fall back to brokerage and subsequentTour, so the timing is
        // skipped and the missing CTA is logged; neither timer id is set.
        if (tourCta == null) {
            Logger.exception(MissingTourCta)
            return
        }
        overallId = statsDTiming.timeitStart("TourCheckout.firstLoadingRender.overall")
        val tags = getTags(isAnonymous = true)
        // TourCheckout.firstLoadingRender.brokerage.subsequentTour.anon.Experiment.Variant
        // TourCheckout.firstLoadingRender.brokerage.firstTour.loggedIn.Experiment.Control
        loadingDateTimeId = statsDTiming.timeitStart("TourCheckout.firstLoadingRender.$tags")
    }

    fun stopTrackingOverall() {
        overallId?.let { statsDTiming.timeitEnd(it) }
    }

    fun stopTrackingLoadingDateTime() {
        loadingDateTimeId?.let { statsDTiming.timeitEnd(it) }
    }

    object MissingTourCta : Throwable()

    /**
     * Example: a partner CTA for a first tour, a logged-out user with isAnonymous true and the
     * variant off gives partner.firstTour.anon.Experiment.Control.
     */
    private fun getTags(isAnonymous: Boolean = false) = mutableListOf<String>().apply {
        // "partner" or "brokerage"
        add(if (tourCta?.isPartnerService == true) "partner" else "brokerage")

        // "firstTour" or "subsequentTour"
        add(if (tourCta?.isFirstTour == true) "firstTour" else "subsequentTour")

        // "loggedIn" "loggedOut" or "anon"
        add(
            when {
                // Being logged in wins over isAnonymous, so anon appears only for logged-out users
                // on the loading timing.
                loginManager.isLoggedIn() -> "loggedIn"
                isAnonymous -> "anon"
                else -> "loggedOut"
            }
        )

        // "Experiment.Variant" vs "Experiment.Control"
        add(if (bouncer.isOnAndOfVariant(Feature.BIN_ONE_TIME_SELECT)) "Experiment.Variant" else "Experiment.Control")
    }.joinToString(".")
}
