/*
 * Binds the seller_dashboard_input_dialog layout, rooted in a ConstraintLayout, to its text field
 * and the input layout that wraps it. inflate creates the view detached, adds it to a parent only
 * when asked, and passes the root to bind, which requires both IDs to be present.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class SellerDashboardInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText propertyField;

  @NonNull
  public final TextInputLayout propertyInput;

  private SellerDashboardInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText propertyField, @NonNull TextInputLayout propertyInput) {
    this.rootView = rootView;
    this.propertyField = propertyField;
    this.propertyInput = propertyInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerDashboardInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellerDashboardInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from it;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.seller_dashboard_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerDashboardInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run field first, then wrapper; a break keeps id on the missing ID, so if both views
    // are gone the exception names the field.
    missingId: {
      id = R.id.propertyField;
      TextInputEditText propertyField = ViewBindings.findChildViewById(rootView, id);
      if (propertyField == null) {
        break missingId;
      }

      id = R.id.propertyInput;
      TextInputLayout propertyInput = ViewBindings.findChildViewById(rootView, id);
      if (propertyInput == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both lookups succeed.
      return new SellerDashboardInputDialogBinding((ConstraintLayout) rootView, propertyField,
          propertyInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
