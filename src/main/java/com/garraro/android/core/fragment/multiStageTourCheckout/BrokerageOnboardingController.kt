/*
 * Drives the brokerage onboarding stages of a multi-stage tour checkout. It loads a questionnaire,
 * maps known question ids to checkout stages and renders each question's options in a grid. It
 * records the chosen options per stage and routes next/previous, branching on the
 * first-time-homebuyer answer. A final loading stage steps a progress animation through
 * LoadingStage while the tour form is submitted; the submission outcome picks the next stage. The
 * questionnaire, the per-stage selections and the submission flag are shared by every method, and
 * question stages can only render after the questionnaire has loaded.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.gson.Gson
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.R
import com.garraro.android.core.domain.BrokerageOnboardingUseCase
import com.garraro.android.core.groupie.brokerageonboarding.BrokerageOnboardingSection
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.tours.CreateTourGenericException
import com.garraro.android.core.model.tours.CreateTourTimeSelectedException
import com.garraro.android.core.model.tours.CreateTourV4Result
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.garraro.android.core.net.retrofit.Questionnaire
import com.garraro.android.core.service.BrokerageOnboardingWorker
import com.garraro.android.core.view.ProgressButton
import com.garraro.android.core.view.ReactionView
import com.garraro.android.core.view.list.GridLayoutItemDecoration
import com.garraro.android.logging.Logger
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Stage controller whose stage is always read from and written to the host through the supplied
 * lambdas, so it keeps no stage of its own.
 */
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
    private val getPreviousStage: () -> TourCheckoutStage,
) : MultiStageTourCheckoutStageController() {
    /**
     * Tag used only when logging a failed answer submission in onNext.
     */
    private val LOG_TAG = "BrokerageOnboardingController"

    /**
     * Single adapter for the option grid; each question stage clears it and adds exactly one
     * section.
     */
    private val adapter: GroupAdapter<GroupieViewHolder>

    /**
     * The setter mirrors the value into the welcome button: state 0 once the questionnaire has
     * loaded, 1 before.
     */
    private var stagesLoaded: Boolean = false
        set(value) {
            field = value
            welcomeNext.setState(if (value) { 0 } else { 1 })
        }

    /**
     * Selected options keyed by stage, written by the grid callback and read for readiness,
     * routing, reactions and the loading texts.
     */
    private lateinit var optionSelected: MutableMap<TourCheckoutStage, List<QuestionOptions>>

    init {
        adapter = GroupAdapter<GroupieViewHolder>()
        // The gap_large dimension is used as the spacing between grid cells.
        val adapterPixelOffset = context.resources.getDimensionPixelOffset(R.dimen.gap_large)
        selector.addItemDecoration(GridLayoutItemDecoration(adapterPixelOffset))
        selector.adapter = adapter

        optionSelected = mutableMapOf<TourCheckoutStage, List<QuestionOptions>>()

        stagesLoaded = false
        // The questionnaire is delivered on the main thread; stageIndex keeps each stage's
        // position in the full question list, so ids [1, 99, 2] give FIRST_TIME_HOMEBUYER→0 and
        // MUST_HAVES→2, and unknown ids are skipped but still counted.
        useCase.getSection().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { section: Questionnaire ->
                questionnaire = section
                stageIndex = section.questions.withIndex().mapNotNull { (offset, question) ->
                    dynamicQuestionIdMap[question.id]?.let { stage -> stage to offset }
                }.toMap()
                stagesLoaded = true
            })
    }

    /**
     * Re-read on every access, so it changes as soon as the host changes its stage.
     */
    private val currentStage: TourCheckoutStage
        get() = currentStageFunction()

    /**
     * Empty list when the current stage has no selection yet.
     */
    private val currentOptions: List<QuestionOptions>
        get() = optionSelected[currentStage] ?: listOf()

    /**
     * Stages in questionnaire order, not map order; empty until the questionnaire has loaded.
     */
    private val dynamicStages: List<TourCheckoutStage>
        get() {
            if (!::questionnaire.isInitialized) return listOf()
            // Questions whose id is not in dynamicQuestionIdMap produce null and are dropped.
            return questionnaire.questions.map { dynamicQuestionIdMap[it.id] }.filterNotNull() }

    /**
     * last() throws on an empty list, so this needs a loaded questionnaire with at least one known
     * question.
     */
    val lastStage: TourCheckoutStage
        get() = dynamicStages.last()

    /**
     * Reverse-looks-up the question id for the current stage, then finds that question; it throws
     * if the stage has no id or the question is absent, and questionnaire must already be
     * initialized.
     */
    private val currentQuestion: Question
        get() {
            val questionId = dynamicQuestionIdMap.filterValues { value ->
                value == currentStage
            }.keys.firstOrNull() ?: throw IllegalStateException("Trying to get current question from invalid stage")
            return questionnaire.questions.firstOrNull { question ->
                question.id == questionId
            } ?: throw IllegalStateException("Trying to get current question from invalid stage")
        }

    /**
     * Set only on a Submitted result; it gates isReadyToSubmit on the loading stage.
     */
    private var tourSubmitted = false
    private lateinit var questionnaire: Questionnaire
    /**
     * Stage to index into questionnaire.questions, built in init and used to find a stage's option
     * list.
     */
    private lateinit var stageIndex: Map<TourCheckoutStage, Int>

    /**
     * The elvis binds before the comparison, so a stage with no entry gives 0 > 0, which is false.
     */
    private val isAtLeastOneOptionSelected: Boolean
        get() = optionSelected[currentStage]?.count() ?: 0 > 0

    private fun showOrHideReaction() {
        // Only the first selected option's feedback is shown; with no selection the current
        // reaction is left untouched.
        val option = optionSelected[currentStage]?.firstOrNull() ?: return
        val optionFeedback = option.optionValueFeedback
        // Feedback is cleared when the option has none or the stage is not a question stage.
        if (optionFeedback.isNullOrEmpty() || !dynamicStages.contains(currentStage)) {
            reactionView.clearReaction()
            return
        }
        // The separator is the two characters backslash and n, not a newline; "A \n B" written
        // that way gives "A" and "B" after trimming.
        val feedbackSplit = optionFeedback.split("\\n")
        // Any other part count leaves the previous reaction as it was.
        if (feedbackSplit.count() == 2) {
            reactionView.setReaction(feedbackSplit[0].trim(), feedbackSplit[1].trim())
        }
    }

    /**
     * At most one progress animation runs; a new one cancels the old.
     */
    private var animator : ObjectAnimator? = null
    private var loadingDisposable : Disposable? = null
    /**
     * A single int target makes ObjectAnimator start from the bar's current progress, easing to
     * percent over 250 ms.
     */
    private fun loadingAnimationPercent(percent: Int) {
        animator?.let {
            it.cancel()
        }
        animator = ObjectAnimator.ofInt(loadingProgressBar, "progress", percent)
        animator!!.setInterpolator(AccelerateDecelerateInterpolator())
        animator!!.setDuration(250)
        animator!!.start()
    }

    /**
     * Stops the animation, the one-second ticker and any pending tour submission, then blanks the
     * bar and both texts; used after a result and when backing out of loading.
     */
    private fun resetLoadingStage() {
        animator?.let {
            it.cancel()
        }
        loadingDisposable?.dispose()
        tourDisposable?.dispose()
        loadingProgressBar.progress = 0
        loadingPercent.text = ""
        loadingTextView.text = ""
    }

    /**
     * Held so resetLoadingStage can drop a submission still in flight.
     */
    private var tourDisposable : Disposable? = null
    /**
     * Submits the tour form built by tourDataController; errors are turned into a State by an
     * error dialog, so onSuccess handles every outcome and onError only sees failures of the
     * dialog itself.
     */
    fun submitTour() {
        val form = tourDataController.createTourForm
        tourDisposable = useCase
            .submitTour(form)
            .map { response -> State.Submitted(response) as State }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { error ->
                when (error) {
                    is CreateTourTimeSelectedException -> handleTimeNoLongerAvailable()
                    is CreateTourGenericException -> handleProblemSchedulingTour()
                    else -> handleProblemSchedulingTour()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Logger.exception(throwable)
                },
                onSuccess = { state ->
                    setCanGoBack(true)
                    when (state) {
                        is State.Submitted -> {
                            // Stores the result before firing rift events and jumping, so later
                            // stages can read it.
                            tourDataController.createTourV4Result = state.result
                            submitTourRiftEvents(state.result)
                            // Marks the loading stage ready to submit before moving one stage past
                            // it.
                            tourSubmitted = true
                            trackAndJumpToStage(currentStage + 1)
                        }
                        // Any error other than the time-selected exception ends up on this branch
                        // if the dialog resolves to it.
                        State.ProblemSchedulingTour -> {
                            track(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_BIN_TAKEN)
                            trackAndJumpToStage(TourCheckoutStage.SUMMARY)
                        }
                        // Time selection is refreshed first so the jump shows current
                        // availability.
                        State.TimeNoLongerAvailable -> {
                            refreshTimeSelectionStage()
                            trackAndJumpToStage(TourCheckoutStage.TIME_SELECTION)
                        }
                    }
                    resetLoadingStage()
                })
    }

    /**
     * The State emitted by the dialog decides the routing in submitTour.
     */
    private fun handleTimeNoLongerAvailable(): Single<State> {
        return errorDialog.showTimeNoLongerAvailable()
    }

    /**
     * Used for both the generic and the unrecognized submission errors.
     */
    private fun handleProblemSchedulingTour(): Single<State> {
        return errorDialog.showProblemSchedulingTour()
    }

    /**
     * For each answered stage except LOOKING_TO_SELL, gives the positions of the chosen options in
     * that stage's question; the map keeps insertion order, so FIRST_TIME answered with option 1,
     * then MUST_HAVES with 0 and 3, gives [[1], [0, 3]].
     */
    private fun loadingStageOptionsWithoutLookingToSell(): List<List<Int>> {
        return optionSelected
            .filterKeys { key -> key != TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL }
            .map { entry -> entry.value.mapNotNull { option -> questionnaire.questions.getOrNull(stageIndex[entry.key] ?: -1)?.questionOptions?.indexOf(option) } }
    }

    /**
     * A null builder is ignored, so callers need not check.
     */
    private fun track(builder: TrackingEventDataBuilder?) {
        builder?.let {
            rift.trackEvent(it.build())
        }
    }

    /**
     * The loading stage is ready only after a successful submission; every other stage needs at
     * least one selected option.
     */
    override fun isReadyToSubmit(): Boolean {
        return when (currentStage) {
            TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING -> tourSubmitted
            else -> isAtLeastOneOptionSelected
        }
    }

    override fun onNext(): TourCheckoutStage {
        // Question and options are captured before the asynchronous call; any queued worker for
        // the same question tag is cancelled on subscribe, and on failure a worker request
        // carrying the answer is enqueued instead.
        if (dynamicStages.contains(currentStage)) {
            val question = currentQuestion
            val optionSelected = currentOptions
            useCase.submitAnswer(question, optionSelected)
                .doOnSubscribe { workManager.cancelAllWorkByTag(question.namedId) }
                .doOnError {
                    val request = BrokerageOnboardingWorker.WorkerFactory.submitAnswer(gson, question, optionSelected)
                    workManager.enqueue(request)
                }
                .subscribeBy(onError = {
                    Logger.exception(LOG_TAG, "Error in submitting brokerage onboarding answer", it)
                })

        }

        // Tracked for every stage, not only question stages.
        track(TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_NEXT_CLICKED
            .page(currentStage.riftPageName))

        // The last question stage leads to attendees when tourDataController asks for it,
        // recording where attendees should go back to; otherwise it leads to the summary.
        if (currentStage == dynamicStages.last()) {
            if (tourDataController.shouldShowAttendeesStage) {
                tourDataController.setAttendeePrevStage(dynamicStages.last())
                return TourCheckoutStage.ATTENDEES
            }
            return TourCheckoutStage.SUMMARY
        } else if (currentStage == TourCheckoutStage.BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER) {
            // If the first chosen option equals the first option of the first question,
            // LOOKING_TO_SELL is skipped and any earlier answer for it is removed; any other
            // answer visits LOOKING_TO_SELL.
            return if (optionSelected[TourCheckoutStage.BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER]?.get(0) == questionnaire.questions[0].questionOptions[0]) {
                optionSelected.remove(TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL)
                TourCheckoutStage.BROKERAGE_ONBOARDING_MUST_HAVES
            } else {
                TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL
            }
        }
        // Default route: the stage after the current one.
        return currentStage + 1
    }

    override fun onPrevious(): TourCheckoutStage {
        // The no-selection error is hidden before any backward move.
        error.visibility = View.GONE

        return when(currentStage) {
            // Leaving loading stops the ticker, animation and submission before stepping back one
            // stage.
            TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING -> {
                resetLoadingStage()
                currentStage - 1
            }
            TourCheckoutStage.BROKERAGE_ONBOARDING_WELCOME -> {
                // Welcome goes back to one of two earlier question stages, chosen by a flag on
                // tourDataController.
                when (tourDataController.userHasReachedOpenToRedfinQualStage) {
                    true -> TourCheckoutStage.OPEN_TO_REDFIN_QUESTION
                    false -> TourCheckoutStage.HAVE_AGENT_QUESTION
                }
            }
            TourCheckoutStage.BROKERAGE_ONBOARDING_MUST_HAVES -> {
                // Mirrors the branch in onNext, so back from MUST_HAVES skips LOOKING_TO_SELL
                // exactly when onNext skipped it.
                if (optionSelected[TourCheckoutStage.BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER]?.get(0) == questionnaire.questions[0].questionOptions[0]) {
                    TourCheckoutStage.BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER
                } else {
                    TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL
                }
            }
            else -> {
                // Other stages defer to the host's record of the previous stage.
                getPreviousStage()
            }
        }
    }

    /**
     * Welcome and loading have their own controls, so the footer is hidden there.
     */
    override fun shouldShowFooter(): Boolean {
        return !(listOf(TourCheckoutStage.BROKERAGE_ONBOARDING_WELCOME, TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING).contains(currentStage))
    }

    override fun onStageShown() {
        track(TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_STAGE_VIEWED
            .page(currentStage.riftPageName))
        // Back navigation is disabled only while loading; submitTour turns it back on when a
        // result arrives.
        setCanGoBack(currentStage != TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING)
        if (currentStage == TourCheckoutStage.BROKERAGE_ONBOARDING_WELCOME) {
            // Uses the first name, or the full name when the first name is blank; with no login,
            // null is passed to the format string.
            val firstName = currentLogin()?.let { login ->
                if (login.firstName.isNullOrBlank()) login.name
                else login.firstName
            }?.trim()
            welcomeText.text = context.getString(
                R.string.brokerage_onboarding_welcome_title,
                firstName
            )
            setupWelcomeListener()
        } else if (dynamicStages.contains(currentStage)) {
            reactionView.visibility = View.GONE
            title.text = currentQuestion.questionText
            // 0 stands for no subtitle resource for this stage.
            val subtitle: Int = subtitles[currentStage] ?: 0
            if (subtitle != 0) {
                this.subtitle.setText(subtitle)
            }
            this.subtitle.visibility = if(subtitle != 0) View.VISIBLE else View.GONE
            this.adapter.clear()

            // Questions with more than two options use two columns, otherwise one.
            selector.layoutManager =
                GridLayoutManager(context, if (currentQuestion.questionOptions.count() > 2) 2 else 1)
            setupSelectorListeners(currentQuestion)
            // Restores the reaction for a selection made earlier on this stage.
            showOrHideReaction()
        } else if (currentStage == TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING) {
            // Starts both the loading ticker and the tour submission.
            setupLoadingListeners()
        } else {
            // Any other stage given to this controller is redirected to the first question stage;
            // nothing happens if the questionnaire has not loaded.
            val first = dynamicStages.firstOrNull() ?: return
            setCurrentStage(first)
            reactionView.visibility = View.GONE
            // currentQuestion reads the host's stage, so this relies on setCurrentStage having
            // taken effect immediately.
            title.text = currentQuestion.questionText
            val subtitle: Int = subtitles[first] ?: 0
            if (subtitle != 0) {
                this.subtitle.setText(subtitle)
            }
            this.subtitle.visibility = if(subtitle != 0) View.VISIBLE else View.GONE
            this.adapter.clear()

            selector.layoutManager =
                GridLayoutManager(context, if (currentQuestion.questionOptions.count() > 2) 2 else 1)
            setupSelectorListeners(currentQuestion)
            showOrHideReaction()
        }
    }

    /**
     * Called when next is pressed without a selection; the next option click hides the error
     * again.
     */
    fun showError() {
        error.visibility = View.VISIBLE
        track(TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_NEXT_CLICKED_WITHOUT_SELECTION
            .page(currentStage.riftPageName))
    }

    private fun setupWelcomeListener() {
        // The listener is replaced each time the welcome stage is shown and moves exactly one
        // stage forward.
        welcomeNext.setOnClickListener {
            track(TourCheckoutRiftEvents.TrackingEvents.WELCOME_NEXT_CLICK)
            trackAndJumpToStage(currentStage + 1)
        }
    }

    private fun setupSelectorListeners(question: Question) {
        // The section starts from the saved selection and reports the whole new selection plus the
        // tapped index; currentStage is read at click time.
        val section = BrokerageOnboardingSection(optionSelected[currentStage] ?: listOf(), question) { selected: List<QuestionOptions>, index: Int ->
            track(TourCheckoutRiftEvents.TrackingEvents.BROKERAGE_ONBOARDING_OPTION_CLICKED
                .page(currentStage.riftPageName)
                .target(question.questionOptions[index].namedId + "_button"))
            // Stored before updateFooter so the footer sees the new readiness.
            optionSelected[currentStage] = selected
            error.visibility = View.GONE
            showOrHideReaction()
            updateFooter()
        }
        adapter.add(section)
    }

    private fun setupLoadingListeners() {
        // Emits 0 to 4, one per second with the first after one second, because zip waits for each
        // interval tick.
        loadingDisposable =
            Observable.range(0, LoadingStage.values().size)
                .zipWith(Observable.interval(1, TimeUnit.SECONDS), BiFunction { n, _ -> n })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { index ->
                    val loadingStage = LoadingStage.values()[index]
                    val percent = loadingStage.percent
                    loadingPercent.text = context.getString(R.string.brokerage_onboarding_loading_percent, percent)
                    loadingAnimationPercent(percent)
                    track(loadingStage.rift)
                    // Index 0 to 2 format the answers of the first three answered stages other
                    // than LOOKING_TO_SELL; later indices show every string of their LoadingStage.
                    val previousSelection = loadingStageOptionsWithoutLookingToSell()
                    val text = when (index) {
                        // For example index 1 is SECOND at 48%; with previousSelection[1] = [0, 3]
                        // the text joins strings loading_1_0 and loading_1_3.
                        0, 1, 2 -> loadingStage.formatText(previousSelection[index], context)
                        else -> loadingStage.formatText(loadingStage.values.indices.toList(), context)
                    }
                    loadingTextView.text = text
                }
        // Submission runs in parallel with the ticker, so the result can arrive before all five
        // steps have shown.
        submitTour()
    }

    /**
     * Outcomes of a tour submission; each one selects a branch in submitTour.
     */
    sealed class State {
        class Submitted(val result: CreateTourV4Result): State()
        object ProblemSchedulingTour: State()
        object TimeNoLongerAvailable : State()
    }

    /**
     * Only questions with these ids become stages; display order still follows the questionnaire.
     */
    val dynamicQuestionIdMap = mapOf(
        1 to TourCheckoutStage.BROKERAGE_ONBOARDING_FIRST_TIME_HOMEBUYER,
        37 to TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL,
        2 to TourCheckoutStage.BROKERAGE_ONBOARDING_MUST_HAVES,
        3 to TourCheckoutStage.BROKERAGE_ONBOARDING_TIMELINE,
        41 to TourCheckoutStage.BROKERAGE_ONBOARDING_RELOCATION
    )

    /**
     * Only these two stages have a subtitle; others hide it.
     */
    private val subtitles: Map<TourCheckoutStage, Int> = mapOf(
        TourCheckoutStage.BROKERAGE_ONBOARDING_MUST_HAVES to R.string.brokerage_onboarding_must_haves_subtitle,
        TourCheckoutStage.BROKERAGE_ONBOARDING_LOOKING_TO_SELL to R.string.brokerage_onboarding_looking_to_sell_subtitle
    )

    /**
     * Shown in declaration order; each entry pairs a progress percent and a tracking event with
     * string resources indexed by option position.
     */
    enum class LoadingStage(val percent: Int, val rift: TrackingEventDataBuilder, @StringRes vararg values: Int) {
        FIRST(35, TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_1_VIEWED, R.string.brokerage_onboarding_loading_0_0, R.string.brokerage_onboarding_loading_0_1),
        SECOND(48, TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_2_VIEWED, R.string.brokerage_onboarding_loading_1_0, R.string.brokerage_onboarding_loading_1_1, R.string.brokerage_onboarding_loading_1_2, R.string.brokerage_onboarding_loading_1_3, R.string.brokerage_onboarding_loading_1_4, R.string.brokerage_onboarding_loading_1_5),
        THIRD(67, TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_3_VIEWED, R.string.brokerage_onboarding_loading_2_0, R.string.brokerage_onboarding_loading_2_1, R.string.brokerage_onboarding_loading_2_2, R.string.brokerage_onboarding_loading_2_3),
        FOURTH(75, TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_4_VIEWED, R.string.brokerage_onboarding_loading_3_0),
        FIFTH(95, TourCheckoutRiftEvents.TrackingEvents.TIMELINE_LOADING_STATE_5_VIEWED, R.string.brokerage_onboarding_loading_4_0);

        // Exposes the vararg resources so formatText can map a selected index i to values[i].
        val values: IntArray = values

        // Joins the selected strings and capitalizes the first character
        fun formatText(selectedItems: List<Int>, context: Context): String {
            // THIRD with [2, 0] gives string loading_2_2, a comma, loading_2_0 and a trailing
            // ellipsis; an empty list gives only the ellipsis.
            return selectedItems.map { values[it] }
                .joinToString(separator = ", ", postfix = "…") { context.getString(it) }
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }
}
