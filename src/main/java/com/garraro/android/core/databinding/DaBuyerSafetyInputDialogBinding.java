/*
 * Binds the da_buyer_safety_input_dialog layout, a ConstraintLayout root with one required
 * CheckBox. Both inflate overloads end in bind, which looks up the checkbox by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaBuyerSafetyInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkShowThankYou;

  private DaBuyerSafetyInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkShowThankYou) {
    this.rootView = rootView;
    this.checkShowThankYou = checkShowThankYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaBuyerSafetyInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaBuyerSafetyInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false in this call keeps the returned view the dialog root rather than the parent.
    View root = inflater.inflate(R.layout.da_buyer_safety_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaBuyerSafetyInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID uses camelCase, unlike the snake_case IDs in the other layouts, and the field name
      // matches it unchanged.
      id = R.id.checkShowThankYou;
      CheckBox checkShowThankYou = ViewBindings.findChildViewById(rootView, id);
      if (checkShowThankYou == null) {
        break missingId;
      }

      return new DaBuyerSafetyInputDialogBinding((ConstraintLayout) rootView, checkShowThankYou);
    }
    // Since id is set only once, a failure always names checkShowThankYou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
