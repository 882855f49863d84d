/*
 * Binds a multi-line text field layout, exposing its TextInputEditText entry and its
 * TextInputLayout label beneath a LinearLayout root. Objects come only from bind, reached directly
 * or through inflate. bind either finds every required view or throws, never returning a partial
 * binding.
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

public final class ItemFastFormsMultiTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fieldEntry;

  @NonNull
  public final TextInputLayout fieldLabel;

  private ItemFastFormsMultiTextFieldBinding(@NonNull LinearLayout rootView,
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
  public static ItemFastFormsMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is left to the addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fast_forms_multi_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsMultiTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labelled block skips the return and lands on the throw, with id naming
    // the view that was not found.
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

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemFastFormsMultiTextFieldBinding((LinearLayout) rootView, fieldEntry,
          fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
