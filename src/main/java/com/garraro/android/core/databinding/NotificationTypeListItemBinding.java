/*
 * Wraps the notification_type_list_item layout, whose root is a LinearLayout and which exposes no
 * child views. inflate builds the view unattached, optionally adds it to the parent, and bind only
 * checks for null and casts the root.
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

public final class NotificationTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotificationTypeListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params without adding
    // the view; the explicit addView then attaches it only when asked, and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.notification_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTypeListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new NotificationTypeListItemBinding((LinearLayout) rootView);
  }
}
