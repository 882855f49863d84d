/*
 * Backs a post-tour survey screen: it loads a home and the current mobile config into a LiveData
 * state, then collects thumbs, sorry-to-hear, home and agent feedback in fields set by the UI.
 * submitSurvey only works after fetchHomeListing has posted a Ready state. It turns the collected
 * feedback into named pages of a request body. For logged-in users without a buyside agent, and
 * with the feature on, it first sends a general inquiry and chains the survey after it. The first
 * submission stores its subscription, and later calls skip the network request.
 */
package com.garraro.android.core.viewmodel.directAccess.postTourSurvey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.directAccess.DirectAccessPostTourUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.model.directAccess.DAInput
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.FeedbackFieldResponse
import com.garraro.android.core.net.retrofit.FeedbackPage
import com.garraro.android.core.net.retrofit.GeneralInquiryPostBody
import com.garraro.android.core.net.retrofit.PostTourSurveyRequestBody
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

import java.time.Clock

import javax.inject.Inject

class DAPostTourSurveyViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val clock: Clock,
    private val homeUseCase: HomeUseCase,
    private val postTourUseCase: DirectAccessPostTourUseCase,
    private val loginManager: LoginManager,
    private val visibilityHelper: VisibilityHelper,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {

    /**
     * Prefixed to error messages posted as State.Error.
     */
    private companion object {
        const val logTag = "DirectAccessTourSurveyViewModel"
    }

    /**
     * Only written with postValue, so a value read right after a pending post may still be the old
     * one.
     */
    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    /**
     * Null leaves out the HomeFeedback page. An empty list still adds that page, with no
     * responses.
     */
    var feedbacks: List<DAFeedback>? = null
    var sorryToHearFeedback: String? = null
    var agentFeedbacks: List<DAFeedback>? = null

    /**
     * Null until one of the thumbs methods runs. When set, it becomes the single boolean response
     * of the TourFeedback page.
     */
    private var thumbsFeedback: String? = null

    /**
     * Set by the first submission and never cleared here, so later submitSurvey calls send
     * nothing.
     */
    private var disposable: Disposable? = null

    /**
     * Clearing sorryToHearFeedback keeps complaint text written after an earlier thumbs-down out
     * of the body.
     */
    fun setThumbsUpFeedback() {
        thumbsFeedback = "wentWell"
        sorryToHearFeedback = null // clear sorryToHear feedback
    }

    /**
     * Unlike thumbs up, this leaves any sorry-to-hear text in place.
     */
    fun setThumbsDownFeedback() {
        thumbsFeedback = "hadIssue"
    }

    fun markSurveyAsComplete() {
        postTourUseCase.setHasCompletedMostRecentPostTourSurvey()
    }

    /**
     * Both sources must succeed for the zip to emit. A failure in either posts an Error naming the
     * listing id.
     */
    fun fetchHomeListing(listingID: Long) {
        val combinedSingle = homeUseCase.getHomeByListingId(listingID).toSingle()
            .zipWith(mobileConfigUseCase.getCurrentMobileConfig()) { home, mobileConfig ->
                Pair(home, mobileConfig)
            }

        subscribeScoped(
            combinedSingle,
            { // error invoked
                _state.postValue(State.Error("$logTag: failed to load listingId $listingID"))
            },
            { // success invoked
                val (home, config) = it
                _state.postValue(State.Ready(home, config))
            }
        )
    }

    /**
     * Does nothing unless the state is Ready and the listing carries a listingId.
     */
    fun submitSurvey() {
        val state = _state.value
        if (state is State.Ready) {
            val home = state.home
            // listingId is required, so we won't proceed without it
            val listingId = home.listing?.listingId ?: return

            // Send a general inquiry to an agent if the user is logged in, has no buyside agent
            // and the feature is on
            var askAnAgentBloc: Completable? = null
            // Only a logged-in user can trigger the agent inquiry. Otherwise askAnAgentBloc stays
            // null and only the survey is sent.
            loginManager.currentLogin?.let { loginInfo ->
                if (loginInfo.buysideAgent == null && bouncer.isOn(Feature.MOBILE_SEND_GENERAL_INQUIRES) == true) {
                    // Uses the text of the AnythingElse entry when it is a DAInput. Any other
                    // case, including a null list, gives an empty note.
                    val agentComments = agentFeedbacks
                        ?.find { it.feedback == DAFeedback.Feedback.AnythingElse }
                        ?.let { it as? DAInput }?.input
                        ?: ""

                    // Looks up the agent for the property first. agentId is null when the result
                    // has no agent.
                    askAnAgentBloc = askAQuestionUseCase.checkAskAnAgentForProperty(home.propertyId, home.listingId)
                        .flatMapCompletable { queryResult ->
                            postTourUseCase.submitGeneralInquiry(
                                GeneralInquiryPostBody(
                                    inquirySource = InquirySource.DIRECT_ACCESS_POST_TOUR_SURVEY_AGENT_REQUEST.id.toInt().toString(),
                                    agentId = queryResult.agent?.id?.toString(),
                                    notesForAgent = agentComments,
                                    location = visibilityHelper.getStreetAddressForDisplay(home),
                                    propertyId = home.propertyId.toString(),
                                    phoneNumber = loginInfo.phoneNumber,
                                    email = loginInfo.primaryEmail
                                )
                            )
                        }
                }
            }

            // wait for the inquiry to complete (if applicable) and then submit the survey
            // (don't send remote survey request if one has already been sent)
            if (disposable == null) {
                // The request body is built here, before andThen runs, so submittedAt is the time
                // of this call, not of sending. Because of andThen, the survey is sent only after
                // the inquiry completes. If the inquiry fails, the survey is skipped.
                val submitBloc = askAnAgentBloc?.let { bloc ->
                    bloc.andThen(postTourUseCase.submitSurvey(listingId, getPostTourSurveyRequestBody()))
                } ?: postTourUseCase.submitSurvey(listingId, getPostTourSurveyRequestBody())
                // Failures are only logged. The state is not changed, and disposable stays set, so
                // no retry happens.
                disposable = submitBloc.subscribe(
                    { // onComplete invoked
                        // success; do nothing
                    },
                    { // onError invoked
                        Logger.exception("DAPostTourSurvey", "failed to submit survey for listingId $listingId: ${it.message}")
                    }
                )
            }
        }
    }

    /**
     * thumbsFeedback is not counted, so a thumbs choice alone returns false.
     */
    fun hasUserFeedback(): Boolean {
        return feedbacks != null || agentFeedbacks != null || sorryToHearFeedback != null
    }

    /**
     * Pages keep a fixed order: tour, sorry-to-hear, home, agent, and null pages are skipped. For
     * example, a thumbs-down with sorry text and no lists gives two pages: TourFeedback, then
     * SorryToHearFeedback.
     */
    private fun getPostTourSurveyRequestBody(): PostTourSurveyRequestBody {
        val pages = mutableListOf<FeedbackPage>()
        getTourFeedback()?.let { pages.add(it) }
        sorryToHearFeedbackPage()?.let { pages.add(it) }
        getHomeFeedback()?.let { pages.add(it) }
        getAgentHelp()?.let { pages.add(it) }

        // Taken from the injected clock, as epoch milliseconds.
        val submittedAt = clock.instant().toEpochMilli()
        return PostTourSurveyRequestBody(pages, submittedAt)
    }

    /**
     * The page holds "wentWell" or "hadIssue" as a boolean-flagged response.
     */
    private fun getTourFeedback(): FeedbackPage? {
        return thumbsFeedback?.let {
            FeedbackPage(
                name = "TourFeedback",
                responses = listOf(
                    FeedbackFieldResponse(
                        feedback = it,
                        isBoolean = true
                    )
                )
            )
        }
    }

    /**
     * The free text is sent under the field "sorryToHear".
     */
    private fun sorryToHearFeedbackPage(): FeedbackPage? {
        return sorryToHearFeedback?.let {
            FeedbackPage(
                name = "SorryToHearFeedback",
                responses = listOf(
                    FeedbackFieldResponse(
                        field = "sorryToHear",
                        response = it
                    )
                )
            )
        }
    }

    /**
     * Each DAFeedback is converted by FeedbackFieldResponse's own constructor, in list order.
     */
    private fun getHomeFeedback(): FeedbackPage? {
        return feedbacks?.let { daFeedbacks ->
            FeedbackPage(
                name = "HomeFeedback",
                responses = daFeedbacks.map { daFeedback -> FeedbackFieldResponse(daFeedback) }
            )
        }
    }

    /**
     * Converted the same way as the home page, under the name "AgentHelp".
     */
    private fun getAgentHelp(): FeedbackPage? {
        return agentFeedbacks?.let { daFeedbacks ->
            FeedbackPage(
                name = "AgentHelp",
                responses = daFeedbacks.map { daFeedback -> FeedbackFieldResponse(daFeedback) }
            )
        }
    }

    /**
     * There is no loading state, so state stays null until fetchHomeListing finishes.
     */
    sealed class State {
        data class Ready(val home: IHome, val mobileConfigV2: MobileConfigV2) : State()
        data class Error(val message: String) : State()
    }
}
