/*
 * Wraps the display-text field layout, whose only required child is a label TextView under a
 * LinearLayout root. The static factories inflate the layout or take an existing view, and bind
 * checks for the label before building the object.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ItemFastFormsDisplayTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldLabel;

  private ItemFastFormsDisplayTextFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fieldLabel) {
    this.rootView = rootView;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastFormsDisplayTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent while inflating with attach false lets the root read its layout attributes
   * against that parent. The explicit addView then attaches it only when asked.
   */
  @NonNull
  public static ItemFastFormsDisplayTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_forms_display_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastFormsDisplayTextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fieldLabel;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      // With a single required view, the only failure reported is a missing fieldLabel, thrown
      // below as a NullPointerException.
      if (fieldLabel == null) {
        break missingId;
      }

      return new ItemFastFormsDisplayTextFieldBinding((LinearLayout) rootView, fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
