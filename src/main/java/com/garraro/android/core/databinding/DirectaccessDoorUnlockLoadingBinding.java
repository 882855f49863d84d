/*
 * Inflates the directaccess_door_unlock_loading resource and holds typed references to its root
 * ConstraintLayout and a Lottie animation view. Only one child is looked up; the second field is
 * the root itself, so no labeled-block pattern is needed.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garraro.android.core.R;

public final class DirectaccessDoorUnlockLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressSpinner;

  /**
   * Same object as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout unlockLoadingLayout;

  private DirectaccessDoorUnlockLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressSpinner,
      @NonNull ConstraintLayout unlockLoadingLayout) {
    this.rootView = rootView;
    this.progressSpinner = progressSpinner;
    this.unlockLoadingLayout = unlockLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectaccessDoorUnlockLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectaccessDoorUnlockLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root; a requested attach is done by
    // addView afterwards.
    View root = inflater.inflate(R.layout.directaccess_door_unlock_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectaccessDoorUnlockLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.progress_spinner;
    LottieAnimationView progressSpinner = ViewBindings.findChildViewById(rootView, id);
    if (progressSpinner == null) {
      // With only one lookup, the missing-view error is thrown directly, naming progress_spinner.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root itself serves as this field, so getRoot and unlockLoadingLayout return the same
    // ConstraintLayout; a root of another type fails this cast with ClassCastException.
    ConstraintLayout unlockLoadingLayout = (ConstraintLayout) rootView;

    return new DirectaccessDoorUnlockLoadingBinding((ConstraintLayout) rootView, progressSpinner,
        unlockLoadingLayout);
  }
}
