/*
 * Binds the fragment_post_tour_welcome_back_followup_request layout under a ConstraintLayout root.
 * The children are an ImageView, three TextViews, a nested ConstraintLayout, a ScrollView, a
 * RecyclerView, a ProgressButton and a FrameLayout. bind resolves these nine children by id in
 * alphabetical id order and builds the binding only when all nine exist, so callers can use every
 * field without null checks. Both inflate overloads end in bind.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class FragmentPostTourWelcomeBackFollowupRequestBinding implements ViewBinding {
  /**
   * Distinct from photoTitleContainer, which is also a ConstraintLayout; only this one is the root
   * that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agentPhoto;

  @NonNull
  public final TextView linkCta;

  /**
   * Found among the root's descendants, so it cannot be the root itself: findChildViewById skips
   * the view it is given and searches only below it.
   */
  @NonNull
  public final ConstraintLayout photoTitleContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView selectionRecyclerView;

  @NonNull
  public final ProgressButton submitButton;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final TextView surveySubtitle;

  @NonNull
  public final TextView surveyTitle;

  /**
   * The parameter order matches the field list and the lookup order in bind. Swapping two
   * same-typed arguments, such as surveySubtitle and surveyTitle, would still compile but bind
   * each field to the wrong view.
   */
  private FragmentPostTourWelcomeBackFollowupRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agentPhoto, @NonNull TextView linkCta,
      @NonNull ConstraintLayout photoTitleContainer, @NonNull ScrollView scrollView,
      @NonNull RecyclerView selectionRecyclerView, @NonNull ProgressButton submitButton,
      @NonNull FrameLayout submitButtonFrame, @NonNull TextView surveySubtitle,
      @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.agentPhoto = agentPhoto;
    this.linkCta = linkCta;
    this.photoTitleContainer = photoTitleContainer;
    this.scrollView = scrollView;
    this.selectionRecyclerView = selectionRecyclerView;
    this.submitButton = submitButton;
    this.submitButtonFrame = submitButtonFrame;
    this.surveySubtitle = surveySubtitle;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostTourWelcomeBackFollowupRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostTourWelcomeBackFollowupRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's XML layout params, while false defers
    // attachment to the addView below so it happens once and the root, not the parent, is
    // returned.
    View root = inflater.inflate(R.layout.fragment_post_tour_welcome_back_followup_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostTourWelcomeBackFollowupRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is read by the throw after the block.
    int id;
    missingId: {
      id = R.id.agent_photo;
      ImageView agentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (agentPhoto == null) {
        break missingId;
      }

      id = R.id.link_cta;
      TextView linkCta = ViewBindings.findChildViewById(rootView, id);
      if (linkCta == null) {
        break missingId;
      }

      id = R.id.photo_title_container;
      ConstraintLayout photoTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoTitleContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selection_recycler_view;
      RecyclerView selectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecyclerView == null) {
        break missingId;
      }

      // submit_button is checked before submit_button_frame; if both are missing, the reported
      // name is submit_button, giving a message that ends in id/submit_button.
      id = R.id.submit_button;
      ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_frame;
      FrameLayout submitButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonFrame == null) {
        break missingId;
      }

      id = R.id.survey_subtitle;
      TextView surveySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (surveySubtitle == null) {
        break missingId;
      }

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the cast needs a ConstraintLayout root.
      return new FragmentPostTourWelcomeBackFollowupRequestBinding((ConstraintLayout) rootView,
          agentPhoto, linkCta, photoTitleContainer, scrollView, selectionRecyclerView, submitButton,
          submitButtonFrame, surveySubtitle, surveyTitle);
    }
    // Only reached through a break, so id is the first of the nine that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
