/*
 * Wraps the alt_apple_join_button layout, whose root ConstraintLayout is also its only bound view,
 * so rootView and altAppleJoinButton hold the same object. The inflate methods inflate the layout
 * and pass the result to bind. Calling bind alone wraps a view that was already inflated
 * elsewhere. getRoot returns that view.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class AltAppleJoinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout altAppleJoinButton;

  private AltAppleJoinButtonBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout altAppleJoinButton) {
    this.rootView = rootView;
    this.altAppleJoinButton = altAppleJoinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltAppleJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltAppleJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflated root still gets layout
    // params from the parent. Adding it happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.alt_apple_join_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltAppleJoinButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a ConstraintLayout.
    ConstraintLayout altAppleJoinButton = (ConstraintLayout) rootView;

    return new AltAppleJoinButtonBinding((ConstraintLayout) rootView, altAppleJoinButton);
  }
}
