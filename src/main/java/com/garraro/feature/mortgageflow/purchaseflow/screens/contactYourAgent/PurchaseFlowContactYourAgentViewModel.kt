/*
 * Drives the contact-your-agent screen: on creation it records an impression and moves the shared
 * state holder to Ready, then turns clicks into tracker calls, launch-screen events and backward
 * navigation. The state is exposed straight from the holder, so the UI sees whatever the holder
 * last received.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PurchaseFlowContactYourAgentViewModel @Inject constructor(
    private val stateHolder: PurchaseFlowContactYourAgentStateHolder,
    private val eventEmitter: EventEmitter,
    private val displayUtil: DisplayUtil,
    private val resources: PurchaseFlowContactYourAgentResources,
    private val tracker: ContactYourAgentTracker,
    private val navHolder: PurchaseFlowNavigationHolder,
    private val purchaseFlowNavigateBackwardUseCase: PurchaseFlowNavigateBackwardUseCase,
) : ViewModel(), PurchaseFlowContactYourAgentUiHandler {

    /**
     * Runs before the state property below is set, which works because load reads only constructor
     * parameters.
     */
    init {
        load()
    }

    val state = stateHolder.state

    private fun getReadyState(): PurchaseFlowContactYourAgentState.Ready? {
        return (stateHolder.state.value as? PurchaseFlowContactYourAgentState.Ready)
    }

    private fun load() {
        tracker.onScreenImpression()

        // Loads only when the holder is not already Ready, so a Ready holder keeps its state,
        // while the impression above is still tracked on every creation.
        getReadyState() ?: stateHolder.reduce(
            PurchaseFlowContactYourAgentStateHolder.Mutation.Load(
                PurchaseFlowContactYourAgentState.Ready(
                    displayUtil.isTablet(),
                ),
            ),
        )
    }

    override fun onClickContinue() {
        // Tracking runs inside the coroutine on the main dispatcher, before the web view launch
        // event is emitted.
        viewModelScope.launch(Dispatchers.Main) {
            tracker.onContinueClicked()

            eventEmitter.emit(
                EventEmitter.Event.LaunchScreen(
                    EventEmitter.Event.LaunchScreen.LaunchType.LEGACY_WEB_VIEW,
                ),
            )
        }
    }

    override fun onClickDisclaimer(linkText: String) {
        // Compares the tapped link text with resource strings by equality, and text matching none
        // gives null, so no event is emitted.
        val launchType = when (linkText) {
            resources.affiliatedBusiness -> EventEmitter.Event.LaunchScreen.LaunchType.AFFILIATED_BUSINESS
            resources.consumerAccess -> EventEmitter.Event.LaunchScreen.LaunchType.CONSUMER_ACCESS
            resources.licensedIn50States -> EventEmitter.Event.LaunchScreen.LaunchType.LICENSED_IN_50_STATES
            resources.rocketMortgage -> EventEmitter.Event.LaunchScreen.LaunchType.ROCKET_MORTGAGE

            else -> null
        }

        launchType?.let {
            viewModelScope.launch(Dispatchers.Main) {
                eventEmitter.emit(EventEmitter.Event.LaunchScreen(it))
            }
        }
    }

    override fun onCloseClicked() {
        tracker.onCloseClicked()
        // The navigation event is computed synchronously from this screen's route, and only
        // handing it to the navigation holder runs in a coroutine.
        val navEvent =
            purchaseFlowNavigateBackwardUseCase(PurchaseFlowScreenRoute.ContactYourAgent)
        viewModelScope.launch { navHolder.update(navEvent) }
    }
}
