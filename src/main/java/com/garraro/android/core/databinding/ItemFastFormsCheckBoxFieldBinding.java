/*
 * Inflates or wraps the check-box field layout and keeps typed references to its check box and
 * label. Both inflate overloads end in bind, which finds each required child by id and builds the
 * object only when all are found. The constructor is private, so bind is the only way to get one.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFastFormsCheckBoxFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox fieldCheckBox;

  @NonNull
  public final TextView fieldLabel;

  private ItemFastFormsCheckBoxFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox fieldCheckBox, @NonNull TextView fieldLabel) {
    this.rootView = rootView;
    this.fieldCheckBox = fieldCheckBox;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsCheckBoxFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false, so it only supplies layout params for the new root.
   * The root is added afterward only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ItemFastFormsCheckBoxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_forms_check_box_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsCheckBoxFieldBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that was not found, so if
    // fieldCheckBox exists but fieldLabel does not, the exception names fieldLabel.
    missingId: {
      id = R.id.fieldCheckBox;
      CheckBox fieldCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckBox == null) {
        break missingId;
      }

      id = R.id.fieldLabel;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      return new ItemFastFormsCheckBoxFieldBinding((ConstraintLayout) rootView, fieldCheckBox,
          fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
