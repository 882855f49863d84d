/*
 * Decides whether the rates-have-dropped section is visible and handles its learn-more tap. On
 * construction it launches a coroutine that first checks a feature flag. If the flag passes, it
 * follows the listing-details state holder and, for each state carrying an ask-an-agent result,
 * asks the use case with that result and the home whether to show the section. The answer is
 * written to the Compose-backed item. A learn-more tap logs a click and emits an event that opens
 * a fixed URL in a web view.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * RatesHaveDroppedViewModel controls the display of an OMDP section which tells users that
 * rates have dropped and includes a call to action to learn more.
 */
class RatesHaveDroppedViewModel @Inject constructor(
    override val home: IHome,
    private val bouncer: Bouncer,
    private val eventManager: ListingDetailsEventManager,
    internal val listingDetailsTracker: ListingDetailsTracker,
    private val ldpStateHolder: LDPStateHolder,
    internal val shouldShowSection: ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase,
) : ViewModel(), ListingDetailsItemViewModel<RatesHaveDroppedState>, RatesHaveDroppedUiHandler {

    /**
     * Compose state, so UI reading it recomposes on change; starts Hidden so nothing shows before
     * the coroutine decides.
     */
    override var item: RatesHaveDroppedState by mutableStateOf(RatesHaveDroppedState.Hidden)

    init {
        // Runs in viewModelScope, so the check is cancelled when the view model is cleared.
        checkIfSectionShouldBeShown()
    }

    override fun onLearnMoreClicked() {
        // Click is tracked before the navigation event is emitted.
        listingDetailsTracker.trackRatesHaveDroppedCtaClick()

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchRedfinUrlInWebView(RATES_DROP_BLOG_URL)
        )
    }

    private fun checkIfSectionShouldBeShown() {
        viewModelScope.launch {
            // When this check fails, the state holder is never collected and the section stays
            // hidden for this view model's life.
            if (!bouncer.isOnAndOfVariant(Feature.ANDROID_RATE_DROP_OMDP_Q3_25)) {
                item = RatesHaveDroppedState.Hidden
                return@launch
            }

            // States without an ask an agent result are skipped, so the section stays hidden
            // until that data comes in and is determined to qualify the section for showing.
            ldpStateHolder.state.filter {
                it.askAnAgentResult != null
            }.collectLatest { ldpState ->
                val askAnAgentResult = ldpState.askAnAgentResult
                // The filter already drops null results; this re-check only gives a local,
                // non-null value to pass on.
                if (askAnAgentResult == null) {
                    item = RatesHaveDroppedState.Hidden
                    return@collectLatest
                }

                // With collectLatest, a newer state arriving mid-handling cancels the older one.
                if (shouldShowSection.invoke(askAnAgentResult, home)) {
                    // Tracked on every qualifying emission, so repeated qualifying states log
                    // repeated impressions.
                    listingDetailsTracker.trackRatesHaveDroppedImpression()
                    item = RatesHaveDroppedState.Shown
                } else {
                    item = RatesHaveDroppedState.Hidden
                }
            }
        }
    }

    companion object {
        private const val RATES_DROP_BLOG_URL = "blog/is-now-a-good-time-to-buy-a-house/"
    }
}
