/*
 * Binds the question stage of the multi-stage tour checkout: a ScrollView root with a question
 * text, a radio group of answers and a skip text. inflate creates the layout and passes its root
 * to bind. bind finds the question and radio group by ID, takes the root as the stage view, then
 * finds the skip text. If a lookup fails it throws a NullPointerException naming the missing
 * child.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutIdologyQuestionStageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView idologyQuestion;

  @NonNull
  public final RadioGroup idologyQuestionRadioGroup;

  /**
   * Refers to the same ScrollView object as rootView, so getRoot and this field always return one
   * instance.
   */
  @NonNull
  public final ScrollView idologyQuestionStage;

  @NonNull
  public final TextView idologySkipQuestion;

  private MultiStageTourCheckoutIdologyQuestionStageBinding(@NonNull ScrollView rootView,
      @NonNull TextView idologyQuestion, @NonNull RadioGroup idologyQuestionRadioGroup,
      @NonNull ScrollView idologyQuestionStage, @NonNull TextView idologySkipQuestion) {
    this.rootView = rootView;
    this.idologyQuestion = idologyQuestion;
    this.idologyQuestionRadioGroup = idologyQuestionRadioGroup;
    this.idologyQuestionStage = idologyQuestionStage;
    this.idologySkipQuestion = idologySkipQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutIdologyQuestionStageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutIdologyQuestionStageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; attaching is separate so that bind receives the
    // ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_idology_question_stage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutIdologyQuestionStageBinding bind(@NonNull View rootView) {
    int id;
    // A failed child lookup breaks out to the error path. The stage view needs no lookup and
    // cannot fail this way, because the root is non-null.
    missingId: {
      id = R.id.idology_question;
      TextView idologyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idologyQuestion == null) {
        break missingId;
      }

      id = R.id.idology_question_radio_group;
      RadioGroup idologyQuestionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (idologyQuestionRadioGroup == null) {
        break missingId;
      }

      // The root view itself is the question stage.
      ScrollView idologyQuestionStage = (ScrollView) rootView;

      // This lookup runs after the root cast, so a root that is not a ScrollView fails with
      // ClassCastException before the skip text is checked.
      id = R.id.idology_skip_question;
      TextView idologySkipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (idologySkipQuestion == null) {
        break missingId;
      }

      // rootView is cast again here; it succeeds because the same cast above already passed.
      return new MultiStageTourCheckoutIdologyQuestionStageBinding((ScrollView) rootView,
          idologyQuestion, idologyQuestionRadioGroup, idologyQuestionStage, idologySkipQuestion);
    }
    // id can only hold one of the three looked-up child IDs here, never an ID for the stage
    // itself, because the stage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
