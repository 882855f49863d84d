/*
 * Shows the questions from the stored basic info result one at a time as radio buttons, records
 * each answer or skip as text, and submits all the answers once the last question is handled. The
 * skip button, the radio listener, onNext and onStageShown share questionNumberCurrentlyOn,
 * userAnswers and skippedAnswer. Each answer or skip appends to userAnswers, and
 * getNextTourCheckoutStage then either asks the next question or submits. If no question was
 * skipped, the last question is answered automatically with the skip option. After submission the
 * counter returns to 0, so showing the stage again starts from the first question.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.model.idverification.IDQuestion;
import com.garraro.android.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IdologyQuestionStageController extends MultiStageTourCheckoutStageController {

    private final TextView idologyQuestion;
    private final RadioGroup idologyQuestionRadioGroup;

    private final MultiStageTourCheckoutFragment checkoutFragment;
    private final MultiStageTourCheckoutRiftTracker tracker;
    private IdologyBasicInfoResult idologyBasicInfoResult;

    /**
     * After askQuestion this holds the index of the question after the one on screen, so it is 1
     * while the first question is displayed. The tracking switches read this value less one.
     */
    private int questionNumberCurrentlyOn = 0;
    /**
     * Answers in question order. Each entry is either a checked button's displayed label or the
     * skip option.
     */
    private final List<String> userAnswers = new ArrayList<>();
    private List<IDQuestion> questions = new ArrayList<>();
    /**
     * At least one answer must be the skip option. Once the user has skipped a question, none is
     * added automatically. Reset only when the questions start over.
     */
    private boolean skippedAnswer = false;

    public IdologyQuestionStageController(TextView idologyQuestion, RadioGroup idologyQuestionRadioGroup, TextView idologySkipQuestionButton,
                                          MultiStageTourCheckoutFragment checkoutFragment) {
        this.idologyQuestion = idologyQuestion;
        this.idologyQuestionRadioGroup = idologyQuestionRadioGroup;
        this.checkoutFragment = checkoutFragment;
        this.tracker = checkoutFragment.getTracker();

        // Records the skip option as the answer to the current question and navigates directly
        // with jumpToStage instead of going through onNext. It also sets skippedAnswer, so no
        // automatic skip is added at the end.
        idologySkipQuestionButton.setOnClickListener(v -> {
            skippedAnswer = true;
            userAnswers.add(idologyBasicInfoResult.getSkipQuestionOption());

            // The counter is already one past the question on screen, so subtracting one gives
            // that question's zero-based index. Only the first three questions have skip events.
            switch (questionNumberCurrentlyOn - 1) {
                case 0:
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_SKIP_CLICK.build());
                    break;
                case 1:
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_SKIP_CLICK.build());
                    break;
                case 2:
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_SKIP_CLICK.build());
                    break;
            }

            checkoutFragment.jumpToStage(getNextTourCheckoutStage());
        });

        idologyQuestionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // clearCheck in askQuestion fires this listener with checkedId -1. Mapping that to -1
            // skips the answer event but still refreshes the footer.
            switch (checkedId == -1 ? -1 : questionNumberCurrentlyOn - 1) {
                case 0:
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ANSWER_CLICK.build());
                    break;
                case 1:
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ANSWER_CLICK.build());
                    break;
                case 2:
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ANSWER_CLICK.build());
                    break;
            }

            checkoutFragment.updateFooter();
        });

    }

    @Override
    public void onStageShown() {
        // Loads the questions once per basic info result. Showing the stage again with the same
        // result keeps the current question and the answers so far, until they are submitted.
        IdologyBasicInfoResult latestResult = checkoutFragment.getTourDataController().getIdologyBasicInfoResult();
        // The comparison is by reference, so a new result object restarts the questions even if
        // its content is equal.
        if (idologyBasicInfoResult != latestResult) {
            idologyBasicInfoResult = latestResult;
            questions = idologyBasicInfoResult.getQuestions();
            questionNumberCurrentlyOn = 0;
        }
        // The counter is 0 only before the first question or after the answers were submitted, so
        // the questions start over with no answers.
        if (questionNumberCurrentlyOn == 0) {
            userAnswers.clear();
            skippedAnswer = false;
            askQuestion(questions.get(questionNumberCurrentlyOn));
        }
    }

    @Override
    public TourCheckoutStage onNext() {
        // The stored answer is the checked button's label, which is the lower-cased,
        // title-capitalised text built in addPossibleAnswerToRadioGroup.
        int selectedId = idologyQuestionRadioGroup.getCheckedRadioButtonId();
        RadioButton userAnswer = checkoutFragment.getActivity().findViewById(selectedId);
        userAnswers.add(userAnswer.getText().toString());
        return getNextTourCheckoutStage();
    }

    @Override
    public TourCheckoutStage onPrevious() {

        // Every previous-stage event carries the basic info stage's page name as prev_stage,
        // matching the stage returned below.
        final Map<String, String> map = Collections.singletonMap("prev_stage",
                TourCheckoutStage.IDOLOGY_BASIC_INFO.getRiftPageName());

        switch (questionNumberCurrentlyOn - 1) {
            case 0:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ON_PREV.params(map).build());
                break;
            case 1:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ON_PREV.params(map).build());
                break;
            case 2:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ON_PREV.params(map).build());
                break;
        }

        return TourCheckoutStage.IDOLOGY_BASIC_INFO;
    }

    @Override
    public boolean isReadyToSubmit() {
        // Becomes true as soon as any answer button is checked; askQuestion clears the check for
        // each new question.
        return idologyQuestionRadioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public String getOnNextErrorMessage() {
        return checkoutFragment.getActivity().getString(R.string.idology_question_stage_error);
    }

    private void setQuestionString(String question) {
        idologyQuestion.setText(question);
    }

    /**
     * Replaces the prompt and all old buttons and dividers, then records an impression using the
     * zero-based index held before the increment. It then advances the counter and clears any
     * check, so each new question starts unanswered.
     */
    private void askQuestion(IDQuestion questionObject) {
        setQuestionString(questionObject.getPrompt());
        idologyQuestionRadioGroup.removeAllViews();

        for (String possibleAnswer : questionObject.getAnswers()) {
            addPossibleAnswerToRadioGroup(possibleAnswer);
        }

        // impression
        switch (questionNumberCurrentlyOn) {
            case 0:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_IMPRESSION.build());
                break;
            case 1:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_IMPRESSION.build());
                break;
            case 2:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_IMPRESSION.build());
                break;
        }

        questionNumberCurrentlyOn++;
        idologyQuestionRadioGroup.clearCheck();
    }

    private void addPossibleAnswerToRadioGroup(String possibleAnswer) {
        // The skip option is never shown as a selectable answer
        if (possibleAnswer.equals(idologyBasicInfoResult.getSkipQuestionOption())) return;

        RadioButton radioButton = new RadioButton(checkoutFragment.getActivity());
        radioButton.setTextSize(16);
        radioButton.setTextColor(ContextCompat.getColor(checkoutFragment.getActivity(), R.color.redfin_gray_dark));
        radioButton.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        radioButton.setText(StringUtil.titleCaps(possibleAnswer.toLowerCase()));
        radioButton.setPadding(70, 70, 0, 70);

        idologyQuestionRadioGroup.addView(radioButton);
        addRadioButtonDivider(idologyQuestionRadioGroup);
    }

    /**
     * A full-width view, 10 pixels high, follows every answer button, including the last one.
     */
    private void addRadioButtonDivider(RadioGroup radioGroup) {
        View divider = new View(checkoutFragment.getActivity());
        divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10));
        divider.setBackgroundColor(ContextCompat.getColor(checkoutFragment.getActivity(), R.color.gray_divider));
        radioGroup.addView(divider);
    }

    /**
     * Example with four questions and no skip: after the first question (counter 1) it asks index
     * 1, then index 2. Answering that one (counter 3) makes counter plus one equal 4, so the skip
     * option becomes the fourth answer, the counter reaches 4, and all four answers are submitted.
     * If the user skipped earlier, the fourth question is shown instead, and its answer completes
     * the four. The next stage is attendees, with this stage recorded for going back, or the
     * summary.
     */
    private TourCheckoutStage getNextTourCheckoutStage() {
        if (questionNumberCurrentlyOn + 1 == idologyBasicInfoResult.getQuestions().size() && !skippedAnswer) {
            // they have not skipped a question. They are not allowed to finish without skipping one question. We add in a generated "skipped" answer here.
            userAnswers.add(idologyBasicInfoResult.getSkipQuestionOption());
            questionNumberCurrentlyOn++;
        }

        if (questionNumberCurrentlyOn == idologyBasicInfoResult.getQuestions().size()) {
            // submit the questions
            questionNumberCurrentlyOn = 0;
            // A copy of the answers is submitted. The counter is reset first, so the next
            // onStageShown clears the answers and restarts, and the tracking switches read -1 and
            // fire nothing.
            checkoutFragment.getTourDataController().submitIdologyQuestion(
                    idologyBasicInfoResult, new ArrayList<>(userAnswers), checkoutFragment.submitQuestionCallback);
            if (checkoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
                checkoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.IDOLOGY_QUESTION);
                return TourCheckoutStage.ATTENDEES;
            } else {
                return TourCheckoutStage.SUMMARY;
            }
        } else {
            askQuestion(questions.get(questionNumberCurrentlyOn));
            return TourCheckoutStage.IDOLOGY_QUESTION;
        }
    }

    /**
     * Reports success for the question at the counter minus one. After a submission the counter is
     * 0, so no event fires.
     */
    public void fireOnNextSuccessRiftEvent() {
        switch (questionNumberCurrentlyOn - 1) {
            case 0:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ON_NEXT_SUCCESS.build());
                break;
            case 1:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ON_NEXT_SUCCESS.build());
                break;
            case 2:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ON_NEXT_SUCCESS.build());
                break;
        }
    }

    public void fireOnNextErrorRiftEvent() {
        switch (questionNumberCurrentlyOn - 1) {
            case 0:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ON_NEXT_ERROR.build());
                break;
            case 1:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ON_NEXT_ERROR.build());
                break;
            case 2:
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ON_NEXT_ERROR.build());
                break;
        }
    }

}
