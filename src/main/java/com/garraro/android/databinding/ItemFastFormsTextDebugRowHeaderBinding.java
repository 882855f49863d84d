/*
 * Inflates or wraps the debug row header and exposes its single header TextView. Both inflate
 * overloads end in bind, which resolves that one child by id and throws a NullPointerException
 * when it cannot be found. A returned binding therefore always holds a non-null rowHeader, and
 * getRoot returns the row's LinearLayout.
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
 * Binds item_fast_forms_text_debug_row_header.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsTextDebugRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowHeader;

  /**
   * Private, so only bind creates instances.
   */
  private ItemFastFormsTextDebugRowHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView rowHeader) {
    this.rootView = rootView;
    this.rowHeader = rowHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsTextDebugRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsTextDebugRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_fast_forms_text_debug_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsTextDebugRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only rowHeader is looked up, so it is the only view a failure can name.
    missingId: {
      id = R.id.rowHeader;
      TextView rowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemFastFormsTextDebugRowHeaderBinding((LinearLayout) rootView, rowHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
