/*
 * Binds the bouncer_options_dialog layout, a RadioGroup root with five required RadioButtons.
 * Unlike the other child fields, bouncerOptionRadioGroup is not looked up: it is the root itself,
 * so it and getRoot refer to the same object. inflate produces the tree and calls bind. bind
 * resolves the buttons in a fixed order and throws a NullPointerException naming the first missing
 * ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class BouncerOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as rootView; both are assigned from the one root view in bind.
   */
  @NonNull
  public final RadioGroup bouncerOptionRadioGroup;

  @NonNull
  public final RadioButton control;

  @NonNull
  public final RadioButton customValue;

  @NonNull
  public final RadioButton off;

  @NonNull
  public final RadioButton on;

  @NonNull
  public final RadioButton variant;

  private BouncerOptionsDialogBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup bouncerOptionRadioGroup, @NonNull RadioButton control,
      @NonNull RadioButton customValue, @NonNull RadioButton off, @NonNull RadioButton on,
      @NonNull RadioButton variant) {
    this.rootView = rootView;
    this.bouncerOptionRadioGroup = bouncerOptionRadioGroup;
    this.control = control;
    this.customValue = customValue;
    this.off = off;
    this.on = on;
    this.variant = variant;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncerOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no layout params from a container and is not
    // attached anywhere.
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
    int id;
    missingId: {
      // The root view itself is the radio group.
      RadioGroup bouncerOptionRadioGroup = (RadioGroup) rootView;

      // Children are searched below the root, so the buttons must sit inside the RadioGroup. The
      // order of these searches decides which missing ID is reported first.
      id = R.id.control;
      RadioButton control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.custom_value;
      RadioButton customValue = ViewBindings.findChildViewById(rootView, id);
      if (customValue == null) {
        break missingId;
      }

      id = R.id.off;
      RadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.on;
      RadioButton on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      id = R.id.variant;
      RadioButton variant = ViewBindings.findChildViewById(rootView, id);
      if (variant == null) {
        break missingId;
      }

      // If the root were not a RadioGroup, the earlier cast would already have thrown
      // ClassCastException before any button lookup, so this cast cannot fail.
      return new BouncerOptionsDialogBinding((RadioGroup) rootView, bouncerOptionRadioGroup,
          control, customValue, off, on, variant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
