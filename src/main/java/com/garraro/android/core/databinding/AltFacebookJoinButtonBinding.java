/*
 * Binds the alt_facebook_join_button layout, whose only bound view is its ConstraintLayout root.
 * bind performs no child lookups, so the one failure besides a null root is a wrong root type.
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

public final class AltFacebookJoinButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout altFacebookJoinButton;

  private AltFacebookJoinButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout altFacebookJoinButton) {
    this.rootView = rootView;
    this.altFacebookJoinButton = altFacebookJoinButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltFacebookJoinButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltFacebookJoinButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alt_facebook_join_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltFacebookJoinButtonBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same root object; a root of another type throws ClassCastException.
    ConstraintLayout altFacebookJoinButton = (ConstraintLayout) rootView;

    return new AltFacebookJoinButtonBinding((ConstraintLayout) rootView, altFacebookJoinButton);
  }
}
