/*
 * Holds typed references to the views of the tune recommendations layout: a footer, cancel and
 * save buttons and a recycler view, under a ConstraintLayout root. The inflate overloads build the
 * view tree from R.layout.tune_recommendations_activity and pass it to bind. bind looks up each
 * child by id and either returns a new binding or throws with the name of the first id it could
 * not find. Callers that already hold an inflated tree can call bind directly.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

/**
 * The only constructor is private and is reached only from bind after every lookup has found its
 * view, so every field is non-null for the life of the binding.
 */
public final class TuneRecommendationsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Button tuneRecommendationsCancelButton;

  @NonNull
  public final RecyclerView tuneRecommendationsRecyclerView;

  @NonNull
  public final Button tuneRecommendationsSaveButton;

  private TuneRecommendationsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull Button tuneRecommendationsCancelButton,
      @NonNull RecyclerView tuneRecommendationsRecyclerView,
      @NonNull Button tuneRecommendationsSaveButton) {
    this.rootView = rootView;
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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuneRecommendationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and addView
    // attaches afterwards, so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tune_recommendations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuneRecommendationsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order footer, cancel button, recycler view, save button, so if several
    // views are absent only the earliest in that order is reported.
    missingId: {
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

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when all four children exist.
      return new TuneRecommendationsActivityBinding((ConstraintLayout) rootView, footer,
          tuneRecommendationsCancelButton, tuneRecommendationsRecyclerView,
          tuneRecommendationsSaveButton);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
