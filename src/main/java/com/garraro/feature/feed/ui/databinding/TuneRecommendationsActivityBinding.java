/*
 * Gives typed access to the tune recommendations layout: a ConstraintLayout root holding a Compose
 * divider view, a footer, a RecyclerView, and cancel and save buttons. inflate builds the view
 * tree without attaching it and adds it to the parent only on request. It then hands the root to
 * bind, which finds each child by ID and stores the results in final fields. A binding is built
 * only when all five children are found.
 */
package com.garraro.feature.feed.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.feature.feed.ui.R;

public final class TuneRecommendationsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button tuneRecommendationsCancelButton;

  @NonNull
  public final RecyclerView tuneRecommendationsRecyclerView;

  @NonNull
  public final Button tuneRecommendationsSaveButton;

  private TuneRecommendationsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull ConstraintLayout footer,
      @NonNull Button tuneRecommendationsCancelButton,
      @NonNull RecyclerView tuneRecommendationsRecyclerView,
      @NonNull Button tuneRecommendationsSaveButton) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.footer = footer;
    this.tuneRecommendationsCancelButton = tuneRecommendationsCancelButton;
    this.tuneRecommendationsRecyclerView = tuneRecommendationsRecyclerView;
    this.tuneRecommendationsSaveButton = tuneRecommendationsSaveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuneRecommendationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuneRecommendationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.tune_recommendations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuneRecommendationsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a child is missing, the break leaves id holding
    // that child's ID, so the exception names the first missing view in this order.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tune_recommendations_cancel_button;
      Button tuneRecommendationsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tuneRecommendationsCancelButton == null) {
        break missingId;
      }

      id = R.id.tuneRecommendationsRecyclerView;
      RecyclerView tuneRecommendationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tuneRecommendationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tune_recommendations_save_button;
      Button tuneRecommendationsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tuneRecommendationsSaveButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new TuneRecommendationsActivityBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, footer, tuneRecommendationsCancelButton,
          tuneRecommendationsRecyclerView, tuneRecommendationsSaveButton);
    }
    // For example, a missing footer gives a message ending in that ID's full resource name, as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
