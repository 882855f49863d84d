/*
 * Runs one step of the multi-stage ask-a-question flow, in which the user types a free-text note.
 * newInstance packs the initial notes, a minimum response time and two flags into the arguments.
 * onAttach takes the flow controller provider from the host activity, and onViewCreated reads the
 * shared user data from its controller, fills the notes field and wires the footer. Tapping the
 * primary button copies the text into that shared user data and shows the next stage, so onAttach
 * must run before the view is created.
 */
package com.garraro.android.fragment.askAQuestion;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.analytics.ClickTrackingFocusChangeListener;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.AaqNotesStepBinding;
import com.garraro.android.domain.AskAQuestionUseCase;
import com.garraro.android.model.AskAQuestionUserData;
import com.garraro.android.model.MultiStageFlowControllerProvider;
import com.garraro.android.model.view.MultiStageFlowStage;
import com.garraro.android.util.AgentDisplayUtil;
import com.garraro.android.util.MultiStageAskAQuestionController;
import com.garraro.android.viewmodel.askAQuestion.AskAQuestionViewModelUtil;

import javax.inject.Inject;

public class AskAQuestionNotesFragment extends Hilt_AskAQuestionNotesFragment implements MultiStageFlowStage {

    @Inject AskAQuestionUseCase aaqUseCase;
    @Inject AgentDisplayUtil agentDisplayUtil;

    /**
     * Set in onCreateView and read by every later method, so none of those methods may run before
     * the view exists.
     */
    private AaqNotesStepBinding binding;
    private boolean isAskingBuilder;

    private AskAQuestionUserData aaqUserData;

    private MultiStageFlowControllerProvider flowControllerProvider;

    /**
     * All four values are stored with putSerializable under the activity's full key strings;
     * minResponseTime is a boxed Integer and may be null, and the two booleans are boxed to
     * Boolean.
     */
    public static AskAQuestionNotesFragment newInstance(String notes, Integer minResponseTime,
                                                        boolean isRedfinAgent, boolean isAskingBuilder) {
        Bundle args = new Bundle();
        args.putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES", notes);
        args.putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME", minResponseTime);
        args.putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_REDFIN", isRedfinAgent);
        args.putSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER", isAskingBuilder);

        AskAQuestionNotesFragment fragment = new AskAQuestionNotesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement MultiStageFlowControllerProvider, or this cast throws
        // ClassCastException as soon as the fragment attaches.
        flowControllerProvider = (MultiStageFlowControllerProvider) activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // getBoolean reads the Boolean stored by putSerializable; if the key is missing it returns
        // false, which shows the response-time line instead of the subtitle.
        isAskingBuilder = getArguments().getBoolean("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AaqNotesStepBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MultiStageAskAQuestionController controller = (MultiStageAskAQuestionController) flowControllerProvider.getController();
        aaqUserData = controller.getUserData();

        setupFields();
        setupFooter();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().shouldSendToFA(false).build());
    }

    private void setupFields() {
        String notes = (String) getArguments().getSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES");
        Integer minResponseTime = (Integer) getArguments().getSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME");
        // Unboxing cast: newInstance always stores this flag, but a missing key would give null
        // and throw a NullPointerException here.
        boolean isRedfinAgent = (Boolean) getArguments().getSerializable("com.garraro.android.activity.MultiStageAskAQuestionActivity.IS_REDFIN");
        // Saved notes take precedence over the argument. If the user data holds "Is the roof
        // new?", that text is shown even when the argument notes differ; the argument value fills
        // the field only when the user data or its notes are null.
        String storedNotes = aaqUserData != null && aaqUserData.getCustomerNotes() != null ? aaqUserData.getCustomerNotes() : notes;

        binding.aaqHowCanWeHelpSubtitle.setVisibility(isAskingBuilder ? View.VISIBLE : View.GONE);
        binding.aaqNotesResponseTime.setVisibility(isAskingBuilder ? View.GONE : View.VISIBLE);

        binding.aaqNotesField.setOnFocusChangeListener(new ClickTrackingFocusChangeListener(trackingController, "question_form", "comment_field"));

        binding.aaqNotesField.setText(storedNotes);
        binding.aaqNotesField.requestFocus();
        // The watcher is added after setText, so pre-filling the field does not trigger the
        // inherited textFieldWatcher.
        binding.aaqNotesField.addTextChangedListener(textFieldWatcher);

        SpannableString span = AskAQuestionViewModelUtil.INSTANCE.getResponseTimeSpannable(getResources(), aaqUseCase, agentDisplayUtil, isRedfinAgent, minResponseTime);
        // A null span hides the response-time line even when isAskingBuilder is false, so both the
        // subtitle and this line can be hidden at once.
        if (span != null) {
            binding.aaqNotesResponseTime.setText(span);
        } else {
            binding.aaqNotesResponseTime.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setupFooter() {
        super.setupFooter();

        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notes go into the shared user data before showNext, so the next stage sees
                // the typed text, and so does this step if the user comes back to it.
                aaqUserData.setCustomerNotes(binding.aaqNotesField.getText().toString());
                flowControllerProvider.getController().showNext();
            }
        });
    }

    @Override
    protected boolean isReadyToSubmit() {
        // The text is not trimmed: "" blocks submission, but a single space counts as ready.
        return !binding.aaqNotesField.getText().toString().isEmpty();
    }

    @Override
    public String getTrackingPageName() {
        MultiStageAskAQuestionController controller = (MultiStageAskAQuestionController) flowControllerProvider.getController();
        return controller.getCurrentStagePageName();
    }
}
