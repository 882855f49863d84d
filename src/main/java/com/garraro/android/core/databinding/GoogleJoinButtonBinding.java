/*
 * Wraps a layout whose root view is itself the join button, so both fields refer to the same
 * ConstraintLayout. bind does no child lookup; it only rejects null and casts.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class GoogleJoinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a public name.
   */
  @NonNull
  public final ConstraintLayout googleJoinButton;

  private GoogleJoinButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout googleJoinButton) {
    this.rootView = rootView;
    this.googleJoinButton = googleJoinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.google_join_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleJoinButtonBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ConstraintLayout googleJoinButton = (ConstraintLayout) rootView;

    return new GoogleJoinButtonBinding((ConstraintLayout) rootView, googleJoinButton);
  }
}
