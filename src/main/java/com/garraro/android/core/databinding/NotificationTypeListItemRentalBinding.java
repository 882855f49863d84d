/*
 * Wraps the rental notification row layout, whose root is a LinearLayout, behind the ViewBinding
 * interface. The layout is built by either inflate overload or taken from an existing view by
 * bind. No child views are looked up, so the binding holds only the root.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.core.R;

public final class NotificationTypeListItemRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotificationTypeListItemRentalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTypeListItemRentalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTypeListItemRentalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // returned view stays this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.notification_type_list_item_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTypeListItemRentalBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives an error that names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationTypeListItemRentalBinding((LinearLayout) rootView);
  }
}
