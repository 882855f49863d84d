/*
 * Binds the owner verification option layout, whose root is a single RadioButton with no children
 * to resolve. inflate creates the button and bind wraps it after a null check and a cast.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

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
  public static OwnerVerificationOptionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.owner_verification_option_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationOptionRadioButtonBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check stops a binding from holding a null root and
    // throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RadioButton.
    return new OwnerVerificationOptionRadioButtonBinding((RadioButton) rootView);
  }
}
