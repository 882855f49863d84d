/*
 * Holds the apple_join_button layout, whose root ConstraintLayout is the single bound view,
 * exposed both through getRoot and as appleJoinButton. The inflate methods build the view tree and
 * hand it to bind. Calling bind directly wraps a view inflated somewhere else.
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

public final class AppleJoinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appleJoinButton;

  private AppleJoinButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appleJoinButton) {
    this.rootView = rootView;
    this.appleJoinButton = appleJoinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppleJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppleJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent supply layout params.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.apple_join_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppleJoinButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole layout, so no child lookup is needed; a root of another class fails
    // here with ClassCastException.
    ConstraintLayout appleJoinButton = (ConstraintLayout) rootView;

    return new AppleJoinButtonBinding((ConstraintLayout) rootView, appleJoinButton);
  }
}
