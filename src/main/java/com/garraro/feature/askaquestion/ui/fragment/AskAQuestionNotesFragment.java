/*
 * Shows the free-text question step of the same flow, pre-filling the note and a response-time
 * line from values that newInstance packs into the fragment arguments. onAttach keeps the
 * controller provider and onCreate reads the builder flag. onViewCreated fetches the shared user
 * data before setupFields and setupFooter use it. Notes already saved in the user data take
 * priority over the argument text, so returning to this step keeps earlier edits. Submitting
 * writes the raw note into the user data and tells the controller to show the next stage.
 */
package com.garraro.feature.askaquestion.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.analytics.ClickTrackingFocusChangeListener;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.model.AskAQuestionUserData;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.view.MultiStageFlowStage;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.feature.askaquestion.ui.databinding.AaqNotesStepBinding;
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController;
import com.garraro.feature.askaquestion.ui.viewmodel.AskAQuestionViewModelUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AskAQuestionNotesFragment extends Hilt_AskAQuestionNotesFragment implements MultiStageFlowStage {
    /**
     * Read in onCreate. When true, the subtitle is shown and the response-time line is hidden.
     */
    private boolean isAskingBuilder;
    private AskAQuestionUserData aaqUserData;
    private MultiStageFlowControllerProvider flowControllerProvider;
    private AaqNotesStepBinding binding;

    /**
     * Both injected fields are passed to getResponseTimeSpannable in setupFields.
     */
    @Inject
    AgentDisplayUtil agentDisplayUtil;
    @Inject
    AskAQuestionUseCase aaqUseCase;

    /**
     * Stores all four values as Serializable under fixed keys. responseTime may be null, and the
     * two booleans are boxed to Boolean.
     */
    public static AskAQuestionNotesFragment newInstance(String aaqNotes, Integer responseTime, boolean isRedfin, boolean isAskingBuilder) {
        Bundle args = new Bundle();
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES", aaqNotes);
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME", responseTime);
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN", isRedfin);
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER", isAskingBuilder);
        AskAQuestionNotesFragment fragment = new AskAQuestionNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        flowControllerProvider = (MultiStageFlowControllerProvider) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stored the flag as a Boolean object, which getBoolean reads back; it returns
        // false if the key is absent.
        isAskingBuilder = getArguments().getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AaqNotesStepBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before setupFields and setupFooter, which both read it.
        aaqUserData = ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getUserData();
        setupFields();
        setupFooter();

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .build());

    }

    private void setupFields() {
        String aaqNotes = (String) getArguments().getSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES");
        Integer responseTime = (Integer) getArguments().getSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME");
        // The unboxing relies on newInstance always storing this key from a primitive boolean, so
        // the value is never null for fragments built through newInstance.
        boolean isRedfin = (Boolean) getArguments().getSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN");

        // Saved notes win. If aaqUserData is null or holds no notes, the argument text is used
        // instead.
        String notes = aaqUserData != null
                && aaqUserData.getCustomerNotes() != null
                ? aaqUserData.getCustomerNotes() : aaqNotes;
        binding.aaqHowCanWeHelpSubtitle.setVisibility(isAskingBuilder
                ? View.VISIBLE
                : View.GONE);

        // This visibility can still change below. With isAskingBuilder true the line stays GONE
        // even when a spannable is returned, because the non-null branch only sets text.
        binding.aaqNotesResponseTime.setVisibility(
                isAskingBuilder ? View.GONE : View.VISIBLE
        );

        binding.aaqNotesField.setOnFocusChangeListener(new ClickTrackingFocusChangeListener(
                trackingController,
                "question_form",
                "comment_field"
        ));
        // The text is set before the watcher is attached, so the pre-fill never reaches
        // textFieldWatcher.
        binding.aaqNotesField.setText(notes);
        binding.aaqNotesField.requestFocus();
        binding.aaqNotesField.addTextChangedListener(textFieldWatcher);
        SpannableString spannable = AskAQuestionViewModelUtil.INSTANCE.getResponseTimeSpannable(
                getResources(),
                aaqUseCase,
                agentDisplayUtil,
                isRedfin,
                responseTime);

        if (spannable != null) {
            binding.aaqNotesResponseTime.setText(spannable);
        } else {
            // A null spannable hides the line even when isAskingBuilder is false.
            binding.aaqNotesResponseTime.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setupFooter() {
        super.setupFooter();
        setButtonClickListener(() -> {
            // The note is stored untrimmed, exactly as typed.
            aaqUserData.setCustomerNotes(binding.aaqNotesField.getText().toString());
            flowControllerProvider.getController().showNext();
        });
    }

    @Override
    protected boolean isReadyToSubmit() {
        // Nothing is trimmed, so any non-empty text enables submit, including text that is only
        // whitespace.
        return !binding.aaqNotesField.getText().toString().isEmpty();
    }


    @Override
    public String getTrackingPageName() {
        // The page name comes from the controller's current stage rather than being fixed here.
        return ((MultiStageAskAQuestionController)(flowControllerProvider.getController())).getCurrentStagePageName();
    }
}
