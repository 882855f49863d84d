/*
 * Binds the nhfy_tune_recommendations_feedback_item layout by inflating its content straight into
 * a caller-supplied parent. inflate adds the content to parent and then binds parent, so the
 * binding's root is that parent and lookups search everything beneath it. bind throws a
 * NullPointerException naming whichever of feedbackCheckbox or flexbox is first not found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.garraro.android.core.R;

public final class NhfyTuneRecommendationsFeedbackItemBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or the view passed to bind, not a view created from this
   * layout.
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
  public static NhfyTuneRecommendationsFeedbackItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored and parent itself is what gets bound.
    inflater.inflate(R.layout.nhfy_tune_recommendations_feedback_item, parent);
    return bind(parent);
  }

  @NonNull
  public static NhfyTuneRecommendationsFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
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

      return new NhfyTuneRecommendationsFeedbackItemBinding(rootView, feedbackCheckbox, flexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
