/*
 * Binds the da_post_tour_survey_bottom_bar layout: a ConstraintLayout root, two TextViews and a
 * plain View, as final fields. It is either inflated on its own or bound from a view already in a
 * larger hierarchy, as the agent feedback binding does with its bottom_bar child. In both cases
 * bind checks all three ids first.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextButton;

  /**
   * Typed as View, so any view class carrying the shadow id passes the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView skipButton;

  private DaPostTourSurveyBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextButton, @NonNull View shadow, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.shadow = shadow;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_post_tour_survey_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from another binding, rootView is the bottom_bar child of that layout and must
   * itself be a ConstraintLayout.
   */
  @NonNull
  public static DaPostTourSurveyBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Also reached from DaPostTourSurveyAgentFeedbackLayoutBinding.bind; a missing child here
      // stops that outer bind too.
      return new DaPostTourSurveyBottomBarBinding((ConstraintLayout) rootView, nextButton, shadow,
          skipButton);
    }
    // The message names this layout's child id, such as skip_button, not the bottom_bar id of an
    // outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
