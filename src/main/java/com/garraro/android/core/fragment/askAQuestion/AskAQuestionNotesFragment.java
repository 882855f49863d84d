/*
 * Collects the customer's free-text question as a step of the multi-stage ask-a-question flow.
 * newInstance packs the default notes, response time, isRedfin and isAskingBuilder flags into the
 * arguments; onCreate reads isAskingBuilder and setupFields reads the rest. The notes field is
 * prefilled from previously saved notes, falling back to the passed-in text, and the response-time
 * line is shown only for non-builder questions that yield a response-time text. The primary button
 * saves the notes untrimmed and moves the controller to the next stage.
 */
package com.garraro.android.core.fragment.askAQuestion;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.analytics.ClickTrackingFocusChangeListener;
import com.garraro.android.core.databinding.AaqNotesStepBinding;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.model.AskAQuestionUserData;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.view.MultiStageFlowStage;
import com.garraro.android.core.util.AgentDisplayUtil;
import com.garraro.android.core.util.MultiStageAskAQuestionController;
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionViewModelUtil;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AskAQuestionNotesFragment extends Hilt_AskAQuestionNotesFragment implements MultiStageFlowStage {
    private MultiStageFlowControllerProvider flowControllerProvider;
    private AskAQuestionUserData aaqUserData;
    private AaqNotesStepBinding binding;
    /**
     * Chooses between the builder subtitle and the response-time line in setupFields.
     */
    private boolean isAskingBuilder;

    @Inject
    AgentDisplayUtil agentDisplayUtil;

    @Inject
    AskAQuestionUseCase aaqUseCase;

    /**
     * All four values are stored with putSerializable, so responseTime may be null and is passed
     * through unchanged to the response-time lookup.
     */
    public static AskAQuestionNotesFragment newInstance(String askNotes, Integer responseTime, boolean isRedfin, boolean isAskingBuilder) {
        Bundle args = new Bundle();
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES", askNotes);
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME", responseTime);
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN", isRedfin);
        args.putSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER", isAskingBuilder);

        AskAQuestionNotesFragment fragment = new AskAQuestionNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        flowControllerProvider = (MultiStageFlowControllerProvider) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBoolean reads the Boolean stored by newInstance; if the key is missing it yields
        // false.
        isAskingBuilder = getArguments().getBoolean("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AaqNotesStepBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aaqUserData = ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getUserData();
        setupFields();
        setupFooter();
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().shouldSendToFA(false).build());
    }

    private void setupFields() {
        String askNotes = (String) getArguments().getSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES");
        Integer responseTime = (Integer) getArguments().getSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME");
        // Unboxed directly, so it depends on the arguments built by newInstance, which always
        // store this key.
        boolean isRedfin = (Boolean) getArguments().getSerializable("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN");

        // Saved notes win over the passed-in text; with null user data or null saved notes,
        // askNotes is used, e.g. notes typed earlier in the flow reappear when this step is shown
        // again.
        String prefillNotes = aaqUserData != null && aaqUserData.getCustomerNotes() != null ?
                aaqUserData.getCustomerNotes() : askNotes;

        // For a builder question the subtitle shows and the response-time line hides; otherwise
        // the reverse.
        binding.aaqHowCanWeHelpSubtitle.setVisibility(isAskingBuilder ? View.VISIBLE: View.GONE);
        binding.aaqNotesResponseTime.setVisibility(isAskingBuilder ? View.GONE : View.VISIBLE);

        binding.aaqNotesField.setOnFocusChangeListener(new ClickTrackingFocusChangeListener(trackingController, "question_form", "comment_field"));
        // The text is set before the watcher is added, so prefilling does not fire
        // textFieldWatcher.
        binding.aaqNotesField.setText(prefillNotes);
        binding.aaqNotesField.requestFocus();
        binding.aaqNotesField.addTextChangedListener(textFieldWatcher);

        // A null result hides the response-time line; a non-null result only sets its text, so in
        // the builder case the line stays hidden from the earlier visibility call.
        SpannableString spannable = AskAQuestionViewModelUtil.INSTANCE.getResponseTimeSpannable(getResources(), aaqUseCase, agentDisplayUtil, isRedfin, responseTime);
        if (spannable != null){
            binding.aaqNotesResponseTime.setText(spannable);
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
                // Notes are stored exactly as typed, without trimming, and the footer is not put
                // into a loading state before showNext.
                aaqUserData.setCustomerNotes(binding.aaqNotesField.getText().toString());
                flowControllerProvider.getController().showNext();
            }
        });
    }

    @Override
    protected boolean isReadyToSubmit() {
        // Only an empty field blocks submission; whitespace such as " " has length 1 and counts as
        // ready.
        return !binding.aaqNotesField.getText().toString().isEmpty();
    }

    @Override
    public String getTrackingPageName() {
        // The page name comes from the controller's current stage rather than from this fragment.
        return ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getCurrentStagePageName();
    }
}
