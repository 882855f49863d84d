/*
 * Final confirmation stage of the multi-stage ask-a-question flow. onAttach hides the host
 * activity's action bar and keeps the activity as the flow controller provider. onCreate reads an
 * optional builder name from the arguments. The view step shows a subtitle with or without that
 * name and logs an impression. The close button logs a click and then finishes the flow through
 * the provider's controller.
 */
package com.garraro.feature.askaquestion.ui.fragment;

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
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.view.MultiStageFlowStage;
import com.garraro.feature.askaquestion.ui.activity.MultiStageAskAQuestionActivity;
import com.garraro.feature.askaquestion.ui.databinding.AaqConfirmationStepBinding;
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AskAQuestionConfirmationFragment extends Hilt_AskAQuestionConfirmationFragment implements MultiStageFlowStage {
  private AaqConfirmationStepBinding binding;
  private MultiStageFlowControllerProvider flowControllerProvider;

  private String builderName;

  /**
   * builderName may be null. The key written here must stay identical to the literal that onCreate
   * reads back.
   */
  public static AskAQuestionConfirmationFragment newInstance(@Nullable String builderName) {
    Bundle arguments = new Bundle();
    arguments.putString("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME", builderName);
    AskAQuestionConfirmationFragment frag = new AskAQuestionConfirmationFragment();
    frag.setArguments(arguments);
    return frag;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // The host must be a MultiStageAskAQuestionActivity for this cast and a
    // MultiStageFlowControllerProvider for the one below; otherwise attaching throws a
    // ClassCastException.
    ActionBar actionBar = ((MultiStageAskAQuestionActivity) activity).getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }

    flowControllerProvider = (MultiStageFlowControllerProvider) activity;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With no arguments, builderName stays null and the generic subtitle is shown.
    if (getArguments() != null) {
      builderName = getArguments().getString("com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME");
    }
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState
  ) {
    // false because the fragment system attaches the returned root to the container itself.
    binding = AaqConfirmationStepBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.aaqCloseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Logs the done-button click first, and only then ends the flow.
        trackingController.legacyTrackEvent(
                TrackingEventDataBuilderKt.clickEventBuilder()
                        .section("confirmation_screen")
                        .target("done_button")
                        .shouldSendToFA(false)
                        .build());
        flowControllerProvider.getController().finish();
      }
    });

    // For example, a builder name of "Acme" picks the builder string with "Acme" formatted into
    // it, while null picks the generic in-touch-soon string.
    binding.aaqConfirmationSubtitle.setText(builderName != null
            ? getString(R.string.aaq_builder_in_touch_soon, builderName)
            : getString(R.string.aaq_in_touch_soon));

    trackingController.legacyTrackEvent(
            TrackingEventDataBuilderKt.impressionEventBuilder()
                    .shouldSendToFA(false)
                    .build()
    );
  }

  @Override
  public String getTrackingPageName() {
    // The page name comes from the flow's controller, cast to MultiStageAskAQuestionController.
    // This only works after onAttach has set flowControllerProvider.
    return ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getCurrentStagePageName();
  }
}
