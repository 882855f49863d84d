/*
 * Shows the last screen of the multi-stage ask-a-question flow. It reads an optional builder name
 * from its arguments to personalize the subtitle and logs an impression each time its view is
 * created. When the close button is tapped it logs a click and asks the host's flow controller to
 * finish. The host activity must be a MultiStageAskAQuestionActivity that is also a
 * MultiStageFlowControllerProvider, or the casts in onAttach throw ClassCastException.
 */
package com.garraro.android.core.fragment.askAQuestion;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.MultiStageAskAQuestionActivity;
import com.garraro.android.core.databinding.AaqConfirmationStepBinding;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.view.MultiStageFlowStage;
import com.garraro.android.core.util.MultiStageAskAQuestionController;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AskAQuestionConfirmationFragment extends Hilt_AskAQuestionConfirmationFragment implements MultiStageFlowStage {
    private AaqConfirmationStepBinding binding;
    private MultiStageFlowControllerProvider flowControllerProvider;
    private String builderName;

    public AskAQuestionConfirmationFragment() {
    }

    /**
     * Stores the name under the same key that onCreate reads. Passing null leads to the generic
     * subtitle.
     */
    public static AskAQuestionConfirmationFragment newInstance(String builderName) {
        Bundle args = new Bundle();
        args.putString("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME", builderName);
        AskAQuestionConfirmationFragment fragment = new AskAQuestionConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Hides the host's action bar while this screen is attached, and checks for null because
        // an activity may have no action bar.
        ActionBar actionBar = ((MultiStageAskAQuestionActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Stored here because both the close button and getTrackingPageName reach the flow
        // controller through it.
        this.flowControllerProvider = (MultiStageFlowControllerProvider) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments leaves builderName null, which selects the generic
        // subtitle.
        if (getArguments() != null) {
            builderName = getArguments().getString("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME");
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        binding = AaqConfirmationStepBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.aaqCloseButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackingController.legacyTrackEvent(
                                TrackingEventDataBuilderKt.clickEventBuilder()
                                        .section("confirmation_screen")
                                        .target("done_button")
                                        .shouldSendToFA(false)
                                        .build());

                        // Runs after the click is logged, so the event is sent before the flow
                        // ends.
                        flowControllerProvider.getController().finish();
                    }
                }
        );
        // If builderName is "Acme Homes", the name fills the format argument of
        // aaq_builder_in_touch_soon. If it is null, the string without a name is used.
        binding.aaqConfirmationSubtitle.setText(
                builderName != null
                        ? getString(R.string.aaq_builder_in_touch_soon, builderName)
                        : getString(R.string.aaq_in_touch_soon)
        );
        // Logged on every view creation, so a recreated view records another impression.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().shouldSendToFA(false).build());
    }

    @Override
    public String getTrackingPageName() {
        // The controller must actually be a MultiStageAskAQuestionController, or this cast fails.
        // The page name then tracks whatever stage that controller considers current.
        return ((MultiStageAskAQuestionController) flowControllerProvider.getController())
                .getCurrentStagePageName();
    }
}
