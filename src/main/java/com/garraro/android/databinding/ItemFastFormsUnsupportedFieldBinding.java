/*
 * Holds typed references to the unsupported field item's root LinearLayout and its single label
 * TextView. The inflate overloads build the view and hand it to bind, which finds the label by id
 * or throws. A returned binding always has its label set.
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
 * Binds item_fast_forms_unsupported_field.xml: the views the older fast forms renderer sets.
 */
public final class ItemFastFormsUnsupportedFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldLabel;

  private ItemFastFormsUnsupportedFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldLabel) {
    this.rootView = rootView;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsUnsupportedFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastFormsUnsupportedFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root for bind; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_fast_forms_unsupported_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsUnsupportedFieldBinding bind(@NonNull View rootView) {
    int id;
    // Only fieldLabel is required. When it is missing, getResourceName turns the id into its
    // package:type/entry name for the message.
    missingId: {
      id = R.id.fieldLabel;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemFastFormsUnsupportedFieldBinding((LinearLayout) rootView, fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
