/*
 * Inflates or wraps the multi-line text field row and exposes its text entry and the
 * TextInputLayout around it. Both inflate overloads lead to bind, which resolves fieldEntry and
 * fieldLabel by id in that order and throws a NullPointerException naming the first one absent. A
 * returned binding thus always has both views, with the row's LinearLayout as its root.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Binds item_fast_forms_multi_text_field.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsMultiTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fieldEntry;

  @NonNull
  public final TextInputLayout fieldLabel;

  /**
   * Private, so every instance comes from bind after both views have been found.
   */
  private ItemFastFormsMultiTextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText fieldEntry, @NonNull TextInputLayout fieldLabel) {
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
  public static ItemFastFormsMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets this method decide attachment itself; with attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_fast_forms_multi_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsMultiTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labelled block skips the return and falls through to the throw with id still
    // naming the lookup that failed; if both views are missing, fieldEntry is reported since it is
    // checked first.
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

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemFastFormsMultiTextFieldBinding((LinearLayout) rootView, fieldEntry, fieldLabel);
    }
    // The failing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
