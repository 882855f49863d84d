/*
 * Drives a debug screen with two fixed sample COP items, one opening an in-app city link and one
 * offering to save a search. Each builder reads the image server from the current mobile config,
 * stores the item as currentCopItem and posts Ready, so the inherited saveSearch acts on the
 * sample. A separate event stream asks the UI to open a widget preview.
 */
package com.garraro.android.cop

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import javax.inject.Inject

class CopDebugViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    loginManager: LoginManager,
    copUseCase: CopUseCase,
    savedSearchUseCase: SavedSearchUseCase
) : CopSearchListItemViewModel(statsDUseCase, loginManager, copUseCase, savedSearchUseCase) {

    private val _debugEvents = LiveEventProcessor<CopDebugEvent>()
    val debugEvents: LiveEvent<CopDebugEvent> = _debugEvents.asLiveEvent()

    fun getImageLinkDebugSearchResultItem() {
        val copRiftParams = CopRiftParams(
            "Placement",
            "Scenario",
            "Business Market",
            null,
            null
        )

        // blockingGet holds the calling thread until the config arrives, and the cast fails if the
        // config is not a MobileConfigV2; the server value is nullable and goes into the image URL
        // as it is.
        val imageBaseUrl = (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2)
            .basicMobileConfig?.secureImageServer

        val copItem = CopItem.GenericUrl(
            "Thinking about searching in Seattle?",
            "Search for homes now in Seattle. Don't even have to leave the app!", "Get Started", "Get Started",
            "$imageBaseUrl/images/merch/generalImages/tour_tests.png",
            copRiftParams, url = "/city/16163/WA/Seattle", isInternalLink = true
        )

        // The item is stored before Ready is posted, so a save triggered by the Ready state finds
        // it in place of CopItem.Nothing.
        currentCopItem = copItem
        _state.postValue(CopItemState.Ready(copItem))
    }

    fun getSaveSearchSearchResultItem() {
        val copRiftParams = CopRiftParams(
            "Placement",
            "Scenario",
            "Business Market",
            null,
            null
        )

        val imageBaseUrl = (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2)
            .basicMobileConfig?.secureImageServer

        // The title is empty and the search parameters are defaults, so saving this sample creates
        // a saved search with no filters set.
        val copItem = CopItem.SaveYourSearch(
            "",
            "Save your filters to get instant new home alerts.",
            "Save my search",
            "$imageBaseUrl/images/merch/emailIllustrations/saved_search_icon_mobile.png",
            copRiftParams,
            BrokerageSearchParameters(),
            "Saved!",
            "Your search was saved!"
        )

        currentCopItem = copItem
        _state.postValue(CopItemState.Ready(copItem))
    }

    fun onShowCopWidgetPreview() {
        _debugEvents.postEvent(CopDebugEvent.ShowCopWidgetPreview)
    }

    /**
     * Debug events use their own stream, so they never mix with the CopEvent actions inherited
     * from the base class.
     */
    sealed class CopDebugEvent {
        object ShowCopWidgetPreview : CopDebugEvent()
    }
}
