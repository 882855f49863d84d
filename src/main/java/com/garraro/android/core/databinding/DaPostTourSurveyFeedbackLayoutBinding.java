/*
 * Gives typed access to the views of the post-tour survey feedback layout: a header, a
 * RecyclerView, and two included sections held as nested bindings. The inflate overloads create
 * the layout and pass its root to bind. bind finds each child by ID and turns the bottom bar and
 * toolbar views into their own bindings. It returns an instance with final fields, or throws
 * naming the first child it could not find.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DaPostTourSurveyBottomBarBinding bottomBar;

  @NonNull
  public final RecyclerView feedbackRecycler;

  @NonNull
  public final TextView headerText;

  /**
   * Built by DaPostTourToolbarLayoutBinding.bind, so its back arrow and header text are reached
   * through this field rather than looked up again.
   */
  @NonNull
  public final DaPostTourToolbarLayoutBinding toolbar;

  private DaPostTourSurveyFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaPostTourSurveyBottomBarBinding bottomBar,
      @NonNull RecyclerView feedbackRecycler, @NonNull TextView headerText,
      @NonNull DaPostTourToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.feedbackRecycler = feedbackRecycler;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below only when attachToParent
    // is true, and then it must not be null.
    View root = inflater.inflate(R.layout.da_post_tour_survey_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_bar, feedback_recycler, header_text, toolbar. id always holds the one
    // being searched, so the thrown message names the first that is missing.
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      DaPostTourSurveyBottomBarBinding binding_bottomBar = DaPostTourSurveyBottomBarBinding.bind(bottomBar);

      id = R.id.feedback_recycler;
      RecyclerView feedbackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecycler == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar view lacks back_arrow_button or toolbar_header_text, this nested bind
      // throws with that child's name instead of one from this layout.
      DaPostTourToolbarLayoutBinding binding_toolbar = DaPostTourToolbarLayoutBinding.bind(toolbar);

      return new DaPostTourSurveyFeedbackLayoutBinding((ConstraintLayout) rootView,
          binding_bottomBar, feedbackRecycler, headerText, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
