/*
 * Binds the nhfy_tune_recommendations_feedback_item layout by inflating it directly into a
 * required parent and then binding that parent. getRoot therefore returns the passed parent. bind
 * finds a CheckBox and a FlexboxLayout by id within it and throws with the resource name of the
 * first one missing.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garraro.feature.feed.ui.R;

public final class NhfyTuneRecommendationsFeedbackItemBinding implements ViewBinding {
  /**
   * A plain View because it is the caller's parent, whatever its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox feedbackCheckbox;

  @NonNull
  public final FlexboxLayout flexbox;

  private NhfyTuneRecommendationsFeedbackItemBinding(@NonNull View rootView,
      @NonNull CheckBox feedbackCheckbox, @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.feedbackCheckbox = feedbackCheckbox;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NhfyTuneRecommendationsFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the children to parent, so calling inflate twice on one parent adds two
    // sets of views, and the later lookups could match views from either set.
    inflater.inflate(R.layout.nhfy_tune_recommendations_feedback_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NhfyTuneRecommendationsFeedbackItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedbackCheckbox;
      CheckBox feedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckbox == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      // rootView is stored without a cast, so no root type is checked; only the two child types
      // are enforced.
      return new NhfyTuneRecommendationsFeedbackItemBinding(rootView, feedbackCheckbox, flexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
