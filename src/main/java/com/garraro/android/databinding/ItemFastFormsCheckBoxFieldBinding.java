/*
 * Inflates or wraps the check box field row and exposes its CheckBox and the TextView beside it.
 * Both inflate overloads end in bind, which resolves each child by id in turn and throws a
 * NullPointerException naming the first one absent. A returned binding therefore always holds
 * non-null views, and getRoot gives the ConstraintLayout at the layout's top.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Binds item_fast_forms_check_box_field.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsCheckBoxFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox fieldCheckBox;

  @NonNull
  public final TextView fieldLabel;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private ItemFastFormsCheckBoxFieldBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox fieldCheckBox, @NonNull TextView fieldLabel) {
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

  @NonNull
  public static ItemFastFormsCheckBoxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind can run on it before or after the manual addView;
    // with attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_fast_forms_check_box_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsCheckBoxFieldBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still set
    // to the lookup that failed; if fieldCheckBox is found and fieldLabel is not, id is
    // R.id.fieldLabel.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFastFormsCheckBoxFieldBinding((ConstraintLayout) rootView, fieldCheckBox, fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
