/*
 * Binds the have-agent question layout, whose LinearLayout root holds two radio buttons, to typed
 * fields. inflate creates the root and passes it to bind, which looks up the two buttons by id. If
 * one is absent, bind throws a NullPointerException naming the first missing id; otherwise every
 * field is non-null. The root itself also fills qualificationHaveAgentQuestion.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutQualificationAgentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton qualificationHaveAgentButton;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout qualificationHaveAgentQuestion;

  @NonNull
  public final RadioButton qualificationNoAgentButton;

  /**
   * Reached only from bind, after both button lookups have succeeded.
   */
  private MultiStageTourCheckoutQualificationAgentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton qualificationHaveAgentButton,
      @NonNull LinearLayout qualificationHaveAgentQuestion,
      @NonNull RadioButton qualificationNoAgentButton) {
    this.rootView = rootView;
    this.qualificationHaveAgentButton = qualificationHaveAgentButton;
    this.qualificationHaveAgentQuestion = qualificationHaveAgentQuestion;
    this.qualificationNoAgentButton = qualificationNoAgentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationAgentQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationAgentQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params at inflation; adding the root to it happens
    // afterwards and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_qualification_agent_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutQualificationAgentQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the have-agent button is missing, id still holds its value at the break and the no-agent
    // button is never looked up.
    missingId: {
      id = R.id.qualification_have_agent_button;
      RadioButton qualificationHaveAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (qualificationHaveAgentButton == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      LinearLayout qualificationHaveAgentQuestion = (LinearLayout) rootView;

      id = R.id.qualification_no_agent_button;
      RadioButton qualificationNoAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (qualificationNoAgentButton == null) {
        break missingId;
      }

      return new MultiStageTourCheckoutQualificationAgentQuestionBinding((LinearLayout) rootView,
          qualificationHaveAgentButton, qualificationHaveAgentQuestion, qualificationNoAgentButton);
    }
    // Builds the error text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
