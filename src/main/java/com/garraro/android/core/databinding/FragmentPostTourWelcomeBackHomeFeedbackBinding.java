/*
 * Binds the fragment_post_tour_welcome_back_home_feedback layout: three TextViews, a ScrollView, a
 * RecyclerView, a ProgressButton and a FrameLayout under a ConstraintLayout root. bind looks up
 * the seven children in a fixed order and constructs the binding only when all of them are
 * present; otherwise it throws for the first one missing. Ids such as link_cta and survey_title
 * are shared with the followup-request binding, but bind resolves them only within the view tree
 * passed to it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentPostTourWelcomeBackHomeFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkCta;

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
   * Takes the seven views after the root, in the same order as bind's lookups; bind passes them
   * only after every null check has succeeded.
   */
  private FragmentPostTourWelcomeBackHomeFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linkCta, @NonNull ScrollView scrollView,
      @NonNull RecyclerView selectionRecyclerView, @NonNull ProgressButton submitButton,
      @NonNull FrameLayout submitButtonFrame, @NonNull TextView surveySubtitle,
      @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.linkCta = linkCta;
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
  public static FragmentPostTourWelcomeBackHomeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostTourWelcomeBackHomeFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asks to attach, because attaching here would
    // make inflate return the parent instead of the root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_post_tour_welcome_back_home_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostTourWelcomeBackHomeFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a forward jump: any break lands after its closing brace, where
    // the single throw reports the current id.
    missingId: {
      id = R.id.link_cta;
      TextView linkCta = ViewBindings.findChildViewById(rootView, id);
      if (linkCta == null) {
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

      // If the view under submit_button is of another class, the assignment throws
      // ClassCastException instead of breaking out.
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

      // Reached only when all seven lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentPostTourWelcomeBackHomeFeedbackBinding((ConstraintLayout) rootView,
          linkCta, scrollView, selectionRecyclerView, submitButton, submitButtonFrame,
          surveySubtitle, surveyTitle);
    }
    // The message carries the full resource name, for instance one ending in id/scroll_view when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
