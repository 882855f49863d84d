/*
 * Walks the user through the IDology questions one at a time and collects each chosen or skipped
 * answer into a list that the flow stage passes to the verification view model. onViewCreated
 * shows the first question. After that, each action-button click or skip adds an answer, asks the
 * view model to update its state, and moves the index forward. The radio buttons are rebuilt for
 * each question, and checking one enables the action button. When the view model's state becomes
 * ReadyForVerification, the fragment disables the button and starts verification.
 */
package com.garraro.android.fragment.verification

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.garraro.android.R
import com.garraro.android.activity.VerificationActivity
import com.garraro.android.analytics.verification.IDologyQuestionTrackingUtil
import com.garraro.android.databinding.FragmentIdologyQuestionViewerBinding
import com.garraro.android.domain.IdologyAnswer
import com.garraro.android.logging.Logger
import com.garraro.android.model.idverification.IDQuestion
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.verification.ReadyForVerification
import com.garraro.android.viewmodel.verification.VerificationStage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IDologyQuestionViewerFragment : Hilt_IDologyQuestionViewerFragment() {

    private var binding by nullOnDestroy<FragmentIdologyQuestionViewerBinding>()

    /**
     * Answers in the order they were given, skips included; every flowStage that is built passes
     * this list to IDologyQuestionsStage.
     */
    private val answers: MutableList<IdologyAnswer> = mutableListOf()
    private var questions: List<IDQuestion> = emptyList()
    /**
     * Starts at -1 because showNextQuestionIfAbleTo increments before it reads the index, so its
     * first call shows question 0.
     */
    private var currentQuestionIndex: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentIdologyQuestionViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The answer is saved before the state update, so the stage handed to the view model already
     * holds it. Advancing comes last because it increments the index that saveCurrentAnswer
     * records.
     */
    override val onEnabledActionButtonClick = View.OnClickListener {
        Logger.d(LOG_TAG, "Action Button Click")
        (activity as? VerificationActivity)?.disableActionButton()
        saveCurrentAnswer()
        verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)
        showNextQuestionIfAbleTo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // flowStage always builds an IDologyQuestionsStage, so this cast holds. The questions must
        // be set before showNextQuestionIfAbleTo indexes into them.
        questions = (flowStage as VerificationStage.IDologyQuestionsStage).questions
        observeState()
        setupQuestionRadioGroup()
        setupSkipQuestion()
        showNextQuestionIfAbleTo()
    }

    override val trackingUtil: IDologyQuestionTrackingUtil
        get() = IDologyQuestionTrackingUtil(trackingController, bouncer)

    override val trackingPageName: String
        get() = "direct_access_idology_question_${getQuestionNumberOffset()}"

    override val flowStage: VerificationStage
        get() = VerificationStage.IDologyQuestionsStage(verificationViewModel.results, answers)

    private fun setupQuestionRadioGroup() {
        binding.answersGroup.setOnCheckedChangeListener { _, _ ->
            (activity as? VerificationActivity)?.enableActionButton()
        }
    }

    private fun showNextQuestionIfAbleTo() {
        currentQuestionIndex += 1
        // If all questions have been answered then do not display next question.
        if (answers.filterNot { it.isSkip }.size == verificationViewModel.results.idologyBasicInfoResult.numberOfQuestionsToAnswer) {
            return
        }

        val question = questions[currentQuestionIndex]
        setQuestionText(question)
        // Clears the previous question's buttons before this question's are added.
        binding.answersGroup.removeAllViews()
        question.answers.forEach { addPossibleAnswerToRadioGroup(it) }
    }

    private fun addPossibleAnswerToRadioGroup(questionText: String) {
        // The skip option is left out of the radio choices because skipping goes through the
        // separate skip button.
        if (questionText == verificationViewModel.results.idologyBasicInfoResult.skipQuestionOption) return

        val radioButton = RadioButton(context)
        radioButton.text = StringUtil.titleCaps(questionText.lowercase())
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, radioButton.resources.getDimension(R.dimen.typography_body1))
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, radioButton.resources.getDimensionPixelSize(R.dimen.gap_default), 0, radioButton.resources.getDimensionPixelSize(R.dimen.gap_default))
        radioButton.layoutParams = params
        radioButton.setPadding(
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default)
        )
        binding.answersGroup.addView(radioButton)
        // Clicking an option only records tracking; the action button is enabled by the group's
        // checked-change listener.
        radioButton.setOnClickListener { trackingUtil.trackAnswerOptionClick() }
    }

    private fun setQuestionText(question: IDQuestion) {
        // Each displayed question counts as a page impression.
        trackingUtil.trackPageImpression()
        binding.questionText.text = question.prompt
    }

    private fun setupSkipQuestion() {
        if (!verificationViewModel.results.idologyBasicInfoResult.isSkipEnabled) {
            hideSkipQuestion()
            return
        }
        val skipText = verificationViewModel.results.idologyBasicInfoResult.skipQuestionOption.toString()
        binding.skipQuestionButton.text = skipText
        binding.skipQuestionButton.setOnClickListener { skipCurrentQuestionIfAbleTo() }
    }

    private fun skipCurrentQuestionIfAbleTo() {
        // The skip is stored under the current index with the skip button's text, which
        // setupSkipQuestion set to the skip option. The button is then hidden, so at most one skip
        // is offered while this view exists.
        answers += IdologyAnswer(
            currentQuestionIndex,
            binding.skipQuestionButton.text.toString(),
            true
        )
        hideSkipQuestion()

        verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)

        showNextQuestionIfAbleTo()
        trackingUtil.trackSkipLinkClick()
    }

    private fun hideSkipQuestion() {
        binding.skipQuestionButton.visibility = View.GONE
    }

    private fun saveCurrentAnswer() {
        val selectedOptionId = binding.answersGroup.checkedRadioButtonId
        // With nothing checked, checkedRadioButtonId is -1, no view is found, and no answer is
        // added.
        val answerText = activity?.findViewById<RadioButton>(selectedOptionId)?.text?.toString()
        if (answerText != null)
            answers += IdologyAnswer(currentQuestionIndex, answerText)
    }

    private fun observeState() {
        verificationViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ReadyForVerification) {
                (activity as? VerificationActivity)?.disableActionButton()
                verificationViewModel.verifyFlowStageData()
            }
        }
    }

    // Question number used in the tracking page name; never below the minimum index.
    private fun getQuestionNumberOffset(): Int = if (currentQuestionIndex >= MINIMUM_POSSIBLE_QUESTION_INDEX) {
        // An index of -1 or 0 gives 1 and an index of 2 gives 3, so page names are 1-based.
        currentQuestionIndex + 1
    } else {
        MINIMUM_POSSIBLE_QUESTION_INDEX
    }

    companion object {

        private const val LOG_TAG = "IDologyQuestionsFrag"
        private const val MINIMUM_POSSIBLE_QUESTION_INDEX = 1
    }
}
