/*
 * Binds the home card checkmark layout, whose root is a single FrameLayout that is also its only
 * named view. inflate builds that view and passes it to bind, which wraps it without any ID
 * lookup.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class HomeCardCheckmarkBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull public final FrameLayout homeCardCheckmarkContainer;

  private HomeCardCheckmarkBinding(
      @NonNull FrameLayout rootView, @NonNull FrameLayout homeCardCheckmarkContainer) {
    this.rootView = rootView;
    this.homeCardCheckmarkContainer = homeCardCheckmarkContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardCheckmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardCheckmarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.home_card_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardCheckmarkBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout homeCardCheckmarkContainer = (FrameLayout) rootView;

    return new HomeCardCheckmarkBinding((FrameLayout) rootView, homeCardCheckmarkContainer);
  }
}
