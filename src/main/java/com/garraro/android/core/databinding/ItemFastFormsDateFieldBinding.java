/*
 * Holds a date field layout's root together with its text entry and the material layout that
 * labels it. Inflating and binding both check that each child exists before building the object,
 * so every public final field is non-null afterwards.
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

public final class ItemFastFormsDateFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fieldEntry;

  @NonNull
  public final TextInputLayout fieldLabel;

  private ItemFastFormsDateFieldBinding(@NonNull LinearLayout rootView,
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

  /**
   * With no parent, the layout root gets no layout params from a container and is left detached,
   * so the caller must add getRoot() itself.
   */
  @NonNull
  public static ItemFastFormsDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_forms_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsDateFieldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, fieldEntry then fieldLabel, and stop at the first absent one, so a
    // layout lacking both reports only fieldEntry.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemFastFormsDateFieldBinding((LinearLayout) rootView, fieldEntry, fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
