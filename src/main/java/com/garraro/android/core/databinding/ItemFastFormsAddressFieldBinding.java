/*
 * Binds a small layout made of a LinearLayout root, a TextInputEditText and a TextInputLayout.
 * inflate makes the views and passes the root to bind, which requires both children. Each inflate
 * call yields a new hierarchy and its own binding.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class ItemFastFormsAddressFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fieldEntry;

  /**
   * Typed as a TextInputLayout, so the hint and error display belong here, while the text itself
   * is in fieldEntry.
   */
  @NonNull
  public final TextInputLayout fieldLabel;

  private ItemFastFormsAddressFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText fieldEntry, @NonNull TextInputLayout fieldLabel) {
    this.rootView = rootView;
    this.fieldEntry = fieldEntry;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsAddressFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always receives this layout's root; the LayoutParams come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_fast_forms_address_field, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsAddressFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // fieldEntry is checked first, so if both views are missing, the message names fieldEntry.
      id = R.id.fieldEntry;
      TextInputEditText fieldEntry = ViewBindings.findChildViewById(rootView, id);
      if (fieldEntry == null) {
        break missingId;
      }

      id = R.id.fieldLabel;
      TextInputLayout fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemFastFormsAddressFieldBinding((LinearLayout) rootView, fieldEntry, fieldLabel);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
