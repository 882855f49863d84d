/*
 * Runs the brokerage onboarding part of the tour checkout: a welcome screen, a series of question
 * stages built from a questionnaire the use case emits, and a loading screen that animates
 * progress while the tour is submitted. The host passes in callbacks that read and change the
 * current stage, and the views this controller fills. Answers are kept per stage in
 * optionSelected. The Next handler sends each answer, the loading screen reads those answers to
 * build its text, and submitTour decides where checkout goes once the tour request finishes. The
 * questionnaire has to be loaded before any question stage can be shown or left.
 */
package com.garraro.android.fragment.multiStageTourCheckout

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.gson.Gson
import com.garraro.android.R
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.domain.BrokerageOnboardingUseCase
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_1_VIEWED
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_2_VIEWED
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_3_VIEWED
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_4_VIEWED
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_5_VIEWED
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents.TrackingEvents.WELCOME_NEXT_CLICK
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.ATTENDEES
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_MUST_HAVES
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_RELOCATION
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_TIMELINE
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.BROKERAGE_ONBOARDING_WELCOME
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.HAVE_AGENT_QUESTION
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.IDOLOGY_BASIC_INFO
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.OPEN_TO_REDFIN_QUESTION
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutStage.SUMMARY
import com.garraro.android.groupie.brokerageonboarding.BrokerageOnboardingSection
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.tours.CreateTourGenericException
import com.garraro.android.model.tours.CreateTourTimeSelectedException
import com.garraro.android.model.tours.CreateTourV4Result
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionOptions
import com.garraro.android.net.retrofit.Questionnaire
import com.garraro.android.service.BrokerageOnboardingWorker
import com.garraro.android.view.ProgressButton
import com.garraro.android.view.ReactionView
import com.garraro.android.view.list.GridLayoutItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit

class BrokerageOnboardingController(
    private val workManager: WorkManager,
    private val gson: Gson,
    private val rift: MultiStageTourCheckoutRiftTracker,
    private val useCase: BrokerageOnboardingUseCase,
    private val currentStageFunction: () -> TourCheckoutStage,
    private val updateFooter: () -> Unit,
    private val trackAndJumpToStage: (TourCheckoutStage) -> Unit,
    private val currentLogin: () -> Login?,
    private val refreshTimeSelectionStage: () -> Unit,
    private val submitTourRiftEvents: (CreateTourV4Result) -> Unit,
    private val errorDialog: BrokerageOnboardingErrorDialog,
    private val context: Context,
    private val tourDataController: TourDataController,
    private val welcomeText: TextView,
    private val welcomeNext: ProgressButton,
    private val title: TextView,
    private val subtitle: TextView,
    private val error: TextView,
    private val selector: RecyclerView,
    private val reactionView: ReactionView,
    private val loadingPercent: TextView,
    private val loadingProgressBar: ProgressBar,
    private val loadingTextView: TextView,
    private val setCanGoBack: (Boolean) -> Unit,
    private val setCurrentStage: (TourCheckoutStage) -> Unit,
    private val getPreviousStage: () -> TourCheckoutStage
) : MultiStageTourCheckoutStageController() {

    private val LOG_TAG = "BrokerageOnboardingController"

    /**
     * Holds the single option section for the question being shown; it is cleared and rebuilt each
     * time a question stage is shown.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Selected options keyed by stage. mutableMapOf keeps insertion order, and the loading text
     * relies on that order.
     */
    private val optionSelected = mutableMapOf<TourCheckoutStage, List<QuestionOptions>>()
    /**
     * Set only by the section subscription in init. currentQuestion reads it without a guard, so
     * it throws until that subscription has emitted.
     */
    private lateinit var questionnaire: Questionnaire
    private var tourSubmitted = false
    /**
     * The setter sets the welcome button to state 1 while the questionnaire is loading and to
     * state 0 once it has arrived.
     */
    private var stagesLoaded = false
        set(value) {
            field = value
            welcomeNext.setState(if (!value) 1 else 0)
        }
    /**
     * Maps each question stage to the position of its question in questionnaire.questions. The
     * loading text uses it to turn selected options back into indices.
     */
    private lateinit var stageIndex: Map<TourCheckoutStage, Int>
    private var animator: ObjectAnimator? = null
    private var loadingDisposable: Disposable? = null
    private var tourDisposable: Disposable? = null
    /**
     * Keys are question ids from the questionnaire. Questions whose id is not listed here get no
     * stage and are never shown.
     */
    val dynamicQuestionIdMap = mapOf(
        1 to BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER,
        37 to BROKERAGE_ONBOARDING_LOOKING_TO_SELL,
        2 to BROKERAGE_ONBOARDING_MUST_HAVES,
        3 to BROKERAGE_ONBOARDING_TIMELINE,
        41 to BROKERAGE_ONBOARDING_RELOCATION
    )
    /**
     * Only these two stages have a subtitle. Any other stage falls back to 0 in onStageShown,
     * which hides the subtitle view.
     */
    private val subtitles = mapOf(
        BROKERAGE_ONBOARDING_MUST_HAVES to R.string.brokerage_onboarding_must_haves_subtitle,
        BROKERAGE_ONBOARDING_LOOKING_TO_SELL to R.string.brokerage_onboarding_looking_to_sell_subtitle
    )

    /**
     * Outcome of a tour submission. Submitted comes from a successful request. The other two are
     * emitted by the error dialogs after a failed request.
     */
    sealed class State {
        object TimeNoLongerAvailable : State()

        object ProblemSchedulingTour : State()

        class Submitted(val result: CreateTourV4Result) : State()
    }

    /**
     * Wires the option grid to the adapter once. It then waits for the questionnaire, which is
     * delivered on the main thread, before any question stage can work.
     */
    init {
        val gap = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
        selector.addItemDecoration(GridLayoutItemDecoration(gap))
        selector.adapter = adapter
        // Assigning through the setter puts the welcome button into its loading state right away.
        stagesLoaded = false

        useCase.section
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { questionnaire ->
                this.questionnaire = questionnaire
                // Each question's stage comes from its id; questions with an unmapped id get none.
                stageIndex = questionnaire.questions.withIndex().mapNotNull { (index, question) ->
                    dynamicQuestionIdMap[question.id]?.let { stage -> stage to index }
                }.toMap()
                stagesLoaded = true
            }
    }

    private val currentStage
        get() = currentStageFunction()
    private val currentOptions
        get() = optionSelected[currentStage] ?: emptyList()
    /**
     * Follows the order of questionnaire.questions and drops unmapped ids. The list is empty until
     * the questionnaire arrives, so lastStage throws NoSuchElementException before then.
     */
    private val dynamicStages
        get() = if (!this::questionnaire.isInitialized) listOf() else questionnaire.questions.mapNotNull { dynamicQuestionIdMap[it.id] }
    val lastStage
        get() = dynamicStages.last()
    private val currentQuestion: Question
        get() {
            // Looks up the question id for the current stage by reverse search of
            // dynamicQuestionIdMap, then finds that question. It throws if the stage is not a
            // question stage or if the questionnaire has no question with that id.
            val questionId = dynamicQuestionIdMap.filterValues { it == currentStage }.keys.firstOrNull()
                ?: throw IllegalStateException("Trying to get current question from invalid stage")
            return questionnaire.questions.firstOrNull { it.id == questionId }
                ?: throw IllegalStateException("Trying to get current question from invalid stage")
        }

    /**
     * False both when the stage has no entry and when its list is empty. This drives
     * isReadyToSubmit.
     */
    private val isAtLeastOneOptionSelected: Boolean
        get() = optionSelected[currentStage]?.isNotEmpty() == true

    /**
     * Called when Next is pressed with nothing selected. The error stays visible until an option
     * is chosen or the user goes back.
     */
    fun showError() {
        error.visibility = View.VISIBLE
        track(
            TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_NEXT_CLICKED_WITHOUT_SELECTION
                .page(currentStage.riftPageName)
        )
    }

    /**
     * Uses only the first selected option. With no selection, the reaction view is left as it is.
     */
    private fun showOrHideReaction() {
        val option = optionSelected[currentStage]?.firstOrNull() ?: return
        val value = option.optionValueFeedback
        if (!value.isNullOrEmpty() && dynamicStages.contains(currentStage)) {
            // The Kotlin literal "\\n" is a backslash followed by n, not a newline. Feedback must
            // hold exactly one such pair, for example "Nice\nGood choice", which gives the two
            // parts "Nice" and "Good choice". Any other count leaves the view unchanged.
            val parts = value.split("\\n")
            if (parts.size != 2) return

            reactionView.setReaction(parts[0].trim(), parts[1].trim())
        } else {
            reactionView.clearReaction()
        }
    }

    /**
     * Cancels any running animation first, so two animators do not both drive the progress bar.
     * The new animation runs from the bar's current progress to percent over 250 ms and is kept so
     * it can be cancelled later.
     */
    private fun loadingAnimationPercent(percent: Int) {
        animator?.cancel()
        ObjectAnimator.ofInt(loadingProgressBar, "progress", percent)
            .apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 250
            }
            .also {
                it.start()
            }.also {
                animator = it
            }
    }

    /**
     * Stops the ticker, the animation and any pending submission, then blanks the loading views. A
     * submission result that arrives after this is dropped.
     */
    private fun resetLoadingStage() {
        animator?.cancel()
        loadingDisposable?.dispose()
        tourDisposable?.dispose()
        loadingProgressBar.progress = 0
        loadingPercent.text = ""
        loadingTextView.text = ""
    }

    /**
     * Starts the tour request. On success the request is mapped to Submitted. On failure,
     * onErrorResumeNext swaps the error for the Single of an error dialog, and the State that
     * dialog emits picks the next stage. CreateTourTimeSelectedException leads to the time dialog;
     * every other error leads to the scheduling-problem dialog.
     */
    fun submitTour() {
        tourDisposable = useCase.submitTour(tourDataController.createTourForm)
            .map<State>(State::Submitted)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                when (it) {
                    is CreateTourTimeSelectedException -> handleTimeNoLongerAvailable()
                    is CreateTourGenericException -> handleProblemSchedulingTour()
                    else -> handleProblemSchedulingTour()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Logger::exception,
                onSuccess = {
                    setCanGoBack(true)
                    when (it) {
                        is State.Submitted -> {
                            // Stored before jumping, so later stages can read the result from the
                            // tour data controller.
                            tourDataController.createTourV4Result = it.result
                            submitTourRiftEvents(it.result)
                            // Makes isReadyToSubmit true on the loading stage.
                            tourSubmitted = true
                            trackAndJumpToStage(currentStage + 1)
                        }
                        State.ProblemSchedulingTour -> {
                            track(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_BIN_TAKEN)
                            trackAndJumpToStage(TourCheckoutStage.SUMMARY)
                        }
                        State.TimeNoLongerAvailable -> {
                            refreshTimeSelectionStage()
                            trackAndJumpToStage(TourCheckoutStage.TIME_SELECTION)
                        }
                    }
                    resetLoadingStage()
                }
            )
    }

    private fun handleTimeNoLongerAvailable(): Single<State> = errorDialog.showTimeNoLongerAvailable()

    private fun handleProblemSchedulingTour(): Single<State> = errorDialog.showProblemSchedulingTour()

    /**
     * Returns one list of option indices per answered stage, in the order the stages were first
     * answered. For example, homebuyer [opt0], must-haves [opt1, opt3] and timeline [opt2] give
     * [[0], [1, 3], [2]]. A stage missing from stageIndex gets an empty list.
     */
    private fun loadingStageOptionsWithoutLookingToSell(): List<List<Int>> {
        return optionSelected.filterKeys { it != BROKERAGE_ONBOARDING_LOOKING_TO_SELL }.map {
            it.value.mapNotNull { option ->
                questionnaire
                    .questions
                    .getOrNull(stageIndex[it.key] ?: -1)
                    ?.questionOptions
                    ?.indexOfFirst { it == option }
            }
        }
    }

    /**
     * A null builder is ignored.
     */
    private fun track(builder: TrackingEventDataBuilder?) {
        builder?.also { rift.trackEvent(it.build()) }
    }

    /**
     * The loading stage can only continue once the tour has been submitted. Every other stage
     * needs at least one selected option.
     */
    override fun isReadyToSubmit(): Boolean {
        return when (currentStage) {
            BROKERAGE_ONBOARDING_LOADING -> tourSubmitted
            else -> isAtLeastOneOptionSelected
        }
    }

    /**
     * Sends the answer without waiting for it and returns the next stage at once.
     */
    override fun onNext(): TourCheckoutStage {
        val dynamicStages = dynamicStages
        if (dynamicStages.contains(currentStage)) {
            // Copied into locals so the callbacks below use the question and options from this
            // click, even if the current stage has changed by the time they run.
            val currentQuestion = currentQuestion
            val currentOptions = currentOptions
            useCase.submitAnswer(currentQuestion, currentOptions)
                .doOnSubscribe { workManager.cancelAllWorkByTag(currentQuestion.namedId) }
                .doOnError {
                    workManager.enqueue(
                        BrokerageOnboardingWorker.WorkerFactory.submitAnswer(
                            gson, currentQuestion, currentOptions
                        )
                    )
                }
                .subscribeBy(onError = { Logger.exception(LOG_TAG, "Error in submitting brokerage onboarding answer", it) })
        }
        track(TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_NEXT_CLICKED.page(currentStage.riftPageName))
        return when (currentStage) {
            // dynamicStages.last() is evaluated whatever the stage, so this needs at least one
            // mapped question. The last question goes to identity checks, then attendees, then the
            // summary. attendeePrevStage is recorded so the attendees stage knows where to return.
            dynamicStages.last() -> when {
                !tourDataController.shouldSkipIDology() -> IDOLOGY_BASIC_INFO
                tourDataController.shouldShowAttendeesStage -> {
                    tourDataController.attendeePrevStage = dynamicStages.last()
                    ATTENDEES
                }
                else -> SUMMARY
            }
            BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER -> {
                // Picking the first option of the first question skips the looking-to-sell stage
                val answer = optionSelected[BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER]?.get(0)
                // Assumes the first question in the questionnaire is the first-time-homebuyer
                // question. Selection lists compared here are non-empty because isReadyToSubmit
                // requires a selection.
                val optionBuyResponse = questionnaire.questions[0].questionOptions[0]
                if (answer == optionBuyResponse) {
                    // Removes any looking-to-sell answer from an earlier pass, since that stage is
                    // being skipped.
                    optionSelected.remove(BROKERAGE_ONBOARDING_LOOKING_TO_SELL)
                    BROKERAGE_ONBOARDING_MUST_HAVES
                } else {
                    BROKERAGE_ONBOARDING_LOOKING_TO_SELL
                }
            }
            else -> currentStage + 1
        }
    }

    override fun onPrevious(): TourCheckoutStage {
        error.visibility = View.GONE
        return when (currentStage) {
            BROKERAGE_ONBOARDING_LOADING -> {
                // Cancels the ticker and the pending submission, so leaving the loading stage
                // abandons the tour request.
                resetLoadingStage()
                currentStage - 1
            }
            // Returns to whichever agent question the user last reached before onboarding.
            BROKERAGE_ONBOARDING_WELCOME -> {
                val userHasReachedOpenToRedfinQualStage = tourDataController.userHasReachedOpenToRedfinQualStage
                when {
                    userHasReachedOpenToRedfinQualStage -> OPEN_TO_REDFIN_QUESTION
                    else -> HAVE_AGENT_QUESTION
                }
            }
            // Mirrors the branch in onNext: if looking-to-sell was skipped, Back goes straight to
            // the homebuyer question.
            BROKERAGE_ONBOARDING_MUST_HAVES -> {
                val answer = optionSelected[BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER]?.get(0)
                val optionBuyResponse = questionnaire.questions[0].questionOptions[0]
                if (answer == optionBuyResponse) {
                    BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER
                } else {
                    BROKERAGE_ONBOARDING_LOOKING_TO_SELL
                }
            }
            else -> getPreviousStage()
        }
    }

    override fun shouldShowFooter(): Boolean {
        // The welcome stage has its own button, and the loading stage advances by itself, so
        // neither shows the footer.
        return currentStage !in listOf(BROKERAGE_ONBOARDING_WELCOME, BROKERAGE_ONBOARDING_LOADING)
    }

    @Suppress("LongMethod")
    override fun onStageShown() {
        track(TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_STAGE_VIEWED.page(currentStage.riftPageName))
        val currentStage = currentStage
        // Back stays disabled during loading until submitTour's success handler turns it on again.
        setCanGoBack(currentStage != BROKERAGE_ONBOARDING_LOADING)

        when (currentStage) {
            BROKERAGE_ONBOARDING_WELCOME -> {
                val login = currentLogin()
                // Falls back to the full name when the first name is blank. The name can still be
                // null if there is no login.
                val name = login?.firstName?.takeUnless { it.isNullOrBlank() } ?: login?.name
                welcomeText.text = context.getString(R.string.brokerage_onboarding_welcome_title, name?.trim())
                setupWelcomeListener()
            }
            in dynamicStages -> {
                reactionView.visibility = View.GONE
                title.text = currentQuestion.questionText
                val subtitle = subtitles[currentStage] ?: 0
                if (subtitle != 0) {
                    this.subtitle.setText(subtitle)
                }
                this.subtitle.visibility = if (subtitle != 0) View.VISIBLE else View.GONE
                adapter.clear()
                // Two columns when there are more than two options, for example four options give
                // a 2x2 grid. With two options or fewer, one column.
                selector.layoutManager = GridLayoutManager(context, if (currentQuestion.questionOptions.size > 2) 2 else 1)
                setupSelectorListeners(currentQuestion)
                // Restores the reaction for a selection made on an earlier visit to this stage.
                showOrHideReaction()
            }
            BROKERAGE_ONBOARDING_LOADING -> {
                setupLoadingListeners()
            }
            else -> {
                // Any other stage redirects to the first question stage, or does nothing if the
                // questionnaire has not loaded. The rendering below reads the stage through
                // currentStageFunction, so it only shows the new stage once setCurrentStage is
                // reflected there.
                val currentStage = dynamicStages.firstOrNull() ?: return
                setCurrentStage(currentStage)
                reactionView.visibility = View.GONE
                title.text = currentQuestion.questionText
                val subtitle = subtitles[currentStage] ?: 0
                if (subtitle != 0) {
                    this.subtitle.setText(subtitle)
                }
                this.subtitle.visibility = if (subtitle != 0) View.VISIBLE else View.GONE
                adapter.clear()
                selector.layoutManager = GridLayoutManager(context, if (currentQuestion.questionOptions.size > 2) 2 else 1)
                setupSelectorListeners(currentQuestion)
                showOrHideReaction()
            }
        }
    }

    private fun setupWelcomeListener() {
        // Replaces any earlier listener, so showing the welcome stage again does not stack click
        // handlers.
        welcomeNext.setOnClickListener {
            track(WELCOME_NEXT_CLICK)
            trackAndJumpToStage(currentStage + 1)
        }
    }

    private fun setupSelectorListeners(question: Question) {
        // Passes the saved selection so a revisited question shows its earlier choices. The
        // callback receives the whole new selection and the index of the clicked option.
        BrokerageOnboardingSection(
            optionSelected = optionSelected[currentStage] ?: emptyList(),
            question = question,
            onOptionSelect = { options, ndx ->
                track(
                    TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_OPTION_CLICKED
                        .page(currentStage.riftPageName)
                        .target("${question.questionOptions[ndx].namedId}_button")
                )
                optionSelected[currentStage] = options
                error.visibility = View.GONE
                showOrHideReaction()
                updateFooter()
            }
        )
            .let(adapter::add)
    }

    private fun setupLoadingListeners() {
        // Zipping the five loading stages with a one-second interval emits indices 0 to 4 at 1 s,
        // 2 s, and so on up to 5 s. The interval runs off the main thread, hence observeOn.
        loadingDisposable = Observable.range(0, LoadingStage.values().size).zipWith(
            Observable.interval(1, TimeUnit.SECONDS)
        ) { index, _ ->
            index
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { index ->
            LoadingStage.values()[index].let {
                val percent = it.percent
                loadingPercent.text = context.getString(R.string.brokerage_onboarding_loading_percent, percent)
                loadingAnimationPercent(percent)
                track(it.rift)
                val options = loadingStageOptionsWithoutLookingToSell()
                // The first three stages echo the user's answers, the rest show all their texts
                val text = when (index) {
                    // Indexes the answer list by position, so at least three stages other than
                    // looking-to-sell must have been answered. FOURTH and FIFTH each have a single
                    // text, so for them this shows index 0.
                    0, 1, 2 -> it.formatText(options[index], context)
                    else -> it.formatText(it.values.indices.toList(), context)
                }
                loadingTextView.text = text
            }
        }
        // The request runs alongside the ticker. Whichever finishes first, a completed submission
        // stops the ticker through resetLoadingStage.
        submitTour()
    }

    /**
     * Each stage has the progress percent it animates to, the event tracked when it appears, and
     * the string resources its text can pick from.
     */
    enum class LoadingStage(
        val percent: Int,
        val rift: TrackingEventDataBuilder,
        vararg val values: Int
    ) {
        FIRST(
            35,
            TIMELINE_LOADING_STATE_1_VIEWED,
            R.string.brokerage_onboarding_loading_0_0,
            R.string.brokerage_onboarding_loading_0_1
        ),
        SECOND(
            48,
            TIMELINE_LOADING_STATE_2_VIEWED,
            R.string.brokerage_onboarding_loading_1_0,
            R.string.brokerage_onboarding_loading_1_1,
            R.string.brokerage_onboarding_loading_1_2,
            R.string.brokerage_onboarding_loading_1_3,
            R.string.brokerage_onboarding_loading_1_4,
            R.string.brokerage_onboarding_loading_1_5
        ),
        THIRD(
            67,
            TIMELINE_LOADING_STATE_3_VIEWED,
            R.string.brokerage_onboarding_loading_2_0,
            R.string.brokerage_onboarding_loading_2_1,
            R.string.brokerage_onboarding_loading_2_2,
            R.string.brokerage_onboarding_loading_2_3
        ),
        FOURTH(
            75,
            TIMELINE_LOADING_STATE_4_VIEWED,
            R.string.brokerage_onboarding_loading_3_0
        ),
        FIFTH(
            95,
            TIMELINE_LOADING_STATE_5_VIEWED,
            R.string.brokerage_onboarding_loading_4_0
        );

        /**
         * Maps indices to string resources, joins them with ", " and ends with "…", then
         * capitalizes the first character if it is lowercase. For example, SECOND with [0, 2]
         * gives "x, z…" for texts x and z, and that becomes "X, z…". An empty selection gives just
         * "…".
         */
        fun formatText(selectedItems: List<Int>, context: Context): String {
            var text = selectedItems.map { values[it] }.joinToString(
                separator = ", ",
                postfix = "…"
            ) {
                context.getString(it)
            }

            text = if (text.isNotEmpty()) {
                text[0].let { char ->
                    if (char.isLowerCase()) {
                        char.titlecase(Locale.getDefault())
                    } else {
                        char.toString()
                    }
                } + text.substring(1)
            } else {
                text
            }

            return text
        }
    }
}
