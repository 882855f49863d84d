/*
 * Wraps the fb_join_button layout, whose ConstraintLayout root is exposed both through getRoot and
 * as fbJoinButton, so binding is just a null check plus a cast.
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

public final class FbJoinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout fbJoinButton;

  private FbJoinButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fbJoinButton) {
    this.rootView = rootView;
    this.fbJoinButton = fbJoinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fb_join_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbJoinButtonBinding bind(@NonNull View rootView) {
    // Guards the cast below, since there is no child lookup to catch a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout fbJoinButton = (ConstraintLayout) rootView;

    return new FbJoinButtonBinding((ConstraintLayout) rootView, fbJoinButton);
  }
}
