/*
 * Drives the sticky footer on the listing details page. It collects the LDP state holder, turns
 * each complete state into LdpFooterData through the use case, and maps that into the
 * LDPStickyFooterState exposed as `state`. Taps come in through the UI handler methods. Each tap
 * is tracked, mapped by its ButtonFlow to a navigation event, and emitted, while the primary
 * button shows a timed loading state. The last footer data is kept for impression tracking, and
 * `shouldGoToTour` lets a caller request one automatic primary click once primary-button data next
 * renders.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.domain.tourCheckout.GetLdpFooterDataUseCase
import com.garraro.android.core.domain.tourCheckout.GetPreApprovedUrlParamsUseCase
import com.garraro.android.core.domain.tourCheckout.LdpFooterData
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.util.DisplayUtil
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LDPStickyFooterViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val getLdpFooterDataUseCase: GetLdpFooterDataUseCase,
    private val eventEmitter: LDPStickyFooterEventEmitter,
    private val getPreApprovedUrlParamsUseCase: GetPreApprovedUrlParamsUseCase,
    private val ldpStickyFooterTracker: LDPStickyFooterTracker,
    private val displayUtil: DisplayUtil,
    private val bouncer: Bouncer,
    private val experimentTracker: ExperimentTracker,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    private val loginManager: LoginManager,
) : ViewModel(), LDPStickyFooterUiHandler {

    /**
     * Guards the footer experiment so it starts at most once per ViewModel instance, and only once
     * a complete state has arrived.
     */
    private var hasStartedExperiment = false
    /**
     * Starts hidden, so nothing shows until the holder supplies every piece the footer needs.
     */
    private val _state = MutableStateFlow<LDPStickyFooterState>(LDPStickyFooterState.Hide())
    val state: StateFlow<LDPStickyFooterState> = _state.asStateFlow()
    /**
     * Last result passed to renderStateFromResult; null until the first render, and read by
     * onImpression to choose what to report.
     */
    private var ldpFooterData: LdpFooterData? = null

    /**
     * When set, the primary button is clicked as soon as the footer data is ready;
     * the flag is cleared after that click.
     */
    var shouldGoToTour: Boolean = false

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished pass when a newer holder state arrives, so only
            // the latest state renders.
            ldpStateHolder.state.collectLatest { state ->
                val (
                    home,
                    datePickerData,
                    askAnAgentResult,
                    aboveTheFoldInfo,
                    customerTouringQualifications,
                ) = state
                // An incomplete state leaves the current footer untouched rather than hiding it;
                // on first load that means the initial Hide stays.
                if (
                    home == null ||
                    aboveTheFoldInfo == null ||
                    datePickerData == null ||
                    customerTouringQualifications == null ||
                    askAnAgentResult == null
                ) return@collectLatest
                if (!hasStartedExperiment) {
                    experimentTracker.startRiftExperiment(Experiment.RemoveMortgageCtaOnLdpFooterQ126)
                    hasStartedExperiment = true
                }
                // The tracker fields are updated before rendering so that impressions and clicks
                // fired from this render report the current listing and page.
                ldpStickyFooterTracker.listingId = home.listingId
                ldpStickyFooterTracker.pageName = getDetailPageRiftNameUseCase(
                        home, AnalyticsDetailsPageType.getPageTypeForHome(
                            home, loginManager.getCurrentAccessLevel()
                        ).analyticsDescription
                    )
                // Once the inline form is submitted, the footer hides whatever the footer data
                // would be, and the use case is skipped.
                if (state.inlineEaFormSubmitted) {
                    renderStateFromResult(LdpFooterData.Hide)
                    return@collectLatest
                }
                val footerData = getLdpFooterDataUseCase(
                    home = home,
                    mainHouseInfo = aboveTheFoldInfo.mainHouseInfo,
                    datePickerData = datePickerData,
                    customerTouringQualifications = customerTouringQualifications,
                    askAnAgentResult = askAnAgentResult
                )
                renderStateFromResult(footerData)
            }
        }
    }

    /**
     * Reports the flow of whichever single or primary button the stored data shows;
     * ShowPrimaryAndSecondaryButton, Hide and a not-yet-rendered footer (null) report nothing.
     */
    override fun onImpression() {
        when (val ldpFooterData = ldpFooterData) {
            is LdpFooterData.ShowPrimaryButton -> {
                ldpStickyFooterTracker.onFooterImpression(
                    ldpFooterData.primaryButtonFlow,
                    ButtonHostingPage.DETAILS_PAGE
                )
            }

            is LdpFooterData.ShowPrimaryAndSmallButton -> {
                ldpStickyFooterTracker.onFooterImpression(
                    ldpFooterData.primaryButtonFlow,
                    ButtonHostingPage.DETAILS_PAGE
                )
            }

            is LdpFooterData.ShowSecondaryButton -> {
                ldpStickyFooterTracker.onFooterImpression(
                    ldpFooterData.buttonFlow, ButtonHostingPage.DETAILS_PAGE
                )
            }

            else -> {}
        }
    }

    /**
     * Tracking comes before navigation, so the click is recorded even if building the event yields
     * nothing.
     */
    override fun onPrimaryClick(
        flow: ButtonFlow, hostingPage: ButtonHostingPage
    ) {
        ldpStickyFooterTracker.onPrimaryButtonClicked(flow, hostingPage)
        onButtonClick(flow, hostingPage)
    }

    /**
     * Same path as the primary click, but tracked as the small button.
     */
    override fun onSecondaryClick(
        flow: ButtonFlow, hostingPage: ButtonHostingPage
    ) {
        ldpStickyFooterTracker.onSmallButtonClicked(flow, hostingPage)
        onButtonClick(flow, hostingPage)
    }

    /**
     * The result is stored before the state changes so that an impression fired by the new UI sees
     * matching data.
     */
    private fun renderStateFromResult(result: LdpFooterData) {
        ldpFooterData = result
        when (result) {
            is LdpFooterData.ShowPrimaryButton -> {
                _state.update {
                    LDPStickyFooterState.ShowPrimaryButton(
                        primaryButton = MainButtonState(
                            title = result.primaryButtonTitleStringRes,
                            subtitle = result.primaryButtonSubtitleString,
                            isPrimaryCta = true,
                            flow = result.primaryButtonFlow,
                            showRoundedButton = result.showRoundedButton,
                        )
                    )
                }
                // An auto-click can fire here, right after the state is set, so the tapped flow
                // matches what is on screen.
                resolveShouldGoToTour(result.primaryButtonFlow)
            }

            is LdpFooterData.Hide -> {
                _state.update {
                    LDPStickyFooterState.Hide()
                }
            }

            is LdpFooterData.ShowPrimaryAndSmallButton -> {
                // Rendered as the single-primary state with an icon-only complementary button. No
                // rounded flag is passed, so MainButtonState uses its default.
                _state.update {
                    LDPStickyFooterState.ShowPrimaryButton(
                        primaryButton = MainButtonState(
                            title = result.primaryButtonTitleStringRes,
                            subtitle = result.primaryButtonSubtitleString,
                            isPrimaryCta = true,
                            flow = result.primaryButtonFlow,
                        ),
                        secondaryButton = ComplementaryButtonState(
                            iconResId = result.smallButtonDrawable,
                            iconContentDescription = result.smallButtonContentDescription,
                            flow = result.smallButtonFlow
                        )
                    )
                }
                // The auto-click targets the primary flow, never the small button's flow.
                resolveShouldGoToTour(result.primaryButtonFlow)
            }

            is LdpFooterData.ShowSecondaryButton -> {
                // A lone secondary CTA reuses the primary layout with isPrimaryCta false and no
                // subtitle. No auto-click is resolved, so a pending shouldGoToTour waits for a
                // later primary render.
                _state.update {
                    LDPStickyFooterState.ShowPrimaryButton(
                        primaryButton = MainButtonState(
                            title = result.buttonTitleStringRes,
                            isPrimaryCta = false,
                            flow = result.buttonFlow,
                            showRoundedButton = result.showRoundedButton
                        )
                    )
                }
            }

            is LdpFooterData.ShowPrimaryAndSecondaryButton -> {
                // Both buttons share the result's single showRoundedButton value.
                _state.update {
                    LDPStickyFooterState.ShowPrimaryAndSecondaryButtons(
                        primaryButton = MainButtonState(
                            result.primaryButtonTitleStringRes,
                            isPrimaryCta = true,
                            flow = result.primaryButtonFlow,
                            showRoundedButton = result.showRoundedButton
                        ),
                        secondaryButton = MainButtonState(
                            result.secondaryTitleStringRes,
                            isPrimaryCta = false,
                            flow = result.secondaryButtonFlow,
                            showRoundedButton = result.showRoundedButton
                        )
                    )
                }
                resolveShouldGoToTour(result.primaryButtonFlow)
            }
        }
    }

    /**
     * Goes through onPrimaryClick so the automatic click is tracked like a real tap. The flag is
     * cleared only when a primary render consumes it, so Hide or secondary-only results keep it
     * pending.
     */
    private fun resolveShouldGoToTour(flow: ButtonFlow) {
        if (shouldGoToTour) {
            onPrimaryClick(flow)
            shouldGoToTour = false
        }
    }

    /**
     * The default page lets resolveShouldGoToTour and other internal callers omit it.
     */
    private fun onButtonClick(
        flow: ButtonFlow,
        hostingPage: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE
    ) {
        // Used as an expression, this when must cover every ButtonFlow. Only the GetPreApproved
        // branch can produce null.
        val event = when (flow) {
            ButtonFlow.BrokerageTourCheckout -> LDPStickyFooterEventEmitter.Event.OpenBrokerageTourCheckout
            is ButtonFlow.GetPreApproved -> getPreApprovedEvent(hostingPage)
            is ButtonFlow.AskQuestion -> LDPStickyFooterEventEmitter.Event.OpenAskAQuestion(
                flow.isPremier, flow.askAnAgentResult
            )

            ButtonFlow.PartnerTourCheckout -> LDPStickyFooterEventEmitter.Event.OpenPartnerTourCheckout
            ButtonFlow.BuilderTourCheckout -> LDPStickyFooterEventEmitter.Event.OpenBuilderTourCheckout
            is ButtonFlow.CallBuilder -> LDPStickyFooterEventEmitter.Event.OpenCallBuilder(flow.phoneNumber)
            ButtonFlow.AskABuilder -> LDPStickyFooterEventEmitter.Event.OpenAskABuilder
            ButtonFlow.BrokerageSellerConsultation -> LDPStickyFooterEventEmitter.Event.OpenBrokerageSellerConsultation
            is ButtonFlow.BrokerageAddHomeToExistingTour -> LDPStickyFooterEventEmitter.Event.OpenAddHomeToExistingTour(
                flow.existingTours,
                flow.selectedTourIndex,
                flow.timeZoneId
            )

            is ButtonFlow.RedfinDirectSaleAskAQuestion -> LDPStickyFooterEventEmitter.Event.OpenRedfinDirectSaleAskAQuestion(
                flow.askAnAgentResult,
                flow.isPremier,
            )

            is ButtonFlow.PartnerSellerConsultation -> LDPStickyFooterEventEmitter.Event.OpenPartnerSellerConsultation(
                flow.home
            )

            is ButtonFlow.CentauriComingSoon -> {
                // The inquiry source depends on where the tap came from: the photo gallery gets
                // the media-browser id, and everything else gets the sticky-footer id.
                val inquirySourceId =
                    if (hostingPage == ButtonHostingPage.PHOTO_GALLERY) InquirySource.CENTAURI_COMING_SOON_LDP_MEDIA_BROWSER.id
                    else InquirySource.CENTAURI_COMING_SOON_LDP_STICKY_FOOTER.id
                LDPStickyFooterEventEmitter.Event.OpenCentauriAskAQuestion(
                    listingId = flow.listingId,
                    inquirySource = inquirySourceId!!,
                )
            }

            is ButtonFlow.EarlyAccess -> {
                // Picks between the media-browser and sticky-footer ids just as the branch above
                // does, but from the other set of InquirySource values.
                val inquirySourceId =
                    if (hostingPage == ButtonHostingPage.PHOTO_GALLERY) InquirySource.REDFIN_COMING_SOON_LDP_MEDIA_BROWSER.id
                    else InquirySource.REDFIN_COMING_SOON_LDP_STICKY_FOOTER.id
                // Reuses the same ask-a-question event as the other coming-soon branch, adding a
                // property id read from the holder at tap time. It falls back to 0 when no home is
                // loaded.
                LDPStickyFooterEventEmitter.Event.OpenCentauriAskAQuestion(
                    listingId = flow.listingId,
                    inquirySource = inquirySourceId!!,
                    propertyId = ldpStateHolder.state.value.home?.propertyId ?: 0
                )
            }
        }
        // A null event, from a pre-approval tap before the home is known, sends nothing and skips
        // the loading state.
        event?.let { sendFinalEvent(it) }
    }

    /**
     * Only the single-primary state is checked, which also covers the small-button and
     * lone-secondary renders. Only the two coming-soon flows get a gallery impression.
     */
    fun onMediaBrowserOpened() {
        val flow = (_state.value as? LDPStickyFooterState.ShowPrimaryButton)?.primaryButton?.flow
        if (flow is ButtonFlow.CentauriComingSoon || flow is ButtonFlow.EarlyAccess) {
            ldpStickyFooterTracker.onFooterImpression(
                flow, ButtonHostingPage.PHOTO_GALLERY
            )
        }
    }

    /**
     * Reads the holder directly rather than the stored footer data, because the URI needs the
     * home, the blocked-contact type and the touring block flag. A missing home returns null.
     */
    private fun getPreApprovedEvent(hostingPage: ButtonHostingPage): LDPStickyFooterEventEmitter.Event? {
        val state = ldpStateHolder.state.value
        val home = state.home ?: return null
        val userHasBlockedState = state.belowTheFoldInfo?.blockedContactBoxData?.blockedType
        // Despite its name, this holds shouldBlockFromTouring and is passed as isUserBlocked;
        // missing qualifications count as not blocked.
        val isCustomerTouringQualified =
            state.customerTouringQualifications?.shouldBlockFromTouring ?: false
        val uri = getPreApprovedUrlParamsUseCase.invoke(
            home = home,
            blockedContactDataType = userHasBlockedState,
            isUserBlocked = isCustomerTouringQualified,
            isFromPhotoGallery = hostingPage == ButtonHostingPage.PHOTO_GALLERY,
        )
        // Started on every pre-approval tap, before the variant check, so both arms record
        // exposure.
        experimentTracker.startRiftExperiment(Experiment.NativeRmaFlow)
        // The native flow is used only when the feature is on for this variant and the device is
        // not a tablet. The URI is built either way and goes to that flow as its fallback.
        return if (bouncer.isOnAndOfVariant(Feature.NATIVE_ROCKET_FLOW_ANDROID_Q4_25)
            && !displayUtil.isTablet()
        ) {
            LDPStickyFooterEventEmitter.Event.NavigateToRmaFlow(fallbackUri = uri)
        } else LDPStickyFooterEventEmitter.Event.OpenGetPreApprovedFlow(
            lenderConnectUri = uri
        )
    }

    /**
     * Emits first, then animates. The loading state and its delay are visual only and do not hold
     * back the event.
     */
    private fun sendFinalEvent(event: LDPStickyFooterEventEmitter.Event) {
        viewModelScope.launch {
            eventEmitter.emit(event)
            // The state captured here is from before the loading flag is set. After the delay the
            // footer is put back to this value only if it still shows the loading state set here,
            // so any state rendered in the meantime is kept.
            val prevState = _state.value
            // Only the single-primary state gets a loading flag; for other states the update
            // leaves the state unchanged, so loadingState equals prevState and the final reset
            // changes nothing.
            _state.update { state ->
                val mainButtonState = (state as? LDPStickyFooterState.ShowPrimaryButton)?.let {
                    it.copy(primaryButton = it.primaryButton!!.copy(isLoading = true))
                } ?: state
                mainButtonState
            }
            val loadingState = _state.value
            // The loading time depends on the event. For example, an OpenBrokerageTourCheckout
            // keeps the spinner for 3000 ms, an add-to-existing-tour event for 500 ms, and any
            // unlisted event for 1000 ms.
            val delayInMillis: Long = when (event) {
                is LDPStickyFooterEventEmitter.Event.OpenBrokerageTourCheckout -> {
                    3000L
                }

                is LDPStickyFooterEventEmitter.Event.OpenPartnerTourCheckout -> {
                    3000L
                }

                is LDPStickyFooterEventEmitter.Event.OpenBuilderTourCheckout -> {
                    1000L
                }

                is LDPStickyFooterEventEmitter.Event.OpenCallBuilder -> {
                    1000L
                }

                is LDPStickyFooterEventEmitter.Event.OpenAddHomeToExistingTour -> {
                    500L
                }

                is LDPStickyFooterEventEmitter.Event.OpenBrokerageSellerConsultation -> {
                    500L
                }

                else -> {
                    1000L
                }
            }
            delay(delayInMillis)
            // If the footer re-rendered during the delay, for example because a new holder state
            // arrived after 1 s of a 3 s wait, the newer state no longer equals loadingState and
            // is kept.
            _state.update {
                if (it == loadingState) prevState else it
            }
        }
    }
}
