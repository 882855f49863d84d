/*
 * Gives typed access to the five required views of the activity_verification layout under a
 * ConstraintLayout root. Both inflate forms produce the tree and call bind, which looks up each
 * child in a fixed order. If any child is absent, bind throws naming the first missing id.
 * Otherwise it returns an instance with every field set.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;
import com.garraro.android.core.view.ProgressButton;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element must be a ProgressButton or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressButton actionButton;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ProgressBar progressSpinner;

  /**
   * A ConstraintLayout found by id below the root; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout verifyingIdFullScreenSpinner;

  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton actionButton, @NonNull FrameLayout footerFrame,
      @NonNull FrameLayout fragContainer, @NonNull ProgressBar progressSpinner,
      @NonNull ConstraintLayout verifyingIdFullScreenSpinner) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.footerFrame = footerFrame;
    this.fragContainer = fragContainer;
    this.progressSpinner = progressSpinner;
    this.verifyingIdFullScreenSpinner = verifyingIdFullScreenSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view. For example, if
    // actionButton and footerFrame are found but fragContainer is not, id equals
    // R.id.fragContainer.
    missingId: {
      id = R.id.actionButton;
      ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footerFrame;
      FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.verifying_id_full_screen_spinner;
      ConstraintLayout verifyingIdFullScreenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (verifyingIdFullScreenSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, actionButton, footerFrame,
          fragContainer, progressSpinner, verifyingIdFullScreenSpinner);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
