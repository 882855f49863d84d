/*
 * Walks the user through the identity-check questions of the basic-info result one at a time as
 * radio buttons, collects the answers and submits them. questionNumberCurrentlyOn counts questions
 * already displayed, so while question k (from zero) is on screen it holds k+1, which is why the
 * tracking switches use it minus one. Each onNext or skip appends one answer, and
 * getNextTourCheckoutStage then either shows the next question or submits the answers and leaves
 * for attendees or summary. onStageShown starts the questions over when the result object changes
 * or a submission has reset the counter.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.model.idverification.IDQuestion;
import com.garraro.android.core.model.idverification.IdologyBasicInfoResult;
import com.garraro.android.core.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IdologyQuestionStageController extends MultiStageTourCheckoutStageController {
    private final TextView idologyQuestion;
    private final RadioGroup idologyQuestionRadioGroup;
    private final MultiStageTourCheckoutFragment checkoutFragment;
    /**
     * Set from the tour data controller in onStageShown; the skip button, answer filtering and
     * getNextTourCheckoutStage all read it, so the stage must be shown before any of them run.
     */
    private IdologyBasicInfoResult idologyBasicInfoResult;
    /**
     * The current result's question list, replaced whenever a different result object is seen.
     */
    private List<IDQuestion> questions = new ArrayList<>();
    /**
     * Questions displayed so far; askQuestion advances it after showing one, so the question on
     * screen has this index minus one.
     */
    private int questionNumberCurrentlyOn = 0;
    /**
     * Answers in question order, each the chosen button's label or the skip option; a copy is what
     * gets submitted.
     */
    private final List<String> userAnswers = new ArrayList<>();
    /**
     * Reset to false only when the questions start over. It decides whether
     * getNextTourCheckoutStage fills in the last question with the skip option.
     */
    private boolean skippedAnswer = false;
    private final MultiStageTourCheckoutRiftTracker tracker;

    public IdologyQuestionStageController(TextView idologyQuestion,
                                          RadioGroup idologyQuestionRadioGroup,
                                          TextView idologyQuestionSkipButton,
                                          MultiStageTourCheckoutFragment checkoutFragment) {
        this.idologyQuestion = idologyQuestion;
        this.idologyQuestionRadioGroup = idologyQuestionRadioGroup;
        this.checkoutFragment = checkoutFragment;
        this.tracker = checkoutFragment.getTracker();

        // Skipping records the result's skip option as the current answer, then advances through
        // getNextTourCheckoutStage just as onNext does and jumps to the stage it returns.
        idologyQuestionSkipButton.setOnClickListener(clickedView -> {
            skippedAnswer = true;
            userAnswers.add(idologyBasicInfoResult.getSkipQuestionOption());
            // Minus one gives the index of the question on screen; only the first three questions
            // are logged.
            switch (questionNumberCurrentlyOn - 1) {
                case 0:
                    this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_SKIP_CLICK.build());
                    break;
                case 1:
                    this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_SKIP_CLICK.build());
                    break;
                case 2:
                    this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_SKIP_CLICK.build());
                    break;
            }
            checkoutFragment.jumpToStage(getNextTourCheckoutStage());
        });

        // Also fires with -1 when askQuestion calls clearCheck on a previously checked group; that
        // is not logged as an answer click.
        idologyQuestionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId == -1 ? -1 : questionNumberCurrentlyOn - 1) {
                case 0:
                    this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ANSWER_CLICK.build());
                    break;
                case 1:
                    this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ANSWER_CLICK.build());
                    break;
                case 2:
                    this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ANSWER_CLICK.build());
                    break;
            }
            checkoutFragment.updateFooter();
        });
    }

    private void setQuestionString(String question) {
        idologyQuestion.setText(question);
    }

    /**
     * Order matters: the impression is logged under the index before incrementing, then the
     * counter advances, and the check is cleared last so no old selection carries over.
     */
    private void askQuestion(IDQuestion question) {
        setQuestionString(question.getPrompt());
        // Old buttons and dividers are removed so the group holds only the new question's answers.
        idologyQuestionRadioGroup.removeAllViews();
        for (String possibleAnswer : question.getAnswers()) {
            addPossibleAnswerToRadioGroup(possibleAnswer);
        }

        switch (questionNumberCurrentlyOn) {
            case 0:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_IMPRESSION.build());
                break;
            case 1:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_IMPRESSION.build());
                break;
            case 2:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_IMPRESSION.build());
                break;
        }
        questionNumberCurrentlyOn++;
        idologyQuestionRadioGroup.clearCheck();
    }

    private void addPossibleAnswerToRadioGroup(String possibleAnswer) {
        // The skip option never becomes a radio button; the skip button supplies it instead.
        if (possibleAnswer.equals(idologyBasicInfoResult.getSkipQuestionOption())) {
            return;
        }

        RadioButton button = new RadioButton(checkoutFragment.getActivity());
        button.setTextSize(16);
        button.setTextColor(ContextCompat.getColor(checkoutFragment.getActivity(), R.color.redfin_gray_dark));
        button.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        // The label is lowercased and then title-cased, and onNext records this label, not the raw
        // answer string.
        button.setText(StringUtil.titleCaps(possibleAnswer.toLowerCase()));
        button.setPadding(70,70,0,70);
        idologyQuestionRadioGroup.addView(button);
        // Each answer is followed by a full-width divider 10 pixels high inside the same group.
        addRadioButtonDivider(idologyQuestionRadioGroup);

    }

    private void addRadioButtonDivider(RadioGroup group) {
        View divider = new View(checkoutFragment.getActivity());
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        divider.setBackgroundColor(ContextCompat.getColor(checkoutFragment.getActivity(), R.color.gray_divider));
        group.addView(divider);
    }

    /**
     * With three questions and no skip: after answering the first the counter is 1, so the second
     * is asked and the counter becomes 2; after answering it, 2 + 1 == 3, so the skip option fills
     * the third answer and the counter becomes 3, which triggers submission. If the first was
     * skipped, the third question is asked and answered instead.
     */
    private TourCheckoutStage getNextTourCheckoutStage() {
        // Without an earlier skip, the last question is never shown: its answer is filled with the
        // skip option and the counter moves past it.
        if (questionNumberCurrentlyOn + 1 == idologyBasicInfoResult.getQuestions().size() && !skippedAnswer) {
            userAnswers.add(idologyBasicInfoResult.getSkipQuestionOption());
            questionNumberCurrentlyOn++;
        }

        if (questionNumberCurrentlyOn == idologyBasicInfoResult.getQuestions().size()) {
            // Reset before submitting, so showing the stage again starts the questions over.
            questionNumberCurrentlyOn = 0;
            // A copy of the answers is sent, so clearing userAnswers later does not change the
            // submitted list.
            checkoutFragment.getTourDataController().submitIdologyQuestion(idologyBasicInfoResult,
                    new ArrayList<>(userAnswers), checkoutFragment.submitQuestionCallback);

            if (checkoutFragment.getTourDataController().getShouldShowAttendeesStage()) {
                checkoutFragment.getTourDataController().setAttendeePrevStage(TourCheckoutStage.IDOLOGY_QUESTION);
                return TourCheckoutStage.ATTENDEES;
            } else {
                return TourCheckoutStage.SUMMARY;
            }
        } else {
            // Here the counter is the index of the next question to show; askQuestion then
            // advances it.
            askQuestion(questions.get(questionNumberCurrentlyOn));
            return TourCheckoutStage.IDOLOGY_QUESTION;
        }
    }

    /**
     * Logs success for the question on screen; counters above three log nothing.
     */
    public void fireOnNextSuccessRiftEvent() {
        switch (questionNumberCurrentlyOn - 1) {
            case 0:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ON_NEXT_SUCCESS.build());
                break;
            case 1:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ON_NEXT_SUCCESS.build());
                break;
            case 2:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ON_NEXT_SUCCESS.build());
                break;
        }
    }

    /**
     * Same question index as the success event, but logs the error event.
     */
    public void fireOnNextErrorRiftEvent() {
        switch (questionNumberCurrentlyOn - 1) {
            case 0:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ON_NEXT_ERROR.build());
                break;
            case 1:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ON_NEXT_ERROR.build());
                break;
            case 2:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ON_NEXT_ERROR.build());
                break;
        }
    }

    @Override
    public TourCheckoutStage onNext() {
        // RadioGroup gives child buttons without an id a generated one, which
        // getCheckedRadioButtonId returns and findViewById resolves through the activity; a button
        // must be checked, which isReadyToSubmit reports.
        RadioButton selectedRadioButton = checkoutFragment.getActivity().findViewById(idologyQuestionRadioGroup.getCheckedRadioButtonId());
        userAnswers.add(selectedRadioButton.getText().toString());
        return getNextTourCheckoutStage();
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Going back leaves the counter and answers as they are, so showing the stage again with
        // the same result keeps the current question.
        Map<String, String> event_params = Collections.singletonMap("prev_stage", TourCheckoutStage.IDOLOGY_BASIC_INFO.getRiftPageName());
        switch (questionNumberCurrentlyOn - 1) {
            case 0:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_1_ON_PREV.params(event_params).build());
                break;
            case 1:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_2_ON_PREV.params(event_params).build());
                break;
            case 2:
                this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.ID_QUESTION_3_ON_PREV.params(event_params).build());
                break;
        }

        return TourCheckoutStage.IDOLOGY_BASIC_INFO;
    }

    @Override
    public boolean isReadyToSubmit() {
        // -1 means no button is checked, as right after askQuestion clears the group.
        return idologyQuestionRadioGroup.getCheckedRadioButtonId() != -1;
    }

    @Override
    public void onStageShown() {
        IdologyBasicInfoResult latestResult = checkoutFragment.getTourDataController().getIdologyBasicInfoResult();
        if (this.idologyBasicInfoResult != latestResult) { //only get the first question if this result hasn't already been retrieved
            this.idologyBasicInfoResult = latestResult;
            // The question list is used as returned by the result and indexed by the counter.
            this.questions = idologyBasicInfoResult.getQuestions();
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
    public String getOnNextErrorMessage() {
        // The error text is read from the fragment's activity each time it is asked for.
        return checkoutFragment.getActivity().getString(R.string.idology_question_stage_error);
    }
}
