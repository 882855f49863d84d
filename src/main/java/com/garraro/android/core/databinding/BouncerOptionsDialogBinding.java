/*
 * Wraps a dialog layout whose root is itself the radio group of options. The root is exposed both
 * through getRoot() and as a named field, and no child lookup is needed.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class BouncerOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup bouncerOptionRadioGroup;

  private BouncerOptionsDialogBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup bouncerOptionRadioGroup) {
    this.rootView = rootView;
    this.bouncerOptionRadioGroup = bouncerOptionRadioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncerOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BouncerOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bouncer_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BouncerOptionsDialogBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below silently. Checking here makes the failure a
    // NullPointerException naming the parameter, rather than a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bouncerOptionRadioGroup and rootView end up as the same object, so changes made through
    // either field affect the same view. A root that is not a RadioGroup throws ClassCastException
    // here.
    RadioGroup bouncerOptionRadioGroup = (RadioGroup) rootView;

    return new BouncerOptionsDialogBinding((RadioGroup) rootView, bouncerOptionRadioGroup);
  }
}
