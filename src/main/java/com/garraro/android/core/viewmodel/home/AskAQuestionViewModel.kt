/*
 * Decides which ask-a-question section a home's detail page shows and exposes that choice as
 * observable state. fetchAskAQuestionStatus runs the ask-an-agent request and pushes its raw
 * result into the shared LDPStateHolder and askAnAgentResult. It then zips that result in turn
 * with builder details, the premier page state and the direct sale eligibility, and each merge
 * function refines the State. Builder details and direct sale eligibility are both read from the
 * above-the-fold main house info in LDPStateHolder, so they depend on that info having been
 * reduced into it. A pending flag keeps one request in flight unless a refresh is forced.
 */
package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garraro.android.core.R
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.domain.tourCheckout.CanShowBdxExperienceForListingUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.Mutation
import com.garraro.android.core.feature.ldp.builder.domain.ShouldShowBuilderAaqUseCase
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingType
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.asLiveData
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import redfin.search.protos.DetailsPageType

private const val LOG_TAG = "AskAQuestionViewModel"

class AskAQuestionViewModel @AssistedInject constructor(
    @Assisted var home: IHome,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val premierLdpUseCase: PremierLdpUseCase,
    private val canShowBdxExperienceForListingUseCase: CanShowBdxExperienceForListingUseCase,
    private val ldpStateHolder: LDPStateHolder,
    private val shouldShowBuilderAaqUseCase: ShouldShowBuilderAaqUseCase,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    /**
     * Dagger builds the view model from the home passed here plus the injected use cases and state
     * holder.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome): AskAQuestionViewModel
    }

    /**
     * The current status request, kept so that a forced refresh can dispose it before starting
     * another.
     */
    private var askAQuestionDisposable: Disposable? = null
    /**
     * True from the start of a status request until its source ends, fails or is disposed; while
     * it is true, non-forced calls return at once.
     */
    private var isAskAnAgentRequestPending = false

    /**
     * Starts as Loading, then receives the fully merged State, or Error when any zipped source
     * fails.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    /**
     * Receives the raw ask-an-agent result, with isCreateTour applied, before any merge, so it
     * updates even when the state ends up Hidden or AskTheBuilder.
     */
    private val _askAnAgentResult = MutableLiveData<AskAnAgentResult?>()
    val askAnAgentResult: LiveData<AskAnAgentResult?> = _askAnAgentResult.asLiveData()

    /**
     * One-shot event carrying what the ask-the-builder screen needs; only
     * onAskAQuestionWidgetCtaClicked posts it.
     */
    private val _openAskTheBuilderEvent = LiveEventProcessor<OpenAskTheBuilderEventData>()
    val openAskTheBuilderEvent = _openAskTheBuilderEvent.asLiveEvent()

    /**
     If builder details can be shown as the BDX experience, we render Ask the Builder.
     Otherwise we show Ask an agent, unless the result hides it and there is no inactive agent.
     */
    private val mergeAskAQuestionResultWithBuilderDetails = BiFunction { askAnAgentResult: AskAnAgentResult, builderInfo: BuilderInfoStatus ->
        when {
            // Builder details win over any ask-an-agent result, but only when the BDX experience
            // is allowed for the listing.
            canShowBdxExperienceForListingUseCase() && builderInfo is BuilderInfoStatus.HasBuilderInfo -> {
                State.AskTheBuilder(builderInfo)
            }
            else -> {
                // Example: a result with showAskAnAgent false but an agent whose isActive is false
                // still gives AskAnAgent; with no agent at all, null == false is false, so the
                // state is Hidden.
                if (askAnAgentResult.showAskAnAgent || askAnAgentResult.agent?.isActive == false) {
                    State.AskAnAgent(askAnAgentResult)
                } else {
                    State.Hidden
                }
            }
        }
    }

    /**
     * Unless the premier AAQ state is standard, we hide AAQ - even if it's new construction.
     */
    private val mergeAaqStateWithPremierState = BiFunction { state: State, premierState: PremierLdpUseCase.State ->
        if (premierState.aaqState is PremierLdpUseCase.AaqState.Standard) state else State.Hidden
    }

    /**
     * For eligible Redfin direct sale listings, we show a different AAQ.
     */
    private val mergeAaqStateWithRedfinDirectSaleListingEligibility = BiFunction { state: State, isRedfinDirectSaleEligible: RedfinDirectSaleEligibility ->
        if (isRedfinDirectSaleEligible.redfinDirectSaleEligibility && state is State.AskAnAgent) {
            // Only AskAnAgent is converted, keeping the same result; AskTheBuilder and Hidden,
            // including a Hidden set by the premier merge, pass through unchanged.
            State.RedfinDirectSaleListing(state.askAnAgentResult)
        } else {
            state
        }
    }

    /**
     * JvmOverloads lets Java callers omit either flag; both default to false.
     */
    @JvmOverloads
    fun fetchAskAQuestionStatus(
        isCreateTour: Boolean = false,
        forceRefresh: Boolean = false,
    ) {
        /**
         * Ensure only one request is in flight unless a refresh is forced.
         * */
        if (isAskAnAgentRequestPending && !forceRefresh) return
        if (forceRefresh) {
            askAQuestionDisposable?.let(::dispose)
        }

        // Must follow the dispose above: disposing the old request runs its doFinally, which
        // clears this flag, so setting it earlier would leave it false while the new request runs.
        isAskAnAgentRequestPending = true
        _state.postIfNotDuplicate(State.Loading)

        // Do not send the listing id for pre-market homes.
        val listingId = if (home.listing?.searchStatus == SearchStatus.PRE_ON_MARKET) null else home.listingId

        askAQuestionDisposable = if (forceRefresh) {
            askAQuestionUseCase.checkAskAnAgentForPropertyFresh(
                propertyId = home.propertyId,
                listingId = listingId,
            )
        } else {
            askAQuestionUseCase.checkAskAnAgentForProperty(
                propertyId = home.propertyId,
                listingId = listingId,
            )
        }
            .doFinally {
                // Sits right after the source, so the flag clears once the agent request itself
                // ends or is disposed, even while the other zipped sources are still running.
                isAskAnAgentRequestPending = false
            }
            .map { result -> result.copy(isCreateTour = isCreateTour) }
            .doOnSuccess { result ->
                ldpStateHolder.reduce(Mutation.UpdateAskAnAgentResult(result))
                // Runs as soon as the agent request succeeds, whatever the later merges make of
                // the result.
                _askAnAgentResult.postValue(result)
            }
            .zipWith(getBuilderDetails(), mergeAskAQuestionResultWithBuilderDetails)
            .zipWith(premierLdpUseCase.getLdpState(home), mergeAaqStateWithPremierState)
            .zipWith(
                getRedfinDirectSaleEligibility(),
                mergeAaqStateWithRedfinDirectSaleListingEligibility,
            ).subscribeScoped(
                {
                    // Reached when the agent request, the premier state or the direct sale lookup
                    // fails; builder lookup errors have already become NoBuilderInfo.
                    Logger.exception(TAG, "Error checking AskAnAgent", it)
                    _state.postValue(State.Error(it))
                },
                {
                    // Here it is the State after all three merges.
                    _state.postValue(it)
                },
            )
    }

    /**
     * The older view-based section's builder button (AskAQuestionViewDisplayController): opens
     * ask-the-builder from the embedded form while the state is AskTheBuilder.
     */
    fun onAskAQuestionWidgetCtaClicked() {
        // Does nothing unless the current state is AskTheBuilder, for example while Loading or
        // when AskAnAgent is shown.
        val builderState = state.value as? State.AskTheBuilder ?: return
        _openAskTheBuilderEvent.postEvent(
            OpenAskTheBuilderEventData(
                InquirySource.LDP_EMBEDDED_FORM,
                builderState.builderInfo.builderName,
                getDependency().visibilityHelper.getStreetAddressForDisplay(home),
                home.listing?.listingType,
            ),
        )
    }

    /**
     * New-construction plans always get the building-plan text. Any other type, including null,
     * gets the plain text when a street address exists and the no-address text otherwise. Example:
     * a null type with an address gives aaq_default_notes.
     */
    fun getDefaultNotesStringId(listingType: Long?, streetAddress: String?): Int {
        return when {
            listingType != ListingType.NEW_CONSTRUCTION_PLAN -> {
                if (streetAddress != null) {
                    R.string.aaq_default_notes
                } else {
                    R.string.aaq_default_notes_no_address
                }
            }
            else -> R.string.aaq_default_notes_new_building_plan
        }
    }

    /**
     * Combines the builder-AAQ flag from the use case with the main house info in the LDP state
     * holder; the holder is read when the use case emits, not at subscription.
     */
    private fun getBuilderDetails(): Single<BuilderInfoStatus> {
        return shouldShowBuilderAaqUseCase(
            propertyId = home.propertyId,
            listingId = home.listingId,
            pageType = DetailsPageType.ACTIVE_DP,
        ).map {
            val mainHouseInfo = ldpStateHolder.state.value.aboveTheFoldInfo?.mainHouseInfo

            when {
                mainHouseInfo == null -> {
                    // We have no info about the home, so there is no builder info.
                    BuilderInfoStatus.NoBuilderInfo
                }
                // A BDX-eligible home with a broker name gets ask-the-builder even when the use
                // case flag is false.
                mainHouseInfo.isBDXEligible && mainHouseInfo.brokerName != null -> {
                    BuilderInfoStatus.HasBuilderInfo(
                        builderName = mainHouseInfo.brokerName,
                        isDirectNewConstruction = mainHouseInfo.isDirectNewConstruction,
                    )
                }
                // Here it is the use case's flag. This branch is reached only when the previous
                // one did not match, for example a BDX-eligible home with no broker name, or a
                // home that is not BDX-eligible.
                mainHouseInfo.isDirectNewConstruction && it -> {
                    // For direct new construction homes that should show the builder AAQ,
                    // we can show ask-the-builder even if there is no builder name, by using an empty one.
                    BuilderInfoStatus.HasBuilderInfo(
                        builderName = mainHouseInfo.brokerName ?: "",
                        isDirectNewConstruction = true,
                    )
                }
                else -> {
                    BuilderInfoStatus.NoBuilderInfo
                }
            }
        }.onErrorReturn {
            // If an error occurs, we're safest to show normal AAQ
            Logger.exception(TAG, "Error fetching builder details", it)
            // Because of this fallback, a builder lookup failure never fails the zip in
            // fetchAskAQuestionStatus.
            BuilderInfoStatus.NoBuilderInfo
        }
    }

    /**
     * Reads the Redfin direct sale eligibility from the main house info of the LDPState in LDPStateHolder.
     */
    private fun getRedfinDirectSaleEligibility(): Single<RedfinDirectSaleEligibility> {
        // fromCallable defers the holder read until subscription, which happens when
        // fetchAskAQuestionStatus zips this in.
        return Single.fromCallable {
            val mainHouseInfo = ldpStateHolder.state.value.aboveTheFoldInfo?.mainHouseInfo
            // Missing main house info, and any value other than true, count as not eligible.
            RedfinDirectSaleEligibility(mainHouseInfo != null && mainHouseInfo.isRedfinDirectSaleEligible == true)
        }
    }

    sealed class State {
        data object Loading : State()
        /**
         * builderName is empty for direct new construction homes that have no broker name.
         */
        data class AskTheBuilder(val builderInfo: BuilderInfoStatus.HasBuilderInfo) : State()

        data class AskAnAgent(val askAnAgentResult: AskAnAgentResult) : State()

        /**
         * Produced only from an AskAnAgent state, keeping the same result, when the listing is
         * direct-sale eligible.
         */
        data class RedfinDirectSaleListing(val askAnAgentResult: AskAnAgentResult) : State()

        /**
         * A key listing's questions go to the key listings form (the older view-based section
         * only); nothing produces it yet.
         */
        data object KeyListing : State()

        /**
         * Ask Redfin is offered in place of the agent; AskRedfinItemViewModel shows it.
         */
        data class AskRedfin(val askAnAgentResult: AskAnAgentResult) : State()
        data object Hidden : State()

        /**
         * Holds the throwable from the failed zipped chain.
         */
        data class Error(val error: Throwable) : State()
    }

    /**
     * Result of getBuilderDetails; lookup errors map to NoBuilderInfo rather than to an error.
     */
    sealed class BuilderInfoStatus {
        data object NoBuilderInfo : BuilderInfoStatus()

        data class HasBuilderInfo(val builderName: String, val isDirectNewConstruction: Boolean) : BuilderInfoStatus()
    }

    /**
     * Wraps the flag so it can travel as the third zipped value.
     */
    data class RedfinDirectSaleEligibility(val redfinDirectSaleEligibility: Boolean)

    /**
     * The address comes from the visibility helper and the listing type from the home's listing;
     * either may be null.
     */
    data class OpenAskTheBuilderEventData(
        val inquirySource: InquirySource,
        val builderName: String,
        val streetAddress: String?,
        val listingType: Long?,
    )

    companion object {
        /**
         * Log tag passed to both Logger.exception calls in this class.
         */
        private const val TAG = "AskAQuestionViewModel"
    }
}
