/*
 * Binds a layout whose whole content is one TextView, so the binding holds only its root. Both
 * inflate overloads hand the inflated view to bind, which does no child lookups and simply checks
 * and casts the root.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garraro.android.R;

public final class SharedSearchNotificationTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SharedSearchNotificationTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedSearchNotificationTextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedSearchNotificationTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shared_search_notification_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedSearchNotificationTextviewBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced, so a null root is rejected here with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView; bind has no missing-view path
    // because there are no children to find.
    return new SharedSearchNotificationTextviewBinding((TextView) rootView);
  }
}
