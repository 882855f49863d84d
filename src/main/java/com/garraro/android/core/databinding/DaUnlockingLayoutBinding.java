/*
 * Inflates the da_unlocking_layout resource and keeps typed references to its root
 * ConstraintLayout, a Lottie animation view and a title text view. Both inflate overloads end in
 * bind, which checks the two children in order and builds the immutable holder only when both are
 * found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garraro.android.core.R;

public final class DaUnlockingLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView progressSpinner;

  @NonNull
  public final TextView titleText;

  private DaUnlockingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView progressSpinner, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.progressSpinner = progressSpinner;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaUnlockingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaUnlockingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually below, so a parent passed with attachToParent
    // false only lends layout params.
    View root = inflater.inflate(R.layout.da_unlocking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaUnlockingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A missing progress_spinner breaks out before title_text is checked, so the error names only
    // the first absent view.
    missingId: {
      id = R.id.progress_spinner;
      LottieAnimationView progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DaUnlockingLayoutBinding((ConstraintLayout) rootView, progressSpinner, titleText);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
