/*
 * Builds fixed sample CoP items on demand and publishes them through the inherited state stream,
 * so a debug screen can render a card without a server response. Each builder reads the current
 * mobile config synchronously to get the image server base URL. It then stores the item as the
 * parent's current item and posts a Ready state. A separate one-shot event stream lets the screen
 * ask for a widget preview.
 */
package com.garraro.android.core.cop

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import javax.inject.Inject

/**
 * View model used for creating debug CoP cards
 */
class CopDebugViewModel @Inject constructor(
  private val mobileConfigUseCase: MobileConfigUseCase,
  loginManager: LoginManager,
  copUseCase: CopUseCase,
  savedSearchUseCase: SavedSearchUseCase
) : CopSearchListItemViewModel(loginManager, copUseCase, savedSearchUseCase) {

  /**
   * The processor stays private and is exposed only as a read-only LiveEvent, so observers cannot
   * post debug events themselves.
   */
  private val _debugEvents = LiveEventProcessor<CopDebugEvent>()

  val debugEvents: LiveEvent<CopDebugEvent> = _debugEvents.asLiveEvent()

  /**
   * Produces a generic URL card whose image comes from the configured image server and whose link
   * path points at a city search.
   */
  fun getImageLinkDebugSearchResultItem() {
    val riftParams = CopRiftParams("Placement", "Scenario", "Business Market", null, null)
    // The cast assumes the current config is a MobileConfigV2, and blockingGet holds the calling
    // thread until that config is available.
    val basicMobileConfig = (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2).basicMobileConfig
    val copItem = CopItem.GenericUrl(
      "Thinking about searching in Seattle?", "Search for homes now in Seattle. Don't even have to leave the app!", "Get Started", "Get Started",
      "${basicMobileConfig?.secureImageServer}/images/merch/generalImages/tour_tests.png", riftParams, null,
      "/city/16163/WA/Seattle", true
    )
    // The inherited current item is updated before the Ready state is posted, which keeps the two
    // in step.
    currentCopItem = copItem
    _state.postValue(CopItemState.Ready(copItem))
  }

  /**
   * Produces a save-your-search card with an empty title and the success texts that follow a save.
   */
  fun getSaveSearchSearchResultItem() {
    val riftParams = CopRiftParams("Placement", "Scenario", "Business Market", null, null)
    val basicMobileConfig = (mobileConfigUseCase.getCurrentMobileConfig().blockingGet() as MobileConfigV2).basicMobileConfig
    val imageUrl = "${basicMobileConfig?.secureImageServer}/images/merch/emailIllustrations/saved_search_icon_mobile.png"
    // The search to save is built with the default constructor and holds no filters set here.
    val saveSearchParameters = BrokerageSearchParameters()

    val copItemTest = CopItem.SaveYourSearch(
      "", "Save your filters to get instant new home alerts.", "Save my search",
      imageUrl, riftParams, saveSearchParameters, "Saved!", "Your search was saved!"
    )
    currentCopItem = copItemTest
    _state.postValue(CopItemState.Ready(copItemTest))
  }

  /**
   * Only emits a one-shot event; the observing screen decides how the preview is shown.
   */
  fun onShowCopWidgetPreview() {
    _debugEvents.postEvent(CopDebugEvent.ShowCopWidgetPreview)
  }


  /**
   * The sealed hierarchy keeps a when over debug events exhaustive, and its single case carries no
   * data.
   */
  sealed class CopDebugEvent {
    object ShowCopWidgetPreview : CopDebugEvent()
  }
}
