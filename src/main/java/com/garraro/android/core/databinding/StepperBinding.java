/*
 * Binds the stepper layout's minus button, plus button and spinner by looking each one up by id
 * under a root view. inflate adds the layout's views to the given parent and then binds against
 * that parent, so the parent itself becomes the binding's root. bind can also be used directly on
 * any tree that already holds those three views.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class StepperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton stepperMinusButton;

  @NonNull
  public final ImageButton stepperPlusButton;

  @NonNull
  public final Spinner stepperSpinner;

  private StepperBinding(@NonNull View rootView, @NonNull ImageButton stepperMinusButton,
      @NonNull ImageButton stepperPlusButton, @NonNull Spinner stepperSpinner) {
    this.rootView = rootView;
    this.stepperMinusButton = stepperMinusButton;
    this.stepperPlusButton = stepperPlusButton;
    this.stepperSpinner = stepperSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated directly into it. A null parent fails
    // here with a message naming the argument, rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.stepper, parent);
    // Binds the parent, not a separate inflated root, because the stepper views now sit among the
    // parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static StepperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup fails the break leaves id holding
    // that view's id. For example, a missing plus button stops the search there, and the exception
    // names stepper_plus_button.
    missingId: {
      id = R.id.stepper_minus_button;
      ImageButton stepperMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (stepperMinusButton == null) {
        break missingId;
      }

      id = R.id.stepper_plus_button;
      ImageButton stepperPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (stepperPlusButton == null) {
        break missingId;
      }

      id = R.id.stepper_spinner;
      Spinner stepperSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stepperSpinner == null) {
        break missingId;
      }

      return new StepperBinding(rootView, stepperMinusButton, stepperPlusButton, stepperSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
