/*
 * Binds the seller_dashboard_input_dialog layout, a ConstraintLayout holding a TextInputLayout and
 * a TextInputEditText, to typed fields. inflate creates the tree and calls bind, which requires
 * both ids and throws a NullPointerException naming the first one not found. A tree with both
 * views yields a binding whose fields never change.
 */
package com.garraro.android.databinding;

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
import com.garraro.android.R;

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
    // Parent is used only for layout params at this point; the view joins parent in the branch
    // below, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.seller_dashboard_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerDashboardInputDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The root is cast to ConstraintLayout only here, after both lookups pass, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view error.
      return new SellerDashboardInputDialogBinding((ConstraintLayout) rootView, propertyField,
          propertyInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
