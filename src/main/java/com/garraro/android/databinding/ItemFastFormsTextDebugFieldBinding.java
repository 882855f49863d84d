/*
 * Inflates or wraps the debug text field row and exposes its header and body TextViews. Both
 * inflate overloads end in bind, which looks up fieldBody and then fieldHeader by id and throws a
 * NullPointerException naming the first one missing. A returned binding therefore always has both
 * views, rooted at the row's LinearLayout.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

/**
 * Binds item_fast_forms_text_debug_field.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsTextDebugFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldBody;

  @NonNull
  public final TextView fieldHeader;

  /**
   * Private; bind is the only way to get an instance.
   */
  private ItemFastFormsTextDebugFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldBody, @NonNull TextView fieldHeader) {
    this.rootView = rootView;
    this.fieldBody = fieldBody;
    this.fieldHeader = fieldHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsTextDebugFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsTextDebugFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand below; a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_fast_forms_text_debug_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsTextDebugFieldBinding bind(@NonNull View rootView) {
    int id;
    // The body is checked before the header, so a layout lacking both reports fieldBody; one
    // lacking only the header reports fieldHeader, since id was moved on before that lookup.
    missingId: {
      id = R.id.fieldBody;
      TextView fieldBody = ViewBindings.findChildViewById(rootView, id);
      if (fieldBody == null) {
        break missingId;
      }

      id = R.id.fieldHeader;
      TextView fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFastFormsTextDebugFieldBinding((LinearLayout) rootView, fieldBody, fieldHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
