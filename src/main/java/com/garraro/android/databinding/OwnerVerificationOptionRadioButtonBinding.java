/*
 * Binds the owner_verification_option_radio_button layout, whose root is itself a single
 * RadioButton, so the binding has no child fields and getRoot returns the button.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

public final class OwnerVerificationOptionRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private OwnerVerificationOptionRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerVerificationOptionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerVerificationOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the RadioButton itself, which bind casts.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.owner_verification_option_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationOptionRadioButtonBinding bind(@NonNull View rootView) {
    // A Java cast lets null through, so this explicit check is what turns a null argument into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new OwnerVerificationOptionRadioButtonBinding((RadioButton) rootView);
  }
}
