/*
 * Binds the da_post_tour_survey_agent_feedback_layout layout: a ConstraintLayout root, a
 * RecyclerView, an ImageView, two TextViews, and two nested bindings built from child views. bind
 * looks up each child by id, and for bottom_bar and toolbar it passes the found view to another
 * binding class's bind and stores the result. The instance is built only after all six lookups and
 * both nested binds succeed. A missing id in this layout throws a NullPointerException naming it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaPostTourSurveyAgentFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView agentFeedbackRecycler;

  @NonNull
  public final ImageView agentImage;

  /**
   * Holds a binding, not a view; its root is the child found under bottom_bar, and its own fields
   * reach that child's descendants.
   */
  @NonNull
  public final DaPostTourSurveyBottomBarBinding bottomBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Same pattern as bottomBar, built by DaPostTourToolbarLayoutBinding.bind from the view with id
   * toolbar.
   */
  @NonNull
  public final DaPostTourToolbarLayoutBinding toolbar;

  private DaPostTourSurveyAgentFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView agentFeedbackRecycler, @NonNull ImageView agentImage,
      @NonNull DaPostTourSurveyBottomBarBinding bottomBar, @NonNull TextView headerText,
      @NonNull TextView subtitleText, @NonNull DaPostTourToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.agentFeedbackRecycler = agentFeedbackRecycler;
    this.agentImage = agentImage;
    this.bottomBar = bottomBar;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaPostTourSurveyAgentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaPostTourSurveyAgentFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_post_tour_survey_agent_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaPostTourSurveyAgentFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agent_feedback_recycler;
      RecyclerView agentFeedbackRecycler = ViewBindings.findChildViewById(rootView, id);
      if (agentFeedbackRecycler == null) {
        break missingId;
      }

      id = R.id.agent_image;
      ImageView agentImage = ViewBindings.findChildViewById(rootView, id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // Typed as plain View because only its presence is checked here; its inner views are checked
      // by the nested bind below.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before header_text is looked up: if next_button is missing inside the bottom bar,
      // that inner bind throws with its own id even when header_text is absent too.
      DaPostTourSurveyBottomBarBinding binding_bottomBar = DaPostTourSurveyBottomBarBinding.bind(bottomBar);

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught here and leaves this bind without
      // building the outer instance.
      DaPostTourToolbarLayoutBinding binding_toolbar = DaPostTourToolbarLayoutBinding.bind(toolbar);

      // Passes the nested bindings, not the raw bottom_bar and toolbar views, to the constructor.
      return new DaPostTourSurveyAgentFeedbackLayoutBinding((ConstraintLayout) rootView,
          agentFeedbackRecycler, agentImage, binding_bottomBar, headerText, subtitleText,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
