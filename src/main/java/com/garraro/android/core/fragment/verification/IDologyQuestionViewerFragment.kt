/*
 * Shows the verification questions from the questions stage one at a time. It collects each chosen
 * or skipped answer into a list that the rebuilt flow stage carries. onViewCreated wires the
 * observer, radio group and skip button, then shows the first question by moving
 * currentQuestionIndex from -1 to 0. Each action-button press or skip adds an answer and pushes
 * the rebuilt stage to the view model. It then moves on unless enough non-skip answers exist. When
 * the view model's state becomes ReadyForVerification, the observer disables the action button and
 * starts verification.
 */
package com.garraro.android.core.fragment.verification

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.garraro.android.core.R
import com.garraro.android.core.activity.VerificationActivity
import com.garraro.android.core.analytics.verification.IDologyQuestionTrackingUtil
import com.garraro.android.core.databinding.FragmentIdologyQuestionViewerBinding
import com.garraro.android.core.domain.IdologyAnswer
import com.garraro.android.core.model.idverification.IDQuestion
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.verification.ReadyForVerification
import com.garraro.android.core.viewmodel.verification.VerificationStage
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 *  This fragment handles the overall viewing of the IDology questions.
 */
@AndroidEntryPoint
class IDologyQuestionViewerFragment : Hilt_IDologyQuestionViewerFragment() {
    companion object {
        private const val LOG_TAG = "IDologyQuestionsFrag"

        // Referring to 1 because array index starts at zero
        private const val MINIMUM_POSSIBLE_QUESTION_INDEX = 1
    }

    /**
     * Answers in the order they were given. Skip entries have isSkip true and do not count toward
     * the required total. flowStage hands this same list to each stage it builds, so appends show
     * up in later stages.
     */
    private val answers = mutableListOf<IdologyAnswer>()
    private var questions: List<IDQuestion> = listOf()
    /**
     * Starts at -1 because showNextQuestionIfAbleTo increments before reading, so the first
     * question shown is at index 0.
     */
    private var currentQuestionIndex = -1

    /**
     * Order matters: the answer must be saved before flowStage is rebuilt for the update, and the
     * next question appears only after that. Once disabled, the button comes back on only through
     * the radio group's checked-change listener.
     */
    override val onEnabledActionButtonClick: View.OnClickListener = View.OnClickListener {
        Logger.d(LOG_TAG, "Action Button Click")
        (activity as? VerificationActivity)?.disableActionButton()
        saveCurrentAnswer()
        verificationViewModel.updateStateIfStageIsReadyToSubmit(flowStage)
        showNextQuestionIfAbleTo()
    }

    private var binding: FragmentIdologyQuestionViewerBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdologyQuestionViewerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current stage must be the questions stage for the view to be visible.
        // The result should be set already so that we have the questions to ask.
        val stage = flowStage as VerificationStage.IDologyQuestionsStage
        questions = stage.questions

        // Listeners and the skip button are set up before the first question is drawn.
        observeState()
        setupQuestionRadioGroup()
        setupSkipQuestion()
        showNextQuestionIfAbleTo()
    }

    override val trackingUtil: IDologyQuestionTrackingUtil
        get() = IDologyQuestionTrackingUtil(trackingController, bouncer)

    override val trackingPageName: String
        get() {
            // Any index of 0 or more gives index + 1, and -1 gives 1. For example, index 0 gives
            // question_1 and index 2 gives question_3.
            val positionInLinearProcess = if (currentQuestionIndex >= MINIMUM_POSSIBLE_QUESTION_INDEX)
                currentQuestionIndex + 1
            else
                1
            return "direct_access_idology_question_$positionInLinearProcess"
        }

    /**
     * A new stage object is built on every read, around the live answers list.
     */
    override val flowStage: VerificationStage
        get() = VerificationStage.IDologyQuestionsStage(
            verificationViewModel.results,
            answers,
        )

    private fun setupQuestionRadioGroup() {
        // Checking any option enables the action button, whichever option it is.
        binding.answersGroup.setOnCheckedChangeListener { _, _ ->
            (activity as? VerificationActivity)?.enableActionButton()
        }
    }

    private fun showNextQuestionIfAbleTo() {
        // The index moves forward even when all answers are in, so it can end up one past the last
        // question shown.
        currentQuestionIndex ++

        val answeredQuestions = answers.filter { !it.isSkip }.size
        val numberOfQuestionsToAnswer =
            verificationViewModel.results.idologyBasicInfoResult.numberOfQuestionsToAnswer
        // Skips are excluded. For example, with 3 required and answers [a, skip, b, c], the count
        // is 3, so no new question is drawn.
        val allQuestionsAnswered = answeredQuestions == numberOfQuestionsToAnswer

        if (allQuestionsAnswered) {
            // The view should handle the action button and do verification.
            // State will update accordingly.

            return
        }

        // The index counts skipped questions too, so after a skip the next question is the
        // following entry in the list.
        val nextQuestion = questions[currentQuestionIndex]
        setQuestionText(nextQuestion)

        // Removes the previous question's options before the new ones are added.
        binding.answersGroup.removeAllViews()
        nextQuestion.answers.forEach {
            addPossibleAnswerToRadioGroup(it)
        }
    }

    private fun addPossibleAnswerToRadioGroup(questionText: String) {
        // The skip option text is left out of the radio choices; skipping goes through
        // skipQuestionButton instead.
        if (questionText == verificationViewModel.results.idologyBasicInfoResult.skipQuestionOption) {
            // Skip question is not a true question answer.  We handle it differently.
            return
        }

        val radioButton = RadioButton(this.context)
        // The text is lowercased with Locale.ROOT and then title-cased. saveCurrentAnswer reads
        // this displayed text back, so the stored answer is the reformatted string.
        radioButton.text =
            StringUtil.titleCaps(questionText.lowercase(Locale.ROOT))
        radioButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            radioButton.resources.getDimension(R.dimen.typography_body1),
        )
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        params.setMargins(
            0,
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            0,
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
        )
        radioButton.layoutParams = params
        radioButton.setPadding(
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
            radioButton.resources.getDimensionPixelSize(R.dimen.gap_default),
        )
        binding.answersGroup.addView(radioButton)
        radioButton.setOnClickListener {
            trackingUtil.trackAnswerOptionClick()
        }
    }

    private fun setQuestionText(question: IDQuestion) {
        // Fires once per question shown. It runs after the index has moved, so trackingPageName
        // reflects the new question.
        trackingUtil.trackPageImpression()
        binding.questionText.text = question.prompt
    }

    private fun setupSkipQuestion() {
        // When skipping is disabled, the button is hidden and gets no click listener.
        if (!verificationViewModel.results.idologyBasicInfoResult.isSkipEnabled) {
            // The skip question button is disabled for this iteration or test.
            hideSkipQuestion()
            return
        }

        // This label later becomes the answer text of the skip entry.
        binding.skipQuestionButton.text =
            verificationViewModel.results.idologyBasicInfoResult.skipQuestionOption.toString()

        binding.skipQuestionButton.setOnClickListener {
            skipCurrentQuestionIfAbleTo()
        }
    }

    private fun skipCurrentQuestionIfAbleTo() {
        // Records a skip for the current index with isSkip true. Because the button is then hidden
        // for good, at most one skip can happen while this view exists.
        answers.add(
            IdologyAnswer(
                currentQuestionIndex,
                binding.skipQuestionButton.text.toString(),
                true,
            )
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
        // If nothing is checked, no answer text is found and nothing is appended. The button is
        // looked up through the activity's view tree.
        val checkedRadioButton = binding.answersGroup.checkedRadioButtonId
        val radioButton =
            activity?.findViewById<RadioButton>(checkedRadioButton)
        val answerText = radioButton?.text?.toString()

        if (answerText != null) {
            answers.add(IdologyAnswer(currentQuestionIndex, answerText))
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        verificationViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state !is ReadyForVerification) {
                return@observe
            }

            // We clicked the action button and it is disabled.
            // We must verify the input data (answers) for this stage.
            (activity as? VerificationActivity)?.disableActionButton()
            verificationViewModel.verifyFlowStageData()
        }
    }
}
